/*
 * Closes the given dialog, even after its host's state has been saved, when a view is clicked.
 */
package com.torsavio.module_mine.modules.member_center

import android.view.View

import androidx.fragment.app.DialogFragment

class CloseDialogClickListener(private val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
