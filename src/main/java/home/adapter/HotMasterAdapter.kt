/*
 * Binds a hot-master row: a circular avatar, the nickname, a profession tag and a two-line count
 * of new likes. The tag view is hidden when authProfession is null or empty.
 */
package home.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.enum_.AuthTypeEnum
import com.video.basic.model.MasterModel
import com.video.basic.utils.AppUtil
import app.common.image.loadCircleImage
import app.common2.isVisible
import com.video.mars.R.layout as LayoutIds
import com.video.mars.R.id as ViewIds

class HotMasterAdapter : BaseQuickAdapter<MasterModel, BaseViewHolder>(LayoutIds.home_item_hot_master) {
    override fun convert(holder: BaseViewHolder, item: MasterModel) {
        holder.getView<ImageView>(ViewIds.ivHeadPic)
            .loadCircleImage(item.headPic)
        // The like count goes on a second line under the "新增点赞" label.
        holder.setText(ViewIds.tvNickname, item.nickname)
            .setText(ViewIds.tvAuth, item.authProfession)
            .setText(ViewIds.tvAddLike, "新增点赞\n${AppUtil.formatNumber(item.dynamicLikeCount)}")
            .setVisible(ViewIds.tvAuth, !TextUtils.isEmpty(item.authProfession))
        val tvAuth = holder.getView<TextView>(ViewIds.tvAuth)
        // The auth-type drawable is looked up and set only when the tag is visible. A hidden tag's
        // drawable is left untouched.
        if (tvAuth.isVisible()) {
            tvAuth.setCompoundDrawablesWithIntrinsicBounds(
                AuthTypeEnum.getDrawable(context, item.authType),
                null, null, null
            )
        }
    }
}
