/*
 * Subclasses the push SDK's message receiver without changing what it does, because its only
 * override, for notification clicks, calls straight through to the base class.
 */
package com.bravivan.chacha.app.push.vivo;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

/**
 * 接收 vivo 通知和消息
 */
public final class VivoPushReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        super.onNotificationMessageClicked(context, message);
    }
}
