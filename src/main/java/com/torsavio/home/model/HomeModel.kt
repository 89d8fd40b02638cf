/*
 * Immutable aggregate of one home-page response, split into sections.
 */
package com.torsavio.home.model

import com.video.basic.model.DynamicVideoModel
import com.video.basic.model.IntelligenceModel
import com.video.basic.model.MasterModel
import com.video.basic.model.RecordDataModel

/**
 * Only hotLiveResult and hotVideoResult may be null; the other lists and searchResult must be
 * non-null. Data-class equality compares every section.
 */
data class HomeModel(
    /**功能区*/
    val iconResult: List<HomeIconModel>,
    /**最新直播*/
    val hotLiveResult: List<RecordDataModel>?,
    /**热门视频*/
    val hotVideoResult: List<DynamicVideoModel>?,
    /**大咖专区*/
    val talentResult: List<MasterModel>,
    /**最新资料*/
    val newsResult: List<IntelligenceModel>,
    /**搜索*/
    val searchResult: HomeSearchModel,
    /**首页 banner*/
    val banner: List<HomeBannerModel>
)
