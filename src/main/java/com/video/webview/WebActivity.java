/*
 * initViews reads the URL and TITLE extras and puts the title on the title bar. Only for a
 * non-empty URL does it install CustomWebViewClient, configure the WebView settings and load the
 * URL. start is the entry point that fills those extras from a caller's context.
 */
package com.video.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import android.content.Context;

import com.video.basic.view.TitleBar;

import app.mvvm.BaseActivity;
import app.ui.binding.WebBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a URL in a WebView under a title bar. Start it through start() so that the "URL" and
 * "TITLE" extras are set.
 */
public final class WebActivity extends BaseActivity<WebBinding> {
    @Override
    public WebBinding createBinding() {
        WebBinding inflate = WebBinding.inflate(getLayoutInflater());
        // Throws NullPointerException if inflation gave null.
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityWebBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        WebView webView;
        WebView webView2;
        Intent intent = getIntent();
        // These keys must match the ones start puts.
        String stringExtra = intent.getStringExtra("URL");
        // Either extra is null when absent; a null title is passed to the title bar as is.
        String stringExtra2 = intent.getStringExtra("TITLE");
        WebBinding viewBinding = getBinding();
        if (viewBinding != null) {
            TitleBar titleBar = viewBinding.titleBar;
            if (titleBar != null) {
                titleBar.setTitle(stringExtra2);
            }
        }
        // isEmpty is true for both null and empty strings; then only the title is shown, and the
        // WebView is neither configured nor loaded.
        if (TextUtils.isEmpty(stringExtra)) {
            return;
        }

        WebBinding viewBinding1 = getBinding();
        if (viewBinding1 != null && (webView2 = viewBinding1.webView) != null) {
            // With a WebViewClient set, links the page follows load inside this WebView instead of
            // being handed to another app.
            webView2.setWebViewClient(new CustomWebViewClient());
        }

        WebBinding viewBinding2 = getBinding();
        // settings stays null when the binding or WebView is missing, and each setter below is
        // then skipped.
        WebSettings settings = (viewBinding2 == null || (webView = viewBinding2.webView) == null) ? null : webView.getSettings();

        if (settings != null) {
            // Lets media start playing without a user tap.
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        if (settings != null) {
            settings.setJavaScriptEnabled(true);
        }

        if (settings != null) {
            settings.setUseWideViewPort(true);
        }

        if (settings != null) {
            settings.setLoadWithOverviewMode(true);
        }

        if (settings != null) {
            // -1 is WebSettings.LOAD_DEFAULT, the standard cache behaviour.
            settings.setCacheMode(-1);
        }

        if (settings != null) {
            settings.setAllowFileAccess(true);
        }

        if (settings != null) {
            // Allows scripts to open windows through window.open without a user gesture.
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
        }

        if (settings != null) {
            settings.setLoadsImagesAutomatically(true);
        }

        if (settings != null) {
            // Used for pages that do not declare their own encoding.
            settings.setDefaultTextEncodingName("utf-8");
        }

        WebBinding viewBinding3 = getBinding();
        if (viewBinding3 != null && (webView = viewBinding3.webView) != null) {
            // Loaded last so that the client and settings above apply to the first page.
            webView.loadUrl(stringExtra);
        }
    }

    /**
     * url and title must be non-null or this throws. A null context builds the intent but starts
     * nothing.
     */
    public static void start(Context activity, String url, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public static final class CustomWebViewClient extends WebViewClient {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Defers to the default, which returns null so the WebView fetches the resource
            // itself.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request != null) {
                request.getUrl();
            }
            // The default returns false, so the WebView loads the requested URL itself.
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

}
