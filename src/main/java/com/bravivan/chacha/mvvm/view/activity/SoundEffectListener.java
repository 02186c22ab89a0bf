/*
 * Singleton callback for SettingActivity's click-sound switch; invoke unboxes the Boolean, stores
 * it via SettingUtils.setSoundEffectByClick and returns Unit, and a non-Boolean argument throws
 * ClassCastException.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.bravivan.chacha.app.utils.SettingUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SoundEffectListener extends Lambda implements Function1 {
    public static final SoundEffectListener INSTANCE = new SoundEffectListener();

    public SoundEffectListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SettingUtils.INSTANCE.setSoundEffectByClick(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
