/*
 * Base activity that hosts a WebView built in code. initViews sets up JavaScript, viewport and
 * caching, attaches the clients, registers a bridge object and loads the subclass's getUrl(). Page
 * titles go to onTitleReceived, and the back key walks web history only after
 * setBackEnabled(true). Subclasses must place webView inside a parent ViewGroup, because onDestroy
 * casts that parent before destroying the view.
 */
package app.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.mvvm.BaseActivity
import java.io.File

/**
 * Web视图基类
 */
abstract class BaseWebActivity<binding : e.u.a> : BaseActivity<binding>() {

    /**
     * Assigned at the start of initViews; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView : WebView

    /**
     * Defaults to false, so the back key goes to the activity until a subclass opts in.
     */
    @JvmField
    var backEnabled = false


    private val TAG = "BaseWebActivity"

    override fun createBinding(): binding? {
        return null
    }

    /**
     * Called for each title the page reports, which may be null; it does nothing by default.
     */
    open fun onTitleReceived(title : String?){

    }
    abstract fun getUrl() : String

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(savedInstanceState: Bundle?) {
        // 创建WebView实例
        webView = WebView(this)
        // 配置WebView的设置
        val webSettings: WebSettings = webView.getSettings()
        //支持JS
        webSettings.javaScriptEnabled = true
        // Lays the page out at its own viewport width, and together with the next line zooms out
        // to fit the screen on load.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // 允许加载图片资源
        webSettings.loadsImagesAutomatically = true
        // 设置WebViewClient
        webView.webViewClient = BaseWebViewClient()
        // 设置WebChromeClient
        webView.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Log.e(TAG, "onProgressChanged: progress $newProgress")
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                onTitleReceived(title)
                Log.e(TAG, "onReceivedTitle: title $title")
            }
        }

        //调用JS
        webView.evaluateJavascript("javascript:callJS()",NoOpValueCallback)
        // Exposes a WebBridge instance to page scripts under the global name test.
        webView.addJavascriptInterface(WebBridge(),"test")
        //加载H5页面
        webView.loadUrl(getUrl())


        // 启用应用程序缓存
        val appCachePath = filesDir.absolutePath + File.separator + "web_cache"
        // These cache and storage settings are applied only after loadUrl has already been called.
        webSettings.setAppCachePath(appCachePath)
        webSettings.setAppCacheEnabled(true)
        // 启用本地存储
        webSettings.setDomStorageEnabled(true)
        webSettings.setUserAgentString("")
    }
    open fun setBackEnabled(boolean: Boolean){
        this.backEnabled = boolean
    }

    override fun onDestroy() {
        super.onDestroy()
        val parent : ViewGroup =webView.parent as ViewGroup
        parent.removeView(webView)
        webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only when enabled and web history exists; otherwise the default key
        // handling runs.
        if (backEnabled && keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Every override only calls super, so default behaviour applies, and shouldOverrideUrlLoading
     * returning super lets the WebView load links itself.
     */
    class BaseWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
        }
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

    // 创建一个不执行任何操作的ValueCallback对象
    private object NoOpValueCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            // 不执行任何回调操作
        }
    }

}
