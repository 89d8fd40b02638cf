/*
 * Shows a horizontal list of membership SKUs and tracks which one is selected. setDataSource loads
 * the list and takes the first item with recommendStatus 1, or the first item, as both the default
 * and the current choice. A tap or scrollToDefaultSku goes through selectSku, which moves the
 * flag, refreshes the commission label and tells the host. Purchase and share taps reach the host
 * through single-slot listeners, while the compare and exchange buttons route through Scheme.
 */
package com.torsavio.module_mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.video.mars.R
import app.mine.adapter.MemberSkuAdapter
import app.mine.databinding.MemberVipSkuBinding
import com.torsavio.module_mine.model.MemberCenterModel
import com.torsavio.module_mine.model.MemberSkuModel
import com.video.basic.global.Scheme
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class MemberSkuView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet), OnItemClickListener {
    /**
     * 默认推荐sku
     */
    private var defaultSkuPosition = 0
    /**
     * Inflated and attached to this view in init, so the null-safe calls below never find it null
     * after construction.
     */
    private var binding: MemberVipSkuBinding? = null

    /**
     * 当前选中sku
     */
    private var currentSkuPosition: Int = 0

    /**
     * Created on first access, which happens in init when the click listener is attached.
     */
    private val skuAdapter by lazy {
        MemberSkuAdapter()
    }

    init {
        binding = MemberVipSkuBinding.inflate(LayoutInflater.from(context), this, true)
        // 条目点击监听
        skuAdapter.setOnItemClickListener(this)
        binding?.run {
            skuGroup.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            skuGroup.adapter = skuAdapter
            rightCompare.setOnClickListener { openEquityContrast() }
            buyNow.setOnClickListener { notifyBuyVip() }
            vipExchange.setOnClickListener { openVipExchange() }
            shareEarn.setOnClickListener { notifyShareEarn() }
            // The share button and the commission label both fire the same share callback.
            brokerageAmount.setOnClickListener { notifyShareEarn() }
        }
    }


    /**
     * 获取当前选中sku
     */
    fun getCurrentSkuModel(): MemberSkuModel? {
        // An empty list gives null; otherwise the index set by setDataSource or selectSku is read
        // directly.
        return if (skuAdapter.data.isNullOrEmpty()) null else skuAdapter.data[currentSkuPosition]
    }

    /**
     * 获取默认推荐sku
     */
    fun getDefaultSkuModel(): MemberSkuModel? {
        return if (skuAdapter.data.isNullOrEmpty()) null else skuAdapter.data[defaultSkuPosition]
    }

    /**
     * 权益对比
     */
    private fun openEquityContrast() {
        Scheme.getInstance().apply {
            setRoute("/mine/EquityContrastActivity")
        }.navigateForResult()
    }

    /**
     * 立即开通
     */
    private fun notifyBuyVip() {
        buyVipListener?.onBuyVip()
    }

    /**
     * 会员兑换
     */
    private fun openVipExchange() {
        Scheme.getInstance().apply {
            setRoute("/mine/VipExchangeActivity")
        }.navigateForResult()
    }

    private fun notifyShareEarn() {
        shareEarnListener?.onShareEarn()
    }

    /**
     * Every tap, including one on the item already selected, reselects it and fires the listener
     * again.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectSku(position)
    }

    /**
     * recommendStatus doubles as the selection flag: it is cleared on every item and set to 1 on
     * the chosen one, then the whole list is redrawn. After a tap, findRecommendedIndex on the
     * same list returns the selected item.
     */
    private fun selectSku(position: Int) {
        skuAdapter.data.forEach {
            it.recommendStatus = 0
        }
        val item = skuAdapter.getItem(position).apply {
            recommendStatus = 1
            currentSkuPosition = position
            skuAdapter.notifyDataSetChanged()
        }
        setShareEarnAmount(item)
        skuSelectListener?.onSkuSelected(item)
    }

    /**
     * 设置分享赚钱金额
     */
    private fun setShareEarnAmount(t: MemberSkuModel?) {
        // A null model and a zero commission both clear the label.
        if ((t?.commissionPrice ?: 0) == 0) {
            binding?.brokerageAmount?.text = ""
        } else {
            // commissionPrice is divided by 100 as a float, so 1990 shows as "19.9" and 2000 as
            // "20.0" inside the mine_rmb_format string.
            val amount = (t!!.commissionPrice.toFloat() / 100).toString()
            binding?.brokerageAmount?.text = context.getString(R.string.mine_rmb_format, amount)
        }
    }

    /**
     * Unlike setDataSource, this rewrites the recommendStatus flags, because it goes through
     * selectSku.
     */
    fun scrollToDefaultSku() {
        binding?.skuGroup?.scrollToPosition(defaultSkuPosition)
        selectSku(defaultSkuPosition)
    }

    fun setDataSource(it: MemberCenterModel?) {
        // A null model leaves the current list and positions unchanged. The recommendStatus flags
        // are not rewritten here, so only a later selection moves them.
        it?.apply {
            // 填充sku列表
            skuAdapter.setList(it.itemList)
            defaultSkuPosition = findRecommendedIndex(it.itemList)
            binding?.skuGroup?.scrollToPosition(defaultSkuPosition)
            currentSkuPosition = defaultSkuPosition
            // With no SKUs there is nothing to select; otherwise the index is valid because
            // findRecommendedIndex returns 0 or a found index.
            val model = this.itemList?.getOrNull(defaultSkuPosition) ?: return
            setShareEarnAmount(model)
            skuSelectListener?.onSkuSelected(model)
        }
    }

    /**
     * 立即开通文字
     */
    fun setBuyButtonText(text: String?) {
        binding?.buyNow?.text = text
    }

    /**
     * 找到推荐sku
     */
    fun findRecommendedIndex(list: List<MemberSkuModel>?): Int {
        list?.forEachIndexed { index, memberSkuModel ->
            if (memberSkuModel.recommendStatus == 1) {
                return index
            }
        }
        return 0
    }

    interface BuyVipListener {
        fun onBuyVip()
    }

    interface ShareEarnListener {
        fun onShareEarn()
    }

    interface SkuSelectListener {
        fun onSkuSelected(memberSkuModel: MemberSkuModel)
    }

    /**
     * Each slot holds one listener, and setting it again replaces the old one. Until a listener is
     * set, the matching tap or selection is dropped.
     */
    private var buyVipListener: BuyVipListener? = null
    private var shareEarnListener: ShareEarnListener? = null
    private var skuSelectListener: SkuSelectListener? = null

    fun setOnClickBuyVipListener(buyVipListener: BuyVipListener) {
        this.buyVipListener = buyVipListener
    }

    fun setOnClickShareEarnListener(shareEarnListener: ShareEarnListener) {
        this.shareEarnListener = shareEarnListener
    }

    fun setOnSkuSelectListener(skuListener: SkuSelectListener) {
        this.skuSelectListener = skuListener
    }
}
