/*
 * Binds title rows and normal rows, each with its own layout. Every normal row depends on two
 * adapter-wide values that only setFocusState changes. joinState switches all normal rows at once
 * between the subtitle with a "关注解锁" button and the focus title with a "立即入群" button.
 * highlightPosition, together with the last position, marks rows that hide the divider and get the
 * rounded bottom background, and setFocusState rebinds the whole list so each row picks up the new
 * values.
 */
package home.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.home.model.PraisedEachItemModel
import app.common.image.loadCircleImage
import com.video.mars.R.color as ColorIds
import app.res.DrawableIds
import com.video.mars.R.layout as LayoutIds
import com.video.mars.R.drawable as ShapeIds
import com.video.mars.R.id as ViewIds

class PraisedAdapter:BaseMultiItemQuickAdapter<PraisedEachItemModel, BaseViewHolder>(null){

    companion object{

        /**
         * 普通类型
         */
        const val ITEM_TYPE_NORMAL = 0

        /**
         * 标题类型
         */
        const val ITEM_TYPE_TITLE = 1


        /**
         * 关注状态
         */
        private const val TYPE_UN_FOCUS = 0


        /**
         * 重置聚焦所有
         */
        private const val FOCUS_RESET_ALL = -1
    }

    init {
        addItemType(ITEM_TYPE_NORMAL,LayoutIds.home_praised_item_normal)
        addItemType(ITEM_TYPE_TITLE,LayoutIds.home_praised_item_title)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registers the join button for the adapter's child-click callback, then lets the default
        // holder be built.
        addChildClickViewIds(ViewIds.tvJoin)
        return super.onCreateDefViewHolder(parent, viewType)
    }

    private var joinState: Int = 0

    /**
     * Starts at -1, which matches no adapter position, so at first only the last row gets the
     * rounded style.
     */
    private var highlightPosition: Int = FOCUS_RESET_ALL


    override fun convert(holder: BaseViewHolder, item: PraisedEachItemModel) {
        val itemType = item.itemType
        when (itemType){

            ITEM_TYPE_TITLE ->{
                holder.setText(ViewIds.tvTitle,item.title)
            }

            ITEM_TYPE_NORMAL ->{
                //标题
                holder.setText(ViewIds.tvItemTop,item.title)

                // A non-null titleColor is parsed as a color string. A null one falls back to the
                // level-4 text color resource.
                val distributor = item.titleColor?.let {
                    Color.parseColor(it)
                }?:ContextCompat.getColor(
                    context,
                    ColorIds.color_text_level_4
                )
                holder.setTextColor(ViewIds.tvItemBottom,distributor)

                val joinView = holder.getView<AppCompatTextView>(ViewIds.tvJoin)

                //头像
                holder.getView<ImageView>(ViewIds.ivItemImg).loadCircleImage(item.groupImg,DrawableIds.icon_xb_newvideo)


                // These are adapter positions, so headers count. With three items and no header,
                // the row at position 2 is last and gets rounded.
                if (holder.adapterPosition == data.size -1 || holder.adapterPosition == highlightPosition) {

                    holder.setVisible(ViewIds.viewLine, false)
                    holder.getView<ConstraintLayout>(ViewIds.llPraisedItem).setBackgroundResource(ShapeIds.shape_bg_white_bottom_round_12)
                } else {
                    holder.setVisible(ViewIds.viewLine, true)
                    holder.getView<ConstraintLayout>(ViewIds.llPraisedItem).setBackgroundResource(ColorIds.white)
                }


                // Any joinState other than TYPE_UN_FOCUS gives the joined look. For example,
                // setFocusState(3, 1) makes every normal row show focusTitle and "立即入群", and
                // rounds the row at position 3.
                val joinText = if(joinState == TYPE_UN_FOCUS){
                    //还未聚焦  显示
                    holder.setText(ViewIds.tvItemBottom, item.subTitle)
                    joinView.setBackgroundResource(ShapeIds.shape_bg_cdcdcd_round_15)

                    "关注解锁"
                }else{
                    holder.setText(ViewIds.tvItemBottom, item.focusTitle)
                    joinView.setBackgroundResource(ShapeIds.shape_bg_00beff_008aff_round_15)
                    "立即入群"
                }
                joinView.text = joinText
            }
        }
    }

    /**
     * 更新聚焦
     * @param position Int
     * @param state Int
     */
    fun setFocusState(position:Int,state:Int){
        highlightPosition = position
        joinState = state
        notifyDataSetChanged()
    }

}
