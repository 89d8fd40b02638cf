/*
 * Follows taps from the mine tab into the feedback, invite, profile and sign-out screens and
 * checks them against the server. mineTab gets the tab fragment and waits until it shows the
 * signed-in user's nickname. tapTo taps a view, then launches the screen that tap started after
 * checking its class. Each test then compares what the screen shows or stores with the server's
 * records.
 */
package com.torsavio.module_mine

import android.view.View
import app.common.UserInfoManager
import com.google.gson.JsonObject
import com.torsavio.module_mine.model.InvitedRecordItemModel
import com.torsavio.module_mine.modules.feedback.FeedbackActivity
import com.torsavio.module_mine.modules.invite.InviteActivity
import com.torsavio.module_mine.modules.member_center.MemberCenterActivity
import com.torsavio.module_mine.modules.mine.MineFragment
import com.torsavio.module_mine.modules.personal_center.PersonalCenterActivity
import com.video.mars.host.Screen
import com.video.module_login.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Screens entered from the mine tab: feedback, invites, profile and logging out. */
class MineTabScreensTest : MineScreenTest() {

    /** The mine tab as the bottom-tab manager holds it, after its user info arrived. */
    private fun mineTab(): MineFragment {
        val mine = tab("/mine/MineFragment") as MineFragment
        // Matching the stored user's nickname shows the tab has bound the signed-in user rather
        // than an earlier or empty state.
        waitUntil("the user on the mine tab") { mine.binding?.userNameText?.text?.toString() == UserInfoManager.getUserInfo()?.nickname }
        return mine
    }

    private fun <A> tapTo(view: View, type: Class<A>): A {
        // next fails if this tap did not start a [type].
        view.tap()
        return next(type)
    }

    @Test
    fun feedbackNeedsBothFieldsAndIsStored() {
        signIn(PLAIN)
        val page = tapTo(mineTab().binding!!.feedbackText, FeedbackActivity::class.java).binding!!
        page.etPraise.setText("数据看板很清楚")
        // One filled field is not enough; submit is enabled only once both fields are set.
        assertFalse(page.tvSubmit.isEnabled)
        page.etFlog.setText("希望加快加载")
        assertTrue(page.tvSubmit.isEnabled)
        page.tvSubmit.tap()
        waitForToast("提交成功")
        // The last stored feedback is the one just sent. Its userId must be PLAIN's 10002, the
        // same id the profile shows as "M10002".
        val stored = server.feedbacks().last()
        assertEquals(10002L, (stored["userId"] as Number).toLong())
        assertEquals("数据看板很清楚", stored["praise"])
        // The second field, etFlog, is stored under "spur".
        assertEquals("希望加快加载", stored["spur"])
    }

    @Test
    fun inviteShowsInvitedFriendsTheShareCardAndLeadsToTheMemberCentre() {
        // signIn returns the user model; VIP's must carry a level end time.
        val end = signIn(VIP).levelEndTime!!
        val mine = mineTab()
        assertEquals(end.substringBefore("T"), mine.binding!!.vipDeadlineText.text.toString()) // the date alone
        val page = tapTo(mine.binding!!.inVisitText, InviteActivity::class.java)
        // One page of 200 is asked for so the whole friend list can be compared for equality.
        val served = ask<JsonObject>("vip/inviteFriendList", VIP, "pageNo" to 0, "pageSize" to 200)["list"].asJsonArray
        // The size must match exactly, since every served friend must be listed.
        waitUntil("the invited friends") { page.adapter.data.size == served.size() }
        assertEquals(served.map { it.asJsonObject["nickname"].asString }, page.adapter.data.map { (it as InvitedRecordItemModel).nickname })
        val card = page.binding!!
        assertEquals("星河观察员", card.tvNikeName.text.toString())
        waitUntil("the share card's code") { card.ivSunCode.drawable != null }
        // Saving is tapped only after the share card's code image has loaded.
        card.tvSavePhoto.tap()
        waitForToast("图片保存成功")
        card.tvQueryVipInfo.tap()
        // Only the start of MemberCenterActivity is checked; it is not launched.
        assertEquals(MemberCenterActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun profileShowsTheMaskedMobileAndLoggingOutSignsOut() {
        signIn(PLAIN)
        val mine = mineTab()
        // The mobile is shown with its middle four digits masked.
        assertEquals("138****0002", mine.binding!!.bindMobileText.text.toString())
        val page = tapTo(mine.binding!!.userInfoBg, PersonalCenterActivity::class.java)
        val texts = Screen.texts(page)
        // containsAll over every visible text; on failure the message lists them.
        assertTrue(texts.toString(), texts.containsAll(listOf("普通小火星", "M10002", "138****0002")))
        page.binding!!.tvLoginOut.tap()
        // Logging out from the profile starts the login screen and clears sign-in, as account
        // deletion does.
        assertEquals(LoginActivity::class.java.name, started()!!.component!!.className)
        assertFalse(UserInfoManager.isLoggedIn())
    }
}
