package com.app.reytech.bongkitchen;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

/** Hands a link that a WebView cannot load (phone, mail, an app's) to the app that takes it. */
class ExternalLinks {
    /**
     * Always returns true, even when no app takes the link, so the WebView never loads it itself.
     */
    static boolean open(WebView view, String url) {
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
        return true;
    }
}
