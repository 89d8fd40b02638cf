/*
 * Injects route arguments into AddLiveMonitorActivity. inject looks up the serialization service,
 * casts the target, and copies the Parcelable "monitorVideo" intent extra into its field, which
 * stays null when the extra is absent.
 */
package com.torsavio.module_live.module.add_monitor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `AddLiveMonitorActivity$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target: AddLiveMonitorActivity = `object` as AddLiveMonitorActivity
    target.monitorVideo = target.intent.getParcelableExtra("monitorVideo")
  }
}
