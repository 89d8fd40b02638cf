package com.video.video.module.addvideo

import com.video.video.model.QrCodeModel
import app.mvvm.LiveEvents
import app.video.data.VideoRepository

class AddVideoRepository : VideoRepository() {

    /**
     * The response of api.getQrCode reaches data through the inherited execute helper.
     */
    suspend fun getQRCode(map: Map<String, Int>, data: LiveEvents<QrCodeModel>) {
        execute({
            api.getQrCode(map)
        }, data)
    }
}
