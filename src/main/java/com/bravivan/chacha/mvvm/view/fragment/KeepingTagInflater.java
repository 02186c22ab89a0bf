/*
 * A singleton function object that inflates FragmentKeepingTagBinding from a LayoutInflater.
 * KeepingTagEditFragment returns it from getInflate so the base fragment can create the binding.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.FragmentKeepingTagBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class KeepingTagInflater extends FunctionReferenceImpl implements Function1 {
    public static final KeepingTagInflater INSTANCE = new KeepingTagInflater();

    public KeepingTagInflater() {
        super(1, FragmentKeepingTagBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/FragmentKeepingTagBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // This one-argument form inflates the layout without a parent view.
        return FragmentKeepingTagBinding.inflate(layoutInflater);
    }
}
