/*
 * Displays a single preset recipe category page inside a WebView and keeps a Lottie loading
 * animation visible until the page finishes. Link taps stay inside the view, so the back key walks
 * back through visited pages before leaving. Closing the screen plays the reverse of the slide
 * MainActivity uses when it opens it.
 */
package com.app.reytech.bongkitchen;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

public class Button8Activity extends AppCompatActivity {
    /**
     * Kept as a field because onBackPressed needs the same view to check and walk its history.
     */
    private WebView webview;
    LottieAnimationView loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button8);

        loading=findViewById(R.id.loading);

        this.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        webview = findViewById(R.id.wv1);
        webview .setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Progress values of 0 to 100 are scaled by 100 to the window's 0 to 10000 range,
                // so 80 becomes 8000.
                Button8Activity.this.setProgress(progress * 100);

                if (progress == 100)
                {
                    loading.setVisibility(View.GONE);
                }


                else {
                    loading.setVisibility(View.VISIBLE);
                }

            }
        });
        webview.setWebViewClient(new HelloWebViewClient());
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl("https://recipesite.example/category/%e0%a6%ac%e0%a6%bf%e0%a6%b0%e0%a6%bf%e0%a6%af%e0%a6%bc%e0%a6%be%e0%a6%a8%e0%a6%bf/");
    }
    @Override
    public void onBackPressed() {
        // Back first steps through pages loaded in this view and closes the activity only when no
        // earlier page remains.
        if (webview.canGoBack()){
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!url.startsWith("http")) {
                return ExternalLinks.open(view, url);
            }
            view.loadUrl(url);
            // Returning true reports the URL as handled, since loadUrl above already started it in
            // this view.
            return true;
        }
    }
    @Override
    public void finish() {
        super.finish();
        // These animations reverse slide_in_right and slide_out_left, which MainActivity plays
        // when it opens this screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
