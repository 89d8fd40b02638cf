/*
 * Delivers client-ID events to MarsIntentService the way the push SDK would, then checks the alias
 * PushManager holds.
 */
package com.torrerex.getui

import android.content.Intent
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The push SDK hands the service its client id, which the app binds; an empty one is not. */
@RunWith(RobolectricTestRunner::class)
class MarsIntentServiceTest {
    private fun deliverClientId(cid: String) {
        val intent = Intent().putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_CLIENT_ID)
            .putExtra(GTIntentService.EXTRA_VALUE, cid)
        // handleIntent runs the service's work synchronously, so the alias can be checked right
        // after.
        Robolectric.buildIntentService(MarsIntentService::class.java, intent).create().handleIntent()
    }

    @Test
    fun bindsTheClientIdItReceives() {
        // The empty ID comes first, while nothing is bound, so a null alias shows that it was
        // skipped.
        deliverClientId("")
        assertNull(PushManager.getInstance().alias)
        deliverClientId("cid-42")
        assertEquals("cid-42", PushManager.getInstance().alias)
    }
}
