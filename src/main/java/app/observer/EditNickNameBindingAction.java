/*
 * Sets up the nickname edit dialog once its view binding exists. When invoked with that binding,
 * it attaches listeners to the two buttons and then asks for the soft keyboard on the name field.
 */
package app.observer;

import android.view.View;

import com.melvitix.tools.base.FastDialogFragment;
import com.bravivan.chacha.databinding.DialogEditNickNameBinding;
import com.bravivan.chacha.mvvm.view.activity.EditUserActivity;

public final class EditNickNameBindingAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {

    public final FastDialogFragment<DialogEditNickNameBinding> dialog;
    public final EditUserActivity activity;

    @Override
    public final kotlin.Unit invoke(Object obj) {
        DialogEditNickNameBinding dialogEditNickNameBinding = (DialogEditNickNameBinding) obj;
        // The grey left button gets a DialogClickListener of type 3, and the right one a
        // DialogClickListener2 tied to the activity with type 0; both act on the same dialog.
        dialogEditNickNameBinding.leftGrey.setOnClickListener(new DialogClickListener(this.dialog, 3));
        dialogEditNickNameBinding.rightLight.setOnClickListener(new DialogClickListener2(this.dialog, this.activity, 0));
        View edName = dialogEditNickNameBinding.edName;
        // The keyboard request is queued on the field itself and runs 200 ms later, not during
        // binding setup.
        edName.postDelayed(() -> com.melvitix.tools.utils.ViewUtils.INSTANCE.showKeyboard(edName), 200L);
        return kotlin.Unit.INSTANCE;
    }

    public EditNickNameBindingAction(FastDialogFragment<DialogEditNickNameBinding> fastDialogFragment, EditUserActivity editUserActivity) {
        super(1);
        this.dialog = fastDialogFragment;
        this.activity = editUserActivity;
    }
}
