/*
 * Copies the "liveId" string extra from the activity's intent into RewardDataActivity.liveId,
 * keeping the current value when extras are null or lack the key. It also fetches a
 * SerializationService through ARouter.
 */
package com.torsavio.module_live.module.reward_data

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the "$$ARouter$$Autowired" class name suffix
open class `RewardDataActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(
                SerializationService::class.java
            )
        // Throws ClassCastException for any other target.
        val mCast = target as RewardDataActivity
        mCast.liveId =
            mCast.intent.extras?.getString("liveId", mCast.liveId) ?: mCast.liveId
    }
}
