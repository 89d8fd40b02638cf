/*
 * Shows the paged list of promotion orders. The fragment gets its own EarnRecordViewModel, and
 * loadData requests a page with the base class's pageSize and current page. Results on
 * promotionLive go back into the base list handling through loadSuccess or loadFail. The
 * PromotionAdapter field is the same instance returned by getAdapter and told where the list ends.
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
import com.torsavio.module_mine.adapter.PromotionAdapter
import app.mine.databinding.MineFragmentPromotionBinding
import com.torsavio.module_mine.model.PromotionModel
import com.video.basic.base.BaseListFragment
import app.common2.dpToPx

/**
 * 推广订单
 */
@Route(path = "/mine/FragmentPromotion")
class FragmentPromotion :
    BaseListFragment<PromotionModel, MineFragmentPromotionBinding, EarnRecordViewModel>() {
    private val adapter = PromotionAdapter()
    /**
     * ViewModelProvider(this) scopes the ViewModel to this fragment, so the cash screen does not
     * share this instance.
     */
    override fun createViewModel(): EarnRecordViewModel {
        return ViewModelProvider(this).get(EarnRecordViewModel::class.java)
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        // Returning null supplies no pull-to-refresh layout to the base list logic.
        return null
    }

    override fun initListener() {
        // The endPage value goes both to loadSuccess and to the adapter, so the paging state and
        // the adapter's end marker match after every page.
        viewModel?.promotionLive?.observe(this, onSuccess = {
            loadSuccess(it?.list, it?.endPage)
            adapter.setEnd(it?.endPage)
        }, onError = {
            loadFail(it)
        })
    }

    override fun loadData() {
        // getCurrentPage() is read again on each call, so the request uses the base class's page
        // at that moment.
        viewModel?.promotionRecord(pageSize, getCurrentPage())
    }

    override fun getAdapter(): BaseQuickAdapter<PromotionModel, out BaseViewHolder>? {
        return adapter
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MineFragmentPromotionBinding? {
        return MineFragmentPromotionBinding.inflate(layoutInflater)
    }

    /**
     * Adjusts the empty view after the base setup has run. Each access is null-safe, and the
     * view's height is fixed at 400dp, converted to pixels by dpToPx.
     */
    override fun initView() {
        super.initView()
        getEmptyView()?.textEmpty = "暂时还没有推广订单哦~"
        getEmptyView()?.imageEmpty = R.drawable.shape_bg_white_bottom_round_12
        getEmptyView()?.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dpToPx(400)
        )
    }
}
