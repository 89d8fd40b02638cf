/*
 * Copies the launching intent's extras into the fields of a LiveDataDetailActivity passed in as
 * Any. liveId, id and liveStatus are read directly, and each falls back to the field's current
 * value when its extra is absent. liveModel arrives as a string and is turned into a
 * RecordDataModel by the SerializationService that ARouter resolves.
 */
package com.torsavio.module_live.module.detail

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.video.basic.model.RecordDataModel

class `LiveDataDetailActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation<SerializationService>(SerializationService::class.java)
        // The cast throws if any other object is passed in.
        val substitute = `object` as LiveDataDetailActivity
        val extras = substitute.intent.extras
        substitute.liveId = extras?.getString("liveId", substitute.liveId) ?: substitute.liveId
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
        substitute.liveStatus = substitute.intent.getIntExtra("liveStatus", substitute.liveStatus)
        // Without a registered SerializationService, liveModel keeps its current value and only an
        // error is logged.
        if (null != serializationService) {
            substitute.liveModel = serializationService!!.parseObject<RecordDataModel>(
                substitute.intent.getStringExtra("liveModel"),
                object : TypeWrapper<RecordDataModel?>() {}.getType()
            )

        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'liveModel' in class 'LiveDataDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
