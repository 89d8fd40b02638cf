/*
 * A click listener that dismisses the given dialog fragment on any click of its view.
 */
package com.torsavio.module_mine.modules.purchase_history

import android.view.View
import androidx.fragment.app.DialogFragment

class CloseDialogClickListener(
    private val dialog: DialogFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
