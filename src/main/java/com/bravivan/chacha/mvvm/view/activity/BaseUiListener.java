package com.bravivan.chacha.mvvm.view.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Base of the QQ sign-in callbacks: a JSON result goes to doComplete; an error or a cancel ends the
 * sign-in with nothing to do.
 */
public abstract class BaseUiListener implements IUiListener {
    /**
     * Only a JSONObject reaches doComplete; any other response, null included, is dropped without
     * a callback.
     */
    @Override
    public void onComplete(Object response) {
        // A cast is needed because the SDK hands the result over as a plain Object.
        if (response instanceof JSONObject) {
            doComplete((JSONObject) response);
        }
    }

    public abstract void doComplete(JSONObject object);

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }
}
