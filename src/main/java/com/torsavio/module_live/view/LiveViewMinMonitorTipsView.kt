/*
 * Shows a dismissible tip that invites the user to start monitoring, built from an inflated
 * binding with a close button and an add button. Closing the tip hides it and clears
 * monitorEnabled, so updateVisibility keeps it hidden whatever the caller asks. The add button
 * opens a monitor page and reports a click event.
 */
package com.torsavio.module_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common2.setVisible
import app.live.binding.LiveViewMinMonitorTipsBinding
import com.video.basic.common.stat.EventTracker
import com.video.basic.global.Scheme

/**
 *Description:开始监看提示
 */
class LiveViewMinMonitorTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // 关闭后不再显示
    private var monitorEnabled = true

    /**
     * Only null until init assigns it; the listener setup reads it through safe calls.
     */
    private var binding: LiveViewMinMonitorTipsBinding? = null

    init {
        binding =
            LiveViewMinMonitorTipsBinding.inflate(LayoutInflater.from(context), this, true)
        bindListeners()
    }

    fun bindListeners() {

        // 关闭按钮
        binding?.closeView?.setOnClickListener {
            this@LiveViewMinMonitorTipsView.setVisible(false)
            monitorEnabled = false
        }

        binding?.addMonitorView?.setOnClickListener(AddMonitorClickListener)
    }

    fun updateVisibility(visible: Boolean) {
        // Example: after the close button is tapped, updateVisibility(true) still gives false, so
        // the tip stays hidden for the life of this view.
        setVisible(visible && monitorEnabled)
    }

    // 跳转开始监看页面
    private object AddMonitorClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // On the shared Scheme instance the route is set first, then monitorType 1 is
            // attached, and only then navigate runs.
            Scheme.getInstance().apply {
                setRoute("/live/AddLiveMonitorActivity", true)
                putExtra("monitorType", 1)
                navigate()
            }

            // 打点
            EventTracker().run {
                event("click_videotool_living_everyone_watchinglist_add")
                report()
            }

        }
    }
}
