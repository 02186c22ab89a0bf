/*
 * Singleton Kotlin function reference to DialogChangeBindBinding.inflate(LayoutInflater), usable
 * wherever a one-argument function that builds this dialog's view binding is expected.
 */
package app.observer;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogChangeBindBinding;

public final class ChangeBindDialogInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ChangeBindDialogInflater INSTANCE = new ChangeBindDialogInflater();

    public ChangeBindDialogInflater() {
        super(1, DialogChangeBindBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogChangeBindBinding;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        // An argument that is not a LayoutInflater fails this cast with ClassCastException; null
        // fails the check below.
        LayoutInflater layoutInflater = (LayoutInflater) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DialogChangeBindBinding.inflate(layoutInflater);
    }
}
