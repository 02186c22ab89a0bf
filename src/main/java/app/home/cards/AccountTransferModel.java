/*
 * Binds one transfer entry into a swipeable list row, seen from the account whose id is passed in.
 * onBind picks the direction tag by comparing that id with the transfer's source and target
 * accounts. For outgoing transfers it puts a minus sign in front of both the amount and any fee.
 * Both account names come from AppGlobals.accountMap, and click targets and swipe handling are
 * wired after the data is shown.
 */
package app.home.cards;

import android.view.View;

import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.widget.swipe.SwipeManager;
import com.bravivan.chacha.app.utils.DecimalUtils;
import com.bravivan.chacha.databinding.ItemAccountTransferBinding;
import com.bravivan.chacha.mvvm.model.bean.AccountBean;
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import globals.AppGlobals;

public final class AccountTransferModel extends BaseMultipleModel<ItemAccountTransferBinding, AccountTransferBean> {

    /**
     * Id of the account whose list shows this row; it decides whether the transfer reads as
     * outgoing, incoming or neither.
     */
    public final long accountId;
    public final int viewType;

    public AccountTransferModel(AccountTransferBean data, long accountId) {
        super(data);
        this.accountId = accountId;
        viewType = 2131427570;
    }

    @Override
    public final int getViewType() {
        return viewType;
    }

    @Override
    public final void onBind() {
        AccountTransferBean data = getData();
        if (data != null) {
            getBinding().iv.setImageResource(2131492892);
            // If accountId matches neither side, the tag stays empty, so no minus sign and no fee
            // line appear. When both sides match, the outgoing branch is checked first and wins.
            String tag = "";
            if (data.getOutAccountId() == accountId) {
                tag = "转出";
            } else if (data.getEnterAccountId() == accountId) {
                tag = "转入";
            }
            getBinding().tvTag.setText(tag);
            String plusStr = Intrinsics.areEqual(tag, "转出") ? "-" : "";
            BigDecimal serviceCharge = new BigDecimal(data.getServiceCharge());
            // The fee line shows only for outgoing transfers with a charge above zero: a charge of
            // "2.50" leaving this account passes "-2.50" to toRMB, while "0" or an incoming
            // transfer hides the line. getServiceCharge must parse as a BigDecimal.
            int commissionVisibility = serviceCharge.compareTo(BigDecimal.ZERO) > 0 && Intrinsics.areEqual(tag, "转出") ? View.VISIBLE : View.GONE;
            getBinding().tvCommission.setVisibility(commissionVisibility);
            if (commissionVisibility == View.VISIBLE) {
                getBinding().tvCommission.setText("手续费 " + DecimalUtils.INSTANCE.toRMB(Intrinsics.stringPlus(plusStr, data.getServiceCharge())));
            }
            getBinding().tvDesc.setText(data.getDesc());
            getBinding().tvDesc.setVisibility(StringsKt.isBlank(data.getDesc()) ? View.GONE : View.VISIBLE);
            getBinding().tvMoney.setText(DecimalUtils.INSTANCE.toRMB(Intrinsics.stringPlus(plusStr, data.getMoney())));
            StringBuilder tvAccount = new StringBuilder();
            AccountBean outAccount = AppGlobals.accountMap.get(data.getOutAccountId());
            tvAccount.append(outAccount == null ? null : outAccount.getName()).append(" 转至 ");
            AccountBean enterAccount = AppGlobals.accountMap.get(data.getEnterAccountId());
            tvAccount.append(enterAccount == null ? null : enterAccount.getName());
            getBinding().tvAccount.setText(tvAccount.toString());
        }
        onClick(getBinding().sp);
        onClick(getBinding().scDelete);
        SwipeManager.INSTANCE.binding(getAdapter().hashCode(), getBinding().getRoot());
    }

    @Override
    public final ItemAccountTransferBinding onBindViewBinding(View view) {
        return ItemAccountTransferBinding.bind(view);
    }

}
