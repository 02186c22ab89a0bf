/*
 * Receives registration results from the push SDK and passes the push id to the registration
 * callback held by PushManager. Alias, tag, unregister and push-switch status reports are accepted
 * but do nothing.
 */
package com.bravivan.chacha.app.push.meizu;

import android.content.Context;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.bravivan.chacha.app.push.PushManager;

public final class MeiZuPushReceiver extends MzPushMessageReceiver {
    // 返回申请push服务时得到的id
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // A null status gives a null id rather than an exception, so the callback must accept
        // null.
        String pushId = registerStatus == null ? null : registerStatus.getPushId();
        PushManager.INSTANCE.getOnRegister().invoke(pushId);
    }

    /**
     * These empty overrides take the status reports and drop them.
     */
    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }
}
