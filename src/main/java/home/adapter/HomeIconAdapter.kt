/*
 * Binds one home icon cell from a HomeIconModel: the image loaded from its URL, the title text,
 * and a new badge shown only when isNew is true.
 */
package home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.home.model.HomeIconModel
import app.common.image.loadImage
import com.video.mars.R.layout as LayoutIds
import com.video.mars.R.id as ViewIds

class HomeIconAdapter: BaseQuickAdapter<HomeIconModel, BaseViewHolder>(LayoutIds.home_item_icon) {

    override fun convert(holder: BaseViewHolder, item: HomeIconModel) {
        holder.getView<ImageView>(ViewIds.ivIcon).loadImage(item.imageUrl)
        holder.setText(ViewIds.tvIconText, item.title)
        holder.setVisible(ViewIds.ivNewIcon, item.isNew)
    }
}
