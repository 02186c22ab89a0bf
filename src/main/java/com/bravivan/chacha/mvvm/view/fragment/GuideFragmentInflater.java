/*
 * A singleton function object that inflates FragmentGuideBinding from a LayoutInflater.
 * GuideFragment returns it from getInflate so the base fragment can build its view binding.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.FragmentGuideBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GuideFragmentInflater extends FunctionReferenceImpl implements Function1 {
    public static final GuideFragmentInflater INSTANCE = new GuideFragmentInflater();

    public GuideFragmentInflater() {
        // Names the referenced static inflate method and gives its signature, which the function
        // reference reports for reflection and equality.
        super(1, FragmentGuideBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/FragmentGuideBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        return FragmentGuideBinding.inflate(layoutInflater);
    }
}
