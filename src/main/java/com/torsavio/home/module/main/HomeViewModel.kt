/*
 * Holds a HomeRepository and a homeData event stream; loadHomeData runs the fetch in a coroutine,
 * and the repository publishes results into homeData.
 */
package com.torsavio.home.module.main

import androidx.lifecycle.viewModelScope
import com.torsavio.home.global.HomeRepository
import com.torsavio.home.model.HomeModel
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {

    private val repository = HomeRepository()
    val homeData = LiveEvents<HomeModel>()

    /**
     * 首页数据
     */
    fun loadHomeData() {
        // viewModelScope cancels this coroutine when the view model is cleared.
        viewModelScope.launch {
            repository.getHomeData(homeData)
        }
    }

}
