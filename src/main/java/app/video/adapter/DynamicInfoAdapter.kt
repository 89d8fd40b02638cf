package app.video.adapter

import com.video.mars.R.layout as LayoutIds
import app.common.res.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.video.model.DetailVideoInfoModel
import com.video.video.view.VideoDynamicInfoView

class DynamicInfoAdapter : f.c.a.c.a.a<DetailVideoInfoModel,BaseViewHolder>(LayoutIds.video_layout_item_video_dynamic),
    f.c.a.c.a.g.d_2 {

    /**
     * All drawing of a dynamic's details is left to VideoDynamicInfoView; this adapter only hands
     * it the model.
     */
    override fun a(holder: BaseViewHolder, item: DetailVideoInfoModel) {
        val videoInfoView = holder.getView<VideoDynamicInfoView>(ViewIds.divVideoInfo)
        videoInfoView.setData(item)
    }
}
