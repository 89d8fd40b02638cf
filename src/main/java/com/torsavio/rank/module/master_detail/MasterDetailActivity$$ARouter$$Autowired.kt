/*
 * Copies the launching Intent's "finderUserName" and "index" extras into a MasterDetailActivity's
 * fields, keeping each field's current value when its extra is absent.
 */
package com.torsavio.rank.module.master_detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MasterDetailActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as MasterDetailActivity
        substitute.finderUserName = substitute.intent.extras?.getString("finderUserName", substitute.finderUserName) ?: substitute.finderUserName
        // The current index is unboxed as the default, so index must be non-null when inject runs;
        // it starts at 0.
        substitute.index = substitute.intent.getIntExtra("index", substitute.index!!)
    }
}
