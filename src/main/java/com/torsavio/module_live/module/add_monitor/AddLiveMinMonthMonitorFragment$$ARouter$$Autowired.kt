/*
 * Injects the fragment's arguments: it looks up ARouter's SerializationService, then copies the
 * parcelable stored under "monitorVideo" into the fragment's monitorVideo field.
 */
package com.torsavio.module_live.module.add_monitor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.video.basic.model.LiveInfoModel

public open class `AddLiveMinMonthMonitorFragment$$ARouter$$Autowired`: ISyringe {

  @JvmField
  var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    
    // The cast fails for any other target type, and the arguments bundle must be set before
    // injection; an absent key leaves monitorVideo null.
    with(target as AddLiveMinMonthMonitorFragment) {
      monitorVideo = target.getArguments()!!.getParcelable<LiveInfoModel>("monitorVideo")
    }
  }
}
