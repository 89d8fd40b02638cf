/*
 * Fills a master row from a RankMasterModel: name, profession, works and like counts, round avatar
 * and auth-type icon.
 */
package app.rank.adapter

import android.content.Context
import android.widget.ImageView
import app.common.image.loadCircleImage
import app.resource.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.rank.model.RankMasterModel
import com.torsavio.rank.model.SearchResultModel
import com.video.basic.enum_.AuthTypeEnum
import com.video.basic.utils.AppUtil

// 公共绑定专家垂直列表的item
class RankMasterBinder {
    fun bindMaster(holder: BaseViewHolder, item: RankMasterModel, context: Context) {
        holder.setText(ViewIds.tvNikeName, item.nickname)
            .setText(ViewIds.tvLocation, item.authProfession)
            .setText(ViewIds.tvProductionCount, AppUtil.formatNumber(item.dynamicCount))
            .setText(ViewIds.tvLikeCount, AppUtil.formatNumber(item.dynamicLikeCount))
        // For a SearchResultModel, the label and the like count set just above are replaced with
        // totalLike, so this line must follow that chain; other models leave the label untouched.
        if (item is SearchResultModel) holder.setText(ViewIds.tvLikeCountText, "点赞总量：").setText(ViewIds.tvLikeCount, AppUtil.formatNumber(item.totalLike))
        val headView = holder.getView<ImageView>(ViewIds.ivHeader)
        val authTypeView = holder.getView<ImageView>(ViewIds.ivNikeNameTips)
        headView.loadCircleImage(item.headPic)
        AuthTypeEnum.bindIcon(context, item.authType, authTypeView)
    }
}
