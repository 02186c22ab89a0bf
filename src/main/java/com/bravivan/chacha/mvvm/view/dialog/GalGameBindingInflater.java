/*
 * Supplies the one-argument function that GalGameDialog uses to inflate its DialogGalgameBinding,
 * handing out a shared INSTANCE instead of a new object per dialog.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogGalgameBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GalGameBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final GalGameBindingInflater INSTANCE = new GalGameBindingInflater();

    public GalGameBindingInflater() {
        // Arity 1, plus the name and JVM signature given here, make this object act as a function
        // reference to DialogGalgameBinding.inflate.
        super(1, DialogGalgameBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogGalgameBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DialogGalgameBinding.inflate(layoutInflater);
    }
}
