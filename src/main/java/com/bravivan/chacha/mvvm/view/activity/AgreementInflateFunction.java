/*
 * Kotlin function-reference object that lets BaseActivity build an ActivityAgreementBinding:
 * invoke casts its single argument to LayoutInflater and calls the binding's static inflate.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.ActivityAgreementBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AgreementInflateFunction extends FunctionReferenceImpl implements Function1 {
	public static final AgreementInflateFunction INSTANCE = new AgreementInflateFunction();

	public AgreementInflateFunction() {
		// These values describe the referenced member (arity 1, owner class, name and JVM
		// signature) as Kotlin reflection metadata; they do not change what invoke does.
		super(1, ActivityAgreementBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/ActivityAgreementBinding;", 0);
	}

	@Override
	public final Object invoke(Object p0) {
		return ActivityAgreementBinding.inflate((LayoutInflater) p0);
	}
}
