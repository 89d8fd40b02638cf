/*
 * Drives the WeChat OpenSDK for login, mini program sharing, payment and mini program launch. Each
 * sender builds an IWXAPI, returns false when the client app is absent, fills a request and
 * returns the result of sendReq. getApi registers the app only when the client is installed, while
 * sharing builds its API through createApi. Sharing needs a logged-in user; otherwise it routes to
 * the login screen instead.
 */
package app.common2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.res5.DrawableRes
import app.common.UserInfoManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.video.basic.global.Scheme
import com.video.basic.model.WxPayModel
import com.video.basic.utils.AppUtil

class WxHelper {
    private val scope = "snsapi_userinfo"

    /**
     * The result only reports that the request was dispatched; the auth response arrives
     * separately through the SDK.
     */
    fun loginWithWeChat(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val api: IWXAPI = getApi(context)
        if (!api.isWXAppInstalled()) {
            return false
        }
        val req = SendAuth.Req()
        req.scope = scope
        req.state = state
        return api.sendReq(req)
    }

    /**
     * Fixed state value, which the auth response echoes back.
     */
    private val state: String
        private get() = "1324"

    /**
     * Appends epoch milliseconds, so a time of 1000 gives miniProgram1000. Two calls in the same
     * millisecond get the same id.
     */
    fun createTransactionId(): String {
        return "miniProgram" + System.currentTimeMillis()
    }

    fun shareMiniProgram(page: String, title: String, bitmap: Bitmap?) {
        // When not logged in, it opens the login route for a result and sends nothing.
        if (!UserInfoManager.isLoggedIn()) {
            val scheme: Scheme = Scheme.getInstance()
            scheme.setRoute("/login/LoginActivity")
            scheme.navigateForResult()
            return
        }
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "http://www.qq.com"
        miniProgramObj.miniprogramType = 0
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"
        LogUtil.logError(msg = page)
        miniProgramObj.path = page
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title
        var thumb = bitmap
        // Because of this fallback, a thumbnail is always sent.
        if (thumb == null) {
            thumb = defaultBitmap
        }
        msg.thumbData = BitmapHelper.bitmapToBytes(thumb, true)
        val req = SendMessageToWX.Req()
        req.transaction = createTransactionId()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        val api: IWXAPI? = createApi()
        // The sendReq result is dropped, and no install check runs here.
        api?.sendReq(req)
    }

    fun shareMiniProgram(page: String, title: String, view: View?) {
        if (view == null) {
            return
        }
        // Renders the view to a bitmap and compresses it with a limit of 120 before sharing. A
        // null view shares nothing.
        var bitmap = BitmapHelper.createBitmapFromView(view)
        bitmap = BitmapHelper.compressToLimit(bitmap, 120)
        shareMiniProgram(page, title, bitmap)
    }

    /**
     * Looked up again on every read. The cast throws ClassCastException unless img_share_applet
     * resolves to a BitmapDrawable.
     */
    val defaultBitmap: Bitmap
        get() {
            val drawable =
                AppUtil.getApplicationContext().resources.getDrawable(DrawableRes.img_share_applet)
            return (drawable as BitmapDrawable).bitmap
        }

    private fun createApi(): IWXAPI? {
        val api = WXAPIFactory.createWXAPI(AppUtil.getApplicationContext(), "YOUR_WECHAT_APP_ID")
        api.registerApp("YOUR_WECHAT_APP_ID")
        return api
    }

    companion object {
        fun getApi(context: Context): IWXAPI {
            // The true argument turns on signature checking in createWXAPI.
            val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            if (api.isWXAppInstalled) {
                api.registerApp("YOUR_WECHAT_APP_ID")
            }
            return api
        }

        /**
         * Copies WxPayModel into PayReq field by field. It returns false for null input or a
         * missing client, otherwise the result of sendReq.
         */
        fun pay(context: Context?, payModel: WxPayModel?): Boolean {
            if (context == null || payModel == null) {
                return false
            }
            val api = getApi(context)
            if (!api.isWXAppInstalled) {
                return false
            }
            LogUtil.logError(msg = "payModel = $payModel")
            val req = PayReq()
            req.appId = payModel.appId
            req.partnerId = payModel.partnerId
            req.prepayId = payModel.prepayId
            req.packageValue = payModel.packageValue
            req.nonceStr = payModel.nonceStr
            req.timeStamp = payModel.timeStamp
            req.sign = payModel.sign
            return api.sendReq(req)
        }

        fun launchMiniProgram(context: Context?, path: String?): Boolean {
            // Logged before the null check, so a null path is logged too.
            LogUtil.logError(msg = "打开小程序的path = $path")
            if (context == null || path == null) {
                return false
            }
            val api = getApi(context)
            if (!api.isWXAppInstalled) {
                return false
            }
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID"  // 填小程序原始id
            req.path = path  ///拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
            return api.sendReq(req)
        }
    }
}
