/*
 * Binds each DetailVideoInfoModel row by handing the whole model to the VideoDynamicInfoView in
 * the item layout, and LoadMoreModule lets the list append further pages.
 */
package app.video.adapter

import com.video.mars.R.layout as LayoutIds
import app.common.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.video.model.DetailVideoInfoModel
import com.video.video.view.VideoDynamicInfoView

class DynamicInfoAdapter : BaseQuickAdapter<DetailVideoInfoModel,BaseViewHolder>(LayoutIds.video_layout_item_video_dynamic),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DetailVideoInfoModel) {
        val videoInfoView = holder.getView<VideoDynamicInfoView>(ViewIds.divVideoInfo)
        // How the individual fields are drawn is left entirely to the view's setData.
        videoInfoView.setData(item)
    }
}
