/*
 * Runnable that performs one push registration with the given context and push context, choosing
 * PushManager.registerFcm or registerHms from taskType when run.
 */
package com.bravivan.chacha.app.push;

import android.content.Context;

public final class PushTask implements Runnable {
    // 0 runs the first registration, any other value the second
    public final int taskType;
    public final Context context;
    public final PushContext pushContext;

    public PushTask(Context context, PushContext pushContext, int taskType) {
        this.taskType = taskType;
        this.context = context;
        this.pushContext = pushContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any taskType other than 0, negative values included, goes to registerHms.
        switch (this.taskType) {
            case 0:
                PushManager.registerFcm(this.context, this.pushContext);
                return;
            default:
                PushManager.registerHms(this.context, this.pushContext);
                return;
        }
    }
}
