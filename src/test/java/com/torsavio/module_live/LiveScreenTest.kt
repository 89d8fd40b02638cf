/*
 * Base for the live screen tests, adding paging a list to its end.
 */
package com.torsavio.module_live

import androidx.recyclerview.widget.RecyclerView
import com.video.mars.host.AppTest

/** Live screens against the API stand-in. */
abstract class LiveScreenTest : AppTest() {
    /** Scrolls to the end of the list, as a user does, until it holds all [count] rows. */
    fun RecyclerView.pageTo(count: Int) {
        waitUntil("the first page") { rows().isNotEmpty() }
        // Scrolling to the last row loads the next page, and the wait holds until the count is
        // reached.
        scrollToPosition(adapter!!.itemCount - 1)
        waitUntil("all $count rows") { rows().size == count }
    }
}
