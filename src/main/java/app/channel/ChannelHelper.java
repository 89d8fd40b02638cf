/*
 * Finds the running app's installed APK path from the Context and reads channel information from
 * that file. getChannel and getChannelOrDefault both go through getChannelInfo, which yields null
 * when the path is null or empty.
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;

public final class ChannelHelper {

    /**
     * Any Throwable from the lookup is swallowed, so callers only ever see a path or null.
     */
    public static String getApkSourceDir(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }

            return applicationInfo.sourceDir;
        } catch (Throwable ignore) {
        }
        return null;
    }

    /**
     * The default is used only when no ChannelInfo is found; a ChannelInfo whose channel is null
     * still returns null.
     */
    public static String getChannelOrDefault(Context context, String defaultValue) {
        ChannelInfo channelInfo = getChannelInfo(context);
        if (channelInfo == null) {
            return defaultValue;
        }
        return channelInfo.getChannel();
    }

    public static String getChannel(Context context) {
        return getChannelOrDefault(context, null);
    }

    public static ChannelInfo getChannelInfo(Context context) {
        String apkSourceDir = getApkSourceDir(context);
        if (TextUtils.isEmpty(apkSourceDir)) {
            return null;
        }
        return ChannelReader.readChannelInfo(new File(apkSourceDir));
    }
}
