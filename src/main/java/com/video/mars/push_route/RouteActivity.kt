/*
 * A pass-through activity: it hands the url extra to Scheme for routing when that extra is
 * non-empty. It then finishes immediately and never shows its own content.
 */
package com.video.mars.push_route

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.video.basic.global.Scheme
import app.common2.LogUtil

class RouteActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent?.getStringExtra("url")
        if (!TextUtils.isEmpty(url)) {
            Scheme.getInstance().apply {
                setRoute(url)
                navigate()
            }
        }
        LogUtil.logInfo(msg = "getPath")
        // It runs whether or not a url was present, so a missing extra just closes the activity.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }
}
