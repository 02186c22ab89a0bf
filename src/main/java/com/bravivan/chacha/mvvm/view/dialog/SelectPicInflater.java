package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogSelectPicBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function object handing BaseDialogFragment the generated binding's inflate method for the
 * picture choice layout.
 */
public final class SelectPicInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, DialogSelectPicBinding> {
    public static final SelectPicInflater INSTANCE = new SelectPicInflater();

    public SelectPicInflater() {
        super(1, DialogSelectPicBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogSelectPicBinding;", 0);
    }

    /**
     * Inflates without a parent; attachment is left to the base class.
     */
    public final DialogSelectPicBinding invoke(LayoutInflater layoutInflater) {
        return DialogSelectPicBinding.inflate(layoutInflater);
    }
}
