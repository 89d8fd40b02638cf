/*
 * Runs requests through real OkHttp clients whose last interceptor records the request it receives
 * and answers with a fixed JSON body. No network is used, and each recorded request is exactly
 * what the interceptors under test produced. The signing test reads its headers from that record.
 * The expiry test watches the LoginExpired channel and drains the main looper before counting
 * posts.
 */
package app.network

import android.os.Looper
import app.common.UserInfoManager
import app.common2.MD5Util
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.basic.model.UserInfoModel
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules every request goes through: SignInterceptor's headers and sign, and a 410 answer
 * posting LoginExpired.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {

    private fun client(vararg interceptors: Interceptor, answer: String, sent: MutableList<Request>): OkHttpClient {
        val builder = OkHttpClient.Builder()
        interceptors.forEach { builder.addInterceptor(it) }
        // Added last, so it sees the request after every interceptor under test has changed it.
        builder.addInterceptor { chain ->
            sent.add(chain.request())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), answer)).build()
        }
        return builder.build()
    }

    private fun post(json: String) = Request.Builder().url("http://127.0.0.1/user/getUserInfo")
        .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build()

    @Test
    fun signInterceptorSignsBodyAndHeaders() {
        // The saved token must come back as the token header.
        UserInfoManager.saveUserInfo(UserInfoModel().apply { token = "tk-1" })
        val sent = mutableListOf<Request>()
        val client = client(SignInterceptor(), answer = "{}", sent = sent)
        client.newCall(post("{\"b\":2,\"a\":\"x\"}")).execute()
        // A second call shows whether the did header is reused.
        client.newCall(post("{}")).execute()

        val request = sent[0]
        val headers = request.headers()
        assertEquals("android", headers.get("platform"))
        assertEquals("tk-1", headers.get("token"))
        assertEquals("2.5.1", headers.get("version"))
        assertTrue(headers.get("noncestr")!!.matches(Regex("[a-z0-9]{8}")))
        assertTrue(headers.get("traceid")!!.matches(Regex("[0-9a-f]{32}")))
        // The device id is made once and kept
        assertEquals(headers.get("did"), sent[1].header("did"))
        // Body keys and header names both go in sorted order
        val signed = listOf("did", "noncestr", "platform", "timestamp", "token", "traceid", "version")
            .joinToString("&") { "$it=${headers.get(it)}" }
        // The sign is the MD5 of the fixed prefix, the sorted body pairs and the sorted header
        // pairs, joined without separators; the body {"b":2,"a":"x"} contributes a=x&b=2.
        assertEquals(MD5Util.getMD5("SIGN_SECRET_PLACEHOLDER" + "a=x&b=2" + signed), headers.get("sign"))
    }

    @Test
    fun only410AnswerPostsLoginExpired() {
        val posted = mutableListOf<String>()
        LiveEventBus.get<String>("LoginExpired").observeForever { posted.add(it) }

        val sent = mutableListOf<Request>()
        // A body with code 200 must post nothing.
        client(LoginExpiredInterceptor(), answer = "{\"code\":200,\"data\":{}}", sent = sent).newCall(post("{}")).execute()
        // Posts reach observers on the main looper, so the looper is drained before counting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, posted.size)

        // A body with code 410 must post exactly once.
        val response = client(LoginExpiredInterceptor(), answer = "{\"code\":410,\"message\":\"\"}", sent = sent)
            .newCall(post("{}")).execute()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, posted.size)
        // The body still reaches the caller
        assertEquals("{\"code\":410,\"message\":\"\"}", response.body()!!.string())
    }
}
