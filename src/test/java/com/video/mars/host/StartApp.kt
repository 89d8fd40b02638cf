/*
 * Runs the app from its launcher activity on a phone-size screen, with native graphics so shoot
 * draws real pixels. It waits for the splash screen's dialog fragment tagged "sd", records the
 * dialog and taps its agree button. It then builds the activity the splash started and waits for
 * that activity's content before printing and capturing it.
 */
package com.video.mars.host

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.video.mars.R
import com.video.mars.module.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test suite: its name matches no test pattern):
 * launches the launcher activity as a device would, against the API stand-in, agrees to the
 * privacy dialog and runs to the main screen, printing what each screen shows and writing
 * screenshots to target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class StartApp : ServerTest() {
    @Test
    fun start() {
        println("API stand-in: ${server.baseUrl()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var dialog: DialogFragment? = null
        // The dialog fragment appears only after the looper runs its transaction; the wait ends
        // once its view exists.
        Screen.waitFor { dialog = splash.supportFragmentManager.findFragmentByTag("sd") as DialogFragment?; dialog?.view != null }
        val dialogView = dialog!!.dialog!!.window!!.decorView
        println("== Privacy dialog: " + Screen.texts(dialogView))
        println("   " + Screen.shoot(dialogView, "1-privacy-dialog"))
        dialog!!.requireView().findViewById<TextView>(R.id.tvAgree).performClick()

        val main = Robolectric.buildActivity(Class.forName(shadowOf(splash).nextStartedActivity.component!!.className)
            .asSubclass(android.app.Activity::class.java), shadowOf(splash).peekNextStartedActivity()).setup().get()
        // More than 15 visible texts is taken to mean the next screen has its content, with a
        // limit of 15 s.
        Screen.waitFor(15_000) { Screen.texts(main).size > 15 }
        // A condition that never holds makes this a fixed 2 s run of the looper, so late answers
        // can reach the screen before capture.
        Screen.waitFor(2_000) { false }
        println("== ${main.javaClass.simpleName}: " + Screen.texts(main))
        println("   " + Screen.shoot(main.window.decorView, "2-main"))
    }
}
