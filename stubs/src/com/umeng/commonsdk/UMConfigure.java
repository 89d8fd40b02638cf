// Stand-in for Umeng analytics (com.umeng.umsdk:common), which cannot run under Robolectric: records that init ran and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean initialized;

    private UMConfigure() {
    }

    /** Pre-initialisation before the user agreed to the privacy policy: collects nothing. */
    public static void preInit(Context context, String appkey, String channel) {
    }

    /** Full initialisation; afterwards getInitStatus() is true. */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        // Every argument is ignored here.
        initialized = true;
    }

    public static boolean getInitStatus() {
        return initialized;
    }
}
