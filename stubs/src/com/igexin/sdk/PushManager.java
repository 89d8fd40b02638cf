// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk, not served): keeps the alias the
// app binds to its client id, which the SDK would register with its push server.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean bindAlias(Context context, String alias) {
        // Only stores the alias and always returns true. The real SDK sends the alias to its push
        // server and reports the outcome later through onReceiveCommandResult.
        this.alias = alias;
        return true;
    }

    public String getAlias() {
        return alias;
    }
}
