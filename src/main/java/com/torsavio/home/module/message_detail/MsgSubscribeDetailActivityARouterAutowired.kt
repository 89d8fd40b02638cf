/*
 * Copies the routed "messageType" string extra into the activity's field when the route opens it.
 */
package com.torsavio.home.module.message_detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the "messageType" extra of the route into the activity
class `MsgSubscribeDetailActivity$$ARouter$$Autowired` : ISyringe{
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if target is not this activity.
        val activity = target as MsgSubscribeDetailActivity
        val extras = activity.intent.extras
        // With no extras, or no such key, the field keeps its prior value, an empty string by
        // default.
        activity.messageType = if(null == extras ) activity.messageType else extras.getString("messageType", activity.messageType)
    }
}
