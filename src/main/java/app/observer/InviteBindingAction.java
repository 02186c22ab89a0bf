/*
 * Customises the invite-friends query dialog when invoked with its binding. It sets a fixed label
 * on the tvKnow button and reports a page_show tracking event for home_accept_pop.
 */
package app.observer;

import com.bravivan.chacha.app.utils.BuryingPointUtils;
import com.bravivan.chacha.databinding.DialogInviteFriendsQueryBinding;

public final class InviteBindingAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final InviteBindingAction INSTANCE = new InviteBindingAction();

    public InviteBindingAction() {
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
