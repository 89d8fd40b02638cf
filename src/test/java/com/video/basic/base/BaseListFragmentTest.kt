package com.video.basic.base

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.video.mars.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The paging rule every list screen rests on, in the news tab's list as the main screen holds it. */
class BaseListFragmentTest : AppTest() {
    @Test
    fun withoutTheServersEndFlagOnlyAShortPageEndsPaging() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val list = ARouter.getInstance().build("/information/InformationList").navigation() as BaseListFragment<Any?, *, *>
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val adapter = list.getAdapter()!!
        waitUntil("the first page") { adapter.data.isNotEmpty() }
        val row = adapter.data[0]

        list.loadSuccess(List(list.pageSize) { row }, null)
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
        list.loadSuccess(listOf(row), null)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }
}
