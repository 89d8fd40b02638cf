package app.user.mobile

import android.text.TextUtils
import app.common.UserInfoManager
import app.mvvm.BaseViewModel

class MaskedMobile : BaseViewModel() {
    fun getMaskedMobile(): String {
        return if (TextUtils.isEmpty(UserInfoManager.getUserInfo()?.mobile)) {
            "待绑定"
        } else {
            val mobile = UserInfoManager.getUserInfo()?.mobile
            // Keeps the first three and last four characters, so "13812345678" becomes
            // "138****5678"; shorter numbers throw.
            mobile!!.substring(0, 3) + "****" + mobile.substring(mobile.length - 4, mobile.length)
        }
    }
}
