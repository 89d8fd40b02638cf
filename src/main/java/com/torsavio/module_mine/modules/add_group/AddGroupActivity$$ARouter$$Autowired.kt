/*
 * Fills AddGroupActivity's four fields from the extras of its launching intent, each keyed by the
 * field's own name.
 */
package com.torsavio.module_mine.modules.add_group

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddGroupActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if given anything other than an AddGroupActivity.
        val substitute = `object` as AddGroupActivity
        // When extras are null or a key is absent, the field keeps its current value; for example,
        // a missing "title" leaves "加群领福利".
        substitute.fileName = if (null == substitute.intent.extras) substitute.fileName
        else substitute.intent.extras!!.getString("fileName", substitute.fileName)
        substitute.title = if (null == substitute.intent.extras) substitute.title
        else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.imageUrl = if (null == substitute.intent.extras) substitute.imageUrl
        else substitute.intent.extras!!.getString("imageUrl", substitute.imageUrl)
        substitute.joinGroupGuide = if (null == substitute.intent.extras) substitute.joinGroupGuide
        else substitute.intent.extras!!.getString("joinGroupGuide", substitute.joinGroupGuide)
    }
}
