/*
 * Extends UserInfoModel with member-centre data: a vipType code, an end time, a banner, and lists
 * of data rights and SKUs.
 */
package com.torsavio.module_mine.model

import com.video.basic.model.UserInfoModel

class MemberCenterModel : UserInfoModel() {
    /**
     * 会员权益图片
     */
    var wxImg: String? = null

    /**
     * 0:普通用户, 1:创建者vip, 2: 普通vip
     */
    var vipType = 0
    var endTime: String? = null

    /**
     * 资讯banner
     */
    var newsBanner: BannerModel? = null
    var vipDataListResults: List<MemberDataRightModel>? = null
    var vipPrivilege: String? = null
    var vipToolPrivilege: String? = null
    var vipGrowPrivilege: String? = null
    var itemList: List<MemberSkuModel>? = null
    /**
     * True only for vipType 2; both 0 and 1 give false.
     */
    val isPayVip: Boolean
        get() = vipType == 2
}
