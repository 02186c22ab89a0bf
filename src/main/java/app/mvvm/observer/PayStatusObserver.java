/*
 * LiveData observer that forwards a Bean from the pay view model to its current view, cast to
 * PayCallback, through one of three methods picked by a kind set once at construction.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.PayViewModel;

import repository.PayCallback;

public final class PayStatusObserver implements Observer {
    public final int kind;
    public final PayViewModel viewModel;

    public PayStatusObserver(PayViewModel payViewModel, int i) {
        this.kind = i;
        this.viewModel = payViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 delivers payment methods and kind 1 a payment result; every other value, such as
        // 2, delivers betting products.
        switch (this.kind) {
            case 0:
                PayViewModel payViewModel = this.viewModel;
                Bean bean = (Bean) obj;
                // A view that does not implement PayCallback throws ClassCastException here on
                // every change.
                PayCallback payCallback = (PayCallback) payViewModel.getView();
                payCallback.onPaymentMethodsLoaded(bean);
                return;
            case 1:
                PayViewModel payViewModel2 = this.viewModel;
                Bean bean2 = (Bean) obj;
                PayCallback payCallback2 = (PayCallback) payViewModel2.getView();
                payCallback2.onPaymentResult(bean2);
                return;
            default:
                PayViewModel payViewModel3 = this.viewModel;
                Bean bean3 = (Bean) obj;
                PayCallback payCallback3 = (PayCallback) payViewModel3.getView();
                payCallback3.onBettingProductsLoaded(bean3);
                return;
        }
    }
}
