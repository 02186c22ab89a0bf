/*
 * LiveData observer that serves five view models through one class. The kind given at construction
 * picks both the concrete view model type to cast the stored BaseViewModel to and the callback
 * method on that view model's current view. On each change it casts the value to Bean and delivers
 * it to that one method, so the kind and the view model must be passed as a matching pair.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.InnerAdViewModel;
import com.bravivan.chacha.mvvm.viewmodel.MsgCenterViewModel;
import com.bravivan.chacha.mvvm.viewmodel.RankingViewModel;
import com.bravivan.chacha.mvvm.viewmodel.SettingViewModel;
import com.bravivan.chacha.mvvm.viewmodel.VipViewModel;

import repository.BettingRankingCallback;
import repository.InnerAdCallback;
import repository.MessageCallback;
import repository.ResultCallback;
import repository.VipCallback;

public final class MultiViewModelObserver2 implements Observer {
    public final int kind;
    /**
     * Held as the shared base type and narrowed by a cast in each case, so a mismatched pairing
     * such as kind 1 with a VipViewModel throws ClassCastException on the first change.
     */
    public final BaseViewModel viewModel;

    public MultiViewModelObserver2(BaseViewModel baseViewModel, int i) {
        this.kind = i;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 means inner ad, 1 message center, 2 ranking and 3 settings; every other kind,
        // such as 4 or -1, is treated as the VIP view model.
        switch (this.kind) {
            case 0:
                InnerAdViewModel innerAdViewModel = (InnerAdViewModel) this.viewModel;
                Bean bean = (Bean) obj;
                InnerAdCallback innerAdCallback = (InnerAdCallback) innerAdViewModel.getView();
                innerAdCallback.onInnerAdLoaded(bean);
                return;
            case 1:
                MsgCenterViewModel msgCenterViewModel = (MsgCenterViewModel) this.viewModel;
                Bean bean2 = (Bean) obj;
                MessageCallback messageCallback = (MessageCallback) msgCenterViewModel.getView();
                messageCallback.onOfficialMessages(bean2);
                return;
            case 2:
                RankingViewModel rankingViewModel = (RankingViewModel) this.viewModel;
                Bean bean3 = (Bean) obj;
                BettingRankingCallback bettingRankingCallback = (BettingRankingCallback) rankingViewModel.getView();
                bettingRankingCallback.onBettingRule(bean3);
                return;
            case 3:
                SettingViewModel settingViewModel = (SettingViewModel) this.viewModel;
                Bean bean4 = (Bean) obj;
                ResultCallback resultCallback = (ResultCallback) settingViewModel.getView();
                resultCallback.onResult(bean4);
                return;
            default:
                VipViewModel vipViewModel = (VipViewModel) this.viewModel;
                Bean bean5 = (Bean) obj;
                VipCallback vipCallback = (VipCallback) vipViewModel.getView();
                vipCallback.onVipTabs(bean5);
                return;
        }
    }
}
