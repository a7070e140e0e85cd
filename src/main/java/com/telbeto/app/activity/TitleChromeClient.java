/*
 * Web chrome client whose title callback only hands the title on to AgentWeb's client, so nothing
 * on screen changes.
 */
package com.telbeto.app.activity;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public final class TitleChromeClient extends WebChromeClient {

    public TitleChromeClient() {
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

}
