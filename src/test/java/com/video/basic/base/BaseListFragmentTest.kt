/*
 * Feeds pages straight into the information list tab's BaseListFragment after its first server
 * page arrives, and checks the adapter's load-more status that each page length leaves behind.
 */
package com.video.basic.base

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.video.mars.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The paging rule every list screen rests on, in the news tab's list as the main screen holds it. */
class BaseListFragmentTest : AppTest() {
    @Test
    fun withoutTheServersEndFlagOnlyAShortPageEndsPaging() {
        @Suppress("UNCHECKED_CAST")
        val list = tab("/information/InformationList") as BaseListFragment<Any?, *, *>
        val adapter = list.getAdapter()!!
        waitUntil("the first page") { adapter.data.isNotEmpty() }
        val row = adapter.data[0]

        list.loadSuccess(List(list.pageSize) { row }, null)
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
        // With null passed, the page length alone decides: pageSize rows leave loading open
        // (Complete), while one row, fewer than pageSize, ends it (End).
        list.loadSuccess(listOf(row), null)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }
}
