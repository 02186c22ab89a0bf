/*
 * A function-reference object for DialogVisitHomeZanBinding.inflate(LayoutInflater). Invoking it
 * with a LayoutInflater returns a newly inflated binding. One shared instance is exposed for use
 * wherever a Function1 is expected.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import com.bravivan.chacha.databinding.DialogVisitHomeZanBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VisitHomeZanInflater extends FunctionReferenceImpl implements Function1 {
    public static final VisitHomeZanInflater INSTANCE = new VisitHomeZanInflater();

    public VisitHomeZanInflater() {
        // The arity, owner class, method name and JVM signature identify the referenced inflate
        // method for reflection and for comparing references.
        super(1, DialogVisitHomeZanBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogVisitHomeZanBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater is rejected before inflate is called.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DialogVisitHomeZanBinding.inflate(layoutInflater);
    }
}
