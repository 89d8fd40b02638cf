/*
 * Copies intent extras into a VideoDetailActivity: inject looks up ARouter's serialization
 * service, then reads "id" and "finderUserName", keeping each field's current value whenever the
 * extra is missing.
 */
package com.video.video.module.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoDetailActivity$$ARouter$$Autowired` : ISyringe {

    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // Make serialization service.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than VideoDetailActivity makes this cast throw a ClassCastException.
        target as VideoDetailActivity
        // AutowiredField
        target.id = target.intent.getLongExtra("id", target.id)
        target.finderUserName = if (target.intent.extras == null) target.finderUserName
        else target.intent.extras?.getString("finderUserName", target.finderUserName)
    }
}
