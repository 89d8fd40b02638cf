package core.app.webview

import android.app.Activity
import android.webkit.WebView
import com.just.agentweb.AgentWeb

/**
 * The object CustomWebView exposes to its pages as window.nplusapp; it keeps the page's AgentWeb,
 * WebView and activity for the bridge's calls.
 */
class JsBridge(val agentWeb: AgentWeb?, val webView: WebView?, val activity: Activity?)
