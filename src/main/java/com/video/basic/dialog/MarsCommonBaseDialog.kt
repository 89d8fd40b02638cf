/*
 * Base for dialog fragments whose look and behaviour come from overridable properties, each read
 * at a fixed point in the fragment lifecycle. onCreate applies the dialog theme. onCreateView
 * takes the dialog's window, builds the content from customView or layoutId and sizes the window
 * to it. onViewCreated wires click targets and hands the view to viewListener, and onStart writes
 * dim, gravity and touch-outside settings into the window. The window and its attributes are
 * cached in fields, so setupWindow must run before onStart reads windowParams, and a null dialog
 * makes every window step do nothing.
 */
package com.video.basic.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.video.mars.R.style as Styles
import app.dialog.DialogClickListener
import app.dialog.DialogHelper
import app.dialog.DialogViewListener

abstract class MarsCommonBaseDialog : DialogFragment() {

    /**
     * Root of the dialog's content, either the supplied customView or the inflated layout; its
     * layoutParams decide the window size.
     */
    private var contentView: View? = null
    private var window: Window? = null
    private var windowParams: WindowManager.LayoutParams? = null

    protected abstract val layoutId: Int

    protected open val customView: View?
        get() = null


    protected open val animationStyle: Int?
        get() = 0


    protected open val dimAmount: Float
        get() = 0.5f


    protected open val isFullScreen: Boolean
        get() = false

    protected open val gravity: Int?
        get() = Gravity.CENTER


    protected open val isCanceledOnTouchOutside: Boolean
        get() = false


    open val viewListener: DialogViewListener?
        get() = null

    protected open val clickListener: View.OnClickListener?
        get() = null

    open val dismissListener: DialogClickListener?
        get() = null

    open val clickViewIds: SparseArray<Int>?
        get() = null


    /**
     * Captures the window attributes that onStart later edits and writes back, and sizes the
     * window to the content. For example, an XML root of match_parent by wrap_content gives a
     * full-width window as tall as its content.
     */
    private fun setupWindow() {
        windowParams = window?.attributes 
        windowParams?.windowAnimations = animationStyle!!
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A view inflated with attachToRoot false keeps the XML size as its layoutParams. A
        // customView that was never given layoutParams wraps its content.
        val layoutParams = contentView?.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setLayout(layoutParams.width, layoutParams.height)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clickListener.let {
            if (clickViewIds != null) {
                clickViewIds!!.clear()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initWindow()
        contentView = if (customView != null) {
            customView
        } else {
            // Inflating against the window's content frame with attachToRoot false turns the
            // root's XML width and height into its layoutParams without adding it to a parent; the
            // fragment attaches the returned view itself.
            inflater.inflate(layoutId, window?.findViewById<ViewGroup>(android.R.id.content), false)
        }
        setupWindow()
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickViews(view)
        bindCustomView(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, Styles.MyDialog)
    }

    /**
     * Keys of clickViewIds are view ids and the values are ignored. Each id found under view gets
     * the shared clickListener; an id that is missing, or any id when no listener is set, is only
     * logged. With ids a and b where only a exists, a becomes clickable and b is logged.
     */
    fun bindClickViews(view: View?) {
        clickViewIds?.run {
            if (size() > 0) {
                for (i in 0 until size()) {
                    val key = keyAt(i)
                    var view3: View? = null
                    if (view != null) view3 = view.findViewById(keyAt(i))
                    if (view3 != null && clickListener != null) {
                        view3.setOnClickListener(clickListener)
                    } else {
                        Log.i("FxCommonBaseDialog_  ", "Error ViewId = " + key)
                    }
                }
            }
        }
    }


    fun bindCustomView(view: View?) {
        viewListener?.onDialogViewAction(view, this)
    }

    override fun onStart() {
        super.onStart()
        windowParams?.dimAmount = dimAmount
        windowParams?.gravity = (gravity!!)
        window?.attributes = windowParams
        // A full-screen dialog is configured by DialogHelper, and the touch-outside flag is not
        // applied on that path.
        if (isFullScreen) {
            DialogHelper.configureDialog(this)
        } else {
            dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        }
    }

    /**
     * @param dialog 被关闭的对话框。
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissListener != null) {
            dismissListener?.onDialogAction(dialog)
        }
    }


    fun initWindow() {
        window = dialog?.window
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
