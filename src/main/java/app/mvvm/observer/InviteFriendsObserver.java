/*
 * LiveData observer for the invite-friends view model that chooses one of ten callback methods
 * with the kind given at construction. On each change it casts the value to Bean, fetches the view
 * model's current view as an InviteFriendsCallback and calls the method that kind selects. The
 * kind passed when registering must therefore match the value being observed, because nothing
 * checks the pairing.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.InviteFriendsViewModel;

import repository.InviteFriendsCallback;

public final class InviteFriendsObserver implements Observer {
    /**
     * Fixed routing key that never changes after construction, so one instance always delivers to
     * the same callback method.
     */
    public final int kind;
    public final InviteFriendsViewModel viewModel;

    /**
     * The view model comes first and the kind second; the kind is not range-checked.
     */
    public InviteFriendsObserver(InviteFriendsViewModel inviteFriendsViewModel, int i) {
        this.kind = i;
        this.viewModel = inviteFriendsViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind values 0 to 8 each have their own case; any other value, for example 9 or -3, falls
        // to default and is delivered as an invite-code load.
        switch (this.kind) {
            case 0:
                InviteFriendsViewModel inviteFriendsViewModel = this.viewModel;
                // A value that is not a Bean fails this cast, while null passes through to the
                // callback unchanged.
                Bean bean = (Bean) obj;
                // The view is read again on each change, and a view that is not an
                // InviteFriendsCallback throws ClassCastException here.
                InviteFriendsCallback inviteFriendsCallback = (InviteFriendsCallback) inviteFriendsViewModel.getView();
                inviteFriendsCallback.onInviteCodeQueried(bean);
                return;
            case 1:
                InviteFriendsViewModel inviteFriendsViewModel2 = this.viewModel;
                Bean bean2 = (Bean) obj;
                InviteFriendsCallback inviteFriendsCallback2 = (InviteFriendsCallback) inviteFriendsViewModel2.getView();
                inviteFriendsCallback2.onInviteRecordPageLoaded(bean2);
                return;
            case 2:
                InviteFriendsViewModel inviteFriendsViewModel3 = this.viewModel;
                Bean bean3 = (Bean) obj;
                InviteFriendsCallback inviteFriendsCallback3 = (InviteFriendsCallback) inviteFriendsViewModel3.getView();
                inviteFriendsCallback3.onInviteHomeBannersLoaded(bean3);
                return;
            case 3:
                InviteFriendsViewModel inviteFriendsViewModel4 = this.viewModel;
                Bean bean4 = (Bean) obj;
                InviteFriendsCallback inviteFriendsCallback4 = (InviteFriendsCallback) inviteFriendsViewModel4.getView();
                inviteFriendsCallback4.onWagesCardLoaded(bean4);
                return;
            case 4:
                InviteFriendsViewModel inviteFriendsViewModel5 = this.viewModel;
                Bean bean5 = (Bean) obj;
                InviteFriendsCallback inviteFriendsCallback5 = (InviteFriendsCallback) inviteFriendsViewModel5.getView();
                inviteFriendsCallback5.onInviteActionDone(bean5);
                return;
            case 5:
                InviteFriendsViewModel inviteFriendsViewModel6 = this.viewModel;
                Bean bean6 = (Bean) obj;
                InviteFriendsCallback inviteFriendsCallback6 = (InviteFriendsCallback) inviteFriendsViewModel6.getView();
                inviteFriendsCallback6.onInviteLinkLoaded(bean6);
                return;
            case 6:
                InviteFriendsViewModel inviteFriendsViewModel7 = this.viewModel;
                Bean bean7 = (Bean) obj;
                InviteFriendsCallback inviteFriendsCallback7 = (InviteFriendsCallback) inviteFriendsViewModel7.getView();
                inviteFriendsCallback7.onInviteRewardListLoaded(bean7);
                return;
            case 7:
                InviteFriendsViewModel inviteFriendsViewModel8 = this.viewModel;
                Bean bean8 = (Bean) obj;
                InviteFriendsCallback inviteFriendsCallback8 = (InviteFriendsCallback) inviteFriendsViewModel8.getView();
                inviteFriendsCallback8.onInviteQueryUpdated(bean8);
                return;
            case 8:
                InviteFriendsViewModel inviteFriendsViewModel9 = this.viewModel;
                Bean bean9 = (Bean) obj;
                InviteFriendsCallback inviteFriendsCallback9 = (InviteFriendsCallback) inviteFriendsViewModel9.getView();
                inviteFriendsCallback9.onInviteStatusLoaded(bean9);
                return;
            // Every kind outside 0 to 8, such as 10, lands here as an invite-code load and is not
            // rejected.
            default:
                InviteFriendsViewModel inviteFriendsViewModel10 = this.viewModel;
                Bean bean10 = (Bean) obj;
                InviteFriendsCallback inviteFriendsCallback10 = (InviteFriendsCallback) inviteFriendsViewModel10.getView();
                inviteFriendsCallback10.onInviteCodeLoaded(bean10);
                return;
        }
    }
}
