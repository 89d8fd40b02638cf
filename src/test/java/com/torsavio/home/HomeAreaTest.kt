/*
 * Base for the home-area screen tests: each test starts signed out, and a helper finds the dialog
 * a fragment manager is showing.
 */
package com.torsavio.home

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.common.UserInfoManager
import com.video.mars.host.AppTest
import org.junit.Before

/** Home, news and search screens against the API stand-in. */
abstract class HomeAreaTest : AppTest() {
    /** Each test starts with nobody signed in, as a fresh install does. */
    @Before
    fun signedOut() = UserInfoManager.clearUserInfo()

    /** The dialog shown through [manager], once it is on screen. */
    fun dialogIn(manager: FragmentManager): DialogFragment {
        var dialog: DialogFragment? = null
        waitUntil("a dialog") {
            // Re-read on every check, so a dialog added later is still found; the check passes
            // only when the dialog is non-null and showing, so the !! holds.
            dialog = manager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
            dialog?.dialog?.isShowing == true
        }
        return dialog!!
    }
}
