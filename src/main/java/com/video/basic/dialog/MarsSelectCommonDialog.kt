/*
 * Shows a two-button confirm dialog built from dialog_select and runs a caller callback for the
 * button pressed. The helper configures and shows a MarsCommonDialog through its Builder in one
 * call. SelectViewBinder runs as the view listener once the view exists, fills the texts and wires
 * both buttons to run their callback and then close the dialog through the same Builder.
 */
package com.video.basic.dialog

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.video.mars.R.id as Ids
import com.video.mars.R.layout as Layouts
import app.common2.setVisible
import app.dialog.DialogViewListener

class MarsSelectCommonDialog {
    companion object {
        /**
         * Returns the Builder that has already shown the dialog, so the caller can close it with
         * dismiss. The cancel label, OK label and cancel-button visibility have defaults, while
         * method is required.
         */
        fun showRecommendSelectDialog(
            titles: String,
            supportFragmentManager: FragmentManager,
            strCancel: String = "取消",
            strOk: String = "确定",
            showCancel: Boolean = true,
            desc: String? = null,
            cancel: () -> Unit = {},
            method: () -> Unit
        ): MarsCommonDialog.Builder {
            val builder = MarsCommonDialog.Builder()
            builder.setLayoutId(Layouts.dialog_select)
            builder.setFullScreen(false)
            builder.setFragmentManager(supportFragmentManager)
            val showRecommendSelectDialog =
                builder.setViewListener(
                    SelectViewBinder(
                        titles,
                        strCancel,
                        strOk,
                        showCancel,
                        desc,
                        cancel,
                        builder,
                        method
                    )
                )
                    .show()
            return showRecommendSelectDialog
        }

        class SelectViewBinder(
            private val titles: String,
            private val strCancel: String,
            private val strOk: String,
            private val showCancel: Boolean,
            private val desc: String?,
            private val cancel: () -> Unit,
            private val builder: MarsCommonDialog.Builder,
            private val method: () -> Unit
        ) :
            DialogViewListener {
            /**
             * Every lookup is null-safe, so an id missing from the layout is skipped rather than
             * causing a failure.
             */
            override fun onDialogViewAction(view: View?, dialog: DialogFragment) {
                val tvTitle = view?.findViewById<TextView>(Ids.tvTitle)
                val tvDesc = view?.findViewById<TextView>(Ids.tvDesc)
                val tvCancel = view?.findViewById<TextView>(Ids.tvCancel)
                val tvSure = view?.findViewById<TextView>(Ids.tvSure)
                tvTitle?.setText(titles)
                tvCancel?.setText(strCancel)
                tvSure?.setText(strOk)

                tvCancel?.setVisible(showCancel)

                // The description is shown only when it is non-empty; otherwise tvDesc keeps the
                // visibility it has in the layout.
                if (!TextUtils.isEmpty(desc)) {
                    tvDesc?.setVisible(true)
                    tvDesc?.setText(desc)
                }
                //点击取消按钮回调
                tvCancel?.setOnClickListener(object : View.OnClickListener {
                    // The callback runs first, then the dismiss goes through the Builder, which
                    // targets the dialog from its latest show.
                    override fun onClick(v: View) {
                        cancel()
                        builder.dismiss()
                    }
                }
                )

                //点击确定按钮回调
                tvSure?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        method()
                        builder.dismiss()
                    }
                })
            }
        }
    }
}
