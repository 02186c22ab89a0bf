/*
 * Routes an Activity Result API callback to one of two static handlers on BaseActivity, chosen by
 * an int fixed at construction. Branch 0 casts the result to Boolean as a permission answer, and
 * any other value casts it to ActivityResult.
 */
package com.melvitix.tools.base;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultDispatcher implements ActivityResultCallback {

    public final BaseActivity activity;
    public final int branch;

    public ActivityResultDispatcher(BaseActivity activity, int branch) {
        this.activity = activity;
        this.branch = branch;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (branch) {
            case 0:
                BaseActivity.dispatchPermissionResult(activity, (Boolean) result);
                break;
            default:
                BaseActivity.dispatchActivityResult(activity, (ActivityResult) result);
        }
    }
}
