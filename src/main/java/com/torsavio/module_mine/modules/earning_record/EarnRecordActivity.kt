/*
 * Shows earnings totals above two tabbed list fragments. initViews builds the fragments from
 * Scheme routes and attaches them to a ViewPager, with titles taken from tabTitles. initData asks
 * the view model for the money record. initObservers renders that record and wires the balance
 * button, the tips dialog, pull-to-refresh and the app-bar offset listener. A pull-to-refresh or a
 * return to the screen through onRestart reloads the totals and calls refreshData on each
 * fragment.
 */
package com.torsavio.module_mine.modules.earning_record

import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torsavio.module_mine.R
import app.mine.databinding.MineActivityEarningRecordBinding
import com.torsavio.module_mine.model.GetMoneyRecord
import app.dialog.DialogViewListener
import app.mvvm.VmBindingActivity
import app.video.core.adapter.FragmentListAdapter as TabFragmentAdapter
import com.video.basic.base.BaseListFragment
import com.video.basic.dialog.MarsCommonDialog
import com.video.basic.global.Scheme
import com.video.basic.utils.AppUtil
import java.util.LinkedHashMap

@Route(path = "/mine/EarnRecordActivity")
class EarnRecordActivity :
    VmBindingActivity<MineActivityEarningRecordBinding, EarnRecordViewModel>() {

    /**
     * LinkedHashMap keeps insertion order, so values.toList() puts the promotion fragment at
     * position 0 and the cash fragment at 1, matching the tabTitles indexes.
     */
    private val fragments = LinkedHashMap<String, BaseListFragment<*, *, *>>()
    /**
     * Indexed by tab position in the TabLayoutMediator, so it needs one title for each fragment in
     * order.
     */
    private val tabTitles = arrayOf("推广订单", "结算提现")
    override fun initData() {
        viewModel?.getInMoneyRecord()
    }

    override fun initObservers() {
        // Both callbacks stop the refresh spinner, so it stops after a failed load as well as a
        // successful one.
        viewModel?.inMoneyRecordLive?.observe(this, onSuccess = {
            binding?.refreshLayout?.isRefreshing = false
            showMoneyRecord(it)
        }, onError = {
            binding?.refreshLayout?.isRefreshing = false
            showToast(it)
        })

        //余额
        binding?.balanceButton?.setOnClickListener {
            Scheme.getInstance().apply { setRoute("/mine/MineBalanceActivity") }.navigate()
        }
        binding?.tipsIcon?.setOnClickListener {
            showCashTipsDialog()
        }
        binding?.refreshLayout?.setOnRefreshListener {
            refreshFragments()
        }
        // Refresh is enabled only while verticalOffset is 0, meaning the app bar is fully
        // expanded. Once it collapses, the offset turns negative, so a downward drag scrolls the
        // content back instead of starting a refresh.
        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding?.refreshLayout?.isEnabled = verticalOffset >= 0
        })
    }

    private fun initFragments() {
        fragments.clear()
        // The navigate() result is cast to BaseListFragment, so a route that yields any other type
        // throws ClassCastException here.
        val fragment1 = Scheme.getInstance().apply { setRoute("/mine/FragmentPromotion") }
            .navigate() as BaseListFragment<*, *, *>
        fragments["/mine/FragmentPromotion"] = fragment1

        val fragment2 =
            Scheme.getInstance().apply { setRoute("/mine/CashPromotion") }
                .navigate() as BaseListFragment<*, *, *>
        fragments["/mine/CashPromotion"] = fragment2
    }

    private fun refreshFragments() {
        // Reloads the totals as well as the lists, so a single pull refreshes the whole screen.
        initData()
        fragments.forEach { entry ->
            entry.value.refreshData()
        }
    }

    /**
     * 提现说明弹窗
     */
    private fun showCashTipsDialog() {
        val marsDialog = MarsCommonDialog.Builder()
        marsDialog.setGravity(Gravity.CENTER)
        marsDialog.setLayoutId(R.layout.mine_dialog_my_cash_tips)
        marsDialog.setFragmentManager(supportFragmentManager)
        marsDialog.setViewListener(object : DialogViewListener {
            override fun onDialogViewAction(contentView: View?, dialog: DialogFragment) {
                val confirmView = contentView?.findViewById<TextView>(R.id.tvOk)
                confirmView?.setOnClickListener {
                    dialog.dismiss()
                }
            }
        })
        marsDialog.show()
    }

    /**
     * 展示金额信息
     */
    private fun showMoneyRecord(balanceData: GetMoneyRecord?) {
        // Each amount is divided by 100 before formatting: a canCash of 12345 is shown as
        // formatMoney(123.45). A null record or null field shows as 0.
        binding?.canCashText?.text =
            AppUtil.formatMoney(((balanceData?.canCash ?: 0L).toDouble()) / 100)
        binding?.totalCashText?.text =
            AppUtil.formatMoney(((balanceData?.totalCash ?: 0L).toDouble()) / 100)
        binding?.unsettlementText?.text =
            AppUtil.formatMoney(((balanceData?.unsettlementCash ?: 0L).toDouble()) / 100)
        binding?.settlementText?.text =
            AppUtil.formatMoney(((balanceData?.settlementCash ?: 0L).toDouble()) / 100)
    }

    /**
     * Refreshes when the user comes back from another screen, such as the balance screen opened by
     * balanceButton, so the data stays up to date.
     */
    override fun onRestart() {
        super.onRestart()
        refreshFragments()
    }

    override fun createViewModel() =
        ViewModelProvider(this).get(EarnRecordViewModel::class.java)

    override fun createBinding() =
        MineActivityEarningRecordBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        initFragments()
        binding?.viewPager?.adapter =
            TabFragmentAdapter(fragments.values.toList(), supportFragmentManager, lifecycle)
        // The !! operators throw if binding or its views are null, so this must run after the
        // binding has been created.
        TabLayoutMediator(binding?.tabLayout!!, binding?.viewPager!!) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        //滑动不会切换界面
        binding?.viewPager?.isUserInputEnabled = false
        binding?.refreshLayout?.setColorSchemeResources(com.video.basic.R.color.color_main)
    }
}
