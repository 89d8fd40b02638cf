/*
 * Concrete dialog that takes every setting from a DialogConfig it owns, filled by a nested
 * Builder. The Builder collects values in a DialogConfig.Builder. show creates a fresh dialog,
 * copies those values into its config with applyTo and shows it on the chosen FragmentManager. The
 * base class then reads the config through the overridden properties during its lifecycle.
 */
package com.video.basic.dialog

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentManager
import app.dialog.DialogClickListener
import app.dialog.DialogConfig
import app.dialog.DialogViewListener

open class MarsCommonDialog : MarsCommonBaseDialog() {

    /**
     * Created empty with each instance and filled only by Builder.show, so every override below
     * reads whatever applyTo copied in. layoutId (read only when no content view is set),
     * dimAmount and fullScreen are asserted non-null when read.
     */
    private val config: DialogConfig? = DialogConfig()

    override val layoutId: Int
        get() = config?.layoutId!!
    
    override val customView: View?
        get() = config?.contentView
    
    override val animationStyle: Int?
        get() = config?.animationStyle
    
    override val dimAmount: Float
        get() = config?.dimAmount!!
    
    override val isFullScreen: Boolean
        get() = config?.fullScreen!!
  
    override val gravity: Int?
        get() = config?.gravity
  
    /**
     * Falls back to false when the config holds no value, unlike the asserted properties above it.
     */
    override val isCanceledOnTouchOutside: Boolean
        get() = config?.cancelOnOutside ?: false
 
    override val viewListener: DialogViewListener?
        get() = config?.listener
  
    override val clickViewIds: SparseArray<Int>?
        get() = config?.clickViewIds

    override val clickListener: View.OnClickListener?
        get() = config?.clickListener

    override val dismissListener: DialogClickListener?
        get() = config?.callback

    /**
     * A dialog the system re-creates (after a rotation or a process restore) has an empty config,
     * as its views and listeners can't be saved, so it closes instead of inflating nothing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return null
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    class Builder {
        private val configBuilder: DialogConfig.Builder = DialogConfig.Builder()

      /**
       * Set by show to the dialog it created, so calling dismiss before any show throws
       * UninitializedPropertyAccessException, and after several shows it refers to the latest one.
       */
      lateinit var dialog: MarsCommonDialog

        fun setLayoutId(@LayoutRes layoutId: Int): Builder {
            configBuilder.layoutId = layoutId
            return this
        }

        fun setContentView(contentView: View): Builder {
            configBuilder.contentView = contentView
            return this
        }

        fun setFragmentManager(fragmentManager: FragmentManager): Builder {
            configBuilder.fragmentManager = fragmentManager
            return this
        }

        fun setDismissListener(listener: DialogClickListener): Builder {
            configBuilder.callback = listener
            return this
        }

        fun setViewListener(listener: DialogViewListener): Builder {
            configBuilder.listener = listener
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            configBuilder.cancelOnOutside = canceledOnTouchOutside
            return this
        }

        /**
         * The first tag names the fragment transaction, and a fixed default tag is used when none
         * is given. The fragment manager must have been set, because it is asserted non-null.
         */
        fun show(vararg tag: String): Builder {
            dialog = MarsCommonDialog()
            configBuilder.applyTo(dialog.config)
            if (tag.isNotEmpty()) {
                dialog.show(dialog.config!!.fragmentManager!!, tag[0])
            } else {
                dialog.show(dialog.config!!.fragmentManager!!, "sd")
            }
            return this
        }

        /**
         * Closes the dialog from the latest show; this lets view listeners that hold the Builder
         * rather than the dialog close it.
         */
        fun dismiss() {
            dialog.dismiss()
        }

        fun setGravity(gravity: Int): Builder {
            configBuilder.gravity = gravity
            return this
        }

        fun setWindowAnimations(@StyleRes resId: Int): Builder {
            configBuilder.animationStyle = resId
            return this
        }

        fun setFullScreen(fullScreenDialog: Boolean): Builder {
            configBuilder.fullScreen = fullScreenDialog
            return this
        }
    }
}
