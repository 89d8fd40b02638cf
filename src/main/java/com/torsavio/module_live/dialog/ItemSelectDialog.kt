/*
 * Shows a system list dialog of monitor packages and passes the tapped package to the caller's
 * listener; count only appears in the title.
 */
package com.torsavio.module_live.dialog

import android.app.Activity
import android.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.torsavio.module_live.model.ItemBuyMonitorCountModel
import com.video.basic.utils.AppUtil

/**
 * Lists the minute-level monitor packages (title and price) with the chances left in the title;
 * tapping one hands it to the listener.
 */
class ItemSelectDialog {

    fun show(
        list: List<ItemBuyMonitorCountModel>,
        activity: Activity?,
        fragmentManager: FragmentManager,
        count: Int,
        listener: OnItemSelectListener
    ) {
        // With no activity or no packages nothing is shown and the listener is never called.
        if (activity == null || list.isEmpty()) {
            return
        }
        // Prices are in cents: an itemDiscountPrice of 990 becomes 9.9 before formatMoney formats
        // it.
        val labels = list.map { "${it.itemTitle}  ￥${AppUtil.formatMoney(it.itemDiscountPrice / 100.0)}" }
        // which is the tapped row's index, and labels keeps the order of list, so list[which] is
        // the package that was tapped; AlertDialog closes itself after an item tap.
        AlertDialog.Builder(activity)
            .setTitle("购买分钟级监测（剩余${count}次）")
            .setItems(labels.toTypedArray()) { _, which -> listener.onItemSelect(list[which]) }
            .setNegativeButton("取消", null)
            .show()
    }

    interface OnItemSelectListener {
        fun onItemSelect(itemBuyMonitorCountModel: ItemBuyMonitorCountModel)
    }
}
