/*
 * LiveData observer that routes each follow-related Bean to the view model's current view, read as
 * a FollowCallback, and picks the callback method by the kind fixed at construction. It looks the
 * view up on every change instead of storing it.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.FollowViewModel;

import repository.FollowCallback;

public final class FollowObserver implements Observer {
    public final int kind;
    public final FollowViewModel viewModel;

    public FollowObserver(FollowViewModel followViewModel, int i) {
        this.kind = i;
        this.viewModel = followViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 reports a follow result; any other value, for example 1 or -1, loads the
        // following list.
        switch (this.kind) {
            case 0:
                FollowViewModel followViewModel = this.viewModel;
                Bean bean = (Bean) obj;
                FollowCallback followCallback = (FollowCallback) followViewModel.getView();
                followCallback.onFollowResult(bean);
                return;
            default:
                FollowViewModel followViewModel2 = this.viewModel;
                Bean bean2 = (Bean) obj;
                FollowCallback followCallback2 = (FollowCallback) followViewModel2.getView();
                followCallback2.onFollowingLoaded(bean2);
                return;
        }
    }
}
