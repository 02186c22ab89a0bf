/*
 * Wires the change-bind dialog's controls once its binding is inflated. invoke receives the
 * DialogChangeBindBinding, attaches listeners to the close icon and to both buttons, and returns
 * Unit. The listeners act on the dialog and LoginActivity given to the constructor, so both must
 * exist before invoke runs.
 */
package app.observer;

import com.melvitix.tools.base.FastDialogFragment;
import com.bravivan.chacha.databinding.DialogChangeBindBinding;
import com.bravivan.chacha.mvvm.view.activity.LoginActivity;

import globals.AppGlobals;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChangeBindInit extends Lambda<Unit> implements Function1<Object, Unit> {

    public final FastDialogFragment<DialogChangeBindBinding> dialog;
    public final LoginActivity activity;

    public ChangeBindInit(FastDialogFragment<DialogChangeBindBinding> fastDialogFragment, LoginActivity activity) {
        super(1);
        this.dialog = fastDialogFragment;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke(Object binding) {
        DialogChangeBindBinding dialogChangeBindBinding = (DialogChangeBindBinding) binding;
        // A null binding throws here, before any listener is attached.
        Intrinsics.checkNotNullParameter(dialogChangeBindBinding, "it");
        dialogChangeBindBinding.ivClose.setOnClickListener(new DialogButtonClickListener(this.dialog, 2));
        // The grey button continues login: the device logs in by its utdid (the answer reaches
        // LoginActivity.onLoginSucceeded) and the dialog closes.
        dialogChangeBindBinding.leftGrey.setOnClickListener(view -> {
            this.activity.getViewModel().handleText(AppGlobals.utdid);
            this.dialog.dismiss();
        });
        // Unlike the close icon's listener, this one also receives the activity.
        dialogChangeBindBinding.rightLight.setOnClickListener(new DialogActionListener(this.activity, this.dialog, 2));
        return Unit.INSTANCE;
    }
}
