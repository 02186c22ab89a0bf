/*
 * A dimmed dialog for entering a budget total. A lazily read "budget" argument fills the input
 * field with its trailing zeros removed, the cursor goes to the end, and the keyboard is requested
 * 300 ms later. The tv_1 button passes the field's money to onConfirm without dismissing, tv_0
 * dismisses, and every click plays a sound.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.melvitix.tools.base.BaseDialogFragment;
import com.melvitix.tools.utils.ViewUtils;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.DialogBudgetTotalAmountBinding;

import java.math.BigDecimal;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BudgetTotalAmountDialog extends BaseDialogFragment<DialogBudgetTotalAmountBinding> {

    public static final int DEFAULT_INDEX;

    // 点击回调
    public Function1<? super BigDecimal, Unit> onConfirm;

    public final BudgetTotalAmountDialogInflater bindingInflater = BudgetTotalAmountDialogInflater.INSTANCE;

    /**
     * Read once, on the first getValue(). It is null when there are no arguments or no "budget"
     * key, and in that case the field starts empty.
     */
    public final Lazy budget;

    static {
        DEFAULT_INDEX = 0;
    }

    public BudgetTotalAmountDialog() {
        final class BudgetProvider extends Lambda implements Function0 {
            public BudgetProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = BudgetTotalAmountDialog.this.getArguments();
                return arguments == null ? null : arguments.getString("budget");
            }
        }
        budget = (Lazy) kotlin.LazyKt.lazy(new BudgetProvider());
    }

    @Override
    public final void init() {
        setDimAmount(0.8F);

        String value = (String) budget.getValue();
        if (value != null) {
            // For example, "100.00" strips to 1E+2 and toPlainString gives "100", and "12.50"
            // gives "12.5". A string that is not a number makes the BigDecimal constructor throw
            // NumberFormatException.
            String budgetText = new BigDecimal(value).stripTrailingZeros().toPlainString();
            getBinding().et.setText(budgetText);
            EditText et = getBinding().et;
            CharSequence text = getBinding().et.getText();
            // Puts the cursor after the last character. It falls back to DEFAULT_INDEX 0 if the
            // text is null.
            et.setSelection(text == null ? DEFAULT_INDEX : text.length());
        }

        // Posted on the field with a 300 ms delay, so the keyboard request runs after init has
        // returned.
        getBinding().et.postDelayed(() -> ViewUtils.INSTANCE.showKeyboard(getBinding().et), 300L);
    }

    @Override
    public final void setListeners() {
        getBinding().tv0.setOnClickListener(this);
        getBinding().tv1.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        Integer id = v == null ? null : v.getId();
        if (id != null && id == R.id.tv_0) {
            dismiss();
        } else if (id != null && id == R.id.tv_1) {
            // Confirming does not dismiss here, so closing the dialog after a valid amount is left
            // to the onConfirm handler.
            BigDecimal money = getBinding().et.getMoney();
            Function1<? super BigDecimal, Unit> callback = onConfirm;
            if (callback != null) {
                callback.invoke(money);
            }
        }
        SoundPoolUtils.INSTANCE.playClick(getRequireContext());
    }

    @Override
    public final Function1<LayoutInflater, DialogBudgetTotalAmountBinding> getInflate() {
        return bindingInflater;
    }

}
