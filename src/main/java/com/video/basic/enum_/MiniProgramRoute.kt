/*
 * Lists mini-program page paths and builds each one's launch path with a URL-encoded scene
 * parameter carrying the current user id.
 */
package com.video.basic.enum_

import android.text.TextUtils
import app.common.UserInfoManager
import java.net.URLEncoder

/**
 * @describe:小程序路由路径枚举类
 */
enum class MiniProgramRoute(val pageUrl: String, title: String) {

    /**
     * title is a plain constructor parameter, not a property, so entries keep only pageUrl.
     */
    HOME("pages/home/index","首页"),
    LIVE_HOME("pages/live/index","直播"),
    RANK_ROUTE_ENUM("pages/list/index","榜单"),
    MASTER_DETAIL("channlePackage/pages/talentDetail/index","达人详情"),
    LIVE_DATA_DETAIL("livePackage/pages/report/index","直播数据详情"),
    MEMBER_CENTER("minePackage/pages/vipCenter/index","会员中心"),
    HELP_GROUP("minePackage/pages/helpGroup/index","互赞群"),
    REWARD_ARNK("channlePackage/pages/reward/index","我的打赏榜"),
    MESSAGE_SUBSCRIBE("minePackage/pages/subscribe/index","消息订阅"),
    QUALITY_COURSES("minePackage/pages/qualityCourses/index","精品课程"),
    FREE_LIKE("minePackage/pages/starBean/index","免费视频号点赞"),
    LIVE_HELPER("livePackage/pages/assistant/index","直播小助手"),
    SHORT_VIDEO_DETAIL("channlePackage/pages/videoDetail/index","短视频详情"),
    INFORMATION_DETAIL("newsPackage/pages/detail/index","火星情报局详情");

    /**
     * 构建带scene参数的小程序页面路径
     * @param sceneId 追加到scene中的参数,可为空
     */
    fun buildSceneUrl(sceneId: String? = null): String {
        // Empty or null sceneId gives ma_<id>_74; otherwise sceneId is appended after a semicolon,
        // and a null user makes the id the text null.
        val scene = if (TextUtils.isEmpty(sceneId)) {
            "ma_${UserInfoManager.getUserInfo()?.id}_74"
        } else {
            "ma_${UserInfoManager.getUserInfo()?.id}_74;$sceneId"
        }
        // URLEncoder escapes the semicolon, so id 123 and sceneId abc produce
        // pageUrl?scene=ma_123_74%3Babc.
        return "$pageUrl?scene=${URLEncoder.encode(scene, "UTF-8")}"
    }

    companion object
}
