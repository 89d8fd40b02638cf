/*
 * Fills LiveRecordActivity's ARouter-autowired fields: it first looks up the serialization
 * service, then copies the "liveModel" serializable intent extra into the activity's liveModel
 * field, which becomes null if that extra is absent.
 */
package com.torsavio.module_live.module.live_record

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module_live.model.LiveDataModel

class `LiveRecordActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if target is not a LiveRecordActivity.
        val substitute = target as LiveRecordActivity
        substitute.liveModel = substitute.intent.getSerializableExtra("liveModel") as LiveDataModel?
    }
}
