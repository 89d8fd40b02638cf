/*
 * Wraps the shared confirmation dialog for one account and opens the add-monitor page with that
 * account attached.
 */
package com.video.basic.dialog

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.video.basic.global.Scheme
import com.video.basic.model.LiveInfoModel

/**
 * Asks whether to monitor the lives of an account; confirming opens the add-monitor screen with it.
 */
class LiveInfoDialog {
    fun show(liveInfo: LiveInfoModel, activity: FragmentActivity, fragmentManager: FragmentManager) {
        // A null nickname shows as an empty name inside the quotes.
        MarsSelectCommonDialog.showRecommendSelectDialog(
            "监测「${liveInfo.nickname ?: ""}」的直播", fragmentManager, strOk = "立即监测"
        ) {
            // Runs only when the user confirms; the whole LiveInfoModel travels as the
            // monitorVideo extra.
            Scheme.getInstance().setRoute("/live/AddLiveMonitorActivity", true)
                .putExtra("monitorVideo", liveInfo).navigate(activity)
        }
    }
}
