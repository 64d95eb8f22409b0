/*
 * Checks two recipe screen behaviours. The loading animation follows the chrome client's progress,
 * and links and the back key move through the WebView's history. No page really loads under
 * Robolectric. So the tests call the clients the shadow holds and push history entries themselves.
 */
package com.app.reytech.bongkitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class RecipeScreenTest {
    /**
     * The address Button7Activity is expected to load first.
     */
    private static final String CATEGORY = "https://recipesite.example/category/%e0%a6%aa%e0%a7%8b%e0%a6%b2%e0%a6%be%e0%a6%93/";

    @Test
    public void loadingAnimationShowsUntilProgressReaches100() {
        Button7Activity screen = Robolectric.buildActivity(Button7Activity.class).setup().get();
        WebView page = screen.findViewById(R.id.wv1);
        View loading = screen.findViewById(R.id.loading);
        assertEquals(CATEGORY, shadowOf(page).getLastLoadedUrl());

        // Calling the chrome client by hand steps through 40, 100 and then 10, the last as a new
        // load would begin.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 40);
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, loading.getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 10);
        assertEquals(View.VISIBLE, loading.getVisibility());
    }

    @Test
    public void linksStayInTheViewAndBackWalksTheirHistoryBeforeLeaving() {
        Button1Activity screen = Robolectric.buildActivity(Button1Activity.class).setup().get();
        WebView page = screen.findViewById(R.id.wv1);
        ShadowWebView web = shadowOf(page);
        String first = web.getLastLoadedUrl();
        String link = "https://recipesite.example/recipe/one/";
        web.pushEntryToHistory(first); // the history that a real WebView keeps of its pages

        // True means the screen handled the link itself, and the shadow's last loaded address
        // becomes the link.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page, link));
        assertEquals(link, web.getLastLoadedUrl());
        // Two entries now, so the first back has an earlier page to go to.
        web.pushEntryToHistory(link);

        screen.onBackPressed();
        // The first back returns to the category page and leaves the screen open.
        assertEquals(first, page.getOriginalUrl());
        assertFalse(screen.isFinishing());

        // History is spent, so this back reaches the activity's default and finishes the screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Robolectric's back finishes through its own shadow, not through the activity's finish().
        screen.finish();
        assertEquals(R.anim.slide_in_left, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
    }
}
