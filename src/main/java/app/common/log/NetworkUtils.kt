/*
 * Answers whether the device currently has a connected active network, treating any failure to get
 * that information as offline.
 */
package app.common.log

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetworkUtils {
    /**
     * 获取当前活动的网络信息，无法获取时返回null
     */
    private fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        // The safe cast gives null, not an exception, if the service is missing or of another
        // type.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo
    }

    /**
     * 检查是否有网络连接
     * @return true表示有网络连接，false表示没有网络连接
     */
    fun isNetworkConnected(context: Context): Boolean {
        val activeNetwork: NetworkInfo? = getActiveNetworkInfo(context)
        // No active network, or a null manager, gives false.
        return activeNetwork?.isConnected ?: false
    }
}
