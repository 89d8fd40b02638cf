/*
 * Writes a message to the Android error log under the given tag, splitting text longer than 3072
 * characters into several entries.
 */
package app.common.log;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    /**
     * 分段打印超过3072的日志
     *
     * @param tag     TAG
     * @param message 日志
     */
    public static void logLongMessage(String tag, String message) {
        if (tag == null || tag.length() == 0
                || message == null || message.length() == 0) {
            return;
        }

        int maxLength = 3072;
        String sub;
        String TAG = "-------------------";
        String messageCopy = message;
        // For 7000 characters the loop logs two 3072-character entries and leaves 856 characters,
        // which are logged last; every entry of a split message gets the dashes prefix, while a
        // message of 3072 characters or fewer is logged whole without it.
        if (messageCopy.length() > maxLength) {
            while (messageCopy.length() > maxLength) {
                sub = messageCopy.substring(0, maxLength);
                messageCopy = messageCopy.substring(maxLength);
                Log.e(tag, TAG + sub);
            }
            message = TAG + messageCopy;
        }
        Log.e(tag, message);
    }

}
