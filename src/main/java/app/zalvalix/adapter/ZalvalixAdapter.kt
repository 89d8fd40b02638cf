/*
 * Fills each row with a title, content and update time; holders are built from view binding and
 * expose four child views whose clicks go to the adapter's child-click listener.
 */
package app.zalvalix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.video.mars.R.layout as ZalvalixLayoutIds
import com.video.mars.R.id as ZalvalixViewIds
import app.zalvalix.databinding.ZalvalixItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_zalvalix.model.ZalvalixModel
import com.video.basic.utils.AppUtil

/**
 * One row per ZalvalixModel, with load-more paging from LoadMoreModule.
 */
class ZalvalixAdapter : BaseQuickAdapter<ZalvalixModel, BaseViewHolder>(ZalvalixLayoutIds.zalvalix_item_main), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ZalvalixModel) {
        holder.setText(ZalvalixViewIds.tvZalvalixItemTitle, item.title)
            .setText(ZalvalixViewIds.tvZalvalixItemContent, item.content)
            .setText(ZalvalixViewIds.tvZalvalixItemUpdateTime, "更新时间：${AppUtil.formatDateTime(item.updateTime)}")
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches each row itself.
        val binding = ZalvalixItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Registered on every holder creation, before the holder is returned, so taps on these
        // four ids reach any OnItemChildClickListener set on the adapter.
        addChildClickViewIds(ZalvalixViewIds.ivZalvalixItemMore, ZalvalixViewIds.ivZalvalixItemMoreClick, ZalvalixViewIds.viewTvZalvalixItemStartClick, ZalvalixViewIds.tvZalvalixItemStart)
        return BaseViewHolder(binding.root)
    }
}
