/*
 * Starts the home screen under Robolectric and checks what its tiles and toolbar items start. The
 * tests cover the twelve recipe tiles, the offline dialog, and the menu items. launch() builds the
 * activity the manifest names as launcher and runs pending main-looper work. Each test then pops
 * the started intents off the activity's shadow. Every click here is followed by one
 * getNextStartedActivity, so each read belongs to the click just before it.
 */
package com.app.reytech.bongkitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowResolveInfo;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PACKAGE = "com.app.reytech.bongkitchen";

    private MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(PACKAGE);
        // Fails early unless the manifest's launcher is MainActivity, so the tests use the screen
        // the launcher opens.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Runs work posted to the main looper during setup before any test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static int tile(MainActivity home, int n) {
        // Resolves the id named Recipes plus n, so tile 3 is Recipes3; a missing name gives 0 and
        // the click that follows fails.
        return home.getResources().getIdentifier("Recipes" + n, "id", PACKAGE);
    }

    @Test
    public void homeScreenHasTheToolbarAsActionBarWithTheMenu() {
        MainActivity home = launch();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertEquals("Bong Kitchen", toolbar.getTitle());
        // The toolbar's title follows the support action bar's, which shows the toolbar was
        // installed as the action bar.
        home.getSupportActionBar().setTitle("Recipes");
        assertEquals("Recipes", toolbar.getTitle());
        // Five items, matching the five ids the menu tests below click.
        assertEquals(5, toolbar.getMenu().size());
    }

    @Test
    public void eachTileOpensItsOwnRecipeScreenWhenOnline() throws Exception {
        MainActivity home = launch();
        ShadowActivity shadow = shadowOf(home);
        Set<String> addresses = new HashSet<>();
        for (int n = 1; n <= 12; n++) {
            home.findViewById(tile(home, n)).performClick();
            Intent started = shadow.getNextStartedActivity();
            assertEquals(PACKAGE + ".Button" + n + "Activity", started.getComponent().getClassName());
            // Tiles open with a slide in from the right, the reverse of the slide the recipe
            // screens use when they close.
            assertEquals(R.anim.slide_in_right, shadow.getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.slide_out_left, shadow.getPendingTransitionExitAnimationResourceId());

            Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // Building the started screen from the same intent lets its WebView report which
            // address it loaded.
            WebView page = Robolectric.buildActivity(screen, started).setup().get().findViewById(R.id.wv1);
            String address = shadowOf(page).getLastLoadedUrl();
            // Passing the address as the message prints it when the check fails.
            assertTrue(address, address.startsWith("https://recipesite.example/category/%e0%a6%"));
            // add returns false on a repeat, so two tiles loading one address fail the test.
            assertTrue(address, addresses.add(address));
        }
    }

    @Test
    public void tileOfflineShowsTheDialogAndOpensNothing() {
        MainActivity home = launch();
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the click below must show the dialog instead of opening a screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        home.findViewById(R.id.Recipes2).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Null means the tile started nothing while offline.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void moreOpensTheDeveloperPage() {
        MainActivity home = launch();
        shadowOf(home).clickMenuItem(R.id.more);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", started.getDataString());
    }

    @Test
    public void shareOffersAChooserOfPlainText() {
        MainActivity home = launch();
        shadowOf(home).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertNotNull(send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the shared text is fixed, so the words before the link may change
        // freely.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.example.recipes&hl=en"));
    }

    @Test
    public void rateOpensTheMarketOrElseTheStorePage() {
        MainActivity home = launch();
        shadowOf(home).clickMenuItem(R.id.rate);
        // Activity checks are off by default, so the market: link starts even with no app to take
        // it.
        assertEquals("market://details?id=" + PACKAGE, shadowOf(home).getNextStartedActivity().getDataString());

        // Only a browser is installed: the market: link finds no app.
        String store = "https://play.google.com/store/apps/details?id=" + PACKAGE;
        // With only a browser registered for the store link and activity checks on, starting the
        // market: link fails. The rate item must then fall back to the web store page.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse(store)), ShadowResolveInfo.newResolveInfo("Browser", "browser", "Browser"));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(home).clickMenuItem(R.id.rate);
        assertEquals(store, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyAndTermsOpenInCustomTabs() {
        MainActivity home = launch();
        int[] items = {R.id.privacy, R.id.terms};
        String[] pages = {"privacy-policy", "terms-conditions"};
        for (int i = 0; i < 2; i++) {
            shadowOf(home).clickMenuItem(items[i]);
            Intent tab = shadowOf(home).getNextStartedActivity();
            // The session extra marks an intent built for a Custom Tab rather than a plain view
            // intent.
            assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
            assertEquals("https://appdocs.example/2022/08/bangla-kitchen-app-" + pages[i] + ".html",
                    tab.getDataString());
        }
    }
}
