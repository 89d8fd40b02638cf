/*
 * Logs through android.util.Log only when AppUtil reports debug; logError and logInfo fix the
 * level and default the tag.
 */
package app.common2

import android.util.Log
import com.video.basic.utils.AppUtil

object LogUtil {
    /**
     * Read once when the object is first used, so later changes to the debug flag are not seen.
     */
    private val debugEnabled = AppUtil.isDebug()

    // type: 1 error, 2 debug, 3 warn, 4 info
    fun printLog(type:Int,tag:String,msg:String,throwable:Throwable?) {
        if(debugEnabled){
            // A type outside 1 to 4 logs nothing.
            when(type){
                1-> Log.e(tag, msg,throwable)
                3-> Log.w(tag, msg,throwable)
                2-> Log.d(tag, msg,throwable)
                4-> Log.i(tag, msg,throwable)
            }
        }
    }

    fun logError(tag:String="LogUtil",msg:String,throwable: Throwable?=null){
        printLog(1,tag,msg,throwable)
    }
    fun logInfo(tag:String="LogUtil",msg:String,throwable: Throwable?=null){
        printLog(4,tag,msg,throwable)
    }
}
