/*
 * Holds the QR code URL fields and wxToken; the setters are private, so other classes can only
 * read them.
 */
package com.video.video.model

class QrCodeModel {
    var qrCodeUrl: String? = null
        private set
    var newRrCodeUrl: String? = null
        private set
    var wxToken: String? = null
        private set
}
