/*
 * Fills BindCardActivity's cardDetail from the intent that launched it. inject looks up ARouter's
 * SerializationService, then parses the "cardDetail" string extra into a BankItemModel. Without
 * that service nothing is parsed and only an error is logged.
 */
package com.torsavio.module_mine.modules.bind_card

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module_mine.model.BankItemModel

class `BindCardActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The looked-up service is also kept in serializationService. When it is null, cardDetail
        // keeps its current value, so initData in the activity prefills nothing.
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // The target must be a BindCardActivity; any other type throws ClassCastException here.
        val substitute = target as BindCardActivity

        if (null != service) {
            substitute.cardDetail = service.parseObject<BankItemModel>(
                substitute.intent.getStringExtra("cardDetail"),
                object :
                    TypeWrapper<BankItemModel>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'cardDetail' in class 'BindCardActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
