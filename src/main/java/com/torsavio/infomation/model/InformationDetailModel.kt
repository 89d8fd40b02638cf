/*
 * Plain holder for one article's detail as shown on the detail screen; publishTime is a Long
 * passed straight to date formatting.
 */
package com.torsavio.infomation.model

class InformationDetailModel {

    var bannerPicUrl: String? = null

    var title: String? = null

    var status = 0

    var source: String? = null

    var tag = 0

    var summary: String? = null

    var content: String? = null

    var publishTime: Long = 0

    var coverPicUrl: String? = null

    var id: Long = 0

    var sharePicUrl: String? = null

}
