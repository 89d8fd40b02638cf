/*
 * Reads a bundled asset fully as UTF-8 text through the application context, closing the stream
 * afterwards.
 */
package core.app.basic.util

import com.video.basic.utils.AppUtil

object FileUtils {

    /** The whole asset [name] as UTF-8 text; throws if the asset is missing. */
    @JvmStatic
    fun readAssetText(name: String): String =
        AppUtil.getApplicationContext().assets.open(name).use { it.readBytes().toString(Charsets.UTF_8) }
}
