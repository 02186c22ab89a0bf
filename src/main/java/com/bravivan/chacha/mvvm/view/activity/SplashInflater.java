/*
 * Singleton inflate function that SplashActivity returns from getInflate. It is declared as a
 * Kotlin function reference to ActivitySplashBinding.inflate with its JVM signature; invoke casts
 * the argument to LayoutInflater and calls that method.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.ActivitySplashBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SplashInflater extends FunctionReferenceImpl implements Function1 {
    public static final SplashInflater INSTANCE = new SplashInflater();
    public SplashInflater() {
        super(1, ActivitySplashBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/ActivitySplashBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater) {
        return ActivitySplashBinding.inflate((LayoutInflater) inflater);
    }
}
