/*
 * Holds the data channels for the subscription screen and runs repository calls in viewModelScope,
 * so they are cancelled when the view model is cleared.
 */
package com.torsavio.home.module.message_detail

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.home.global.HomeRepository
import com.torsavio.home.model.MessageSubscribeModel
import kotlinx.coroutines.launch

class MsgSubscribeDetailViewModel : BaseViewModel(){
    private val repository = HomeRepository()
    /**
     * Carries the loaded settings, while configLiveData carries only the save outcome.
     */
    val messageLiveData = LiveEvents<MessageSubscribeModel>()
    val configLiveData = LiveEvents<Any>()


    fun loadMessageData() {
        viewModelScope.launch {
            repository.getMessageSubscribe(messageLiveData)
        }
    }

    /**
     * Each call starts its own coroutine, so quick toggles can send overlapping requests.
     */
    fun updateConfig(parameters: Map<String, Int>) {
        viewModelScope.launch {
            repository.upDateConfig(parameters , configLiveData)
        }
    }
}
