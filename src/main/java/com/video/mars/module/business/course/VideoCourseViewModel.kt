/*
 * Builds the course list in memory and posts it through listLiveData to its observers.
 */
package com.video.mars.module.business.course

import app.mvvm.BaseViewModel
import app.mvvm.LiveEvents

/**
 * The course list is local: one entry for each course image the detail page holds (icon_1 to icon_6).
 */
class VideoCourseViewModel : BaseViewModel() {
    private val listLiveData = LiveEvents<List<VideoCourseModel>>()

    fun getListLiveData(): LiveEvents<List<VideoCourseModel>> = listLiveData

    fun fetch() {
        // The range 1..6 gives six models in order, numbered 1 to 6 in their titles.
        listLiveData.postValue((1..6).map { VideoCourseModel("视频号课程 第${it}课") })
    }
}
