/*
 * When invoked with the invite-friends query dialog's binding, relabels its tvKnow button with a
 * fixed string and logs a page_show tracking event for home_accept_pop. It does the same as
 * InviteBindingAction.
 */
package app.observer;

import com.bravivan.chacha.app.utils.BuryingPointUtils;
import com.bravivan.chacha.databinding.DialogInviteFriendsQueryBinding;

public final class InviteQueryBindingAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    /**
     * Keeps no state, so the single shared instance can be reused.
     */
    public static final InviteQueryBindingAction INSTANCE = new InviteQueryBindingAction();

    public InviteQueryBindingAction() {
        super(1);
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        DialogInviteFriendsQueryBinding dialogInviteFriendsQueryBinding = (DialogInviteFriendsQueryBinding) obj;
        dialogInviteFriendsQueryBinding.tvKnow.setText("前往绑定");
        BuryingPointUtils.INSTANCE.invite_friends("page_show", "home_accept_pop");
        return kotlin.Unit.INSTANCE;
    }
}
