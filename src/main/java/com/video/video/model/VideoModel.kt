/*
 * Holds one page of channel entries; endPage defaults to false.
 */
package com.video.video.model

class VideoModel {
    var endPage: Boolean = false
    var list: List<VideoInfoModel>? = null
}
