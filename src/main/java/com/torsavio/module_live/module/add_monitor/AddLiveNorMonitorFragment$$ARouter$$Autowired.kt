/*
 * Fills the fragment's monitorVideo field from its arguments bundle when ARouter calls inject with
 * that fragment, fetching the serialization service first.
 */
package com.torsavio.module_live.module.add_monitor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.video.basic.model.LiveInfoModel

class `AddLiveNorMonitorFragment$$ARouter$$Autowired` : ISyringe
{
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(`object`: Any)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as AddLiveNorMonitorFragment
        // Throws if the fragment has no arguments bundle; a missing key leaves monitorVideo null.
        substitute.monitorVideo = substitute.arguments!!.getParcelable<LiveInfoModel>("monitorVideo")
    }
}
