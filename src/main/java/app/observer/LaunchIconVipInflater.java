package app.observer;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogLaunchIconVipBinding;

/**
 * Singleton layout inflater for the launch-icon VIP dialog binding, used where a function from
 * LayoutInflater to binding is expected.
 */
public final class LaunchIconVipInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final LaunchIconVipInflater INSTANCE = new LaunchIconVipInflater();

    public LaunchIconVipInflater() {
        super(1, DialogLaunchIconVipBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogLaunchIconVipBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater or this throws ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        return DialogLaunchIconVipBinding.inflate(layoutInflater);
    }
}
