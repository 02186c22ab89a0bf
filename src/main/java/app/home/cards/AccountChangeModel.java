/*
 * Binds one balance-adjustment entry into a swipeable list row. onBind fills the icon and fixed
 * labels, formats both amounts with DecimalUtils.toRMB, then registers the row's click targets and
 * hands the root view to SwipeManager under the adapter's hash code.
 */
package app.home.cards;

import android.view.View;

import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.widget.swipe.SwipeManager;
import com.bravivan.chacha.app.utils.DecimalUtils;
import com.bravivan.chacha.databinding.ItemAccountChangeBinding;
import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean;

public final class AccountChangeModel extends BaseMultipleModel<ItemAccountChangeBinding, AccountChangeBean> {

    public final int viewType;

    public AccountChangeModel(AccountChangeBean data) {
        super(data);
        viewType = 2131427569;
    }

    @Override
    public final int getViewType() {
        return viewType;
    }

    @Override
    public final void onBind() {
        AccountChangeBean data = getData();
        if (data != null) {
            getBinding().iv.setImageResource(2131492889);
            getBinding().tvTag.setText("余额调整为");
            getBinding().tvDesc.setText("余额调整");
            getBinding().tvMoney.setText(DecimalUtils.INSTANCE.toRMB(data.getMoney()));
            getBinding().tvAccount.setText(DecimalUtils.INSTANCE.toRMB(data.getOffsetMoney()));
        }
        // Click and swipe wiring sits outside the null check, so a row whose getData() is null
        // still reacts to taps on sp and scDelete and can still be swiped.
        onClick(getBinding().sp);
        onClick(getBinding().scDelete);
        SwipeManager.INSTANCE.binding(getAdapter().hashCode(), getBinding().getRoot());
    }

    @Override
    public final ItemAccountChangeBinding onBindViewBinding(View view) {
        return ItemAccountChangeBinding.bind(view);
    }

}
