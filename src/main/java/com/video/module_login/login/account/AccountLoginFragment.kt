/*
 * Account and password login screen. Two text watchers and the initial view setup keep the login
 * button enabled only while both the mobile and password fields hold text. A click on the button
 * checks privacy consent and passes the trimmed values to LoginViewModel.login. The fragment
 * observes userInfoResult: on success it saves the user info, broadcasts true on the
 * "loginCallBack" bus, shows a toast and opens the main activity. The skip link opens the main
 * activity directly.
 */
package com.video.module_login.login.account

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.login.binding.AccountLoginBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.basic.base.BaseVMFragment
import com.video.module_login.login.LoginViewModel

@Route(path = "/login/AccountLoginFragment")
class AccountLoginFragment : BaseVMFragment<AccountLoginBinding, LoginViewModel>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AccountLoginBinding {
        return AccountLoginBinding.inflate(inflater, container, false);
    }

    override fun loadData() {}

    override fun initListener() {

        super.initListener();

        // Both watchers react only after the text changes, so every edit in either field
        // re-evaluates the button state.
        binding?.etMobile?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateLoginButton();
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        })
        binding?.etPwd?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateLoginButton();
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        })
        binding?.tvLogin?.setOnClickListener {
            performLogin()
        }
        binding?.tvNotLogin?.setOnClickListener {
            navigateToMain()
        }

        // Bound to this fragment's lifecycle; results arriving after it is destroyed are not
        // delivered to these callbacks.
        viewModel?.userInfoResult?.observe(this,
            onSuccess = { userInfo -> // 登录成功
                userInfo?.mobile = viewModel?.phone
                viewModel?.saveUserInfo(userInfo)
                LiveEventBus.get<Boolean>("loginCallBack").post(true)
                showToast("登录成功")

                navigateToMain()
            },
            onError = { error -> // 登录失败
                showToast(error)
            })

    }

    override fun initView() {
        // Runs once at setup so the button starts disabled while both fields are still empty.
        updateLoginButton();
    }

    override fun createViewModel(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * 执行登录
     */
    private fun performLogin() {
        // Login is blocked only when the consent view exists and is unchecked; without that view
        // the check is skipped.
        if (binding?.ppvProtocolPrivacy!= null && binding?.ppvProtocolPrivacy!!.isProtocolChecked() == false) {
            showToast("请先阅读并同意用户协议和隐私政策")
            return
        }

        // Trimming means " 138 " is sent as "138"; the button check below uses the untrimmed text.
        val phone = binding?.etMobile?.text.toString().trim();
        val password = binding?.etPwd?.text.toString().trim();
        viewModel?.login(phone, password)
    }

    /**
     * 更新登录按钮状态
     */
    private fun updateLoginButton() {
        val phone = binding?.etMobile?.text
        val password = binding?.etPwd?.text
        // TextUtils.isEmpty is true for null or zero-length text, so either missing field disables
        // the button.
        val isPhoneValid = !TextUtils.isEmpty(phone)
        val isPasswordValid = !TextUtils.isEmpty(password)
        binding?.tvLogin?.setEnabled(isPhoneValid && isPasswordValid)
    }

    /**
     * 跳转到主页面
     */
    private fun navigateToMain() {
        ARouter.getInstance().build("/main/MainActivity").navigation()
    }
}
