/*
 * Binds each VideoCourseModel into an item_video_course row and sets only its title.
 * LoadMoreModule adds the library's load-more support to the list.
 */
package com.video.mars.module.business.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.mars.R

class VideoCourseAdapter : BaseQuickAdapter<VideoCourseModel, BaseViewHolder>(R.layout.item_video_course), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: VideoCourseModel) {
        holder.setText(R.id.tvTitle, item.title)
    }
}
