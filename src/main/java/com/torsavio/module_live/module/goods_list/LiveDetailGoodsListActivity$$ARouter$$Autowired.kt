/*
 * Fills LiveDetailGoodsListActivity.liveId from the "liveId" extra of its launch Intent; inject
 * must receive that Activity, or the cast throws.
 */
package com.torsavio.module_live.module.goods_list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveDetailGoodsListActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target: LiveDetailGoodsListActivity = `object` as LiveDetailGoodsListActivity
        // With no extras or no such key, the field keeps its current value.
        target.liveId = target.intent.extras?.getString("liveId") ?: target.liveId
    }
}
