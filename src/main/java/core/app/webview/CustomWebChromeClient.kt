/*
 * Routes a WebView's chrome events to optional views: titles to a text view, progress to a bar,
 * and a page's full-screen view into a container that replaces the WebView until the page leaves
 * full screen. Null views are skipped.
 */
package core.app.webview

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Page titles go into [titleView]; [progressBar] shows while a page loads and hides at 100; a
 * page's full-screen view (a video) is shown in [videoContainer] in place of [webView].
 */
class CustomWebChromeClient(
    activity: Activity?,
    private val webView: WebView?,
    private val titleView: TextView?,
    private val progressBar: ProgressBar?,
    private val videoContainer: FrameLayout?
) : WebChromeClient() {
    /**
     * Kept from show to hide so the WebView can be told when the full-screen view has gone.
     */
    private var customViewCallback: CustomViewCallback? = null

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (!title.isNullOrEmpty()) titleView?.text = title
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progressBar?.progress = newProgress
        // At 100 or more the bar hides; at 60, for example, it shows with that progress.
        progressBar?.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // Without a container or a view, the WebView is told at once that full screen has ended.
        if (videoContainer == null || view == null) {
            callback?.onCustomViewHidden()
            return
        }
        customViewCallback = callback
        videoContainer.addView(view, FrameLayout.LayoutParams(-1, -1))
        videoContainer.visibility = View.VISIBLE
        webView?.visibility = View.GONE
    }

    override fun onHideCustomView() {
        videoContainer?.removeAllViews()
        videoContainer?.visibility = View.GONE
        webView?.visibility = View.VISIBLE
        customViewCallback?.onCustomViewHidden()
        // Cleared so that a repeated hide does not report twice.
        customViewCallback = null
    }
}
