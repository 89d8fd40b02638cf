/*
 * Shows a toast inflated from layout_toast, with the message in its tvText and placed at the given
 * gravity. showToast ignores a null context or an empty message. It builds and shows the toast on
 * the main thread, posting there through AppUtil when called from another thread. show always uses
 * the application context.
 */
package app.common2

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.video.mars.R.id as IdRes
import com.video.mars.R.layout as LayoutRes
import com.video.basic.utils.AppUtil

object ToastUtil {
    private fun createToast(context: Context, message: String?, gravity: Int): Toast {
        val toast = Toast(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(LayoutRes.layout_toast, null)
        val textView = view.findViewById<View>(IdRes.tvText) as TextView
        textView.text = message
        toast.setGravity(gravity, 0, 0)
        toast.setView(view)
        return toast
    }

    fun show(
        message: String?,
        gravity: Int = Gravity.CENTER
    ) {
        showToast(AppUtil.getApplicationContext(), message, gravity)
    }

    fun showToast(
        context: Context?,
        message: String?,
        gravity: Int = Gravity.CENTER
    ) {
        if (context == null || TextUtils.isEmpty(message)) {
            return
        }
        // Toast creation needs a Looper thread, hence the hop to the UI thread.
        if (AppUtil.isMainThread()) createToast(context, message, gravity)
            .show() else AppUtil.runOnUiThread(
            Runnable {
                createToast(context, message, gravity).show()
            }
        )
    }
}
