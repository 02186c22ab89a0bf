/*
 * Singleton function reference to DialogVisitHomeHeatBinding.inflate, which builds the heat
 * dialog's binding from a LayoutInflater alone. invoke casts its argument, so anything other than
 * a LayoutInflater throws ClassCastException.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogVisitHomeHeatBinding;

public final class VisitHeatBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final VisitHeatBindingFactory INSTANCE = new VisitHeatBindingFactory();

    public VisitHeatBindingFactory() {
        // The name and JVM signature identify the referenced method for reflection.
        super(1, DialogVisitHomeHeatBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogVisitHomeHeatBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        return DialogVisitHomeHeatBinding.inflate(layoutInflater);
    }
}
