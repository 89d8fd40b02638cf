/*
 * Shows a bottom-aligned picker dialog whose wheel lists DayConditionItem entries and reports the
 * confirmed entry to a ConditionSelectListener. The listener is stored before the dialog is built.
 * The view callback then looks up the wheel, wires the cancel and confirm buttons and loads the
 * data, in that order, so the wheel field is set before setData uses it. The wheel renders each
 * entry through ConditionFormatter. Confirming dismisses the dialog and then hands the selected
 * entry to the listener.
 */
package app.dialog2

import android.view.Gravity
import com.video.mars.R
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.common2.LogUtil
import app.dialog.DialogViewListener
import com.video.mars.R.id as IdRes
import com.video.mars.R.layout as LayoutRes
import com.github.gzuliyujiang.wheelview.contract.TextFormatter
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.video.basic.dialog.MarsCommonDialog

class ConditionSelectDialog {

    private var wheelView: WheelView? = null

    private var listener: ConditionSelectListener? = null

    fun showPicker(
        fragmentManager: FragmentManager,
        conditions: ArrayList<DayConditionItem>?,
        listener: ConditionSelectListener
    ): ConditionSelectDialog {
        setListener(listener)

        MarsCommonDialog.Builder()
            .setGravity(Gravity.BOTTOM)
            .setWindowAnimations(R.style.BottomDialogAnimation)
            .setLayoutId(LayoutRes.dialog_picker)
            .setFragmentManager(fragmentManager)
            .setViewListener(object : DialogViewListener {

                override fun onDialogViewAction(view: View?, dialog: DialogFragment) {
                    // If the layout has no wvSelect view, the field stays null, and both setData
                    // and notifySelected then do nothing.
                    initView(view)
                    bindButtons(view, dialog)
                    setData(conditions)
                }
            })
            .show()

        return this
    }

    private fun initView(view: View?) {
        wheelView = view?.findViewById(IdRes.wvSelect)
        LogUtil.logError(msg = "initView wvSelector $wheelView")
        wheelView?.setFormatter(ConditionFormatter)
    }

    private fun bindButtons(view: View?, dialog: DialogFragment) {
        // 取消
        view?.findViewById<TextView>(IdRes.tvCancel)?.setOnClickListener(CancelClickListener(dialog))

        // 确定
        view?.findViewById<TextView>(IdRes.tvSure)?.setOnClickListener {
            dialog.dismiss()
            notifySelected()
        }
    }

    /**
     * Passes the raw backCondition first and then the whole item; a non-null current item that is
     * not a DayConditionItem makes the cast throw ClassCastException.
     */
    private fun notifySelected() {
        wheelView?.let {
            val currentItem: Any? = wheelView!!.currentItem
            if (null != currentItem) {
                currentItem as DayConditionItem
                listener?.onRawItemSelected(currentItem.backCondition)
                listener?.onItemSelected(currentItem)
            }
        }
    }

    private fun setData(conditions: ArrayList<DayConditionItem>?) {
        LogUtil.logError(msg = "setData wvSelector $wheelView")
        wheelView?.setData(conditions)
    }

    fun setListener(listener: ConditionSelectListener) {
        this.listener = listener
    }

    class CancelClickListener(private val dialog: DialogFragment): View.OnClickListener {
        override fun onClick(p0: View?) {
            dialog.dismiss()
        }
    }

    interface ConditionSelectListener {
        fun onRawItemSelected(condition: Any?)
        /**
         * Has an empty default body, so implementers only need to provide onRawItemSelected.
         */
        fun onItemSelected(conditionModel: DayConditionItem?) { }
    }

    object ConditionFormatter: TextFormatter {
        /**
         * Shows only showText; the wheel's data must hold DayConditionItem entries, or this cast
         * throws.
         */
        override fun formatItem(it: Any): String {
            return (it as DayConditionItem).showText
        }
    }

}
