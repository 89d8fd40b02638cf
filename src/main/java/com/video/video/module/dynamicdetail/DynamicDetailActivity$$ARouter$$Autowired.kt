/*
 * Fills DynamicDetailActivity's routing fields when ARouter injects it: inject casts the target,
 * reads the intent's extras Bundle and assigns dynamicId from it.
 */
package com.video.video.module.dynamicdetail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the "dynamicId" intent extra into DynamicDetailActivity, keeping the current value when absent.
class `DynamicDetailActivity$$ARouter$$Autowired` : ISyringe{
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than DynamicDetailActivity makes this cast throw ClassCastException.
        val obj: DynamicDetailActivity = target as DynamicDetailActivity
        val extras: android.os.Bundle? = obj.getIntent().extras
        if (extras == null) {
            obj.dynamicId = obj.dynamicId
        } else {
            // Bundle.getString falls back to the current dynamicId when the key is missing or not
            // mapped to a String.
            obj.dynamicId = extras.getString("dynamicId", obj.dynamicId)
        }
    }
}
