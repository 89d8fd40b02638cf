/*
 * Hosts one login fragment, chosen by AppFlags.secondaryFlag, and closes itself when a
 * loginCallBack event arrives on LiveEventBus. The overridden hooks create the binding, place the
 * fragment and register that observer.
 */
package com.video.module_login.login

import android.os.Bundle
import app.common.AppFlags
import app.login.binding.LoginActivityBinding
import app.mvvm.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.mars.R
import com.video.module_login.login.account.AccountLoginFragment
import com.video.module_login.login.wx.WxLoginFragment

/**
 * 登录页：审核开关(androidVerifySwitch)打开时用账号密码登录，否则用微信登录
 */
@Route(path = "/login/LoginActivity")
class LoginActivity : BaseActivity<LoginActivityBinding>() {

    override fun createBinding(): LoginActivityBinding {
        return LoginActivityBinding.inflate(layoutInflater)
    }

    override fun initViews(bundle: Bundle?) {
        // A recreated activity gets its fragment back from the saved state.
        if (bundle == null) {
            // secondaryFlag true picks the account-and-password fragment, and false picks the
            // WeChat one.
            val fragment = if (AppFlags.secondaryFlag) AccountLoginFragment() else WxLoginFragment()
            supportFragmentManager.beginTransaction().replace(R.id.fcvFragmentContainer, fragment).commit()
        }
    }

    override fun initObservers() {
        // 登录成功后关闭登录页
        LiveEventBus.get<Boolean>("loginCallBack").observe(this) {
            // The observer is registered with this activity as owner, so the subscription ends
            // when the activity is destroyed. Any event value finishes the page.
            finish()
        }
    }

    override fun initData() {}

    override fun onDestroy() {
        super.onDestroy()
        // LoginInterceptor sets this flag on the jump here; clearing it lets the login page open
        // again (a later logout or an expired login).
        AppFlags.primaryFlag = false
    }
}
