/*
 * Click listener that dismisses the given dialog fragment whenever the view it is set on is
 * clicked.
 */
package com.torsavio.module_mine.modules.purchase_history

import android.view.View
import androidx.fragment.app.DialogFragment

class CloseClickListener(val fragment: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
