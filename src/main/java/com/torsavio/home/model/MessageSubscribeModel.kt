/*
 * Mutable holder of integer flags for follow, subscription and live reminder settings.
 */
package com.torsavio.home.model

class MessageSubscribeModel(
    var followWx: Int,//是否关注公众号
    var newsSub: Int, //是否订阅资讯
    var includeChannel: Int, //是否包含频道
    var yesterdayHotLiveFirst: Int,
    var liveMonitorSub: Int//是否订阅直播即时提醒
)
