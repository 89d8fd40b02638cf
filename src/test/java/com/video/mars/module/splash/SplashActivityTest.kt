/*
 * Drives SplashActivity under Robolectric and checks the consent dialog shown on a first start and
 * where each of its buttons leads. Each test builds the activity with setup(), then privacyDialog
 * runs the main looper so the dialog fragment tagged "sd" is attached before its views are read.
 * Agreeing must store the "POLICY" flag in MmkvCache before a second launch can skip the dialog,
 * so the first test checks both launches in that order. Refusing must leave the flag false and
 * start nothing.
 */
package com.video.mars.module.splash

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.common2.MmkvCache
import com.video.mars.R
import com.video.mars.host.Screen
import com.video.mars.host.ServerTest
import com.video.mars.module.main.MainActivity
import com.video.webview.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher: the privacy dialog on a first start; Agree stores the flag and goes on. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : ServerTest() {

    /**
     * Runs the main looper first so that any pending fragment transaction has run and the dialog
     * can be found; if findFragmentByTag returns null, the non-null cast throws instead of
     * returning a dialog.
     */
    private fun privacyDialog(activity: SplashActivity): DialogFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("sd") as DialogFragment
    }

    @Test
    fun firstStartAsksForConsentAndAgreeGoesToMain() {
        // setup() takes the activity through create, start and resume, so the dialog is asked for
        // just as on a real launch.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = privacyDialog(activity)
        // The text reads "View the User Agreement and the Privacy Policy"; the two links inside it
        // are spans, which policyLinksOpenTheirPagesUnderTheirTitles checks.
        assertEquals("查看《用户协议》和《隐私政策》", dialog.requireView().findViewById<TextView>(R.id.tvLookPolicy).text.toString())
        // Nothing has been started while the dialog is up, so the launch checked below can only
        // come from the click.
        assertNull(shadowOf(activity).nextStartedActivity)

        dialog.requireView().findViewById<TextView>(R.id.tvAgree).performClick()
        // Agree must persist the flag, because the second launch at the end of this test depends
        // on it being true.
        assertTrue(MmkvCache.getBoolean("POLICY"))
        // Reading nextStartedActivity takes the intent off the shadow's queue of started intents.
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Once agreed, a later start goes straight on
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // There is no dialog step here: with POLICY stored, setup() alone already starts
        // MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun policyLinksOpenTheirPagesUnderTheirTitles() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val policy = privacyDialog(activity).requireView().findViewById<TextView>(R.id.tvLookPolicy)
        val links = (policy.text as Spanned).getSpans(0, policy.text.length, ClickableSpan::class.java)
        // Each link is clicked in turn, and the intent it started is built into a real
        // WebActivity. The test therefore sees the shown title and the URL the WebView was told to
        // load, not just the intent extras.
        val pages = links.map { link ->
            link.onClick(policy)
            val page = Robolectric.buildActivity(WebActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            // single() fails unless the title bar shows exactly one text.
            Screen.texts(page.findViewById<View>(R.id.titleBar)).single() to
                shadowOf(page.findViewById<WebView>(R.id.wvWebView)).lastLoadedUrl
        }
        // The pairs are compared in the order getSpans returned the links, so the user agreement
        // must come first.
        assertEquals(listOf("用户协议" to "http://m.policy.example/agreement/user/index.html",
            "隐私政策" to "http://m.policy.example/agreement/privacy/index.html"), pages)
    }

    @Test
    fun refuseLeavesWithoutStoringConsent() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        privacyDialog(activity).requireView().findViewById<TextView>(R.id.tvCancel).performClick()
        // Cancel must not store consent, so the next launch would ask again.
        assertFalse(MmkvCache.getBoolean("POLICY"))
        assertTrue(activity.isFinishing)
        // Finishing with nothing started means the app closes instead of going on to MainActivity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
