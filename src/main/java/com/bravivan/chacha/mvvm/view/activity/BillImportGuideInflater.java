/*
 * Singleton function object that inflates ActivityBillImportGuideBinding from a LayoutInflater;
 * BillImportGuideActivity returns it from getInflate.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.ActivityBillImportGuideBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BillImportGuideInflater extends FunctionReferenceImpl

implements Function1 {
    public static final BillImportGuideInflater INSTANCE = new BillImportGuideInflater();

    @Override
    public final Object invoke(Object o) {
        LayoutInflater p = (LayoutInflater) o;
        // A null inflater fails here with an exception naming "p0", before inflate is ever
        // reached.
        Intrinsics.checkParameterIsNotNull(p, "p0");
        return ActivityBillImportGuideBinding.inflate(p);
    }

    public BillImportGuideInflater() {
        // Describes the wrapped function: one parameter, the static inflate method of the binding
        // class, and its JVM signature.
        super(1, ActivityBillImportGuideBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/ActivityBillImportGuideBinding;", 0
        );
    }
}
