/*
 * Turns DialogUpdateBinding.inflate into a one-argument Kotlin function object returned by the
 * update dialog's getInflate. The single INSTANCE holds no state, and invoke casts its argument to
 * LayoutInflater.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogUpdateBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UpdateDialogInflater extends FunctionReferenceImpl implements Function1 {
    public static final UpdateDialogInflater INSTANCE = new UpdateDialogInflater();

    public UpdateDialogInflater() {
        super(1, DialogUpdateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogUpdateBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        return DialogUpdateBinding.inflate((LayoutInflater) obj);
    }
}
