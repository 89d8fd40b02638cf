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
import com.torsavio.module_mine.databinding.MineFragmentPromotionBinding
import com.torsavio.module_mine.model.PromotionModel
import com.video.basic.base.BaseListFragment
import com.video.basic.utils.ViewUtils

/**
 * 推广订单
 */
@Route(path = "/mine/FragmentPromotion")
class FragmentPromotion :
    BaseListFragment<PromotionModel, MineFragmentPromotionBinding, EarnRecordViewModel>() {
    val adapter = PromotionAdapter()
    /**
     * Scoped to this fragment, so promotion paging never mixes with the cash list's live data.
     */
    override fun createViewModel(): EarnRecordViewModel {
        return ViewModelProvider(this).get(EarnRecordViewModel::class.java)
    }

    override fun createRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        // No swipe-to-refresh for this list; returning null leaves reloading to loadData alone.
        return null
    }

    override fun initListener() {
        // Each page result updates the list and the adapter's end flag from the same endPage,
        // keeping both consistent.
        viewModelOrNull?.promotionLive?.observe(this, success = {
            showList(it?.list, it?.endPage)
            adapter.setEnd(it?.endPage)
        }, error = {
            showError(it)
        })
    }

    override fun loadData() {
        // pageSize and pageNo come from the base list fragment's paging state.
        viewModelOrNull?.promotionRecord(pageSize, pageNo)
    }

    override fun getAdapterOrNull(): BaseQuickAdapter<PromotionModel, out BaseViewHolder>? {
        return adapter
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MineFragmentPromotionBinding? {
        // Built from layoutInflater without attaching to the container; the passed inflater is
        // unused.
        return MineFragmentPromotionBinding.inflate(layoutInflater)
    }

    /**
     * Sets this list's empty message and background, then fixes the empty view to full width and
     * 400dp high.
     */
    override fun initEmptyView() {
        super.initEmptyView()
        emptyView?.setText("暂时还没有推广订单哦~")
        emptyView?.setImage(resources.getDrawable(R.drawable.shape_bg_white_bottom_round_12))
        emptyView?.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewUtils.dp(400)
        )
    }
}
