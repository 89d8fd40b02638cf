/*
 * Shows the login agreement area. It inflates its layout into itself, opens the user agreement or
 * privacy policy page in WebActivity when either text is tapped, and reports whether the agreement
 * checkbox is ticked.
 */
package com.video.module_login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.login.binding.ProtocolPrivacyBinding
import com.video.webview.WebActivity

/**
 * 类描述：用户协议和隐私政策视图
 * 包含用户协议文本、隐私协议文本和同意勾选框
 */
class ProtocolPrivacyView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : ConstraintLayout(context, attr) {
    
    private var binding: ProtocolPrivacyBinding? = null
    
    init {
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout;
        // binding is assigned here and stays non-null once construction finishes.
        binding = ProtocolPrivacyBinding.inflate(LayoutInflater.from(context),this,true)
        
        // 点击协议文本时打开对应的协议页面
        binding?.tvUserAgreement?.setOnClickListener {
            openWebPage(
                "http://m.site.example/better-m/potatoUserAgree/index.html",
                "用户协议"
            )
        }
        binding?.tvPrivacyPolicy?.setOnClickListener {
            openWebPage(
                "http://m.site.example/better-m/potatoScrect/index.html",
                "隐私政策"
            )
        }
    }
    
    /**
     * 获取同意协议勾选框状态
     */
    fun isProtocolChecked(): Boolean {
        // Reads the checkbox on every call; false is returned only when binding is null.
        return binding?.cbLoginAgree?.isChecked ?: false
    }
    
    /**
     * 打开WebView页面
     */
    private fun openWebPage(url: String, title: String) {
        WebActivity.start(context,url,title)
    }
}
