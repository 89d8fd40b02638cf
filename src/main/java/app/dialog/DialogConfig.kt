/*
 * Holds the settings for building a dialog. Callers set the public fields of the nested Builder
 * and then call applyTo, which copies every field into a DialogConfig. DialogConfig's own setters
 * are private, so code outside the class can only read them, and only the nested Builder writes
 * them.
 */
package app.dialog

import android.util.SparseArray
import android.view.View
import android.view.Gravity
import androidx.fragment.app.FragmentManager

class DialogConfig {
    /**
     * Null until a Builder is applied; after that it is the Builder's own SparseArray, never null.
     */
    var clickViewIds: SparseArray<Int>? = null
        private set
    var fragmentManager: FragmentManager? = null
        private set
    var layoutId = 0
        private set
    /**
     * The defaults here match the Builder's, so a config that no Builder has been applied to reads
     * the same as one built from an untouched Builder.
     */
    var gravity = Gravity.CENTER
        private set
    var dimAmount = 0.5f
        private set
    /**
     * Width and height stay 0 unless the Builder sets them; nothing here checks or clamps the
     * values.
     */
    var width = 0
        private set
    var height = 0
        private set
    var cancelOnOutside = false
        private set
    var fullScreen = false
        private set
    var clickListener: View.OnClickListener? = null
        private set
    var animationStyle = 0
        private set
    var contentView: View? = null
        private set
    var callback: DialogClickListener? = null
        private set
    var listener: DialogViewListener? = null
        private set

    /**
     * The fields are set directly and are not validated, so each value reaches the config exactly
     * as it was assigned.
     */
    class Builder {
        /**
         * Each Builder owns one array. Every config filled from the same Builder shares it, so ids
         * added later show up in all of them.
         */
        var clickViewIds = SparseArray<Int>()
        var fragmentManager: FragmentManager? = null
        var layoutId = 0
        var gravity = Gravity.CENTER
        var dimAmount = 0.5f
        var width = 0
        var height = 0
        var cancelOnOutside = false
        var fullScreen = false
        var clickListener: View.OnClickListener? = null
        var animationStyle = 0
        var contentView: View? = null
        var callback: DialogClickListener? = null
        var listener: DialogViewListener? = null

        /**
         * A null config is ignored; otherwise every field is copied, and clickViewIds is shared by
         * reference, not copied.
         */
        fun applyTo(config: DialogConfig?) {
            config ?: return

            config.clickViewIds = clickViewIds
            config.fragmentManager = fragmentManager
            config.layoutId = layoutId
            config.gravity = gravity
            config.dimAmount = dimAmount
            config.width = width
            config.height = height
            config.cancelOnOutside = cancelOnOutside
            config.fullScreen = fullScreen
            config.clickListener = clickListener

            config.animationStyle = animationStyle
            config.contentView = contentView

            config.callback = callback

            config.listener = listener
        }
    }
}
