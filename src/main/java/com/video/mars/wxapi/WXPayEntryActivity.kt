/*
 * Receives WeChat Pay results. The launching intent or the newest intent goes to
 * IWXAPI.handleIntent, which calls onResp with the outcome. A pay response posts true on the
 * PayBack LiveEventBus channel when errCode is 0, and false for any other code. Requests are
 * ignored, a null response returns without finishing, and each non-null response closes the
 * activity.
 */
package com.video.mars.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.common2.LogUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var wxApi: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two-argument createWXAPI leaves signature checking at the SDK default.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        try {
            wxApi?.handleIntent(intent,this)
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(response: BaseResp?) {
        LogUtil.logError(msg = "wxPay response $response")
        // Returning here skips finish(), so the activity stays open.
        if (response == null){
            return
        }
        if (ConstantsAPI.COMMAND_PAY_BY_WX == response.type) {
            LogUtil.logError(msg = "支付返回 code = " + response.errCode)
            // 0 equals BaseResp.ErrCode.ERR_OK. A cancel or an error code posts false, so
            // listeners receive one boolean per pay response.
            if (response.errCode == 0) {
                LiveEventBus.get<Boolean>("PayBack").post(true)
            } else {
                LiveEventBus.get<Boolean>("PayBack").post(false)
            }
        }
        finish()
    }

}
