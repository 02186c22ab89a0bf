/*
 * Singleton function reference to FragmentPureVipBinding.inflate. PureVipFragment hands it out
 * through getInflate so the base fragment can build the view binding from a LayoutInflater. The
 * super call records the target's name and JVM signature, and invoke rejects a null inflater
 * before inflating.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.FragmentPureVipBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final public class PureVipBindingInflater 
extends FunctionReferenceImpl
implements Function1 {
  public PureVipBindingInflater() {
    super(1, FragmentPureVipBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/FragmentPureVipBinding;", 0);
  }

  public static final PureVipBindingInflater INSTANCE = new PureVipBindingInflater();

  @Override
  public Object invoke(Object p1) {
    LayoutInflater inflater = (LayoutInflater) p1;
    Intrinsics.checkNotNullParameter(inflater, "p0");
    return FragmentPureVipBinding.inflate(inflater);
  }
}
