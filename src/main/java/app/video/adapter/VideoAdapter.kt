/*
 * Binds each video-account card: name, status label, avatar, and five counters each paired with a
 * trend value, plus a locked cover that is hidden once the user is logged in. Status text, colour
 * and icon come from setStatusText, and counters go through bindTrend to bindVideoNumberStatus.
 * Holders are inflated through VideoItemBinding, with child clicks registered for the status
 * label, the back-online label and the delete button so the host can react to them.
 */
package app.video.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.common.UserInfoManager
import app.common2.bindVideoNumberStatus
import app.common.image.loadCircleImage
import com.video.mars.R.color as ColorIds
import app.common.res.DrawableIds
import com.video.mars.R.layout as LayoutIds
import com.video.mars.R.string as StringIds
import app.common.res.ViewIds
import app.video.binding.VideoItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.enum_.VideoStatus
import com.video.basic.utils.AppUtil
import com.video.basic.view.MultiLineTextView
import com.video.video.model.VideoInfoModel

class VideoAdapter : BaseQuickAdapter<VideoInfoModel, BaseViewHolder>(LayoutIds.video_layout_item_video),
    LoadMoreModule {
    /**
     * Maps model.status to label text, colour and left icon. DELETED or any unlisted status leaves
     * text null and colour 0, which clears the text but keeps whatever text colour the recycled
     * view already had.
     */
    fun setStatusText(view : TextView,model : VideoInfoModel){
        var text : String? = null
        var color = 0
        var drawableLeft : Drawable? = null
        when(model.status){
            VideoStatus.DELETED.value ->{
                text = null
            }
            VideoStatus.IN_HAND.value ->{
                text = VideoStatus.IN_HAND.desc
                color = ColorIds.color_00CC65
                // Only the IN_HAND state gets the refresh icon; every other branch leaves
                // drawableLeft null.
                drawableLeft =  context.getDrawable(DrawableIds.ic_refresh)
            }
            VideoStatus.IN_MONITORING.value ->{
                text = VideoStatus.IN_MONITORING.desc
                color = ColorIds.color_008AFF
            }
            VideoStatus.OUT_OF_DATE.value ->{
                // The string resource is a format pattern, filled with the formatted updateTime.
                text = context.resources.getString(StringIds.video_update_data_lable).format(AppUtil.formatDateTime(model.updateTime))
                color = ColorIds.color_text_level_4
            }
        }
        view.text =text
        // 没有对应颜色的状态不设置文字颜色
        if (color != 0) {
            view.setTextColor(context.resources.getColor(color))
        }
        // Called on every bind, so a null drawableLeft removes an icon left over from an earlier
        // binding of this view.
        view.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,null,null)
    }

    override fun convert(holder: BaseViewHolder, item: VideoInfoModel) {
        // The locked cover image is hidden once the user is logged in, and the back-online label
        // only shows for an offline (isOutOfDate) status.
        holder.setText(ViewIds.tvVideoName ,item.nickname)
            .setGone(ViewIds.tvBackOnline,!VideoStatus.isOutOfDate(item.status))
            .setImageResource(ViewIds.ivCover, DrawableIds.li_ps_sl)
            .setGone(ViewIds.ivCover,UserInfoManager.isLoggedIn())//未登录
        //视频号状态
        setStatusText(holder.getView(ViewIds.tvVideoState),item)
        //头像
        holder.getView<ImageView>(ViewIds.ivVideoHeader).loadCircleImage(item.headPic)
        //粉丝数量
        bindTrend(holder.getView(ViewIds.mtvFansNumber),item.followerTotalCount,item.channelsFollowerCountTrend,item.status)
        //播放次数
        bindTrend(holder.getView(ViewIds.mtvPlayTime),item.dynamicTotalReadCount,item.channelsReadCountTrend,item.status)
        //点赞次数
        bindTrend(holder.getView(ViewIds.mtvLikeNumber),item.dynamicTotalLikeCount,item.channelsLikeCountTrend,item.status)
        //评论次数
        bindTrend(holder.getView(ViewIds.mtvRemarkNumber),item.dynamicTotalCommentCount,item.channelsCommentCountTrend,item.status)
        //分享次数
        bindTrend(holder.getView(ViewIds.mtvShareNumber),item.dynamicTotalForwardCount,item.channelsForwardCountTrend,item.status)
    }
    /**
     * Passes count, trend and status straight through, leaving how the number and trend are shown
     * to bindVideoNumberStatus.
     */
    fun bindTrend(view : MultiLineTextView ,count : Int, trend : Int, status : Int){
        return view.bindVideoNumberStatus(count, status = status, trend = trend)
    }

    /**
     * Inflates through VideoItemBinding with attachToParent set to false, because the RecyclerView
     * attaches the row itself; the layout id given to the constructor is not used here.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val inflate = VideoItemBinding.inflate(layoutInflater, parent, false)
        addChildClickViewIds(ViewIds.tvVideoState, ViewIds.tvBackOnline, ViewIds.ivDeleteVideo)
        //获取实际的顶层View
        return BaseViewHolder(inflate.root)
    }
}
