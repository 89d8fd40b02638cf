/*
 * Starts RouteActivity with and without a "url" extra. It checks that the activity launches the
 * screen the path names and then finishes in either case.
 */
package com.video.mars.push_route

import android.content.Intent
import com.torsavio.module_live.module.live_record.LiveRecordActivity
import com.video.mars.host.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push payload names a route: RouteActivity opens it and closes. */
@RunWith(RobolectricTestRunner::class)
class RouteActivityTest : ServerTest() {
    private fun start(url: String?): RouteActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RouteActivity::class.java)
        // let skips putExtra for null, so the no-url case has no extra at all rather than a null
        // string.
        url?.let { intent.putExtra("url", it) }
        return Robolectric.buildActivity(RouteActivity::class.java, intent).setup().get()
    }

    @Test
    fun opensTheRouteItIsGivenThenCloses() {
        // The path is LiveRecordActivity's route, so the class name of the started intent shows
        // the path was resolved.
        val activity = start("/live/LiveRecordActivity")
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LiveRecordActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutUrlOnlyCloses() {
        val activity = start(null)
        // Both the application's and the activity's queue of started intents are checked, so any
        // launch from this activity fails the test.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
