/*
 * Function1 that turns a LayoutInflater into a DialogBillImportSuccessBinding, for callers that
 * take a binding factory instead of calling inflate themselves.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogBillImportSuccessBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * DialogBillImportSuccessBinding.inflate, kept as a shared stateless INSTANCE.
 */
public final class BillImportSuccessBindingInflater extends kotlin.jvm.internal.Lambda<DialogBillImportSuccessBinding> implements Function1<LayoutInflater, DialogBillImportSuccessBinding> {
    public static final BillImportSuccessBindingInflater INSTANCE = new BillImportSuccessBindingInflater();

    public BillImportSuccessBindingInflater() {
        // Arity 1 given to Lambda matches the single LayoutInflater parameter of invoke.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public DialogBillImportSuccessBinding invoke(LayoutInflater layoutInflater) {
        LayoutInflater layoutInflater2 = layoutInflater;
        // A null inflater fails here with an exception naming p0, before inflate is reached.
        Intrinsics.checkNotNullParameter(layoutInflater2, "p0");
        return DialogBillImportSuccessBinding.inflate(layoutInflater2);
    }
}
