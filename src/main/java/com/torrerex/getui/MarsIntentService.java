/*
 * Receives callbacks from the Getui push SDK by extending GTIntentService. Only onReceiveClientId
 * does any work: it binds a non-empty client id as the alias through the PushManager singleton,
 * then logs the id. Every other callback body is empty, so pids, transmitted messages, online
 * state, command results and notification events are all dropped.
 */
package com.torrerex.getui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 继承 GTIntentService 接收来自个推的回调, 目前只处理 onReceiveClientId 收到的 cid
 */
public class MarsIntentService extends GTIntentService {

  public MarsIntentService() {

  }

  @Override
  public void onReceiveServicePid(Context context, int pid) {

  }

  @Override
  public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

  }

  @Override
  public void onReceiveClientId(Context context, String clientid) {
    if (!TextUtils.isEmpty(clientid)) {
      // Only a non-empty client id is handed on, so a null or "" id from the callback never
      // reaches bindAlias.
      PushManager.getInstance().bindAlias(context, clientid);
    }
    // The log runs after the alias check, so an empty or null id is still logged. It is logged at
    // error level, not debug.
    Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
  }

  @Override
  public void onReceiveOnlineState(Context context, boolean online) {

  }

  @Override
  public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

  }

  @Override
  public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

  }

  @Override
  public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

  }
}
