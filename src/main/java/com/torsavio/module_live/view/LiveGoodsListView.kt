/*
 * Shows a live-stream goods list, and hides the whole view when the list is empty. setGoods checks
 * the VIP state on every call. A VIP sees every item and the view-more text, which calls
 * viewMoreCallBack when clicked. Other users see only the first item, plus one blurred image when
 * there are at least two items and a second when there are at least three.
 */
package com.torsavio.module_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.UserInfoManager
import app.common2.setVisible
import app.live.binding.GoodsListBinding
import app.live.list.GoodsAdapter
import com.torsavio.module_live.model.LiveDetailItemGoodsModel

/**
 * 直播详情商品列表
 */
class LiveGoodsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val goodsAdapter = GoodsAdapter()

    private var binding: GoodsListBinding? = GoodsListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called only from the view-more text, which is shown only to VIP users.
     */
    var viewMoreCallBack: OnViewMoreListener? = null

    init {
        initViews()
    }

    private fun initViews() {
        binding?.goodsRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.goodsRecyclerView?.adapter = goodsAdapter

        binding?.viewMoreText?.setOnClickListener {
            viewMoreCallBack?.onViewMore()
        }
    }

    fun setGoods(list: List<LiveDetailItemGoodsModel>) {
        if (list.isEmpty()) {
            setVisible(false)
            return
        }
        setVisible(true)

        val vip = UserInfoManager.isVip()

        binding?.viewMoreText?.setVisible(vip)

        if (!vip) {
            // The empty-list return above guarantees at least one item, so subList(0, 1) always
            // has an element.
            goodsAdapter.setList(list.subList(0, 1))
            goodsAdapter.notifyDataSetChanged()
            binding?.firstBlurImage?.setVisible(list.size > 1)
            binding?.secondBlurImage?.setVisible(list.size > 2)
        } else {
            goodsAdapter.setList(list)
            goodsAdapter.notifyDataSetChanged()
            // Both blurred images are hidden for VIP users, since every item is listed.
            binding?.firstBlurImage?.setVisible(false)
            binding?.secondBlurImage?.setVisible(false)
        }
    }

    interface OnViewMoreListener {
        fun onViewMore()
    }
}
