/*
 * Adds paging and an end-of-list background to InvitePersonAdapter's row binding, driven by the
 * endPage flag.
 */
package app.mine.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_mine.model.InvitedRecordItemModel
import com.video.mars.R

/**
 * The invitee rows of [InvitePersonAdapter], paged. Once the last page has arrived the last row
 * closes the list's card with rounded bottom corners.
 */
class InvitedRecordAdapter : InvitePersonAdapter(), LoadMoreModule {
    private var endPage = false

    fun setEndPage(endPage: Boolean) {
        this.endPage = endPage
        // The position counts header views, so the last row is headerLayoutCount + data.size - 1;
        // one header and 20 rows give 20.
        if (data.isNotEmpty()) notifyItemChanged(headerLayoutCount + data.size - 1)
    }

    override fun convert(holder: BaseViewHolder, item: InvitedRecordItemModel) {
        super.convert(holder, item)
        // Set on every bind because holders are recycled; a reused holder would otherwise keep the
        // rounded shape.
        holder.itemView.setBackgroundResource(
            if (endPage && holder.layoutPosition == headerLayoutCount + data.size - 1) R.drawable.shape_bg_white_bottom_round_12
            else R.drawable.shape_bg_white
        )
    }
}
