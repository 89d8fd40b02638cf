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
import com.video.basic.model.ShareModel
import com.video.basic.view.TitleBar
import core.app.basic.base.BaseActivity
import core.app.basic.util.FileUtils
import core.app.basic.util.Logger
import core.app.basic.util.PayUtils
import core.app.webview.CustomWebChromeClient
import core.app.webview.JsBridge
import core.app.webview.databinding.ActivityCustomWebviewBinding
import f.i.a.d1

@Route(path = "/webview/CustomWebView")
class CustomWebView : BaseActivity<ActivityCustomWebviewBinding>(), TitleBar.OnClickRightTextListener {
    @Autowired
    @JvmField
    var url: String? = ""

    @Autowired
    @JvmField
    var title: String? = "火星土豆"

    private var agentWeb: AgentWeb? = null

    @Autowired
    @JvmField
    var shareModel: ShareModel? = null

    private var scriptContent: String? = null

    /**
     * 分享按钮
     */
    private fun initShareButton() {
        if (shareModel != null && !TextUtils.isEmpty(shareModel?.url)) {
            getBinding()?.titleBar?.setRightVisible(true)
            getBinding()?.titleBar?.setOnClickRightTextListener(this)
        } else {
            getBinding()?.titleBar?.setRightVisible(false)
        }
    }

    /**
     * 初始化WebView
     */
    private fun initWebView() {
        if (getBinding() == null) return
        if (TextUtils.isEmpty(url)) {
            showMessage("地址为空")
            return
        }
        scriptContent = FileUtils.readAssetText("fx.js")
        val builder = AgentWeb.a(this)
            .a(getBinding()!!.webContainer, LinearLayout.LayoutParams(-1, -1))
            .a(Color.parseColor("#00000000"))
        builder.a(webViewClient)
        builder.a(DefaultWebClient.OpenOtherPageWays.DERECT)
        builder.b()
        val prepare = builder.a()
        prepare.a()
        agentWeb = prepare.a(url)

        Logger.log("tag1", url.toString())

        agentWeb?.i()?.a("nplusapp", JsBridge(agentWeb, agentWeb?.l()?.a(), this))
        var mWbSettings = agentWeb?.l()?.a()?.settings
        mWbSettings?.setGeolocationEnabled(true) //启用地理定位
        // 设置可以自动播放 默认：true
        mWbSettings?.setMediaPlaybackRequiresUserGesture(false)

        //设置自适应屏幕，两者合用
        mWbSettings?.setUseWideViewPort(true) //将图片调整到适合webView的大小
        mWbSettings?.setLoadWithOverviewMode(true) // 缩放至屏幕的大小

        //其他细节操作
        WebView.setWebContentsDebuggingEnabled(false)

        mWbSettings?.setCacheMode(WebSettings.LOAD_DEFAULT)

        agentWeb?.l()?.a()
            ?.setWebChromeClient(
                CustomWebChromeClient(
                    this,
                    agentWeb?.l()?.a(),
                    getBinding()?.titleBar?.getTitleTextView(),
                    getBinding()?.progressBar,
                    getBinding()?.videoContainer
                )
            )
    }

    private fun reload() {
        agentWeb?.l()?.a()?.reload()
    }

    object FinishedCallback : ValueCallback<String> {
        override fun onReceiveValue(s: String?) {
        }
    }

    object StartedCallback : ValueCallback<String> {
        override fun onReceiveValue(s: String?) {
        }
    }

    private val webViewClient: d1 = object : d1() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            view?.evaluateJavascript(scriptContent, FinishedCallback)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            view?.evaluateJavascript(scriptContent, StartedCallback)
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        initWebView()
        getBinding()?.titleBar?.setTitle(title ?: "火星土豆")
        LiveEventBus.get<Boolean>("loginCallBack").observe(this, Observer<Boolean> { aBoolean ->
            reload()
        })
        initShareButton()
    }

    override fun share() {
        shareModel?.apply {
            PayUtils().share(
                url ?: "", title ?: "", getBinding()?.rootLayout
            )
        }
    }

    override fun inflateBinding(): ActivityCustomWebviewBinding {
        return ActivityCustomWebviewBinding.inflate(layoutInflater)
    }

    override fun onRefresh() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            if (!agentWeb!!.a()) {
                finish()
            }
        }
    }
    /*
     * 重写onKeyDown，按键事件先交给AgentWeb处理。
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (agentWeb != null && agentWeb!!.a(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }
}
