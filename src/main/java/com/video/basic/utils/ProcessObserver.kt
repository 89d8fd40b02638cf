/*
 * Sends app launch and exit analytics from lifecycle callbacks. Each callback builds a new
 * EventTracker, sets an event name and a type string, then reports it. ON_START records the time
 * that ON_STOP later turns into a foreground duration.
 */
package com.video.basic.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.video.basic.common.stat.EventTracker
import kotlin.math.abs

class ProcessObserver : LifecycleObserver {

    // 应用进入前台的时间
    private var lastForegroundTimeMillis: Long = 0L

    /**
     * Lifecycle sends ON_CREATE before ON_START, so a first launch reports both the cold-start
     * type and the hot-start type.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        val tracker = EventTracker()
        tracker.event("open_videotool_app_way")
        tracker.put("type", "冷启动")
        tracker.report()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackground() {
        val tracker = EventTracker()
        tracker.event("quit_videotool_app_way")
        tracker.put("type", "home键退出")
        // Gives whole seconds since the last ON_START by integer division. Starting at 10000 ms
        // and stopping at 75500 ms gives 65.
        tracker.put(
            "diff_time",
            (abs((System.currentTimeMillis() - lastForegroundTimeMillis)) / 1000).toString()
        ) // 秒
        tracker.report()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForeground() {
        lastForegroundTimeMillis = System.currentTimeMillis()
        val tracker = EventTracker()
        tracker.event("open_videotool_app_way")
        tracker.put("type", "热启动")
        tracker.report()
    }
}
