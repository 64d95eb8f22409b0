/*
 * Opens a fixed recipe category address in a WebView and keeps browsing inside it. A chrome client
 * maps load progress onto the window progress bar and a Lottie animation. A view client reloads
 * web links in place. Back pops page history before the screen itself closes.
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

public class Button2Activity extends AppCompatActivity {
    private WebView webview;
    LottieAnimationView loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button2);

        loading=findViewById(R.id.loading);

        this.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        webview = findViewById(R.id.wv1);
        webview .setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Multiplying by 100 fits WebView's 0 to 100 into the window bar's 0 to 10000; 30
                // gives 3000.
                Button2Activity.this.setProgress(progress * 100);

                // The animation stays up for every value below 100 and returns whenever a new load
                // starts.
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
        webview.loadUrl("https://recipesite.example/category/%e0%a6%ae%e0%a6%be%e0%a6%82%e0%a6%b8/");
    }
    @Override
    public void onBackPressed() {
        // While the WebView has earlier pages, back steps to them instead of closing this screen.
        if (webview.canGoBack()){
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Web links, http and https alike, pass this test; other schemes open in another app.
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
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
