/*
 * Extends UserInfoModel with one extra nullable string field, itemAdvertisPic.
 */
package com.torsavio.module_mine.model

import com.video.basic.model.UserInfoModel

class CheckEquityModel :UserInfoModel() {

    var itemAdvertisPic:String? = null

}
