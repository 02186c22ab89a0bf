/*
 * Singleton function reference to FragmentVipBinding.inflate, returned by VipFragment.getInflate
 * so the base fragment can inflate the screen's binding. The super call records the target name
 * and JVM signature. invoke rejects a null LayoutInflater with the not-null check before
 * inflating.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.FragmentVipBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final public class VipBindingInflater 
extends FunctionReferenceImpl
implements Function1 {
  public VipBindingInflater() {
    super(1, FragmentVipBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/FragmentVipBinding;", 0);
  }

  public static final VipBindingInflater INSTANCE = new VipBindingInflater();

  @Override
  public Object invoke(Object p1) {
    LayoutInflater inflater = (LayoutInflater) p1;
    Intrinsics.checkNotNullParameter(inflater, "p0");
    return FragmentVipBinding.inflate(inflater);
  }
}
