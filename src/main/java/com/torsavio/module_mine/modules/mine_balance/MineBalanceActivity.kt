/*
 * Lets the user withdraw their balance to a bound bank card. onResume reloads the balance and the
 * bank list each time the page comes to the front, so a card bound on the bind-card page shows up
 * on return. Observers keep the balance in cents and the first card, and a text watcher enables
 * submit only when an amount is typed and a card is known. submitWithdraw checks the amount
 * against the balance and calls getMoney, and a successful result shows a toast and closes the
 * page.
 */
package com.torsavio.module_mine.modules.mine_balance

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import app.common2.setVisible
import app.mine.databinding.MineBalanceBinding
import app.mvvm.VmBindingActivity
import com.torsavio.module_mine.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module_mine.model.BankItemModel
import com.video.basic.global.Scheme
import com.video.basic.utils.AppUtil

/**
 * 余额提现页面
 */
@Route(path = "/mine/MineBalanceActivity")
class MineBalanceActivity : VmBindingActivity<MineBalanceBinding, MineBalanceViewModel>() {

    /**
     * Balance in cents from the last balance response; a null amount is treated as 0 in both
     * checks.
     */
    private var balanceCents: Int? = 0
    /**
     * First card of the last non-empty bank list; it is passed to the bind-card page as cardDetail
     * and supplies the three card fields for getMoney.
     */
    private var bankItem: BankItemModel? = null

    override fun initData() {}

    override fun initViews(savedInstanceState: Bundle?) {}

    override fun onResume() {
        super.onResume()
        viewModel?.getBalance()
        viewModel?.getBankList()
    }


    override fun initObservers() {
        binding?.tvBindCard?.setOnClickListener {
            openBindCardPage()
        }
        binding?.tvCardInfo?.setOnClickListener {
            openBindCardPage()
        }

        binding?.tvWithdrawAll?.setOnClickListener {
            // With balanceCents at 0 or null the field is left untouched and a toast is shown
            // instead.
            if ((balanceCents ?: 0) <= 0) {
                showToast("暂无可提现金额")
                return@setOnClickListener
            }
            binding?.etAmount?.setText(AppUtil.formatMoney(balanceCents))
        }

        binding?.tvSubmit?.setOnClickListener {
            submitWithdraw()
        }

        binding?.etAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            // The button state follows bankItem only at the moment the text changes, so a card
            // that arrives later enables submit only after the next edit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length > 0 && bankItem != null) {
                    binding?.tvSubmit?.isEnabled = true
                    binding?.tvSubmit?.setBackgroundResource(R.drawable.shape_bg_00beff_008aff_round_24)
                } else {
                    binding?.tvSubmit?.isEnabled = false
                    binding?.tvSubmit?.setBackgroundResource(R.drawable.shape_bg_ccc_round_24)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        viewModel?.getBalanceData()?.observe(this,
            onSuccess = {
                balanceCents = it?.amount
                binding?.tvBalance?.text =
                    "${getString(R.string.mine_rmb)}${AppUtil.formatMoney(it?.amount)}"
            },
            onError = {
                showToast(it)
            })

        viewModel?.getBankChangeData()?.observe(this,
            onSuccess = {
                if (it?.list!!.size > 0) {
                    binding?.tvCardInfo?.setVisible(true)
                    binding?.tvCardNumber?.text = it.list[0].bankCardNumber
                    bankItem = it.list[0]
                    binding?.tvBindCard?.setVisible(false)
                } else {
                    binding?.tvCardInfo?.setVisible(false)
                    binding?.tvBindCard?.setVisible(true)
                }
            },
            onError = {
                showToast(it)
            })

        viewModel?.getResultData()?.observe(this,
            onSuccess = { _: Any? ->
                showToast("提现成功")
                finish()
            },
            onError = {
                showToast(it)
            })

    }

    private fun openBindCardPage() {
        val rd = Scheme.getInstance()
        rd.setRoute("/mine/BindCardActivity", true)
        rd.putExtra("cardDetail", bankItem)
        rd.navigate()
    }

    /**
     * Text that does not parse returns silently, and the !! card fields rely on submit being
     * enabled only when bankItem is set.
     */
    private fun submitWithdraw() {
        var withdrawAmount = 0.0
        binding?.etAmount?.text.toString().let {
            if (!TextUtils.isEmpty(it)) {
                withdrawAmount = it.toDoubleOrNull() ?: return
            }
        }
        // the balance is kept in cents
        if (withdrawAmount > (balanceCents ?: 0) / 100.0) {
            showToast("暂无可提现金额")
            return
        }
        viewModel?.getMoney(
            bankItem?.bankCardNumber!!,
            withdrawAmount.toString(),
            bankItem?.bankName!!,
            bankItem?.bankCardUserName!!
        )
    }

    override fun createViewModel() = ViewModelProvider(this)[MineBalanceViewModel::class.java]

    override fun createBinding() = MineBalanceBinding.inflate(layoutInflater)
}
