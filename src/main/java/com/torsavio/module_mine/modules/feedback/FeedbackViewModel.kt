/*
 * Builds a two-entry map keyed "praise" and "spur" and runs the repository call in viewModelScope,
 * so the call is cancelled when the view model is cleared. The outcome reaches the activity
 * through result.
 */
package com.torsavio.module_mine.modules.feedback

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel() {

    private val repository = FeedbackRepository()

    val result = LiveEvents<Any?>()

    fun addFeedback(praise: String, spur: String) {
        viewModelScope.launch {
            val andonMap = HashMap<String, String>()
            andonMap["praise"] = praise
            andonMap["spur"] = spur
            repository.addFeedback(andonMap, result)
        }
    }
}
