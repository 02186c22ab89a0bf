/*
 * Singleton callback for SettingActivity's notification switch; invoke unboxes the Boolean
 * argument and returns Unit with no other effect.
 */
package com.bravivan.chacha.mvvm.view.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationListener extends Lambda implements Function1 {
    public static final NotificationListener INSTANCE = new NotificationListener();

    public NotificationListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
