/*
 * Singleton function object that inflates ActivityFollowBinding from a LayoutInflater;
 * FollowActivity returns it from getInflate.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.ActivityFollowBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FollowInflater extends FunctionReferenceImpl

implements Function1 {
    public static final FollowInflater INSTANCE = new FollowInflater();

    @Override
    public final Object invoke(Object o) {
        LayoutInflater p = (LayoutInflater) o;
        // A null inflater fails here with an exception naming "p0", before inflate runs.
        Intrinsics.checkParameterIsNotNull(p, "p0");
        return ActivityFollowBinding.inflate(p);
    }

    public FollowInflater() {
        // Describes the wrapped function: one parameter, the binding's static inflate, and its JVM
        // signature.
        super(1, ActivityFollowBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/ActivityFollowBinding;", 0
        );
    }
}
