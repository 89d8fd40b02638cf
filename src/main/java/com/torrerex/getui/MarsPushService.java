/*
 * Subclasses the Getui PushService without adding or overriding any member.
 */
package com.torrerex.getui;

import com.igexin.sdk.PushService;

public class MarsPushService extends PushService {

}
