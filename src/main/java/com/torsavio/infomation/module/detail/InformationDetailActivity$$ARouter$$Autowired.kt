/*
 * Fills the detail activity's newsId from the launching intent's "id" long extra, and also looks
 * up a serialization service through ARouter.
 */
package com.torsavio.infomation.module.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InformationDetailActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InformationDetailActivity
        // The current newsId is the fallback, so a missing extra leaves it at 0.
        substitute.newsId = substitute.intent.getLongExtra("id", substitute.newsId)
    }
}
