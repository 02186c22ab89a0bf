/*
 * Singleton inflate function that SettingActivity returns from getInflate; invoke delegates to
 * ActivitySettingBinding.inflate so the base activity can build the view binding from a
 * LayoutInflater.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.ActivitySettingBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SettingInflater extends kotlin.jvm.internal.Lambda<ActivitySettingBinding> implements Function1<LayoutInflater, ActivitySettingBinding> {
    public static final SettingInflater INSTANCE = new SettingInflater();
    public SettingInflater() {
        super(1);
    }

    @Override
    public final ActivitySettingBinding invoke(LayoutInflater inflater) {
        return ActivitySettingBinding.inflate(inflater);
    }
}
