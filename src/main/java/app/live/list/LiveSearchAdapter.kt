/*
 * Binds LiveInfoModel rows for a load-more search list: an avatar, a nickname with an
 * authentication badge, a profession line, a collapsible self-description and an action button.
 * One label, picked by buttonState, is shared by the buttons of all rows. Clicks on the button and
 * on the expand icon reach the adapter's child-click listener.
 */
package app.live.list

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.common.image.ImageLoader
import app.res3.AppResourceIds
import com.video.mars.R.layout as LayoutIds
import app.res3.ViewIds
import app.live.binding.LiveItemSearchVideoBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.model.LiveInfoModel
import com.chad.library.adapter.base.module.LoadMoreModule

class LiveSearchAdapter :
    BaseQuickAdapter<LiveInfoModel, BaseViewHolder>(LayoutIds.live_item_search_video),
    LoadMoreModule {
    private var buttonState = 0

    /**
     * This does not refresh rows that are already bound. A row shows the new label only when
     * convert runs for it again.
     */
    fun setButtonState(state: Int) {
        buttonState = state
    }

    /**
     * State 1 gives 更换. Any other value, including the initial 0, gives 添加.
     */
    val buttonText: String
        get() = if (buttonState == 1) "更换" else "添加"

    override fun convert(holder: BaseViewHolder, item: LiveInfoModel) {
        ImageLoader.loadImage(item.headPic, holder.getView(ViewIds.ivHeader))
        holder.getView<TextView>(ViewIds.tvSelfDesc).isSingleLine = !item.isOpenDisplay
        // The expand icon is set on every bind and points up only for an expanded item, which is
        // also the only case where the description wraps.
        holder.getView<ImageView>(ViewIds.ivDownUp)
            .setImageResource(if (item.isOpenDisplay) AppResourceIds.ic_up else AppResourceIds.ic_dw)

        val tvNickname = holder.getView<TextView>(ViewIds.tvNickname)
        // Only the end drawable is set. A null icon clears a badge left over from a recycled row.
        tvNickname.setCompoundDrawablesWithIntrinsicBounds(
            null, null, getAuthIcon(item.authType), null
        )
        holder.setText(ViewIds.tvNickname, item.nickname)
            .setText(ViewIds.tvApprove, "认证：" + item.authProfessionDesc)
            .setText(ViewIds.tvSelfDesc, "个人自述：" + item.selfDesc)
            .setText(ViewIds.tvAdd, buttonText)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            LiveItemSearchVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        addChildClickViewIds(ViewIds.tvAdd, ViewIds.ivDownUp)
        return BaseViewHolder(binding.root)
    }

    /**
     * 根据认证类型返回对应图标，没有对应类型时返回 null
     */
    private fun getAuthIcon(type: Int): Drawable? {
        // Types 1 to 4 each map to an icon. Any other type, such as 5, becomes -1, so no drawable
        // is looked up.
        val resImgResId: Int
        when (type) {
            1 -> resImgResId = AppResourceIds.ic_mb
            2 -> resImgResId = AppResourceIds.ic_hs
            3 -> resImgResId = AppResourceIds.ic_hu
            4 -> resImgResId = AppResourceIds.ic_la
            else -> resImgResId = -1
        }
        return if (resImgResId == -1) {
            null
        } else ContextCompat.getDrawable(context, resImgResId)
    }
}
