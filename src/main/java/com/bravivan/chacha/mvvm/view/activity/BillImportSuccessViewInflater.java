/*
 * Binding factory for the bill import result dialog: given a LayoutInflater it returns a freshly
 * inflated DialogBillImportSuccessBinding.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogBillImportSuccessBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * DialogBillImportSuccessBinding.inflate, the same as BillImportSuccessBindingInflater.
 */
public final class BillImportSuccessViewInflater extends kotlin.jvm.internal.Lambda<DialogBillImportSuccessBinding> implements Function1<LayoutInflater, DialogBillImportSuccessBinding> {
    public static final BillImportSuccessViewInflater INSTANCE = new BillImportSuccessViewInflater();

    public BillImportSuccessViewInflater() {
        // The Lambda arity is 1 because invoke takes exactly one argument.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public DialogBillImportSuccessBinding invoke(LayoutInflater layoutInflater) {
        LayoutInflater layoutInflater2 = layoutInflater;
        // The null check runs before inflation, so a missing inflater raises an exception tagged
        // p0 instead of failing inside the binding.
        Intrinsics.checkNotNullParameter(layoutInflater2, "p0");
        return DialogBillImportSuccessBinding.inflate(layoutInflater2);
    }
}
