/*
 * Copies the "leaveTimeStr" and "count" launch extras from the target activity's intent into its
 * matching fields. When an extra is absent, the field keeps its current value.
 */
package com.torsavio.module_live.module.add_success

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 AddMinLiveMonitorSuccessActivity 注入路由参数
 */
class `AddMinLiveMonitorSuccessActivity$$ARouter$$Autowired` : ISyringe {
	@JvmField
	var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute: AddMinLiveMonitorSuccessActivity = target as AddMinLiveMonitorSuccessActivity
		// If the extras bundle or the stored string is null, the elvis falls back to the existing
		// value, so leaveTimeStr stays non-null.
		substitute.leaveTimeStr = substitute.intent.extras?.getString("leaveTimeStr", substitute.leaveTimeStr) ?: substitute.leaveTimeStr
		substitute.count = substitute.intent.getIntExtra("count", substitute.count)

		
	}
}
