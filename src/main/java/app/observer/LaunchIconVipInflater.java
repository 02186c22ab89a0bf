/*
 * One shared function that inflates the launch-icon VIP dialog layout, returning the
 * DialogLaunchIconVipBinding built from the LayoutInflater it receives.
 */
package app.observer;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogLaunchIconVipBinding;

public final class LaunchIconVipInflater extends kotlin.jvm.internal.Lambda<DialogLaunchIconVipBinding> implements kotlin.jvm.functions.Function1<LayoutInflater, DialogLaunchIconVipBinding> {
    public static final LaunchIconVipInflater INSTANCE = new LaunchIconVipInflater();

    public LaunchIconVipInflater() {
        super(1);
    }

    @Override
    public final DialogLaunchIconVipBinding invoke(LayoutInflater layoutInflater) {
        return DialogLaunchIconVipBinding.inflate(layoutInflater);
    }
}
