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
import shared.mine.module.adapter.PurchaseHistoryAdapter
import shared.mine.module.databinding.MineDialogCheckEquityBinding
import shared.mine.module.databinding.PurchaseHistoryFragmentBinding

/**
 * Route path used to open this fragment by name.
 */
@Route(path = "/mine/MinPurchaseHistoryFragment")
class MinPurchaseHistoryFragment :
    BaseListFragment<OrderDataModel, PurchaseHistoryFragmentBinding, PurchaseHistoryViewModel>() {

    private val adapter = PurchaseHistoryAdapter()
    override fun getRecyclerView(): RecyclerView? {
        return getBinding()?.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return getBinding()?.refreshLayout
    }

    override fun loadData() {
        getViewModel()?.loadPurchaseHistory(getPageNo(), getPageSize())
    }

    override fun createViewModel(): PurchaseHistoryViewModel? {
        return ViewModelProvider(this).get(PurchaseHistoryViewModel::class.java)
    }

    override fun initListener() {
        super.initListener()

        // A null model is treated as the last page, so paging stops instead of asking again.
        getViewModel()?.getPurchaseHistoryData()?.observe(this, onSuccess = { model ->
            addRefreshData(
                model?.list,
                model?.endPage ?: true
            )
        }, onError = { error ->
            showErrorView(error)
        })

        // On success, shows the equity dialog for the returned model; a failure goes to the same
        // error view as the list.
        getViewModel()?.getCheckEquityData()
            ?.observe(
                this, onSuccess = { model ->
                    //显示权益弹框
                    val inflate = MineDialogCheckEquityBinding.inflate(
                        LayoutInflater.from(g()),
                        g()?.window?.findViewById(android.R.id.content),
                        false
                    )
                    MarsCommonDialog.Builder().let {
                        // The dialog can't be dismissed by back or outside touch; only the close
                        // view in EquityDialogCallback ends it.
                        it.setCancelable(false)
                        // Uses the child fragment manager, so the dialog belongs to this
                        // fragment's lifecycle.
                        it.setFragmentManager(childFragmentManager)
                        it.setContentView(inflate.root)
                        it.setGravity(Gravity.CENTER)
                        // Binding and image are passed to the callback, which fills them once the
                        // dialog is bound.
                        it.setDialogCallback(EquityDialogCallback(inflate, model))
                        // An empty array is passed because the content view is already set on the
                        // builder.
                        it.show(arrayOf())
                    }
                },
                onError = { error ->
                    showErrorView(error)
                })
    }

    override fun getListAdapter(): BaseQuickAdapter<OrderDataModel, out BaseViewHolder> {
        return adapter
    }

    override fun showEmptyView() {
        super.showEmptyView()
        // An icon of 0 is passed in place of a drawable resource for the empty view.
        getEmptyView()?.setIcon(0)
        getEmptyView()?.setEmptyText("您还没有哦～")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): PurchaseHistoryFragmentBinding? {
        return PurchaseHistoryFragmentBinding.inflate(v())
    }

}
