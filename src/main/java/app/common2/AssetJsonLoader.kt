/*
 * Reads a text asset line by line into one string and hands it to JsonHelper to parse as a JSON
 * array of the given class. Any failure returns null instead of throwing, and its stack trace is
 * printed. Failures include a null context (the reader then gets a null stream), a missing asset
 * and unparseable JSON.
 */
package app.common2

import android.content.Context
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

class AssetJsonLoader {

    companion object{

        fun <T> loadListFromAsset(context: Context?, fileName: String, clazz: Class<T>): MutableList<T>? {
            try {
                val open: InputStream? = context?.assets?.open(fileName)
                var strBuild = StringBuilder()
                val reader: BufferedReader = BufferedReader(InputStreamReader(open, "utf-8"))
                var line: String? = null
                while (reader.readLine().also { line = it } != null) {
                    strBuild.append(line).append("\n")
                }
                reader.close()
                open?.close()
                val jsonStr = strBuild.toString()
                return JsonHelper.parseJsonList(jsonStr, clazz)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
