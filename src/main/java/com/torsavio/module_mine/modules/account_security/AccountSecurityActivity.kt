/*
 * Shows the account-and-security screen and wires four entries to destinations. User agreement and
 * privacy policy open fixed web pages through WebActivity with a title. Feedback and account
 * deletion go through the shared Scheme instance. Views and data need no setup here, so all
 * behaviour lives in the click listeners.
 */
package com.torsavio.module_mine.modules.account_security

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.video.basic.global.Scheme
import com.video.webview.WebActivity
import app.mine.databinding.AccountSecurityBinding
import app.mvvm.BaseActivity

/**
 * 账号与安全 页面
 */
@Route(path = "/mine/AccountSecurityActivity")
class AccountSecurityActivity : BaseActivity<AccountSecurityBinding>() {
    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun createBinding(): AccountSecurityBinding? {
        return AccountSecurityBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        //用户协议
        binding?.userAgreement?.setOnClickListener {
            val url = "http://m.portal.example/better-m/potatoUserAgree/index.html"
            openWebPage(url, "用户协议")
        }

        //隐私政策
        binding?.privacyPolicy?.setOnClickListener {
            val url = "http://m.portal.example/better-m/potatoScrect/index.html"
            openWebPage(url, "隐私政策")
        }

        //意见反馈
        binding?.feedback?.setOnClickListener {
            openFeedback()
        }

        //账号注销
        binding?.logout?.setOnClickListener {
            openLogout()
        }
    }

    /**
     * 打开网页
     */
    private fun openWebPage(url: String, title: String) {
        WebActivity.start(this, url, title)
    }

    /**
     * 打开意见反馈页
     */
    private fun openFeedback() {
        // navigate() takes no arguments, so the route must be stored on the shared Scheme instance
        // before it is called; account deletion uses the same two-step pattern.
        val scheme = Scheme.getInstance()
        scheme.setRoute("/mine/FeedbackActivity", true)
        scheme.navigate()
    }

    /**
     * 打开账号注销页
     */
    private fun openLogout() {
        val scheme = Scheme.getInstance()
        scheme.setRoute("/mine/UserLogoutActivity", true)
        scheme.navigate()
    }

    override fun initData() {

    }
}
