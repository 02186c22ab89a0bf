/*
 * Exposes DialogVisitHomeCardBinding.inflate as a one-argument Kotlin function object that the
 * home-card dialog returns from getInflate. The shared INSTANCE holds no state, and invoke casts
 * its argument to LayoutInflater.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogVisitHomeCardBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VisitHomeCardInflater extends FunctionReferenceImpl implements Function1 {
    public static final VisitHomeCardInflater INSTANCE = new VisitHomeCardInflater();

    public VisitHomeCardInflater() {
        super(1, DialogVisitHomeCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogVisitHomeCardBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        return DialogVisitHomeCardBinding.inflate((LayoutInflater) obj);
    }
}
