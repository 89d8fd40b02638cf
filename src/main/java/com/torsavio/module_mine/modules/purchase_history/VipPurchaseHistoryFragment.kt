/*
 * Shows a paged purchase history list in which each row can open the equity contrast screen or
 * copy its order details. Paging runs through BaseListFragment: loadData requests the current
 * page, and the historyData observer reports it through loadSuccess or loadFail. Tapping a row's
 * view-equity control asks the view model for that order's equity by skuId. When equityData
 * succeeds, EquityContrastOpener navigates to the contrast screen. The copy control puts the
 * title, order number and formatted pay time on the clipboard.
 */
package com.torsavio.module_mine.modules.purchase_history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_mine.model.OrderDataModel
import com.video.basic.base.BaseListFragment
import com.video.basic.utils.AppUtil
import app.common2.ClipboardHelper as ClipboardUtil
import com.video.mars.R.id as IdRes
import app.mine.adapter.PurchaseHistoryAdapter as VipPurchaseHistoryAdapter
import app.mine.databinding.PurchaseHistoryFragmentBinding

@Route(path = "/mine/VipPurchaseHistoryFragment")
class VipPurchaseHistoryFragment :
    BaseListFragment<OrderDataModel, PurchaseHistoryFragmentBinding, PurchaseHistoryViewModel>() {

    private val adapter = VipPurchaseHistoryAdapter()
    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun loadData() {
        // Page number and size come from BaseListFragment, so refresh and load-more both pass
        // through here.
        viewModel?.getPurchaseHistory(getCurrentPage(), pageSize)
    }

    override fun createViewModel(): PurchaseHistoryViewModel? {
        // Scoped to this fragment, so the list and equity observers below watch this instance
        // only.
        return ViewModelProvider(this).get(PurchaseHistoryViewModel::class.java)
    }

    override fun initListener() {
        super.initListener()

        // A null model or missing endPage is passed as true, which ends paging at this page.
        viewModel?.historyData
            ?.observe(this, onSuccess = { model ->
                loadSuccess(
                    model?.list, model?.endPage ?: true
                )
            }, onError = { error ->
                loadFail(error)
            })

        // An equity request failure goes to loadFail, the same path as a list load failure.
        viewModel?.equityData
            ?.observe(
                this, onSuccess = { model -> EquityContrastOpener.openEquityContrast(model) },
                onError = { error ->
                    loadFail(error)
                })


        // One listener serves every row; the child view id chooses the action, and clicks on other
        // ids do nothing.
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                if (view.id == IdRes.tvLookEquity) {
                    //查看权益
                    val model = adapter.data[i] as OrderDataModel
                    // The row's skuId is sent as text; the answer returns through the equityData
                    // observer above.
                    viewModel?.getCheckEquity(model.skuId.toString())
                } else if (view.id == IdRes.tvCopy) {
                    //复制
                    val model = adapter.data[i] as OrderDataModel
                    val orderNumString = model.orderNo
                    // Formatting of the pay time is left to AppUtil.formatDateTime.
                    val timeString = AppUtil.formatDateTime(model.payTime)
                    val titleString = model.itemTitle
                    // The copied text has three lines: the title, then 订单编号：plus the order number,
                    // then 支付时间：plus the formatted time; "已复制" is passed as the third argument.
                    ClipboardUtil.copy(
                        requireContext(), "${titleString}\n订单编号：${orderNumString}\n支付时间：${timeString}",
                        "已复制"
                    )
                }
            }
        })
    }

    override fun getAdapter(): BaseQuickAdapter<OrderDataModel, out BaseViewHolder> {
        return adapter
    }

    override fun initView() {
        super.initView()
        getEmptyView()?.imageEmpty = 0
        // Text shown by the base empty view when no orders come back.
        getEmptyView()?.textEmpty = "您还没有购买历史哦～"
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): PurchaseHistoryFragmentBinding? {
        // Inflates with the fragment's own layoutInflater and no parent; the inflater and group
        // arguments are not used.
        return PurchaseHistoryFragmentBinding.inflate(layoutInflater)
    }

}
