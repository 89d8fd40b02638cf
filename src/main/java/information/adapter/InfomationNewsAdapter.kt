/*
 * Binds a paged news list in which items with and without an image use separate layouts. The
 * holder's view type decides whether the cover image is loaded. Both known types then get the
 * title and the source time text.
 */
package information.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.infomation.model.InfomationNewsModel
import com.chad.library.adapter.base.module.LoadMoreModule
import app.common.image.loadImage
import com.video.mars.R.layout as LayoutIds
import com.video.mars.R.id as ViewIds

class InfomationNewsAdapter : BaseMultiItemQuickAdapter<InfomationNewsModel, BaseViewHolder>(null), LoadMoreModule {
    init {
        addItemType(InfomationNewsModel.news_no_image, LayoutIds.information_item_news_no_image)
        addItemType(InfomationNewsModel.news_image, LayoutIds.information_item_news_image)
    }

    override fun convert(holder: BaseViewHolder, item: InfomationNewsModel) {
        // Any view type other than the two registered ones returns before the title and time are
        // set.
        when (holder.itemViewType){
            InfomationNewsModel.news_image -> {
                holder.getView<ImageView>(ViewIds.news_imageview).loadImage(item.coverPicUrl)
            }
            InfomationNewsModel.news_no_image -> {

            }
            else -> return
        }
        holder.setText(ViewIds.news_main_title, item.title)
        holder.setText(ViewIds.news_create_time, item.sourceTimeString())
    }
}
