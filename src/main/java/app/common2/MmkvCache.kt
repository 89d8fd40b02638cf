/*
 * Static helpers over the process-wide default MMKV store, so init must run before any other call.
 * A null or empty key makes every helper a no-op: reads return null or false, writes return false,
 * and remove does nothing. put picks the MMKV encode overload from the value's runtime type, and
 * putObject saves other objects as Gson JSON through the String branch.
 */
package app.common2

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

class MmkvCache {
    companion object {

        fun init(context: Context) {
            MMKV.initialize(context)
        }

        fun getString(key: String?, defValue: String? = null): String?{
            // An empty key returns null even when a defValue is supplied.
            if (TextUtils.isEmpty(key)) {
                return null
            } else return MMKV.defaultMMKV().getString(key, defValue)
        }

        fun remove(key: String?) {
            if (!TextUtils.isEmpty(key)) {
                MMKV.defaultMMKV().remove(key)
            }
        }

        fun getInt(key: String?, defValue: Int): Int? {
            // Null only signals an empty key; a missing entry returns defValue.
            return if (TextUtils.isEmpty(key)) null else MMKV.defaultMMKV().getInt(key, defValue)
        }

        /**
         * Reading the object back means calling getString and decoding the JSON with Gson into the
         * same type.
         */
        fun <T> putObject(key: String?, `object`: T): Boolean {
            return if (TextUtils.isEmpty(key) || `object` == null) {
                false
            } else put(key, Gson().toJson(`object`))
        }

        fun put(key: String?, value: Any?): Boolean {
            if (TextUtils.isEmpty(key) || value == null) {
                return false
            }
            val kv = MMKV.defaultMMKV()
            // Any runtime type not listed here, such as a List or a plain class, falls through to
            // false.
            if (value is Boolean) {
                return kv.encode(key, value)
            } else if (value is Int) {
                return kv.encode(key, value)
            } else if (value is Long) {
                return kv.encode(key, value)
            } else if (value is Float) {
                return kv.encode(key, value)
            } else if (value is Double) {
                return kv.encode(key, value)
            } else if (value is String) {
                return kv.encode(key, value)
            } else if (value is MutableSet<*>) {
                return try {
                    // Generic erasure makes this cast unchecked, so element types are not
                    // verified. Any exception from encode is logged and reported as false.
                    kv.encode(key, value as? MutableSet<String>)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    false
                }
            } else if (value is ByteArray) {
                return kv.encode(key, value)
            } else if (value is Parcelable) {
                return kv.encode(key, value)
            }
            return false
        }

        fun getBoolean(key: String?, defValue: Boolean = false): Boolean {
            return if (TextUtils.isEmpty(key)) {
                false
            } else MMKV.defaultMMKV().getBoolean(key, defValue)
        }
    }
}
