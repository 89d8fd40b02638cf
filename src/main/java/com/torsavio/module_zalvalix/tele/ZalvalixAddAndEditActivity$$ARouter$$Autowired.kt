/*
 * Fills ZalvalixAddAndEditActivity's zalvalixModel from the launching intent when ARouter injects
 * the activity.
 */
package com.torsavio.module_zalvalix.tele

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module_zalvalix.model.ZalvalixModel

class `ZalvalixAddAndEditActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // The service is looked up through ARouter on every injection and kept in the public
        // field.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // inject expects a ZalvalixAddAndEditActivity and throws on anything else; the later cast
        // to ZalvalixModel? lets a missing extra through as null.
        val substitute = `object` as ZalvalixAddAndEditActivity
        // The script comes as a Serializable extra; without it the page creates a new script.
        substitute.zalvalixModel = substitute.intent.getSerializableExtra("zalvalixModel") as ZalvalixModel?
    }
}
