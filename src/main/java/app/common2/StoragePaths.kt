/*
 * Builds directory paths ending in "/" under the external storage root, creating the directory
 * when missing. Whether mkdirs succeeds is not checked before returning.
 */
package app.common2

import android.os.Environment
import java.io.File

class StoragePaths {

    companion object {
        fun getCachePath(): String {
            val filePath =
                Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.video.mars/cache" + "/"
            val fileDir = File(filePath) //创建文件夹
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            return filePath
        }

        fun getCameraPath(): String {
            val filePath = Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Camera/"
            val fileDir = File(filePath) //创建文件夹
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            return filePath
        }
    }


}
