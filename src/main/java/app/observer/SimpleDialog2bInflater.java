/*
 * Shared singleton function reference to DialogSimple2bBinding.inflate(LayoutInflater), the
 * binding that LogoutDialogBinder fills in; pass INSTANCE wherever a one-argument binding factory
 * is needed.
 */
package app.observer;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogSimple2bBinding;

public final class SimpleDialog2bInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final SimpleDialog2bInflater INSTANCE = new SimpleDialog2bInflater();

    public SimpleDialog2bInflater() {
        super(1, DialogSimple2bBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogSimple2bBinding;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        // Input that is not a LayoutInflater fails this cast, and null fails the check after it.
        LayoutInflater layoutInflater = (LayoutInflater) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DialogSimple2bBinding.inflate(layoutInflater);
    }
}
