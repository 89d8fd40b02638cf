/*
 * Offers a fixed list of bank names in a dialog fragment and reports the picked name through a
 * listener set before it is shown.
 */
package com.torsavio.module_mine.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** 选择开户银行: a list of banks; the chosen name goes to the listener and the dialog closes. */
class BankPickerDialog : DialogFragment() {
    /**
     * May be null; the click handler uses ?., so a tap without a listener only closes the dialog.
     */
    private var listener: OnBankSelectedListener? = null

    interface OnBankSelectedListener {
        fun onBankSelected(bank: String)
    }

    fun setOnBankSelectedListener(listener: OnBankSelectedListener) {
        this.listener = listener
    }

    fun show(activity: FragmentActivity, fragmentManager: FragmentManager) {
        // Does nothing while the activity is finishing; the tag lets the shown fragment be found
        // again by name.
        if (!activity.isFinishing) show(fragmentManager, "BankPickerDialog")
    }

    /**
     * which indexes BANKS, so the reported name is exactly the row that was shown; AlertDialog
     * dismisses itself after an item tap.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("选择开户银行")
            .setItems(BANKS) { _, which -> listener?.onBankSelected(BANKS[which]) }
            .create()

    companion object {
        // The order here is the order on screen.
        private val BANKS = arrayOf(
            "中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行",
            "中国邮政储蓄银行", "招商银行", "浦发银行", "中信银行", "中国光大银行",
            "华夏银行", "中国民生银行", "广发银行", "平安银行", "兴业银行"
        )
    }
}
