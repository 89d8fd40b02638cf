/*
 * Binds each invited-record row: loads the head picture as a circular image, then sets the
 * nickname and the creation time formatted by AppUtil. The class is open, so subclasses can
 * override convert.
 */
package app.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_mine.model.InvitedRecordItemModel
import com.video.basic.utils.AppUtil
import app.common.image.loadCircleImage
import com.video.mars.R.layout as LayoutResources
import app.res4.ResourceIds

open class InvitePersonAdapter : BaseQuickAdapter<InvitedRecordItemModel, BaseViewHolder>
    (LayoutResources.mine_item_invite) {

    override fun convert(holder: BaseViewHolder, item: InvitedRecordItemModel) {
        holder.getView<ImageView>(ResourceIds.ivHeader).loadCircleImage(item.headPic)
        holder.setText(ResourceIds.tvNikeName, item.nickname)
            .setText(ResourceIds.tvTime, AppUtil.formatDateTime(item.createTime))
    }
}
