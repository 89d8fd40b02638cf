/*
 * Marks an empty hello method as callable from WebView JavaScript.
 */
package app.web;

import android.webkit.JavascriptInterface;

public final class WebBridge {
    @JavascriptInterface
    public final void hello() {}
}
