/*
 * Hashes a string to 32 lower-case hex characters; masking with 0xff stops negative bytes from
 * printing as ffffff-prefixed values.
 */
package app.common2

import java.security.MessageDigest

object MD5Util {
    /**
     * Lower-case hex MD5 of the UTF-8 bytes of text.
     */
    fun getMD5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
