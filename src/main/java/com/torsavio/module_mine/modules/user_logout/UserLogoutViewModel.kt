/*
 * Holds the logout state that the activity observes and starts the logout request in
 * viewModelScope, so the request is cancelled when the view model is cleared. The same state is
 * passed to the repository.
 */
package com.torsavio.module_mine.modules.user_logout

import androidx.lifecycle.viewModelScope
import com.torsavio.module_mine.global.MineRepository
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents as LiveDataObserver
import kotlinx.coroutines.launch

class UserLogoutViewModel: BaseViewModel() {

    private val repository = MineRepository()

    private var logoutState: LiveDataObserver<Any> = LiveDataObserver()

    fun getLogoutState(): LiveDataObserver<Any> {
        return logoutState
    }

    fun userLogout(){
        viewModelScope.launch {
            repository.logout(logoutState)
        }
    }
}
