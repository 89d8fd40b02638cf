/*
 * Stateless helpers, each reading one thing from the Context or Activity it is given: the package
 * version, the clipboard, display metrics, the status bar dimension or the focused view. A factory
 * for oval drawables is included. Nothing is cached, so every call asks the system again.
 */
package app.common2

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.inputmethod.InputMethodManager

/**
 * Small device and view helpers shared by the screens: app version, status bar height, keyboard,
 * coloured marker drawables.
 */
object ClipboardHelper {

    /**
     * The app's versionName, or "" when the package can't be read.
     */
    fun getVersion(context: Context): String {
        return try {
            // A null versionName also ends as the empty string, not null.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Puts the text on the system clipboard and shows the toast text, if any.
     */
    fun copy(context: Context, text: String?, toast: String? = null) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip gets no label and replaces whatever the clipboard held.
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
        if (!toast.isNullOrEmpty()) ToastUtil.showToast(context, toast)
    }

    fun toPx(context: Context, dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getStatusBarHeight(context: Context): Int {
        // The platform dimension is looked up by name; when it isn't found, getIdentifier returns
        // 0 and the height is reported as 0.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    fun hideKeyboard(activity: Activity) {
        // With no focused view there is no window token to close the keyboard from, so nothing
        // happens.
        val view = activity.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * A round dot of the given colour and diameter, shown before a status text.
     */
    fun createStatusDrawable(color: Int?, size: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        // A null colour becomes 0, which is fully transparent.
        drawable.setColor(color ?: 0)
        drawable.setSize(size, size)
        return drawable
    }
}
