package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.common.AssistActivity;
import com.tencent.connect.common.UIListenerManager;
import com.tencent.open.log.SLog;

import java.util.Arrays;

/**
 * Stand-in for the QQ open SDK's entry point (com.tencent.tauth.Tencent), which no registry here serves.
 * QQ sign-in is not rebuilt: there is never a valid session, and login opens the stand-in AssistActivity,
 * which answers request 11101 with a login error, so the caller's onActivityResult hands its listener the
 * failure and the caller finishes.
 */
public final class Tencent {
    private static final int REQUEST_LOGIN = 11101;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, IUiListener listener) {
        UIListenerManager.getInstance().setListener(UIListenerManager.getAction(REQUEST_LOGIN), listener);
        activity.startActivityForResult(new Intent(activity, AssistActivity.class), REQUEST_LOGIN);
        return 0;
    }

    /** The SDK reports API calls to its statistics service; the stand-in only logs them. */
    public static void reportActivityResult(String api, Object... args) {
        SLog.info("openSDK_LOG.Tencent", api + " " + Arrays.toString(args));
    }
}
