/*
 * Wraps two api calls from InformationRepository, passing each to execute along with the
 * LiveEvents that should receive its result. The view model calls these suspend functions from its
 * own coroutines.
 */
package com.torsavio.infomation.module.infomationMainList

import app.mvvm.LiveEvents
import app.information.remote.InformationRepository
import com.torsavio.infomation.model.InfomationNewsModel
import com.torsavio.infomation.model.InformationBannerTopNewsModel
import com.video.basic.model.ListModel

class InformationMainListRepo : InformationRepository() {


    //快讯及置顶资讯
    suspend fun fetchBannerTopNews(resultLiveData: LiveEvents<InformationBannerTopNewsModel?>) {
        execute({
            api.getTelegramAndTop()
        }, resultLiveData)
    }


    //资讯列表
    suspend fun fetchNewsList(params: Map<String, Int>, resultLiveData: LiveEvents<ListModel<InfomationNewsModel>?>) {
        // The params map is handed to the api exactly as the view model built it, with pageSize
        // and pageNo.
        execute({
            api.getNormalNewsList(params )
        }, resultLiveData)
    }

}
