/*
 * Holds five aggregate counts, each starting at zero until assigned.
 */
package com.video.video.model

class VideoOverviewModel {
    //collect : 收藏数
    var collect: Int = 0
    var comment: Int = 0
    var forward: Int = 0
    var like: Int = 0
    var read: Int = 0//阅读量
}
