/*
 * Single-choice list of condition names; only the row whose adapter position equals
 * selectedPosition is drawn as selected.
 */
package app.video.core.adapter

import android.widget.TextView
import com.video.mars.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.model.ConditionSelectModel

class ConditionSelectAdapter : BaseQuickAdapter<ConditionSelectModel, BaseViewHolder>(R.layout.item_condition_select, null) {
    /**
     * Starts at the first row; after it changes, the affected rows must be rebound before the new
     * selection shows.
     */
    var selectedPosition: Int = 0


    override fun convert(holder: BaseViewHolder, item: ConditionSelectModel) {
        val tvTitle: TextView = holder.getView(R.id.tvTitle)
        tvTitle.text = item.name
        tvTitle.isSelected = selectedPosition == holder.adapterPosition

    }
}
