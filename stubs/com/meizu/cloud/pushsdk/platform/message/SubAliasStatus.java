package com.meizu.cloud.pushsdk.platform.message;

/**
 * Stand-in for a Meizu push SDK status message (see com.meizu.cloud.pushsdk.MzPushMessageReceiver); the app
 * reads nothing from it.
 */
public class SubAliasStatus {
}
