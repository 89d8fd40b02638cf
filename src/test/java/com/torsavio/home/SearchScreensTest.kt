/*
 * Drives the search screen's history tags, hot-master overview and result list as different users.
 * Each test reads the test server's answers first and waits until the screen matches them. Search
 * wraps one screen and resolves its fragments and views again on every read, so it follows
 * whichever fragment is current. search opens the screen and returns only after the history tags
 * have loaded. Tab switches are caught by observing the MainTabSwitch channel.
 */
package com.torsavio.home

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.rank.model.RankMasterModel
import com.torsavio.rank.model.SearchResultModel
import com.torsavio.search.model.SearchMasterListModel
import com.torsavio.search.module.SearchActivity
import com.torsavio.search.module.SearchFragment
import com.torsavio.search.module.SearchResultFragment
import com.video.basic.model.ListModel
import com.video.basic.model.RoutePathWithParams
import com.video.basic.view.flowlayout.TagFlowLayout
import com.video.mars.R
import com.video.mars.host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The search screen, opened from the home search box. */
class SearchScreensTest : HomeAreaTest() {

    private class Search(val screen: SearchActivity) {
        /**
         * Fragments are looked up by tag on each read, and the cast fails while no fragment has
         * that tag.
         */
        val history: SearchFragment get() = screen.supportFragmentManager.findFragmentByTag("searchFragment") as SearchFragment
        val results: SearchResultFragment get() = screen.supportFragmentManager.findFragmentByTag("searchResultFragment") as SearchResultFragment
        val tags: TagFlowLayout get() = history.view!!.findViewById(R.id.tagEvaluationFlowLayout)
        val masters: RecyclerView get() = history.binding!!.rvMaster
        val rows: RecyclerView get() = results.binding!!.recyclerView
    }

    /** Signed in as [token], the search screen as the home search box opens it, once its history shows. */
    private fun search(token: String): Search {
        signIn(token)
        val s = Search(open("/search/main", checkLogin = false) as SearchActivity)
        val history = ask<List<String>>("search/history", token)
        // The tags must equal the server's history, in the same order.
        waitUntil("the history tags $history") { Screen.texts(s.tags) == history }
        return s
    }

    private fun hits(keyWord: String, token: String, page: Int) =
        ask<ListModel<SearchResultModel>>("search/channel", token, "keyWord" to keyWord, "pageNo" to page, "pageSize" to 10)

    /**
     * Result rows are read as RankMasterModel for their nicknames.
     */
    private fun RecyclerView.nicknames() = rows().map { (it as RankMasterModel).nickname }

    @Test
    fun historyTagsAndTheHotMasterOverviewShowAndATagSearchesItsWord() {
        val s = search(VIP)
        val overview = ask<SearchMasterListModel>("rank/list/overview", VIP)
        val sections = listOf("热门达人日榜" to overview.talentDay, "热门达人周榜" to overview.talentWeek, "热门达人月榜" to overview.talentMonth)
        // Each section is its title row followed by its masters' nicknames.
        val expected = sections.flatMap { (title, masters) -> listOf(title) + masters.map { it.nickname } }
        // Header rows carry titleText, and master rows fall back to nickname.
        waitUntil("the overview") { s.masters.rows().map { (it as RankMasterModel).run { titleText ?: nickname } } == expected }

        val tabSwitches = mutableListOf<RoutePathWithParams>()
        LiveEventBus.get<RoutePathWithParams>("MainTabSwitch").observeForever(Observer { tabSwitches.add(it) })
        // Index 1 plus the day count is the week header: with 10 day masters, rows 0 to 10 are the
        // day section and row 11 is the week header.
        s.masters.tap(1 + overview.talentDay.size, R.id.tvMore)
        waitUntil("the switch to the week's master rank") { tabSwitches.isNotEmpty() }
        assertEquals("/rank/main", tabSwitches[0].path)
        // The week header asks for the master rank tab with date 1.
        assertEquals(mapOf("tab" to "/rank/master/list", "date" to 1), tabSwitches[0].map)

        val word = Screen.texts(s.tags)[0]
        s.tags.getChildAt(0).tap()
        val firstPage = hits(word, VIP, 0).list!!.map { it.nickname }
        // Only the first page is compared, since later pages may already follow it.
        waitUntil("the results for $word") { s.rows.nicknames().take(firstPage.size) == firstPage }
        assertEquals(word, s.screen.binding!!.etSearchInput.text.toString())
    }

    @Test
    fun theFirstTypedSearchShowsItsResultsPagedByKeyword() {
        val s = search(PLAIN)
        val all = hits("美食", PLAIN, 0).list!! + hits("美食", PLAIN, 1).list!!
        s.screen.binding!!.etSearchInput.setText("美食")
        // The search editor action starts the search, as the keyboard's search key would.
        s.screen.binding!!.etSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the tall screen shows the first page's end, so the list loads the next page at once
        waitUntil("both pages") { s.rows.nicknames() == all.map { it.nickname } }
    }

    @Test
    fun collectingARowThenTappingItOpensTheMasterDetail() {
        val s = search(VIP)
        s.screen.binding!!.etSearchInput.setText("旅行")
        s.screen.binding!!.etSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the results") { s.rows.rows().isNotEmpty() }
        // An itemType 0 row can be collected, and it shows as itemType 1 once it is.
        val at = s.rows.rows().indexOfFirst { (it as SearchResultModel).itemType == 0 }
        val master = s.rows.rows()[at] as SearchResultModel
        s.rows.tap(at, R.id.tvCollection)
        // The confirm dialog belongs to the results fragment's child manager.
        val dialog = dialogIn(s.results.childFragmentManager).dialog!!.window!!.decorView
        assertTrue(Screen.texts(dialog).contains("已收录"))
        dialog.findViewById<TextView>(R.id.tvSure).tap()

        waitUntil("the row shown as collected") {
            s.rows.rows().any { (it as SearchResultModel).finderUserName == master.finderUserName && it.itemType == 1 }
        }
        // The row is found again by finderUserName, since collecting replaced it.
        s.rows.tap(s.rows.rows().indexOfFirst { (it as SearchResultModel).finderUserName == master.finderUserName })
        val detail = started()!!
        assertEquals("com.torsavio.rank.module.master_detail.MasterDetailActivity", detail.component!!.className)
        assertEquals(master.finderUserName, detail.getStringExtra("finderUserName"))
    }

    @Test
    fun theBinDeletesTheHistoryOnlyAfterTheConfirm() {
        val s = search(WECHAT)
        val before = Screen.texts(s.tags)
        assertTrue(before.isNotEmpty())
        s.history.view!!.findViewById<View>(R.id.ivSearchHistoryClear).tap()
        val dialog = dialogIn(s.history.childFragmentManager).dialog!!.window!!.decorView
        // Until the confirm is tapped, the server still holds the full history.
        assertEquals(before, ask<List<String>>("search/history", WECHAT))
        dialog.findViewById<TextView>(R.id.tvSure).tap()
        waitUntil("the tags gone") { Screen.texts(s.tags).isEmpty() }
        assertEquals(emptyList<String>(), ask<List<String>>("search/history", WECHAT))
    }
}
