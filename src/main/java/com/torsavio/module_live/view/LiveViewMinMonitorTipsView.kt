package com.torsavio.module_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torsavio.module_live.databinding.LiveViewMinMonitorTipsBinding
import com.video.basic.global.Scheme
import com.video.basic.utils.ViewUtils
import com.video.basic.utils.track.EventTracker

/**
 *Description:开始监看提示
 */
class LiveViewMinMonitorTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // 关闭后不再显示
    private var monitorEnabled = true

    private var binding: LiveViewMinMonitorTipsBinding? = null

    init {
        binding =
            LiveViewMinMonitorTipsBinding.inflate(LayoutInflater.from(context), this, true)
        bindListeners()
    }

    fun bindListeners() {

        // 关闭按钮
        binding?.closeView?.setOnClickListener {
            // Hiding here is sticky: monitorEnabled stays false, so later updateVisibility(true)
            // calls cannot show the view again.
            ViewUtils.setVisible(this@LiveViewMinMonitorTipsView, false)
            monitorEnabled = false
        }

        binding?.addMonitorView?.setOnClickListener(AddMonitorClickListener)
    }

    /**
     * The requested visibility is ANDed with monitorEnabled, so a closed view stays hidden.
     */
    fun updateVisibility(visible: Boolean) {
        ViewUtils.setVisible(this, visible && monitorEnabled)
    }

    // 跳转开始监看页面
    private object AddMonitorClickListener : View.OnClickListener {
        /**
         * A single object is shared by every instance and captures no view, so the tap behaves the
         * same whichever view was clicked.
         */
        override fun onClick(view: View?) {
            Scheme.getInstance().apply {
                setTarget("/live/AddLiveMonitorActivity", true)
                withInt("monitorType", 1)
                build()
            }

            // 打点
            EventTracker().run {
                eventId = "click_videotool_living_everyone_watchinglist_add"
                track()
            }

        }
    }
}
