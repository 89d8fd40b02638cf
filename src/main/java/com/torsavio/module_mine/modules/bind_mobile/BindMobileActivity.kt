/*
 * Binds a phone number in two server steps through BindMobileViewModel: getAuthCode sends the
 * number, then bindMobile sends the number and the code. Text watchers keep the submit button
 * enabled only while both fields hold text. The code button stays disabled from a request until
 * that request fails or a 60-second countdown ends. A successful bind writes the number into the
 * cached user info and closes the page.
 */
package com.torsavio.module_mine.modules.bind_mobile

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module_mine.R
import app.mine.databinding.BindMobileBinding
import app.common.UserInfoManager
import app.mvvm.VmBindingActivity

/**
 * 绑定手机
 */
@Route(path = "/mine/BindMobileActivity")
class BindMobileActivity : VmBindingActivity<BindMobileBinding, BindMobileViewModel>() {

    /**
     * Built on the first successful code request and reused afterwards; it stays null until then,
     * so onDestroy may have nothing to cancel.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun createBinding(): BindMobileBinding {
        return BindMobileBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BindMobileViewModel {
        val viewModel = ViewModelProvider(this).get(BindMobileViewModel::class.java)
        return viewModel
    }

    override fun initViews(savedInstanceState: Bundle?) {}

    override fun initData() {
    }

    override fun initObservers() {
        super.initObservers()
        binding?.etMobile?.addTextChangedListener(PhoneTextWatcher())
        binding?.etAuthCode?.addTextChangedListener(CodeTextWatcher())
        binding?.tvAuthCode?.setOnClickListener { requestCode() }
        binding?.tvSure?.setOnClickListener { submitBind() }

        // On error the code button is re-enabled, since no countdown will start. Both successes
        // come with no data.
        viewModel?.authCodeResult?.observe(this, onSuccess = { _: Any? -> startCountdown() }, onError = {
            binding?.tvAuthCode?.isEnabled = true
            showToast(it)
        })

        // A failed bind only shows the message; the form and buttons stay as they are, so the user
        // can retry.
        viewModel?.bindResult?.observe(this, onSuccess = { _: Any? -> finishBinding() }, onError = {
            showToast(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown runs on while the page is hidden, so the button comes back when it ends;
        // it is cancelled only when the page goes.
        countDownTimer?.cancel()
    }

    private fun submitBind() {
        // Both values are trimmed, so surrounding spaces never reach the view model.
        val phone = binding?.etMobile?.text?.trim().toString()
        val code = binding?.etAuthCode?.text?.trim().toString()
        viewModel?.bindMobile(phone, code)
    }

    /**
     * 绑定完成
     */
    private fun finishBinding() {
        showToast("手机号绑定成功")
        val userInfo = UserInfoManager.getUserInfo()
        // With no cached user nothing is saved, but the page still closes.
        if (userInfo != null) {
            // Updates and stores the cached user so other screens see the new number without
            // reloading.
            userInfo.mobile = binding?.etMobile?.text?.trim()?.toString()
            UserInfoManager.saveUserInfo(userInfo)
        }
        finish()
    }

    /**
     * 开始计时
     */
    private fun startCountdown() {
        if (countDownTimer == null) {
            // Runs 60000 ms in total, with a tick about every 1000 ms.
            countDownTimer = object : CountDownTimer(60000, 1000) {
                // One builder per timer, cleared on each tick instead of building a new string.
                val stringBuilder = StringBuilder()
                override fun onTick(millisUntilFinished: Long) {
                    stringBuilder.clear()
                    // Whole seconds left: 45300 ms gives 45, shown as "45s后重发".
                    val remainedSecs = millisUntilFinished / 1000 % 60
                    stringBuilder.append(remainedSecs).append("s后重发")
                    binding?.tvAuthCode?.text = stringBuilder
                    binding?.tvAuthCode?.setTextColor(
                        ContextCompat.getColor(this@BindMobileActivity, R.color.color_text_level_4)
                    )
                }

                // After a successful request, this is the only place that re-enables the code
                // button and restores its normal colour.
                override fun onFinish() {
                    binding?.tvAuthCode?.text = "获取验证码"
                    binding?.tvAuthCode?.setTextColor(
                        ContextCompat.getColor(
                            this@BindMobileActivity,
                            R.color.color_008AFF
                        )
                    )
                    binding?.tvAuthCode?.isEnabled = true
                }
            }
        }
        // The code button stays disabled during a run, so this line is reached again only after
        // the previous run has finished, and it restarts the full 60 seconds.
        countDownTimer?.start()
    }

    /**
     * 请求验证码
     */
    private fun requestCode() {
        // Disabled first so that a second tap cannot send another request while this one is
        // pending; the error observer or the end of the countdown enables it again.
        binding?.tvAuthCode?.isEnabled = false
        val phone = binding?.etMobile?.text?.trim().toString()
        viewModel?.getAuthCode(phone)
    }

    /**
     * Submit is enabled only when both trimmed fields are non-empty; a phone entry of three
     * spaces, for example, leaves it disabled.
     */
    private fun updateSubmitState() {
        if(binding?.tvSure != null) {
            val phone = binding?.etMobile?.text?.trim()
            val code = binding?.etAuthCode?.text?.trim()
            val isEnabled = if(TextUtils.isEmpty(phone)){
                false
            } else {
                !TextUtils.isEmpty(code)
            }
            binding?.tvSure?.isEnabled = isEnabled
        }
    }

    /**
     * 手机号输入监听
     */
    private inner class PhoneTextWatcher :TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Runs after every edit, including clearing the field, so the submit button follows the
         * current text.
         */
        override fun afterTextChanged(s: Editable?) {
            updateSubmitState()
        }
    }

    /**
     * 验证码输入监听
     */
    private inner class CodeTextWatcher: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Same check as for the phone field, since either field can make the form valid or
         * invalid.
         */
        override fun afterTextChanged(s: Editable?) {
            updateSubmitState()
        }
    }

}
