/*
 * HMS push service that hands each newly issued token to PushManager's onRegister callback and
 * ignores the bundle.
 */
package com.bravivan.chacha.app.push.huawei;

import android.os.Bundle;

import com.huawei.hms.push.HmsMessageService;
import com.bravivan.chacha.app.push.PushManager;

public final class HuaWeiPushService extends HmsMessageService {
    @Override // com.huawei.hms.push.HmsMessageService
    public void onNewToken(String token, Bundle bundle) {
        PushManager.INSTANCE.getOnRegister().invoke(token);
    }
}
