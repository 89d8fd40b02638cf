/*
 * Holds app configuration: a verify switch, a course link, version and update details, and
 * optional QR results.
 */
package com.video.basic.model

data class AppConfigModel(
    var androidVerifySwitch: Int,
    var tipsWordToolCourseUrl: String,
    var minimumVersion: String?,
    var latestVersion: String?,
    var updateContent: String?,
    var updateUrl: String?,
    var qrCodeResults: QRResultModel?

    )
