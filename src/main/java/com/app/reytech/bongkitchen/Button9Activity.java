/*
 * Loads one fixed recipe category page into a WebView and keeps a Lottie animation on screen until
 * loading reaches 100. Links load in the same view and build its history, which the back key
 * unwinds before closing the activity. On finish, a slide plays in the opposite direction to the
 * one MainActivity uses to open it.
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

public class Button9Activity extends AppCompatActivity {
    private WebView webview;
    LottieAnimationView loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button9);

        // The loading view must be found before the WebView client is set, because progress
        // callbacks use it.
        loading=findViewById(R.id.loading);

        this.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        webview = findViewById(R.id.wv1);
        webview .setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Scales page progress from 0 to 100 up to the window's 0 to 10000, so a report of
                // 30 sets 3000.
                Button9Activity.this.setProgress(progress * 100);

                // Any value below 100, including the start of a later page, makes the animation
                // visible again.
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
        webview.loadUrl("https://recipesite.example/category/%e0%a6%ae%e0%a6%bf%e0%a6%b7%e0%a7%8d%e0%a6%9f%e0%a6%bf-%e0%a6%b0%e0%a7%87%e0%a6%b8%e0%a6%bf%e0%a6%aa%e0%a6%bf/");
    }
    @Override
    public void onBackPressed() {
        if (webview.canGoBack()){
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links that do not begin with http, such as other URI schemes, are handed to
            // ExternalLinks.open and its boolean is returned.
            if (!url.startsWith("http")) {
                return ExternalLinks.open(view, url);
            }
            view.loadUrl(url);
            return true;
        }
    }
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the slide replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
