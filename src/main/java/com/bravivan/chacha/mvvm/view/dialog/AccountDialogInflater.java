/*
 * Singleton Function1 that turns a LayoutInflater into a DialogAccountBinding by calling
 * DialogAccountBinding.inflate, so AccountDialog.getInflate can supply its binding factory. The
 * superclass constructor records arity 1, the owner class, the method name and its JVM signature.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogAccountBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AccountDialogInflater extends FunctionReferenceImpl implements Function1 {
      public static final AccountDialogInflater INSTANCE;

      static {
         AccountDialogInflater inflater = new AccountDialogInflater();
         INSTANCE = inflater;
      }

      public AccountDialogInflater() {
         super(1, DialogAccountBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogAccountBinding;", 0);
      }

      @Override
      public final Object invoke(Object p0) {
         // Passing anything other than a LayoutInflater throws ClassCastException here.
         LayoutInflater inflater = (LayoutInflater) p0;
         return DialogAccountBinding.inflate(inflater);
      }
   }
