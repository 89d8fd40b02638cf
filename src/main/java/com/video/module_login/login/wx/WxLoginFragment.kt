/*
 * WeChat login screen. Tapping vWXLogin starts WeChat authorization through WxHelper, but only
 * once privacy consent is checked. The authorization code returns later on the "wxAuthBack" event
 * bus and is passed to LoginViewModel.wxLogin. The observed wxLoginResult saves the user info on
 * success, posts true on "loginCallBack", shows a toast and routes to the main activity through
 * Scheme. Both observers are registered in initListener, so they must be active before a code
 * arrives.
 */
package com.video.module_login.login.wx

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common2.WxHelper
import app.login.binding.WxLoginBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.basic.base.BaseVMFragment
import com.video.basic.global.Scheme
import com.video.module_login.login.LoginViewModel

@Route(path = "/login/WxLoginFragment")
class WxLoginFragment : BaseVMFragment<WxLoginBinding, LoginViewModel>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WxLoginBinding? {
        return WxLoginBinding.inflate(inflater, container, false);
    }

    override fun loadData() {
    }

    override fun initListener() {
        super.initListener();
        binding?.tvNotLogin?.setOnClickListener {
            navigateToMain()
        }

        viewModel?.wxLoginResult?.observe(this,
            onSuccess = { userInfo -> // 登录成功
                viewModel?.saveUserInfo(userInfo)
                LiveEventBus.get<Boolean>("loginCallBack").post(true)
                showToast("登录成功")
                navigateToMain()
            },
            onError = { error -> // 登录失败
                showToast(error)
            })

        // Lifecycle-bound to this fragment; each code posted on the bus triggers one wxLogin call.
        LiveEventBus.get<String>("wxAuthBack").observe(
            this,
            Observer { code ->
                viewModel?.wxLogin(code)
            }
        )
    }

    override fun initView() {
        binding?.vWXLogin?.setOnClickListener { v: View? ->
            if (binding?.ppvProtocolPrivacy?.isProtocolChecked() == true) {
                startWxAuth()
            } else {
                showToast("请先阅读并同意用户协议和隐私政策")
            }
        }
    }

    override fun createViewModel(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * 启动微信授权
     */
    private fun startWxAuth() {
        val helper = WxHelper()
        val success = helper.loginWithWeChat(requireContext())
        // A false return from loginWithWeChat is reported as WeChat being unavailable.
        if (!success) {
            showToast("微信授权失败，请检查是否安装了微信App")
        }
    }

    /**
     * 跳转到主页面
     */
    private fun navigateToMain() {
        Scheme.getInstance().apply {
            setRoute("/main/MainActivity")
        }.navigateForResult()
    }
}
