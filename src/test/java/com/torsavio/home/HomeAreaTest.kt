package com.torsavio.home

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.common.UserInfoManager
import com.alibaba.android.arouter.launcher.ARouter
import com.video.mars.host.AppTest
import org.junit.Before
import org.robolectric.Robolectric

/** Home, news and search screens against the API stand-in. */
abstract class HomeAreaTest : AppTest() {
    /** Each test starts with nobody signed in, as a fresh install does. */
    @Before
    fun signedOut() = UserInfoManager.clearUserInfo()

    /** The tab fragment behind [route], held in a plain activity as the bottom-tab manager holds it. */
    fun tab(route: String): Fragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build(route).navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The dialog shown through [manager], once it is on screen. */
    fun dialogIn(manager: FragmentManager): DialogFragment {
        var dialog: DialogFragment? = null
        waitUntil("a dialog") {
            dialog = manager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
            dialog?.dialog?.isShowing == true
        }
        return dialog!!
    }
}
