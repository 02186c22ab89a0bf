package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogBillImportSuccessBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to DialogBillImportSuccessBinding.inflate, the same as
 * BillImportSuccessBindingInflater. The signature string must stay in step with the generated
 * binding method.
 */
public final class BillImportSuccessViewInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, DialogBillImportSuccessBinding> {
    public static final BillImportSuccessViewInflater INSTANCE = new BillImportSuccessViewInflater();

    public BillImportSuccessViewInflater() {
        super(1, DialogBillImportSuccessBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogBillImportSuccessBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public DialogBillImportSuccessBinding invoke(LayoutInflater layoutInflater) {
        LayoutInflater layoutInflater2 = layoutInflater;
        Intrinsics.checkNotNullParameter(layoutInflater2, "p0");
        return DialogBillImportSuccessBinding.inflate(layoutInflater2);
    }
}
