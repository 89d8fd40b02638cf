// Stand-in for the Getui push SDK (com.igexin.sdk), which no reachable registry serves: the service that receives the SDK's callbacks; an Intent with EXTRA_EVENT (one of the EVENT_ values) and EXTRA_VALUE delivers one callback.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {
    public static final String TAG = "GTIntentService";

    /** Which callback the Intent is for: one of the EVENT_ values. */
    public static final String EXTRA_EVENT = "com.igexin.sdk.EVENT";
    /** The callback's argument: String client id, int pid, boolean online state or a message. */
    public static final String EXTRA_VALUE = "com.igexin.sdk.VALUE";

    public static final int EVENT_SERVICE_PID = 1;
    public static final int EVENT_CLIENT_ID = 2;
    public static final int EVENT_MESSAGE_DATA = 3;
    public static final int EVENT_ONLINE_STATE = 4;
    public static final int EVENT_COMMAND_RESULT = 5;
    public static final int EVENT_NOTIFICATION_ARRIVED = 6;
    public static final int EVENT_NOTIFICATION_CLICKED = 7;

    public GTIntentService() {
        super(TAG);
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

    /** Hands the Intent's event to the matching callback; an Intent without one is ignored. */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Context context = getApplicationContext() != null ? getApplicationContext() : this;
        switch (intent.getIntExtra(EXTRA_EVENT, 0)) {
            case EVENT_SERVICE_PID:
                onReceiveServicePid(context, intent.getIntExtra(EXTRA_VALUE, 0));
                break;
            case EVENT_CLIENT_ID:
                onReceiveClientId(context, intent.getStringExtra(EXTRA_VALUE));
                break;
            case EVENT_MESSAGE_DATA:
                onReceiveMessageData(context, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            case EVENT_ONLINE_STATE:
                onReceiveOnlineState(context, intent.getBooleanExtra(EXTRA_VALUE, false));
                break;
            case EVENT_COMMAND_RESULT:
                onReceiveCommandResult(context, (GTCmdMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            case EVENT_NOTIFICATION_ARRIVED:
                onNotificationMessageArrived(context, (GTNotificationMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            case EVENT_NOTIFICATION_CLICKED:
                onNotificationMessageClicked(context, (GTNotificationMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            default:
                Log.w(TAG, "Intent without a push event: " + intent);
                break;
        }
    }
}
