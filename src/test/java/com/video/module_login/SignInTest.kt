/*
 * Covers sign-in through the real LoginActivity fragments in three cases. The first is account
 * sign-in reached from a route that needs a user. The second is WeChat sign-in completed by a
 * delivered SendAuth.Resp. The third is the login page reopening when a request with a stale token
 * is refused. loginScreen and loginPage expect the next started intent to be LoginActivity, and
 * shown reads whichever fragment the page placed in fcvFragmentContainer. State carries across the
 * steps of a test: UserInfoManager holds the token, and the "loginCallBack" event on LiveEventBus
 * reports a finished sign-in.
 */
package com.video.module_login

import android.app.Activity
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.common.AppFlags
import app.common.UserInfoManager
import app.mvvm.BaseListActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.torsavio.module_mine.MineScreenTest
import com.torsavio.module_mine.modules.feedback.FeedbackActivity
import com.video.basic.global.Scheme
import com.video.basic.model.UserInfoModel
import com.video.mars.R
import com.video.mars.wxapi.WXEntryActivity
import com.video.module_login.login.LoginActivity
import com.video.module_login.login.account.AccountLoginFragment
import com.video.module_login.login.wx.WxLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Signing in (account and WeChat), the login page on gated routes and on an expired sign-in. */
class SignInTest : MineScreenTest() {

    private fun loginPage(): LoginActivity = loginScreen().get() as LoginActivity

    /**
     * started()!! fails the test when nothing was started. The class-name check runs before screen
     * builds the activity, so a wrong route fails with a clear message.
     */
    private fun loginScreen() = screen(started()!!.also { assertEquals(LoginActivity::class.java.name, it.component!!.className) })

    /**
     * Because F is reified, the cast is a real runtime check, and a different fragment fails here.
     */
    private inline fun <reified F> LoginActivity.shown(): F =
        supportFragmentManager.findFragmentById(R.id.fcvFragmentContainer) as F

    /**
     * Ticks the consent box directly; the tests first tap without it to see the consent toast.
     */
    private fun LoginActivity.agree() {
        findViewById<CheckBox>(R.id.cbLoginAgree).isChecked = true
    }

    @Test
    fun gatedRouteSendsASignedOutUserToAccountSignInThenOpens() {
        AppFlags.secondaryFlag = true // the config's androidVerifySwitch: account sign-in
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The login page appearing next, instead of FeedbackActivity, shows that the true passed
        // with this route makes it require a signed-in user.
        Scheme.getInstance().setRoute("/mine/FeedbackActivity", true).navigate(caller)
        val login = loginPage()
        val form = login.shown<AccountLoginFragment>().binding!!
        // With both fields empty, the sign-in button must be disabled.
        assertFalse("empty fields: sign-in is off", form.tvLogin.isEnabled)

        form.etMobile.setText("13800000002")
        form.etPwd.setText("wrong")
        form.tvLogin.tap()
        // Consent is checked before the credentials, so even a wrong password first gets the "read
        // and agree to the user agreement and privacy policy" toast.
        waitForToast("请先阅读并同意用户协议和隐私政策")
        login.agree()
        form.tvLogin.tap()
        waitForToast("手机号或密码错误")
        // A password of only spaces is refused with "please enter the password", the same as an
        // empty one.
        form.etPwd.setText("   ")
        form.tvLogin.tap()
        waitForToast("请输入密码")
        // None of the three refusals signed in or closed the page.
        assertFalse(UserInfoManager.isLoggedIn())
        assertFalse(login.isFinishing)

        // observeForever needs no lifecycle owner; the counter checks that a successful sign-in
        // posts loginCallBack exactly once.
        var callbacks = 0
        val counter = Observer<Boolean> { callbacks++ }
        LiveEventBus.get<Boolean>("loginCallBack").observeForever(counter)
        form.etPwd.setText("mars456")
        form.tvLogin.tap()
        waitUntil("the login page to close") { login.isFinishing }
        // The observer is removed before the assertions, so it does not outlive this test.
        LiveEventBus.get<Boolean>("loginCallBack").removeObserver(counter)
        assertEquals(1, callbacks)
        // Both the token and the mobile come from the server's answer to this sign-in.
        assertEquals(PLAIN, UserInfoManager.getToken())
        assertEquals("13800000002", UserInfoManager.getUserInfo()!!.mobile)

        // With a user now signed in, the same gated route opens FeedbackActivity directly.
        Scheme.getInstance().setRoute("/mine/FeedbackActivity", true).navigate(caller)
        waitUntil("the feedback page") { startedClass() == FeedbackActivity::class.java.name }
    }

    @Test
    fun weChatAuthAnswerSignsInTheWeChatUser() {
        val login = open("/login/LoginActivity") as LoginActivity
        val page = login.shown<WxLoginFragment>().binding!!
        page.vWXLogin.tap()
        waitForToast("请先阅读并同意用户协议和隐私政策")
        login.agree()
        page.vWXLogin.tap()
        waitForToast("微信授权失败，请检查是否安装了微信App") // no WeChat on this device: its answer is delivered below

        // fromWeChat hands the response to WXEntryActivity. errCode 0 is the SDK's success code,
        // and code is the authorization code that sign-in is completed with.
        val entry = fromWeChat(WXEntryActivity::class.java, SendAuth.Resp().apply {
            errCode = 0
            code = "wx-auth-code-1"
            state = "1324"
        })
        // The entry activity closes at once, but the login page closes only after the sign-in
        // answer arrives, hence the wait.
        assertTrue(entry.isFinishing)
        waitUntil("the login page to close") { login.isFinishing }
        assertEquals(WECHAT, UserInfoManager.getToken())
        assertEquals("微信火星人", UserInfoManager.getUserInfo()!!.nickname)
    }

    @Test
    fun expiredSignInOpensTheLoginPageAgainAfterItClosed() {
        // MainActivity's part: it answers "LoginExpired" by routing to the login page.
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The observer is tied to main's lifecycle, so it is active only while main is alive; main
        // is destroyed at the end of the test.
        LiveEventBus.get<String>("LoginExpired").observe(main.get()) {
            Scheme.getInstance().setRoute("/login/LoginActivity").navigate()
        }
        // The saved token is unknown to the server, so the first request that needs a user is
        // refused and the client signs out.
        UserInfoManager.saveUserInfo(UserInfoModel().apply { token = "tk-expired-1" })
        @Suppress("UNCHECKED_CAST")
        val history = open("/mine/PurchaseHistoryActivity") as BaseListActivity<Any, *, *>
        val first = loginScreen()
        assertFalse("the interceptor signs out", UserInfoManager.isLoggedIn())

        history.refresh() // another 410 while the login page is open opens no second one
        // A null here means no second login page was started while the first was still open.
        assertNull(started(1_000))

        first.pause().stop().destroy() // the user leaves the login page
        // A new unknown token, so the next refresh is refused again, this time with no login page
        // open.
        UserInfoManager.saveUserInfo(UserInfoModel().apply { token = "tk-expired-2" })
        history.refresh()
        loginPage()
        // Destroying main ends the lifecycle its LoginExpired observer is tied to.
        main.pause().stop().destroy()
    }
}
