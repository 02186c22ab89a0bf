/*
 * Passes a QQ login response from QQEntryActivity to the app's event bus; a missing key or a wrong
 * type throws JSONException, which is printed and swallowed, so no event is posted.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;

import org.json.JSONObject;

public final class LoginListener extends BaseUiListener {
    // Posts the access token of a successful QQ login as event 1018
    @Override
    public final void doComplete(JSONObject object) {
        try {
            if (object.getInt("ret") == 0) {
                String token = object.getString("access_token");
                if (token.length() > 0) {
                    EventUtils.INSTANCE.post(new BaseEvent<>(1018, token));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
