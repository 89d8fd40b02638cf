/*
 * Lists the user's purchase records page by page, and lets each row open its equity dialog or copy
 * its order details. initData requests the current page from the view model. historyData results
 * feed setData2 with the list and an end-of-pages flag, and errors show a toast. An equity tap
 * requests that row's equity. The equityData result then builds a CheckEquityDialogBinding, wraps
 * it in a MarsCommonDialog, and hands both to CheckEquityDialogHandler. currentPage and pageSize
 * come from BaseListActivity.
 */
package com.torsavio.module_mine.modules.purchase_history

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mvvm.BaseListActivity
import app.common2.ClipboardHelper
import com.video.mars.R
import app.mine.adapter.PurchaseHistoryAdapter
import app.mine.databinding.CheckEquityDialogBinding
import app.mine.databinding.PurchaseHistoryBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module_mine.model.OrderDataModel
import com.video.basic.dialog.MarsCommonDialog
import com.video.basic.utils.AppUtil
import com.video.basic.view.MyEmptyView

/**
 * 功能：购买记录
 */
@Route(path = "/mine/PurchaseHistoryActivity")
class PurchaseHistoryActivity :
    BaseListActivity<OrderDataModel, PurchaseHistoryBinding, PurchaseHistoryViewModel>() {

    /**
     * getAdapter returns this single instance, which also holds the empty view and serves the
     * child click handling below.
     */
    private val adapter = PurchaseHistoryAdapter()
    override fun getAdapter(): PurchaseHistoryAdapter = adapter
    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView
    override fun getRefreshLayout(): SwipeRefreshLayout? = binding?.refreshLayout

    override fun createViewModel(): PurchaseHistoryViewModel? =
        ViewModelProvider(this).get(PurchaseHistoryViewModel::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        // The base list setup runs before the empty view is attached to the adapter.
        super.initViews(savedInstanceState)

        MyEmptyView(this).apply {
            setContainerColor(Color.TRANSPARENT)
            setEmptyTextAndShow("您还没有购买历史哦～")
            adapter.setEmptyView(this)
        }
    }

    override fun createBinding(): PurchaseHistoryBinding? =
        PurchaseHistoryBinding.inflate(layoutInflater)

    override fun initData() {
        viewModel?.getPurchaseHistory(currentPage, pageSize)
    }

    override fun initObservers() {
        super.initObservers()

        // A null model or a null endPage counts as the last page, and a null list is passed to
        // setData2 unchanged.
        viewModel?.historyData?.observe(
            this,
            onSuccess = { model ->
                val dataList = model?.list
                val isOverInfo = model?.endPage ?: true
                setData2(dataList, isOverInfo)
            },
            onError = { message -> showToast(message) }
        )

        // The dialog layout is inflated against the content view for its layout params but not
        // attached (false), because the dialog receives binding.root through setContentView.
        viewModel?.equityData?.observe(
            this,
            onSuccess = { model ->
                val inflater = LayoutInflater.from(this)
                val binding = CheckEquityDialogBinding.inflate(
                    inflater,
                    window?.findViewById<ViewGroup>(android.R.id.content),
                    false
                )
                MarsCommonDialog.Builder().apply {
                    setFullScreen(false)
                    setFragmentManager(supportFragmentManager)
                    setContentView(binding.root)
                    setGravity(Gravity.CENTER)
                    // The handler gets the same binding that was passed to setContentView, so it
                    // fills the view the dialog shows.
                    setViewListener(CheckEquityDialogHandler(binding, model))
                    show()
                }
            },
            onError = { message -> showToast(message) }
        )

        // Child clicks are told apart by view id, and both branches cast the item at position to
        // OrderDataModel.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvLookEquity -> {
                    val model = adapter.data[position] as OrderDataModel
                    // skuId is turned into text because the request map holds String values.
                    viewModel?.getCheckEquity(model.skuId.toString())
                }
                R.id.tvCopy -> {
                    val model = adapter.data[position] as OrderDataModel
                    // The copied text is the item title, then the order number and the formatted
                    // pay time, each on its own line.
                    ClipboardHelper.copy(
                        this, "${model.itemTitle}\n" +
                                "订单编号：${model.orderNo}\n" +
                                "支付时间：${AppUtil.formatDateTime(model.payTime)}",
                        "已复制"
                    )
                }
            }
        }
    }
}
