package com.vivo.push.model;

/**
 * Stand-in for the vivo push SDK's notification message (see com.vivo.push.sdk.OpenClientPushMessageReceiver);
 * the app reads nothing from it.
 */
public class UPSNotificationMessage {
}
