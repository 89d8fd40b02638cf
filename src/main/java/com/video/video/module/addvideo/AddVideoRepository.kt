package com.video.video.module.addvideo

import com.video.video.model.QrCodeModel
import app.mvvm.LiveEvents
import app.video.data.VideoRepository

class AddVideoRepository : VideoRepository() {

    /**
     * The response of api.getQrCode reaches data through the inherited request helper.
     */
    suspend fun getQRCode(map: Map<String, Int>, data: LiveEvents<QrCodeModel?>) {
        request({
            api.getQrCode(map)
        }, data)
    }
}
