/*
 * Two nullable strings, the page link and the title, both unset by default.
 */
package com.video.basic.model

/**
 * Share data of a web page (PageDetail.share, CustomWebView's "share" extra, parsed from JSON).
 */
class ShareModel {
    var url: String? = null
    var title: String? = null
}
