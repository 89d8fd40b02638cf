/*
 * Copies the "leaveTimeStr" intent extra into AddLiveMonitorSuccessActivity's autowired field
 * during ARouter injection, keeping the field's current value when no extra is given.
 */
package com.torsavio.module_live.module.add_success

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddLiveMonitorSuccessActivity$$ARouter$$Autowired` constructor() : ISyringe {

  @JvmField
  var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as AddLiveMonitorSuccessActivity
    // Both the null-extras branch and the getString default fall back to the existing value, so a
    // missing key leaves the field unchanged.
    target.leaveTimeStr =
      if (target.intent.extras == null) target.leaveTimeStr else target.intent.extras!!.getString(
        "leaveTimeStr",
        target.leaveTimeStr
      )
  }
}
