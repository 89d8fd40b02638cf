/*
 * Copies the "dynamicId" extra from the activity's intent into its dynamicId field, keeping the
 * current value when the extras or that key are missing.
 */
package com.video.video.module.short_video.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ShortVideoDetailActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    public override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ShortVideoDetailActivity
        // The default argument covers an absent key, and the elvis covers null extras.
        target.dynamicId = target.intent.extras?.getString("dynamicId",target.dynamicId)?:target.dynamicId
    }
}
