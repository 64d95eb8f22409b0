/*
 * Shows one fixed recipe category page in a WebView, with a Lottie animation over the load until
 * the page reports full progress. Web links reload in the same view, so the back key steps through
 * page history before the activity closes. Finishing plays a slide that mirrors the one
 * MainActivity uses to open this screen.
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

public class Button7Activity extends AppCompatActivity {
    private WebView webview;
    LottieAnimationView loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button7);

        loading=findViewById(R.id.loading);

        this.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        webview = findViewById(R.id.wv1);
        webview .setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Page progress runs 0 to 100 but the window bar takes 0 to 10000, so 45 percent
                // becomes 4500.
                Button7Activity.this.setProgress(progress * 100);

                // Only exactly 100 hides the animation; any new page load starts with lower values
                // and shows it again.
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
        webview.loadUrl("https://recipesite.example/category/%e0%a6%aa%e0%a7%8b%e0%a6%b2%e0%a6%be%e0%a6%93/");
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
            // The prefix test also passes https, so only other schemes reach ExternalLinks.open,
            // and its result is returned unchanged.
            if (!url.startsWith("http")) {
                return ExternalLinks.open(view, url);
            }
            // Every web link is reloaded in this same view, so it ends up in the back history
            // handled by onBackPressed.
            view.loadUrl(url);
            return true;
        }
    }
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
