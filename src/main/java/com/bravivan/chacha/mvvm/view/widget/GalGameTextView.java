package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleCoroutineScope;

import callbacks.Callback0;

import coroutinesupport.JobHandle;

import runtimesupport.NoValue;

/**
 * The fields here are only stored. Both texts start empty rather than null, and index starts at 0.
 */
public final class GalGameTextView extends RoundTextView {
    public String primaryText = "";
    public String secondaryText = "";
    public JobHandle job;
    public int index;
    public LifecycleCoroutineScope scope;
    public Callback0<NoValue> onCompleted;

    public GalGameTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final Callback0<NoValue> getOnCompleted() {
        return onCompleted;
    }

    public final void setOnCompleted(Callback0<NoValue> function0) {
        onCompleted = function0;
    }
}
