/*
 * Turns UserInfoManager's cached login, VIP and profile fields into the labels and badge shown by
 * the profile screen. It also starts user-info fetches whose outcome MineRepository posts into
 * userInfoLiveData. The getters read the cache on every call, so they reflect whatever the
 * fragment last saved.
 */
package com.torsavio.module_mine.modules.mine

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.torsavio.module_mine.global.MineRepository
import com.video.basic.model.UserInfoModel
import app.common.UserInfoManager
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.video.mars.R
import kotlinx.coroutines.launch

class MineViewModel : BaseViewModel() {
    val userInfoLiveData = LiveEvents<UserInfoModel>()

    private val repository = MineRepository()

    // 根据会员状态返回不同的图标
    fun getVipIconRes(): Int {
        // This does not check login, so a cached VIP flag shows the icon even when logged out. A
        // value of -1 tells the fragment to draw no icon.
        return if (UserInfoManager.isVip()) R.mipmap.tag_tixtvip else -1
    }

    // 显示名（登录与否）
    fun getDisplayName(): CharSequence {
        return if (UserInfoManager.isLoggedIn()) {
            UserInfoManager.getUserInfo()?.nickname ?: ""
        } else {
            "点击登录"
        }
    }

    // 手机号脱敏
    fun getMobileDisplay(): CharSequence {
        return if (UserInfoManager.isLoggedIn()) {
            if (TextUtils.isEmpty(UserInfoManager.getUserInfo()?.mobile)) {
                "终于等到你啦~点这里绑定手机号"
            } else {
                // Masks characters 3 to 6, e.g. 13812345678 becomes 138****5678; a number shorter
                // than 7 characters throws.
                UserInfoManager.getUserInfo()?.mobile!!.replaceRange(3, 7, "****")
            }
        } else {
            "登录开启火星之旅"
        }
    }

    // 会员到期/提示
    fun getLevelHint(): CharSequence {
        var text = ""
        if (UserInfoManager.isLoggedIn()) {
            // Logged-in VIP users see the formatted levelEndTime, which is empty if the field is
            // missing.
            text = if (UserInfoManager.isVip()) {
                formatDate(UserInfoManager.getUserInfo()?.levelEndTime)
            } else {
                "邀请好友得VIP 获取更多权益"
            }
        } else text = "登录查看权益"
        return text
    }

    // 按钮文字
    fun getVipButtonText(): CharSequence {
        return when {
            // The login state is ignored here; only the VIP flag picks the label.
            UserInfoManager.isVip() -> "查看权益"
            else -> "获取VIP"
        }
    }

    fun fetchUserInfo() {
        viewModelScope.launch {
            // The repository is handed the LiveEvents to post into. The coroutine is cancelled
            // with viewModelScope when the view model is cleared.
            repository.getUserInfo(userInfoLiveData)
        }
    }

    /**
     * Keeps the text before the first "T". A value without "T" is returned whole, and a null or
     * empty value gives "".
     */
    private fun formatDate(dateTimeStr: String?): String {
        if (TextUtils.isEmpty(dateTimeStr)) return ""
        var datePart = dateTimeStr!!
        if (dateTimeStr.contains("T")) {
            val index = dateTimeStr.indexOf("T")
            datePart = dateTimeStr.substring(0, index)
        }
        return datePart
    }
}
