/*
 * Singleton Function1 that inflates DialogDeleteBinding from a LayoutInflater for
 * DeleteDialog.getInflate. The FunctionReferenceImpl constructor records arity 1, the owner, the
 * name and the JVM signature of the static inflate method.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogDeleteBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeleteDialogInflater extends FunctionReferenceImpl implements Function1 {
      public static final DeleteDialogInflater INSTANCE;

      static {
         DeleteDialogInflater inflater = new DeleteDialogInflater();
         INSTANCE = inflater;
      }

      public DeleteDialogInflater() {
         super(1, DialogDeleteBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogDeleteBinding;", 0);
      }

      @Override
      public final Object invoke(Object p0) {
         LayoutInflater inflater = (LayoutInflater) p0;
         return DialogDeleteBinding.inflate(inflater);
      }
   }
