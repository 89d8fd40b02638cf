/*
 * Copies the "isMonth" and "nikeName" launch extras from the target activity's intent into its
 * fields. When an extra is missing, the field keeps its current value.
 */
package com.torsavio.module_live.module.add_success

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 BuyLiveMonitorSuccessActivity 注入路由参数
 */
class `BuyLiveMonitorSuccessActivity$$ARouter$$Autowired` : ISyringe {
	@JvmField
	var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute: BuyLiveMonitorSuccessActivity = target as BuyLiveMonitorSuccessActivity
		substitute.isMonth = substitute.intent.getBooleanExtra("isMonth", substitute.isMonth)
		// If the extras bundle is null, the elvis keeps the current nikeName. The field itself is
		// nullable.
		substitute.nikeName = substitute.intent.extras?.getString("nikeName", substitute.nikeName) ?: substitute.nikeName

		
	}
}
