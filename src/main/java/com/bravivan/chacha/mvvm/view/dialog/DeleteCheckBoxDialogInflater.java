/*
 * Singleton Function1 that turns a LayoutInflater into a DialogDeleteCheckBoxBinding through its
 * static inflate method, for DeleteCheckBoxDialog.getInflate. The superclass constructor records
 * the arity, the owner, the name and the JVM signature of that method.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogDeleteCheckBoxBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeleteCheckBoxDialogInflater extends FunctionReferenceImpl implements Function1 {
      public static final DeleteCheckBoxDialogInflater INSTANCE;

      static {
         DeleteCheckBoxDialogInflater inflater = new DeleteCheckBoxDialogInflater();
         INSTANCE = inflater;
      }

      public DeleteCheckBoxDialogInflater() {
         super(1, DialogDeleteCheckBoxBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogDeleteCheckBoxBinding;", 0);
      }

      @Override
      public final Object invoke(Object p0) {
         // The cast throws ClassCastException if the caller passes a non-LayoutInflater.
         LayoutInflater inflater = (LayoutInflater) p0;
         return DialogDeleteCheckBoxBinding.inflate(inflater);
      }
   }
