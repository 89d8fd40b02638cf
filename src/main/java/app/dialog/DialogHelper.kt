/*
 * Locks a DialogFragment's dialog against dismissal by the user: touches outside it are ignored
 * and the back key is consumed. The safe calls do nothing if the fragment has not created its
 * dialog yet.
 */
package app.dialog

import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

object DialogHelper {
    fun configureDialog(dialogFragment: DialogFragment) {
        dialogFragment.dialog?.setCanceledOnTouchOutside(false)
        // 拦截返回键，弹窗不能通过返回键关闭
        dialogFragment.dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }
}
