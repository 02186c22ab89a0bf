/*
 * Singleton Kotlin lambda of arity 1 that builds a DialogSelectPicBinding from a LayoutInflater;
 * SelectPicDialog returns it from getInflate.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogSelectPicBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SelectPicInflater extends kotlin.jvm.internal.Lambda<DialogSelectPicBinding> implements Function1<LayoutInflater, DialogSelectPicBinding> {
    public static final SelectPicInflater INSTANCE = new SelectPicInflater();

    public SelectPicInflater() {
        super(1);
    }

    public final DialogSelectPicBinding invoke(LayoutInflater layoutInflater) {
        return DialogSelectPicBinding.inflate(layoutInflater);
    }
}
