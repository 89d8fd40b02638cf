/*
 * Converts between date strings and epoch milliseconds, mapping an empty string to 0 and 0 to an
 * empty string.
 */
package app.common2

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date

object DateUtil {

    @SuppressLint("SimpleDateFormat")
    fun parseDate(dateStr:String?,format:String="yyyy-MM-dd HH:mm:ss"): Long {
        if (TextUtils.isEmpty(dateStr)) {
            return 0L
        } else {
            // A string not matching format throws ParseException.
            return SimpleDateFormat(format).parse(dateStr).getTime()
        }
    }

    fun formatDate(time: Long, format: String?): String? {
        return if (time == 0L) "" else SimpleDateFormat(format).format(Date(time))
    }
}
