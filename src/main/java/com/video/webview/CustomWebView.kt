/*
 * Loads a url passed in through ARouter into a WebView managed by AgentWeb, shows a title, and can
 * offer a mini-program share through WxHelper. initViews builds the web view first, then sets the
 * title, reloads the page whenever loginCallBack is posted, and finally shows or hides the share
 * button. The shared webViewClient runs a script from the assets on every page start and finish. A
 * JsBridge is also exposed to page scripts. Key events and activity results try AgentWeb's page
 * history before the activity closes.
 */
package com.video.webview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.video.basic.model.ShareModel
import com.video.basic.view.TitleBar
import app.common.log.LogUtil
import app.common2.WxHelper
import app.mvvm.BaseActivity
import core.app.basic.util.FileUtils
import core.app.webview.CustomWebChromeClient
import core.app.webview.JsBridge
import core.app.webview.databinding.ActivityCustomWebviewBinding

@Route(path = "/webview/CustomWebView")
class CustomWebView : BaseActivity<ActivityCustomWebviewBinding>(), TitleBar.OnRightTextClickListener {
    /**
     * The ARouter injector fills this from the launch intent. An empty or null value makes
     * initWebView show a toast and build no web view.
     */
    @Autowired
    @JvmField
    var url: String? = ""

    @Autowired
    @JvmField
    var title: String? = "火星土豆"

    private var agentWeb: AgentWeb? = null

    /**
     * This is parsed from the intent's share extra. The share button is shown only when the model
     * is present and has a non-empty url.
     */
    @Autowired
    @JvmField
    var shareModel: ShareModel? = null

    /**
     * This is read once in initWebView and then run by webViewClient on every page start and
     * finish.
     */
    private var scriptContent: String? = null

    /**
     * 分享按钮
     */
    private fun initShareButton() {
        if (shareModel != null && !TextUtils.isEmpty(shareModel?.url)) {
            binding?.titleBar?.setRightVisible(true)
            binding?.titleBar?.setOnClickRightTextListener(this)
        } else {
            binding?.titleBar?.setRightVisible(false)
        }
    }

    /**
     * 初始化WebView
     */
    private fun initWebView() {
        // Without a binding this returns before anything loads, so agentWeb stays null and reload
        // and key handling find no web view.
        if (binding == null) return
        if (TextUtils.isEmpty(url)) {
            showToast("地址为空")
            return
        }
        // The script has to be read before go(url) starts loading, because onPageStarted already
        // runs it.
        scriptContent = FileUtils.readAssetText("fx.js")
        val builder = AgentWeb.with(this)
            .setAgentWebParent(binding!!.webContainer, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(Color.parseColor("#00000000"))
        builder.setWebViewClient(webViewClient)
        builder.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
        builder.interceptUnkownUrl()
        val prepare = builder.createAgentWeb()
        prepare.ready()
        agentWeb = prepare.go(url)

        LogUtil.logLongMessage("tag1", url.toString())

        // Page scripts can reach the JsBridge through the JavaScript name nplusapp.
        agentWeb?.jsInterfaceHolder?.addJavaObject("nplusapp", JsBridge(agentWeb, agentWeb?.webCreator?.webView, this))
        var mWbSettings = agentWeb?.webCreator?.webView?.settings
        mWbSettings?.setGeolocationEnabled(true) //启用地理定位
        // 设置可以自动播放 默认：true
        mWbSettings?.setMediaPlaybackRequiresUserGesture(false)

        //设置自适应屏幕，两者合用
        mWbSettings?.setUseWideViewPort(true) //将图片调整到适合webView的大小
        mWbSettings?.setLoadWithOverviewMode(true) // 缩放至屏幕的大小

        //其他细节操作
        WebView.setWebContentsDebuggingEnabled(false)

        mWbSettings?.setCacheMode(WebSettings.LOAD_DEFAULT)

        // This replaces the chrome client on the created WebView and hands it the title view, the
        // progress bar and the video container.
        agentWeb?.webCreator?.webView
            ?.setWebChromeClient(
                CustomWebChromeClient(
                    this,
                    agentWeb?.webCreator?.webView,
                    binding?.titleBar?.getTitleTextView(),
                    binding?.progressBar,
                    binding?.videoContainer
                )
            )
    }

    private fun reload() {
        agentWeb?.webCreator?.webView?.reload()
    }

    /**
     * Both callbacks throw away the value that evaluateJavascript returns.
     */
    object FinishedCallback : ValueCallback<String> {
        override fun onReceiveValue(s: String?) {
        }
    }

    object StartedCallback : ValueCallback<String> {
        override fun onReceiveValue(s: String?) {
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            view?.evaluateJavascript(scriptContent, FinishedCallback)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            view?.evaluateJavascript(scriptContent, StartedCallback)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initWebView()
        binding?.titleBar?.setTitle(title ?: "火星土豆")
        // Every post on loginCallBack reloads the current page, whatever its Boolean value. The
        // observer is tied to this activity's lifecycle.
        LiveEventBus.get<Boolean>("loginCallBack").observe(this, Observer<Boolean> { aBoolean ->
            reload()
        })
        initShareButton()
    }

    /**
     * Shares the shareModel's url and title, using empty strings when they are null, and passes
     * rootLayout along. Nothing happens when shareModel is null.
     */
    override fun onRightTextClick() {
        shareModel?.apply {
            WxHelper().shareMiniProgram(
                url ?: "", title ?: "", binding?.rootLayout
            )
        }
    }

    override fun createBinding(): ActivityCustomWebviewBinding {
        return ActivityCustomWebviewBinding.inflate(layoutInflater)
    }

    override fun initData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            // For request code 1000 the web view goes back one page. The activity finishes when
            // there is no page history left.
            if (!agentWeb!!.back()) {
                finish()
            }
        }
    }
    /*
     * 重写onKeyDown，按键事件先交给AgentWeb处理。
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (agentWeb != null && agentWeb!!.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }
}
