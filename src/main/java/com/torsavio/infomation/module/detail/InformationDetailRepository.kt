/*
 * Detail data access: fetchDetail passes the article detail API call and the caller's LiveEvents
 * to the inherited execute.
 */
package com.torsavio.infomation.module.detail

import app.information.remote.InformationRepository
import app.mvvm.LiveEvents
import com.torsavio.infomation.model.InformationDetailModel

class InformationDetailRepository: InformationRepository() {

    suspend fun fetchDetail(params: HashMap<String, Long>, liveEvents: LiveEvents<InformationDetailModel>) {
        execute({
            api.getInformationDetail(params)
        }, liveEvents)
    }

}
