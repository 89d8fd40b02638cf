package app.dialog

import android.util.SparseArray
import android.view.View
import e.k.d.j_2

/**
 * Read-only snapshot of dialog settings; values are assigned only through Builder.applyTo, so
 * defaults match the Builder's.
 */
class DialogConfig {
    var tags: SparseArray<Int>? = null
        private set
    var prefs: j_2? = null
        private set
    var dimAmount = 0.5f
        private set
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
    var animStyle = 0
        private set
    var contentView: View? = null
        private set
    var callback: DialogClickListener? = null
        private set
    var listener: DialogViewListener? = null
        private set

    class Builder {
        var tags = SparseArray<Int>()
        var prefs: j_2? = null
        var dimAmount = 0.5f
        var width = 0
        var height = 0
        var cancelOnOutside = false
        var fullScreen = false
        var clickListener: View.OnClickListener? = null
        var animStyle = 0
        var contentView: View? = null
        var callback: DialogClickListener? = null
        var listener: DialogViewListener? = null

        /**
         * A null config is ignored; otherwise every field is copied, and tags is shared by
         * reference, not copied.
         */
        fun applyTo(config: DialogConfig?) {
            config ?: return

            config.tags = tags
            config.prefs = prefs
            config.dimAmount = dimAmount
            config.width = width
            config.height = height
            config.cancelOnOutside = cancelOnOutside
            config.fullScreen = fullScreen
            config.clickListener = clickListener

            config.animStyle = animStyle
            config.contentView = contentView

            config.callback = callback

            config.listener = listener
        }
    }
}
