/*
 * Receives WeChat SDK callbacks for this app. onCreate and onNewIntent pass the intent to
 * IWXAPI.handleIntent, which calls back onReq or onResp on this activity. For a login
 * authorization response, success posts the auth code on the wxAuthBack LiveEventBus channel and
 * failure shows a toast. The activity finishes after each response.
 */
package com.video.mars.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.common2.LogUtil
import app.common2.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The third argument, false, turns off checking the WeChat app's signature.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        try {
            wxApi?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest callback before it is handed to the
        // SDK.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }


    override fun onReq(req: BaseReq?) {
        LogUtil.logError(msg = "请求回调 req ${req?.openId}")
    }

    override fun onResp(resp: BaseResp?) {
        LogUtil.logError(msg = "微信返回回调 resp${resp?.errCode}")

        // resp is asserted non-null. Only auth responses are examined, and any other type just
        // finishes the activity.
        if (resp!!.type == ConstantsAPI.COMMAND_SENDAUTH) {
            val authResp = resp as SendAuth.Resp
            if (authResp.errCode == BaseResp.ErrCode.ERR_OK) {
                val code = authResp.code
                // Only the fact of receipt is logged; the code itself goes solely to the event
                // listeners.
                LogUtil.logError(msg = "code received")
                // 通过LiveEventBus通知其他组件
                LiveEventBus.get<String>("wxAuthBack").post(code)
            } else {
                // 处理授权失败的情况
                ToastUtil.showToast(this, "微信授权失败")
            }
        }
        // 关闭当前Activity
        finish()
    }
}
