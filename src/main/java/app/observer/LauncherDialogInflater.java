/*
 * Holds one shared function reference to DialogLauncherBinding.inflate(LayoutInflater), so code
 * that takes a one-argument function can create the launcher dialog's binding.
 */
package app.observer;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogLauncherBinding;

public final class LauncherDialogInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final LauncherDialogInflater INSTANCE = new LauncherDialogInflater();

    public LauncherDialogInflater() {
        super(1, DialogLauncherBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogLauncherBinding;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        // An argument that is not a LayoutInflater throws ClassCastException here, and null is
        // rejected by the check that follows.
        LayoutInflater layoutInflater = (LayoutInflater) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DialogLauncherBinding.inflate(layoutInflater);
    }
}
