/*
 * Turns the fragment's requests into repository calls, each launched in viewModelScope so it is
 * cancelled with the view model. Results are not returned; the repository pushes them into the two
 * LiveEvents the fragment observes.
 */
package com.torsavio.infomation.module.infomationMainList

import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents
import com.torsavio.infomation.model.InfomationNewsModel
import com.torsavio.infomation.model.InformationBannerTopNewsModel
import com.video.basic.model.ListModel
import kotlinx.coroutines.launch

class InformationListViewModel : BaseViewModel() {

    val repo = InformationMainListRepo()

    val bannerLiveData = LiveEvents<InformationBannerTopNewsModel?>()
    val newsListLiveData = LiveEvents<ListModel<InfomationNewsModel>?>()


    /**
     * A new call does not cancel one still running, so both results reach newsListLiveData in the
     * order they finish.
     */
    fun requestNewsList(pageNo: Int, pageSize: Int){

        viewModelScope.launch{
            // With pageNo 0 and pageSize 20 the map holds pageSize=20 and pageNo=0 as the request
            // parameters.
            val params: MutableMap<String, Int> = HashMap()
            params["pageSize"] = pageSize
            params["pageNo"] = pageNo

            repo.fetchNewsList(params, newsListLiveData)
        }
    }


    fun requestBannerTopNews(){
        viewModelScope.launch{
            repo.fetchBannerTopNews(bannerLiveData)
        }
    }


}
