/*
 * Checks every HTTP response for a login-expired status. After the request proceeds, the body is
 * buffered and a clone of it is parsed as a BaseModel. A code of 410 posts a "LoginExpired" event
 * on LiveEventBus. The same response object is always returned, so callers downstream can still
 * read the full body.
 */
package app.network

import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.basic.model.BaseModel
import app.common2.JsonHelper
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.BufferedSource

class LoginExpiredInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        return handleResponse(response)
    }

    private fun handleResponse(response: Response): Response {
        if (isExpired(response)) {
            // The payload is empty, so subscribers react to the event itself. Each expired
            // response posts again, so several requests in flight can fire it more than once.
            LiveEventBus.get<String>("LoginExpired").post("")
        }
        return response
    }

    private fun readBodyString(response: Response): String {
        var result = ""
        val responseBody = response.body()
        var source: BufferedSource? = responseBody?.source()
        // Requesting Long.MAX_VALUE loads the whole body into the source's buffer. Reading a clone
        // of that buffer below leaves the original bytes unread for the caller.
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer
        val utf8 = Charset.forName("UTF-8")
        val contentType: MediaType? = responseBody?.contentType()
        if (contentType != null) {
            contentType.charset(utf8)
        }
        if (buffer != null) {
            val cloneBuff = buffer.clone()
            result = cloneBuff.readString(utf8)
        }
        return result
    }

    /**
     * Any exception while reading or parsing gives -1. That value never equals 410, so such
     * responses go through without posting an event.
     */
    private fun parseCode(response: Response): Int {
        val defaultCode = -1
        return try {
            val body = readBodyString(response)
            JsonHelper.fromJson(body, BaseModel::class.java).code
        } catch (e: Exception) {
            defaultCode
        }
    }

    private fun isExpired(response: Response): Boolean {
        return parseCode(response) == 410
    }
}
