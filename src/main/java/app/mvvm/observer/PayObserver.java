/*
 * LiveData observer that delivers payment Beans to the pay view model's current view as a
 * PayCallback, choosing among three callback methods by the kind fixed at construction; it looks
 * the view up on each change.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.PayViewModel;

import repository.PayCallback;

public final class PayObserver implements Observer {
    public final int kind;
    public final PayViewModel viewModel;

    public PayObserver(PayViewModel payViewModel, int i) {
        this.kind = i;
        this.viewModel = payViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 reports payment status and kind 1 a created payment; any other kind, for example
        // 2 or 7, reports a loaded pay product.
        switch (this.kind) {
            case 0:
                PayViewModel payViewModel = this.viewModel;
                // Null values pass this cast and reach the callback unchanged.
                Bean bean = (Bean) obj;
                PayCallback payCallback = (PayCallback) payViewModel.getView();
                payCallback.onPaymentStatus(bean);
                return;
            case 1:
                PayViewModel payViewModel2 = this.viewModel;
                Bean bean2 = (Bean) obj;
                PayCallback payCallback2 = (PayCallback) payViewModel2.getView();
                payCallback2.onPayCreated(bean2);
                return;
            default:
                PayViewModel payViewModel3 = this.viewModel;
                Bean bean3 = (Bean) obj;
                PayCallback payCallback3 = (PayCallback) payViewModel3.getView();
                payCallback3.onPayProductLoaded(bean3);
                return;
        }
    }
}
