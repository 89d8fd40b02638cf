/*
 * Fills a search-result row with name, profession, an auth line, a round avatar and the auth-type
 * icon.
 */
package app.rank.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import app.common.image.loadCircleImage
import app.resource.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.rank.model.SearchResultModel
import com.video.basic.enum_.AuthTypeEnum

// 搜索结果的绑定器
class SearchResultBinder {
    fun bindSearchResult(holder: BaseViewHolder, item: SearchResultModel, context: Context) {
        holder.setText(ViewIds.tvNikeName, item.nickname)
            .setText(ViewIds.tvLocation, item.authProfession)
            .setText(ViewIds.tvAuthInfo, if (TextUtils.isEmpty(item.auth)) "认证：暂无" else "认证：${item.auth}")
        val headView = holder.getView<ImageView>(ViewIds.ivHeader)
        val authTypeView = holder.getView<ImageView>(ViewIds.ivNikeNameTips)
        headView.loadCircleImage(item.headPic)
        AuthTypeEnum.bindIcon(context, item.authType, authTypeView)
    }
}
