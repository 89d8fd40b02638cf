/*
 * Fills in CustomWebView's url, title and shareModel from the activity's launch intent when
 * ARouter calls inject with that activity.
 */
package com.video.webview

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.video.basic.model.ShareModel
import com.alibaba.android.arouter.launcher.ARouter

class `CustomWebView$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CustomWebView
        // When there is no extras bundle or no url key, the field keeps its current value, which
        // starts as an empty string.
        substitute.url =
            if (null == substitute.intent.extras) substitute.url else substitute.intent.extras!!.getString(
                "url", substitute.url
            )
        substitute.title =
            if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString(
                "title", substitute.title
            )
        if (null != serializationService) {
            // The share extra is turned into a ShareModel by the SerializationService that ARouter
            // finds. Without that service, shareModel keeps its value and an error is logged.
            substitute.shareModel = serializationService!!.parseObject(
                substitute.intent.getStringExtra("share"),
                object : TypeWrapper<ShareModel?>() {}.getType()
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'share' in class 'CustomWebView' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
