/*
 * Takes a redemption code typed by the user, submits it through VipExchangeViewModel and shows the
 * outcome as a toast. The submit click is wired in initObservers next to the observer of the
 * ViewModel's toastEvent, so both the request and the display of its result are set up in that one
 * method.
 */
package com.torsavio.module_mine.modules.vip_exchange

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.common2.ClickThrottle
import app.mine.databinding.VipExchangeBinding
import app.mvvm.VmBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/mine/VipExchangeActivity")
class VipExchangeActivity : VmBindingActivity<VipExchangeBinding, VipExchangeViewModel>() {

    override fun createBinding(): VipExchangeBinding {
        return VipExchangeBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): VipExchangeViewModel {
        return ViewModelProvider(this).get(VipExchangeViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    /**
     * 提交兑换
     */
    private fun submitExchange() {
        // Repeated taps inside the throttle interval are dropped before any request is made.
        if (ClickThrottle.isWithinInterval()) {
            return
        }

        // Trimming turns whitespace-only input into an empty string, for example "   " becomes "".
        // The ViewModel then shows its empty-code prompt instead of sending a request. A missing
        // binding yields null, with the same result.
        val code = binding?.exchangeCode?.text?.trim()?.toString()
        viewModel?.vipExchange(code)

    }

    override fun initObservers() {
        super.initObservers()
        binding?.exchangeText?.setOnClickListener { submitExchange() }

        // A value event (it carries no data) counts as success; a message event (the server's
        // refusal or the empty-code prompt) is shown as the failure text.
        viewModel?.toastEvent?.observe(
            this,
            onSuccess = { _: Any? ->
                showToast("兑换成功")
            },
            onError = {
                showToast(it)
            },
        )
    }
}
