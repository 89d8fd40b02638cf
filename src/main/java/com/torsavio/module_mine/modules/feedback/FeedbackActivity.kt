/*
 * Runs a feedback screen with two text inputs, a submit button and a join-group action, backed by
 * FeedbackViewModel. Both input watchers call refreshSubmitButton after every edit, so the
 * button's enabled state follows the inputs. A submit click trims both inputs and hands them to
 * the view model. The activity observes the view model's result events and shows the outcome as a
 * toast.
 */
package com.torsavio.module_mine.modules.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import app.common.UserInfoManager
import app.dialog2.CustomerServiceDialog
import app.mvvm.VmBindingActivity
import app.mine.databinding.FeedbackBinding
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The route path lets other modules open this screen through ARouter by path instead of by class.
 */
@Route(path = "/mine/FeedbackActivity")
class FeedbackActivity : VmBindingActivity<FeedbackBinding, FeedbackViewModel>() {

    override fun createViewModel(): FeedbackViewModel {
        return ViewModelProvider(this)[FeedbackViewModel::class.java]
    }

    override fun createBinding(): FeedbackBinding {
        return FeedbackBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Runs once at startup, before any edit, so the button starts disabled while both fields
        // are empty.
        refreshSubmitButton()
    }

    override fun initData() {}

    override fun initObservers() {
        super.initObservers()
        binding?.tvSubmit?.setOnClickListener {
            submitFeedback()
        }
        binding?.tvAddNow?.setOnClickListener {
            showGroupDialog()
        }
        binding?.etPraise?.addTextChangedListener(PraiseWatcher())
        binding?.etFlog?.addTextChangedListener(SpurWatcher())
        // On success a fixed message is shown; on error the error value is passed straight to
        // showToast.
        viewModel?.result?.observe(
            this,
            onSuccess = {
                showToast("提交成功")
            },
            onError = {
                showToast(it)
            }
        )
    }

    //加群
    private fun showGroupDialog() {
        // If either the cached QR-code result or its feedBack value is null, nothing is shown and
        // the click does nothing.
        UserInfoManager.getQrCodeResult()?.let {
            it.feedBack?.let { pic ->
                CustomerServiceDialog().showForActivity(this).setContentWithImage("加群领福利", pic)
            }
        }
    }

    // Submit is enabled only when both inputs have text
    fun refreshSubmitButton() {
        // Both fields must be non-empty: with only one filled, the button stays disabled. If
        // binding is null, the enabled state is left unchanged.
        binding?.tvSubmit?.isEnabled =
            !TextUtils.isEmpty(binding?.etPraise?.text) && !TextUtils.isEmpty(binding?.etFlog?.text)
    }

    //提交反馈
    private fun submitFeedback() {
        // Trimming removes only leading and trailing whitespace before the text is sent.
        val praise = binding?.etPraise?.text?.trim().toString()
        val spur = binding?.etFlog?.text?.trim().toString()
        viewModel?.addFeedback(praise, spur)
    }

    //期待输入
    inner class PraiseWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            refreshSubmitButton()
        }
    }

    //吐槽输入
    inner class SpurWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            refreshSubmitButton()
        }
    }
}
