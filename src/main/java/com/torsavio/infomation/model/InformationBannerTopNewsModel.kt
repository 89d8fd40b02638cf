package com.torsavio.infomation.model

import kotlin.collections.first

class InformationBannerTopNewsModel {

    var bannerPicUrl: String? = null

    var newsTop: List<InformationTopNewsModel>? = null

    var newsTelegram: List<InformationTopNewsModel>? = null

    // Always read from the first telegram entry; a set value is never returned
    var broadcast: String? = null
        get() =
            newsTelegram?.let{
               if (it.isNotEmpty()){
                   newsTelegram!!.first().title
               }else{
                   null
               }
            }

}
