/*
 * Click handler that dismisses the dialog fragment it was given, whatever view was clicked.
 */
package com.torsavio.module_live.module.live_record

import android.view.View
import androidx.fragment.app.DialogFragment

// 取消按钮的点击事件
class DismissClickListener(val dialog: DialogFragment)  : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
