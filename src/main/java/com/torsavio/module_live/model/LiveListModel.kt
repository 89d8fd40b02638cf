/*
 * Bundles how many fan-growth live records can still be added, the anchor's profile and the paged
 * records.
 */
package com.torsavio.module_live.model

import com.video.basic.model.ListModel
import com.video.basic.model.LiveInfoModel
import com.video.basic.model.RecordDataModel

data class LiveListModel(
        var canAddNum: Int/*增粉直播记录可补充的数量*/,
        var wxUserResult: LiveInfoModel/*主播个人信息*/,
        var pageResponse: ListModel<RecordDataModel>/*增粉直播记录*/
)
