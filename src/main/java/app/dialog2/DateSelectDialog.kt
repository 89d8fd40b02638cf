/*
 * Shows a bottom dialog holding a date wheel layout and, on confirm, sends the chosen date to an
 * OnDateSelectedListener as a year-month-day string. show inflates and keeps the binding, and the
 * view callback wires the cancel and confirm buttons. The listener is read only when confirm is
 * tapped, so setListener can be called before or after show.
 */
package app.dialog2

import android.app.Activity
import com.video.mars.R
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.DialogDateSelectBinding
import app.dialog.DialogViewListener
import com.video.basic.dialog.MarsCommonDialog

class DateSelectDialog() {

    private var binding: DialogDateSelectBinding? = null

    private var listener: OnDateSelectedListener? = null

    fun show(
        activity: Activity?,
        fragmentManager: FragmentManager
    ): DateSelectDialog {
        val dialogBinding = DialogDateSelectBinding.inflate(
            LayoutInflater.from(activity),
            activity?.window?.findViewById(android.R.id.content),
            false
        )
        binding = dialogBinding

        val builder = MarsCommonDialog.Builder()
            .setFullScreen(false)
            .setFragmentManager(fragmentManager)
            .setContentView(dialogBinding.root)
            .setGravity(Gravity.BOTTOM)
            .setWindowAnimations(R.style.BottomDialogAnimation)
            .setViewListener(object : DialogViewListener {

                override fun onDialogViewAction(view: View?, dialog: DialogFragment) {
                    bindClicks(dialogBinding, dialog)
                }
            })

        builder.show()

        return this
    }

    /**
     * The tvButton parameter is the whole dialog binding, not a single button.
     */
    private fun bindClicks(tvButton: DialogDateSelectBinding, dialog: DialogFragment) {
        tvButton.tvCancel.setOnClickListener(DismissClickListener(dialog))
        tvButton.tvSure.setOnClickListener {
            submitDate(dialog)
        }
    }

    private fun submitDate(dialog: DialogFragment) {
        dialog.dismiss()

        // A missing binding or wheel value falls back to 0.
        val year = binding?.dateWheelLayout?.selectedYear ?: 0
        val month = binding?.dateWheelLayout?.selectedMonth ?: 0
        val day = binding?.dateWheelLayout?.selectedDay ?: 0

        // With no listener nothing is built. Month and day below 10 get a leading zero, but the
        // year is not padded, so year 5, month 3 and day 7 give 5-03-07, and all zeros give
        // 0-00-00.
        listener?.apply {
            val timeStr = StringBuilder()
                .append(year)
                .append("-")
                .run {
                    if (month < 10) {
                        append("0")
                    }
                    this
                }
                .append(month)
                .append("-")
                .run {
                    if (day < 10) {
                        append("0")
                    }
                    this
                }
                .append(day)
                .toString()

            onDateSelected(timeStr)
        }
    }

    /**
     * Dismisses the dialog without notifying the listener.
     */
    class DismissClickListener(private val dialog: DialogFragment): View.OnClickListener {
        override fun onClick(p0: View?) {
            dialog.dismiss()
        }
    }

    fun setListener(listener: OnDateSelectedListener) {
        this.listener = listener
    }

    interface OnDateSelectedListener {
        fun onDateSelected(date: String)
    }

}
