/*
 * Shows the paged list of cash settlements. The fragment gets its own EarnRecordViewModel, and
 * loadData asks it for a page using the base class's pageSize and current page. Each result
 * arriving on cashLive goes back into the base list handling through loadSuccess or loadFail. One
 * CashAdapter instance serves both as the list adapter and as the holder of the end-of-list flag.
 */
package com.torsavio.module_mine.modules.earning_record

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_mine.R
import com.torsavio.module_mine.adapter.CashAdapter
import app.mine.databinding.MineFragmentCashBinding
import com.torsavio.module_mine.model.CashModel
import com.video.basic.base.BaseListFragment
import app.common2.dpToPx

/**
 * 提现订单
 */
@Route(path = "/mine/CashPromotion")
class FragmentCash : BaseListFragment<CashModel, MineFragmentCashBinding, EarnRecordViewModel>() {
    /**
     * Kept as a field so that getAdapter and the observer in initListener work on the same
     * instance.
     */
    private val adapter = CashAdapter()
    /**
     * ViewModelProvider(this) scopes the ViewModel to this fragment, so the promotion screen does
     * not share this instance.
     */
    override fun createViewModel(): EarnRecordViewModel {
        return ViewModelProvider(this).get(EarnRecordViewModel::class.java)
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    /**
     * Returning null supplies no pull-to-refresh layout to the base list logic.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun initListener() {
        // endPage goes both to loadSuccess and to the adapter, so the list and the adapter's end
        // marker stay in step on every page.
        viewModel?.cashLive?.observe(this, onSuccess = {
            loadSuccess(it?.list, it?.endPage)
            adapter.setEnd(it?.endPage)
        }, onError = {
            loadFail(it)
        })
    }

    /**
     * getCurrentPage() is read again on every call, so each load asks for whatever page the base
     * class is on at that moment.
     */
    override fun loadData() {
        viewModel?.settleList(pageSize, getCurrentPage())
    }

    override fun getAdapter(): BaseQuickAdapter<CashModel, out BaseViewHolder> {
        return adapter
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MineFragmentCashBinding {
        return MineFragmentCashBinding.inflate(layoutInflater)
    }

    /**
     * Adjusts the empty view after the base setup has run. Every access is null-safe, so a missing
     * empty view is skipped. Its height is fixed at 400dp, converted to pixels by dpToPx.
     */
    override fun initView() {
        super.initView()
        getEmptyView()?.textEmpty = "暂时还没有结算提现哦~"
        getEmptyView()?.imageEmpty = R.drawable.shape_bg_white_bottom_round_12
        getEmptyView()?.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dpToPx(400)
        )
    }
}
