/*
 * Requests a QR code of a given type: requestQrCode puts the type into a map under "type" and,
 * inside viewModelScope, passes it to the repository together with the LiveEvents that
 * getQrCodeData exposes to observers.
 */
package com.video.video.module.addvideo

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.video.video.model.QrCodeModel
import kotlinx.coroutines.launch

class AddVideoViewModel : BaseViewModel() {
    private val repository = AddVideoRepository()

    private val qrCodeData = LiveEvents<QrCodeModel>()

    fun getQrCodeData(): LiveEvents<QrCodeModel> = qrCodeData

    /**
     * 请求二维码
     */
    fun requestQrCode(type: Int) {
        viewModelScope.launch {
            val map = hashMapOf<String, Int>()
            map["type"] = type
            repository.getQRCode(map, qrCodeData)
        }
    }
}
