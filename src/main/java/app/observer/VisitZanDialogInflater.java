/*
 * Singleton function reference to DialogVisitHomeZanBinding.inflate(LayoutInflater), so callers
 * that take a one-argument function can create this dialog's binding without writing a lambda of
 * their own.
 */
package app.observer;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogVisitHomeZanBinding;

public final class VisitZanDialogInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final VisitZanDialogInflater INSTANCE = new VisitZanDialogInflater();

    public VisitZanDialogInflater() {
        super(1, DialogVisitHomeZanBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogVisitHomeZanBinding;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        // Anything other than a LayoutInflater throws ClassCastException here; null is caught by
        // the check that follows.
        LayoutInflater layoutInflater = (LayoutInflater) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DialogVisitHomeZanBinding.inflate(layoutInflater);
    }
}
