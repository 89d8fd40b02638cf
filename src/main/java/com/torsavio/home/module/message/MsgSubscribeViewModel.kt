/*
 * Fetches the subscription settings through HomeRepository inside viewModelScope. The repository
 * delivers the result, error and completion to messageData, which the activity observes.
 */
package com.torsavio.home.module.message

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.home.global.HomeRepository
import com.torsavio.home.model.MessageSubscribeModel
import kotlinx.coroutines.launch

class MsgSubscribeViewModel : BaseViewModel() {

    private val repository = HomeRepository()
    val messageData = LiveEvents<MessageSubscribeModel>()
    fun loadMessageData() {
        viewModelScope.launch(block = {
           repository.getMessageSubscribe(messageData)
        })
    }
}
