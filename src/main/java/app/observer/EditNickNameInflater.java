/*
 * Provides one shared function object that turns a LayoutInflater into a DialogEditNickNameBinding
 * by calling that binding class's static inflate method.
 */
package app.observer;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogEditNickNameBinding;

public final class EditNickNameInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final EditNickNameInflater INSTANCE = new EditNickNameInflater();

    public EditNickNameInflater() {
        // Records the target method's owner, name and signature for reflection; the actual call
        // goes through invoke.
        super(1, DialogEditNickNameBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogEditNickNameBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        return DialogEditNickNameBinding.inflate(layoutInflater);
    }
}
