/*
 * Singleton Kotlin function object that turns a LayoutInflater into a DialogPetShowNotVipBinding,
 * used by PetShowNotVipDialog as its inflate function.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogPetShowNotVipBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PetShowNotVipInflater extends kotlin.jvm.internal.Lambda<DialogPetShowNotVipBinding> implements Function1<LayoutInflater, DialogPetShowNotVipBinding> {
    public static final PetShowNotVipInflater INSTANCE = new PetShowNotVipInflater();

    public PetShowNotVipInflater() {
        // Arity 1 matches invoke's single LayoutInflater parameter.
        super(1);
    }

    public final DialogPetShowNotVipBinding invoke(LayoutInflater layoutInflater) {
        return DialogPetShowNotVipBinding.inflate(layoutInflater);
    }
}
