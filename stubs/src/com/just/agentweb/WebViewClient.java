// Stand-in for AgentWeb (com.just.agentweb), which no reachable registry serves: the page client: web links load in the WebView, other schemes follow the chosen OpenOtherPageWays.
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    private Activity activity;
    private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private boolean interceptUnknownUrl;

    public WebViewClient() {
    }

    void configure(Activity activity, DefaultWebClient.OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        this.activity = activity;
        this.openOtherPageWays = ways;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    /**
     * http(s), file, data, about and javascript links load in the WebView. Any other scheme is
     * opened in the app that handles it when the way is DERECT; a link no app handles (or any
     * such link without DERECT) is dropped when unknown links are intercepted, else the WebView
     * gets it.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri == null || uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "http":
            case "https":
            case "file":
            case "data":
            case "about":
            case "javascript":
                return false;
            default:
                break;
        }
        if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DERECT && activity != null) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            } catch (ActivityNotFoundException e) {
                return interceptUnknownUrl;
            }
        }
        return interceptUnknownUrl;
    }
}
