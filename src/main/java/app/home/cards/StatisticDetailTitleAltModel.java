/*
 * Header row for a statistics detail list, showing a date and a balance passed in at construction.
 * Both values are checked for null once in the constructor and kept final, so onBind can set them
 * without further checks. The balance string goes through DecimalUtils.toRMB before it is
 * displayed.
 */
package app.home.cards;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.DecimalUtils;
import com.bravivan.chacha.databinding.ItemStatisticDetailTitleBinding;

public final class StatisticDetailTitleAltModel extends BaseMultipleModel {
    public int layoutId = R.layout.item_statistic_detail_title;
    public final String date;
    public final String balance;

    /**
     * Neither value goes to the base class, so getData is unused and onBind reads these fields
     * instead.
     */
    public StatisticDetailTitleAltModel(String date, String balance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balance, "balance");
        this.date = date;
        this.balance = balance;
    }

    @Override
    public final int getViewType() {
        return this.layoutId;
    }

    /**
     * The balance text is a fixed label followed by the formatted amount, joined by stringPlus.
     */
    @Override
    public final void onBind() {
        ((ItemStatisticDetailTitleBinding) getBinding()).tvDate.setText(this.date);
        ((ItemStatisticDetailTitleBinding) getBinding()).tvBalance.setText(kotlin.jvm.internal.Intrinsics.stringPlus("结余： ", DecimalUtils.INSTANCE.toRMB(this.balance)));
    }

    @Override
    public final ViewBinding onBindViewBinding(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ItemStatisticDetailTitleBinding binding = ItemStatisticDetailTitleBinding.bind(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}
