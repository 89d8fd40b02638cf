/*
 * Provides the header values and the request signature used by the interceptors. Every header
 * getter computes a fresh value on each read, except the device id, which is kept in memory and
 * stored in MmkvCache. signRequest builds one string from a fixed prefix, the JSON body's
 * top-level fields sorted by key, and every header as name=value pairs joined by &. It returns the
 * MD5 of that string.
 */
package app.network

import android.text.TextUtils
import app.common.UserInfoManager
import app.common2.ClipboardHelper
import app.common2.JsonHelper
import app.common2.MD5Util
import app.common2.MmkvCache
import com.video.basic.utils.AppUtil
import java.io.EOFException
import java.nio.charset.Charset
import java.util.Random
import java.util.TreeMap
import java.util.UUID
import okhttp3.Request
import okio.Buffer

object SignUtil {

    /**
     * Empty means not loaded yet; the did getter fills it on first read.
     */
    private var cachedDid = ""

    val utf8Charset: Charset = Charset.forName("UTF-8")

    val platform: String
        get() {
            return "android"
        }

    val token: String
        get() {
            return UserInfoManager.getToken()
        }

    val version: String
        get() {
            return ClipboardHelper.getVersion(AppUtil.getApplicationContext())
        }

    /**
     * Checks memory first, then the stored "DID". Only if both are empty does it create a random
     * UUID and store it, so the same id is returned on later launches.
     */
    val did: String
        get() {
            if (TextUtils.isEmpty(cachedDid)) {
                cachedDid = MmkvCache.getString("DID", "") ?: ""

                if (TextUtils.isEmpty(cachedDid)) {
                    cachedDid = UUID.randomUUID().toString()
                    MmkvCache.put("DID", cachedDid)
                }
            }

            return cachedDid
        }

    /**
     * Returns a new value on each read: the MD5 of the current time in milliseconds and a random
     * UUID, joined by a slash.
     */
    val traceId: String
        get() {
            val currentTimeMillis = System.currentTimeMillis()
            val randomUUID = UUID.randomUUID()
            return MD5Util.getMD5("$currentTimeMillis/$randomUUID")
        }

    /**
     * Builds eight characters. Each one has even odds of being a lowercase letter (97 is 'a', plus
     * 0–25) or a digit 0–9, giving strings such as "a3k09zq1".
     */
    val nonceStr: String
        get() {
            var str = ""
            val random = Random()
            for (i in 0..7) {
                str = if (random.nextBoolean()) {
                    str + Char(random.nextInt(26) + 97)
                } else {
                    str + random.nextInt(10).toString()
                }
            }
            return str
        }

    /**
     * The digest depends on the order of the appends: prefix, then body fields, then headers.
     * Swapping any two of them changes the MD5.
     */
    fun signRequest(request: Request): String {
        val buffer = StringBuffer()
        buffer.append("SIGN_SECRET_PLACEHOLDER")
        SignUtil.appendBody(request, buffer)
        appendHeaders(request, buffer)

        return MD5Util.getMD5(buffer.toString())
    }

    /**
     * OkHttp returns the header names as a case-insensitively sorted set, so the order of the
     * pairs does not depend on the order the headers were added. get returns only the last value
     * of a repeated name. Every pair ends in "&", and the final delete removes the trailing one,
     * giving for example "did=x&platform=android".
     */
    private fun appendHeaders(request: Request, buffer: StringBuffer) {
        val headers = request.headers()
        val names = headers.names()
        for (name in names) {
            buffer.append(name)
                    .append("=")
                    .append(headers.get(name))
                    .append("&")
        }
        buffer.delete(buffer.length - 1, buffer.length)
    }

    /**
     * Decodes at most 16 code points from the first 64 bytes. Any control character that is not
     * whitespace marks the body as binary, and a multi-byte sequence cut off at the end throws
     * EOFException, which also counts as not printable.
     */
    private fun isPrintable(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (buffer.size() < 64) buffer.size() else 64L
            buffer.copyTo(prefix, 0, byteCount)
            var i = 0
            while (i < 16 && !prefix.exhausted()) {
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
                i++
            }
            return true
        } catch (e: EOFException) {
            return false
        }
    }

    /**
     * A missing, empty or binary body adds nothing. writeTo copies the body into a separate
     * buffer, and only that buffer is read here.
     */
    private fun appendBody(request: Request?, buffer: StringBuffer) {
        val requestBody = request?.body() ?: return
        val contentType = requestBody.contentType()
        val bodyBuffer = Buffer()
        requestBody.writeTo(bodyBuffer)
        if (bodyBuffer.size() == 0L) {
            return
        }

        val charset = contentType?.charset(utf8Charset) ?: utf8Charset
        if (isPrintable(bodyBuffer)) {
            val json = bodyBuffer.readString(charset)

            // Parsing into a TreeMap sorts the top-level keys. For example, {"b":1,"a":2} adds
            // "a=<value>&b=<value>" whatever order the fields were sent in.
            var map: Map<*, *> = JsonHelper.fromJson<TreeMap<*, *>>(json, TreeMap::class.java)

            for (entry in map.entries) {
                buffer.append(entry.key)
                        .append("=")
                        .append(entry.value)
                        .append("&")
            }
            buffer.delete(buffer.length - 1, buffer.length)
        }
    }
}
