/*
 * Builds a fresh 24-hour platform TimePickerDialog on each show call, preset to the current hour
 * and minute, and returns itself for chaining.
 */
package app.dialog2

import android.app.Activity
import android.app.TimePickerDialog
import androidx.fragment.app.FragmentManager
import java.util.Calendar

/**
 * Picks a time of day, handed to the listener as "HH:mm"; it opens at the current time.
 */
class CustomTimePicker {

    /**
     * Read only when the user confirms a time, so setListener may be called after show; with no
     * listener the choice is dropped.
     */
    private var listener: OnTimeSelectedListener? = null

    fun show(activity: Activity?, fragmentManager: FragmentManager): CustomTimePicker {
        // A null activity shows nothing and still returns this.
        if (activity == null) {
            return this
        }
        val now = Calendar.getInstance()
        TimePickerDialog(activity, { _, hour, minute ->
            listener?.onTimeSelected(String.format("%02d:%02d", hour, minute))
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
        return this
    }

    fun setListener(listener: OnTimeSelectedListener) {
        this.listener = listener
    }

    interface OnTimeSelectedListener {
        fun onTimeSelected(time: String)
    }
}
