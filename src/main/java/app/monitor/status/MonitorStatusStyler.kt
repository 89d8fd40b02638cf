/*
 * Styles a status TextView from an integer monitor status: each of the three known MonitorStatus
 * values sets its own description, text color and a status drawable built from that same color.
 * The drawable goes at the start of the text, and drawablePadding is passed unchanged to
 * createStatusDrawable.
 */
package app.monitor.status

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView
import app.common2.ClipboardHelper
import com.video.mars.R.color as ColorResources
import com.video.basic.enum_.MonitorStatus

object MonitorStatusStyler {

    fun applyStatus(
        context: Context,
        textView: TextView?,
        status: Int,
        drawablePadding: Int
    ) {
        // These defaults apply to any unknown status: the text is cleared, the color becomes black
        // and the start drawable is removed, so a reused view drops its old status.
        var text: String? = null
        var color = Color.BLACK
        var drawable: Drawable? = null
        when (status) {
            MonitorStatus.NO_MONITOR.value -> {
                text = MonitorStatus.NO_MONITOR.desc
                color = context.resources.getColor(ColorResources.color_0091ff)
                drawable = ClipboardHelper.createStatusDrawable(
                    context.resources?.getColor(ColorResources.color_0091ff),
                    drawablePadding
                )
            }
            MonitorStatus.MONITORING.value -> {
                text = MonitorStatus.MONITORING.desc
                color = context.resources.getColor(ColorResources.color_FF0000)
                drawable = ClipboardHelper.createStatusDrawable(
                    context.resources?.getColor(ColorResources.color_FF0000),
                    drawablePadding
                )
            }
            MonitorStatus.MONITOR_END.value -> {
                text = MonitorStatus.MONITOR_END.desc
                color = context.resources.getColor(ColorResources.color_text_level_4)
                drawable = ClipboardHelper.createStatusDrawable(
                    context.resources?.getColor(ColorResources.color_text_level_4),
                    drawablePadding
                )
            }
        }
        // A null textView turns all three calls into no-ops.
        textView?.text = text
        textView?.setTextColor(color)
        textView?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
