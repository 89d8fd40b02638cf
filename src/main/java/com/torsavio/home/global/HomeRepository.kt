/*
 * Exposes the home-page requests of HomeService as suspending calls. Each call hands its request
 * lambda and a LiveEvents target to the inherited execute. They must be called from a coroutine,
 * and all four share one service instance.
 */
package com.torsavio.home.global

import app.mvvm.LiveEvents
import app.common.log.RetrofitClient
import app.home.api.HomeService
import com.torsavio.home.model.HomeModel
import com.torsavio.home.model.MessageSubscribeModel
import com.torsavio.home.model.PraisedEachModel
import com.video.basic.base.BaseRepository

class HomeRepository : BaseRepository() {

    /**
     * Created once per repository instance, so every request below reuses the same service object.
     */
    private val api = RetrofitClient.createService(HomeService::class.java)

    /**
     * 获取首页数据
     */
    suspend fun getHomeData(liveData: LiveEvents<HomeModel>) =
        execute({
            api.fetchHomePage()
        }, liveData)

    /**
     * 更新配置
     */
    suspend fun upDateConfig(configs: Map<String, Int>, liveData: LiveEvents<Any>) =
        execute({
            api.updateConfig(configs)
        }, liveData)

    suspend fun getMessageSubscribe(liveData: LiveEvents<MessageSubscribeModel>) =
        execute({
            api.subscribe()
        }, liveData)

    suspend fun getPraisedData(liveData: LiveEvents<PraisedEachModel>) =
        execute({
            api.fetchWechatGroup()
        }, liveData)
}
