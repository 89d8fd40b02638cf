/*
 * Sets the decor view's system UI flags in one assignment, which replaces any flags set before
 * instead of adding to them.
 */
package app.common2

import android.app.Activity
import android.view.View

object StatusBarUtil {
    /**
     * Immersive mode: content is drawn behind the (transparent) status bar, whose icons are dark
     * so they stay readable on the light pages.
     */
    fun applyStatusBarMode(activity: Activity) {
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }
}
