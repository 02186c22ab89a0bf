/*
 * Wraps DialogChangeBindBinding.inflate as a one-argument function object, so the shared INSTANCE
 * can be handed to code that expects a function from a LayoutInflater to a binding.
 */
package app.observer;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogChangeBindBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChangeBindInflater extends FunctionReferenceImpl implements Function1 {
    public static final ChangeBindInflater INSTANCE = new ChangeBindInflater();

    public ChangeBindInflater() {
        super(1, DialogChangeBindBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogChangeBindBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater throws here, before inflate is reached.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DialogChangeBindBinding.inflate(layoutInflater);
    }
}
