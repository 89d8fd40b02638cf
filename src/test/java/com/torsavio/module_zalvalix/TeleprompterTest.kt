/*
 * Drives the teleprompter from its main script list: listing, deleting after a confirm, adding and
 * editing in the editor, and starting the floating prompter from a preview. scripts reads the
 * user's scripts from the server, and openMain opens the list and waits for ZalvalixModel rows.
 * titles reads the row titles in order, so the screen and server lists compare directly. Screens
 * started from the list are taken with started() and launched by hand.
 */
package com.torsavio.module_zalvalix

import android.widget.EditText
import android.widget.TextView
import com.torsavio.module_zalvalix.model.ZalvalixModel
import com.torsavio.module_zalvalix.view.ZalvalixFloatView
import com.torsavio.rank.RankScreenTest
import com.video.mars.R
import com.video.mars.host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** 提词器 opened by its route as the pay-success page does, against the stand-in's scripts. */
class TeleprompterTest : RankScreenTest() {

    /**
     * First page of the user's scripts as JSON objects from pageResponse.list. The default of 10
     * matches the compared page; a size of 100 is used to count them all.
     */
    private fun scripts(size: Int = 10) = post("tipsWordTool/getListByUser", VIP, mapOf("pageNo" to 0, "pageSize" to size))!!
        .asJsonObject["pageResponse"].asJsonObject["list"].asJsonArray.map { it.asJsonObject }

    /**
     * listHolding stays null until the list holds at least one script row, so this needs the user
     * to have a script.
     */
    private fun openMain() = open("/zalvalix/ZalvalixMainActivity").also { main ->
        waitUntil("the scripts") { listHolding<ZalvalixModel>(main) != null }
    }

    private fun titles(main: androidx.fragment.app.FragmentActivity) =
        listHolding<ZalvalixModel>(main)!!.rows().map { (it as ZalvalixModel).title }

    @Test
    fun listsTheScriptsAndDeletesAfterAConfirm() {
        signIn(VIP)
        val before = scripts().map { it["title"].asString }
        val main = openMain()
        // The list's first rows must match the server's first page, in order.
        assertEquals(before, titles(main).take(before.size))

        listHolding<ZalvalixModel>(main)!!.tap(0, R.id.ivZalvalixItemMore)
        waitUntil("the item menu") { inDialog(main, R.id.tvDialogDelete) != null }
        inDialog(main, R.id.tvDialogDelete)!!.tap()
        // The confirm dialog is recognised by its sure button together with its question text.
        waitUntil("the confirm") { inDialog(main, R.id.tvSure) != null && dialogTexts(main).contains("是否删除台本?") }
        // Until sure is tapped, the server still has every script.
        assertEquals(before, scripts().map { it["title"].asString })
        inDialog(main, R.id.tvSure)!!.tap()
        // Deleting the first row makes the second title first, which needs at least two scripts.
        waitUntil("the script gone") { titles(main).firstOrNull() == before[1] }
        assertFalse(scripts().any { it["title"].asString == before[0] })
    }

    private fun saveInEditor(title: String, content: String) {
        // Launches whatever screen the last tap started, as the editor.
        val editor = launch(started()!!)
        editor.findViewById<EditText>(R.id.etZalvalixEditTitle).setText(title)
        editor.findViewById<EditText>(R.id.etZalvalixEditContent).setText(content)
        editor.findViewById<TextView>(R.id.tvZalvalixEditSave).tap()
        // Saving closes the editor, seen through isFinishing.
        waitUntil("the editor closed after saving") { editor.isFinishing }
    }

    @Test
    fun addAndEditSaveAndTheListShowsThem() {
        signIn(VIP)
        val count = scripts(100).size
        val main = openMain()
        // started(200) first takes off any earlier started screen, so saveInEditor launches the
        // one the add tap starts.
        started(200)
        main.findViewById<android.view.View>(R.id.ivZalvalixAdd).tap()
        saveInEditor("新台本", "大家好，欢迎来到直播间")
        // The new script must come first on screen, and the server's first script must hold its
        // content.
        waitUntil("the new script listed") { titles(main).firstOrNull() == "新台本" }
        assertEquals("大家好，欢迎来到直播间", scripts()[0]["content"].asString)

        // Tapping row 0 opens the just-added script in the editor.
        listHolding<ZalvalixModel>(main)!!.tap(0)
        saveInEditor("改过的台本", "今天讲三件事")
        waitUntil("the edited script listed") { titles(main).firstOrNull() == "改过的台本" }
        // Only one more than before: the edit replaced the new script instead of adding another.
        assertEquals(count + 1, scripts(100).size)
        assertEquals("今天讲三件事", scripts()[0]["content"].asString)
    }

    @Test
    fun previewStartsTheFloatingPrompterWithTheScript() {
        signIn(VIP)
        // The server's first script is the one in row 0, which is tapped below.
        val script = scripts()[0]
        val main = openMain()
        started(200)
        listHolding<ZalvalixModel>(main)!!.tap(0, R.id.tvZalvalixItemStart)
        val preview = launch(started()!!)
        preview.findViewById<TextView>(R.id.tvZalvalixStart).tap()
        // A condition that never holds makes this a fixed pause before the floating view is looked
        // up.
        Screen.waitFor(300) { false }
        // Among the ZalvalixFloatView instances in the preview's tree, exactly one must lack the
        // id zalvalixFloatView; single fails on none or several.
        val floating = tree(preview.window.decorView).filterIsInstance<ZalvalixFloatView>()
            .single { it.id != R.id.zalvalixFloatView }
        assertEquals(script["content"].asString, floating.findViewById<TextView>(R.id.tvInfo).text.toString())
        assertTrue(floating.isShowing())

        // The guide background is tapped before the play button.
        floating.findViewById<android.view.View>(R.id.viewGuideBg).tap()
        val play = floating.findViewById<android.view.View>(R.id.ivPlayer)
        // Play toggles selection: selected while playing, unselected once paused.
        play.tap()
        assertTrue("playing", play.isSelected)
        play.tap()
        assertFalse("paused", play.isSelected)
    }
}
