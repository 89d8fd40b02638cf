/*
 * Shows a paged purchase history list under a router path and pops up an equity dialog when the
 * view model delivers equity data. BaseListFragment drives paging: loadData asks
 * PurchaseHistoryViewModel for the current page, and the historyData observer reports each page
 * back through loadSuccess or loadFail. The equityData observer inflates a
 * CheckEquityDialogBinding and shows it in a MarsCommonDialog, which EquityDialogCallback then
 * fills. Failures from either request go through loadFail.
 */
package com.torsavio.module_mine.modules.purchase_history

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_mine.model.OrderDataModel
import com.video.basic.base.BaseListFragment
import com.video.basic.dialog.MarsCommonDialog
import app.mine.adapter.PurchaseHistoryAdapter
import app.mine.databinding.CheckEquityDialogBinding as MineDialogCheckEquityBinding
import app.mine.databinding.PurchaseHistoryFragmentBinding

@Route(path = "/mine/MinPurchaseHistoryFragment")
class MinPurchaseHistoryFragment :
    BaseListFragment<OrderDataModel, PurchaseHistoryFragmentBinding, PurchaseHistoryViewModel>() {

    private val adapter = PurchaseHistoryAdapter()
    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun loadData() {
        // getCurrentPage and pageSize come from BaseListFragment, which advances the page between
        // loads.
        viewModel?.getPurchaseHistory(getCurrentPage(), pageSize)
    }

    override fun createViewModel(): PurchaseHistoryViewModel? {
        // Scoped to this fragment, so each fragment instance gets its own view model.
        return ViewModelProvider(this).get(PurchaseHistoryViewModel::class.java)
    }

    override fun initListener() {
        super.initListener()

        // A null model or missing endPage is passed as true, which marks the page as the last one.
        viewModel?.historyData?.observe(this, onSuccess = { model ->
            loadSuccess(
                model?.list,
                model?.endPage ?: true
            )
        }, onError = { error ->
            loadFail(error)
        })

        // The binding is inflated against the activity content view for layout params but not
        // attached, because the dialog takes its root as content.
        viewModel?.equityData
            ?.observe(
                this, onSuccess = { model ->
                    //显示权益弹框
                    val inflate = MineDialogCheckEquityBinding.inflate(
                        LayoutInflater.from(activity),
                        activity?.window?.findViewById(android.R.id.content),
                        false
                    )
                    MarsCommonDialog.Builder().let {
                        // Outside touches cannot close the dialog; the confirm button wired in
                        // EquityDialogCallback dismisses it.
                        it.setCanceledOnTouchOutside(false)
                        // The child fragment manager ties the dialog to this fragment's lifecycle.
                        it.setFragmentManager(childFragmentManager)
                        it.setContentView(inflate.root)
                        it.setGravity(Gravity.CENTER)
                        // The callback gets the same binding used as content, so it fills the
                        // views that are actually shown.
                        it.setViewListener(EquityDialogCallback(inflate, model))
                        // Spreads an empty array, so show is called with no extra arguments.
                        it.show(*arrayOf())
                    }
                },
                onError = { error ->
                    loadFail(error)
                })
    }

    override fun getAdapter(): BaseQuickAdapter<OrderDataModel, out BaseViewHolder> {
        return adapter
    }

    override fun initView() {
        super.initView()
        getEmptyView()?.imageEmpty = 0
        // Text shown by the base empty view when the first page comes back with no orders.
        getEmptyView()?.textEmpty = "您还没有哦～"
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
