/*
 * Singleton function object that inflates ActivityCustomMainBinding from a LayoutInflater;
 * CustomMainActivity returns it from getInflate.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.ActivityCustomMainBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CustomMainInflater extends FunctionReferenceImpl

implements Function1 {
    public static final CustomMainInflater INSTANCE = new CustomMainInflater();

    @Override
    public final Object invoke(Object o) {
        LayoutInflater p = (LayoutInflater) o;
        // A null inflater fails here with an exception naming "p0", before inflate is ever
        // reached.
        Intrinsics.checkParameterIsNotNull(p, "p0");
        return ActivityCustomMainBinding.inflate(p);
    }

    public CustomMainInflater() {
        // Describes the wrapped function: one parameter, the binding class's static inflate, and
        // its JVM signature.
        super(1, ActivityCustomMainBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/ActivityCustomMainBinding;", 0
        );
    }
}
