/*
 * Singleton Function1 that builds DialogBudgetTotalAmountBinding from a LayoutInflater, and
 * BudgetTotalAmountDialog returns it from getInflate. The FunctionReferenceImpl constructor
 * records arity 1, the owner binding class, the method name "inflate" and its JVM signature.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogBudgetTotalAmountBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BudgetTotalAmountDialogInflater extends FunctionReferenceImpl implements Function1 {
      public static final BudgetTotalAmountDialogInflater INSTANCE;

      static {
         BudgetTotalAmountDialogInflater inflater = new BudgetTotalAmountDialogInflater();
         INSTANCE = inflater;
      }

      public BudgetTotalAmountDialogInflater() {
         super(1, DialogBudgetTotalAmountBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogBudgetTotalAmountBinding;", 0);
      }

      @Override
      public final Object invoke(Object p0) {
         // A non-LayoutInflater argument fails this cast with ClassCastException.
         LayoutInflater inflater = (LayoutInflater) p0;
         return DialogBudgetTotalAmountBinding.inflate(inflater);
      }
   }
