/*
 * Main-thread coroutine body that paints one budget-tag row from values computed by
 * BudgetTagBindJob. It sets the icon and name from the tag record, a remaining-or-overspent label
 * and progress bar from the surplus, and a subtitle with the budget and spending. The sign of the
 * surplus picks the branch. Zero or above shows the remaining amount with the bar at the unused
 * share; below zero shows the overspent amount with a full bar in another color.
 */
package app.betting.detail;

import android.widget.TextView;


import com.bravivan.chacha.app.utils.DecimalUtils;
import com.bravivan.chacha.databinding.ItemBudgetTagBinding;
import com.bravivan.chacha.mvvm.model.bean.BudgetTagBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;
import com.bravivan.chacha.mvvm.view.adapter.BudgetTagAdapter;

import java.math.BigDecimal;
import java.math.MathContext;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/* compiled from: BudgetTagAdapter.kt */
@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.adapter.BudgetTagAdapter$onBind$1$1$1$1", f = "BudgetTagAdapter.kt", l = {}, m = "invokeSuspend")
public final class Updater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BudgetTagAdapter $adapter;
    public final ItemBudgetTagBinding $binding;
    public final KeepingTagBean $bean;
    public final BudgetTagBean $budgetTag;
    // Sum of absolute record amounts, so it is never negative.
    public final BigDecimal $expenditure;
    // Budget minus spending; negative means the budget is exceeded.
    public final BigDecimal $surplus;

    // Surplus comes before spending here. Both are BigDecimal, so a call site that swaps them
    // still compiles but shows wrong figures.
    public Updater(ItemBudgetTagBinding itemBudgetTagBinding, KeepingTagBean keepingTagBean, BudgetTagAdapter budgetTagAdapter, BigDecimal bigDecimal, BigDecimal bigDecimal2, BudgetTagBean budgetTagBean, Continuation<? super Updater> completion) {
        super(2, (Continuation) completion);
        this.$binding = itemBudgetTagBinding;
        this.$bean = keepingTagBean;
        this.$adapter = budgetTagAdapter;
        this.$surplus = bigDecimal;
        this.$expenditure = bigDecimal2;
        this.$budgetTag = budgetTagBean;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The scope object is dropped, since the body never uses it.
        Updater updater = new Updater(this.$binding, this.$bean, this.$adapter, this.$surplus, this.$expenditure, this.$budgetTag, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Updater) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float usedRatio;
        ResultKt.throwOnFailure(obj);
        // The icon bitmap is built from the tag record using the adapter's context.
        this.$binding.iv.setImageBitmap(this.$bean.getIconByBitmap(this.$adapter.getContext()));
        this.$binding.tvTitle.setText(this.$bean.getName());
        // compareTo ignores scale, so a surplus such as 0.00 counts as zero and takes this branch.
        // For example, a budget of 100 fully spent shows a remaining amount of zero.
        if (this.$surplus.stripTrailingZeros().compareTo(BigDecimal.ZERO) >= 0) {
            this.$binding.tvBudget.setTextColor(((Number) this.$adapter.colorFour.getValue()).intValue());
            DecimalUtils decimalUtils = DecimalUtils.INSTANCE;
            String bigDecimal = this.$surplus.toString();
            Intrinsics.checkNotNullExpressionValue(bigDecimal, "surplus.toString()");
            String str = "剩余 " + decimalUtils.toRMB(bigDecimal);
            TextView textView = this.$binding.tvBudget;
            textView.setText(str);
            // Zero spending skips the division and leaves the bar full. In this branch, spending
            // above zero means the budget is at least the spending, so the divisor is never zero
            // and the ratio stays between 0 and 1.
            if (this.$expenditure.compareTo(BigDecimal.ZERO) > 0) {
                // Result is rounded half-even to DECIMAL64 precision, whatever the spending's scale.
                // Example: spending 25 over budget 100 gives 0.25, leaving
                // 0.75 of the bar.
                BigDecimal divide = this.$expenditure.divide(new BigDecimal(this.$budgetTag.getBudget()), MathContext.DECIMAL64);
                Intrinsics.checkNotNullExpressionValue(divide, "this.divide(other, MathContext.DECIMAL64)");
                usedRatio = divide.floatValue();
            } else {
                usedRatio = 0.0f;
            }
            // Passes the unused fraction with two adapter colors; for example, a ratio of 0.25
            // passes 0.75.
            this.$binding.pv.update(1.0f - usedRatio, ((Number) this.$adapter.colorTwo.getValue()).intValue(), ((Number) this.$adapter.colorOne.getValue()).intValue());
        } else {
            this.$binding.tvBudget.setTextColor(((Number) this.$adapter.colorFive.getValue()).intValue());
            DecimalUtils decimalUtils2 = DecimalUtils.INSTANCE;
            // The absolute value makes a surplus of -20 show as 20 after the overspent label.
            String abs = this.$surplus.abs().toString();
            Intrinsics.checkNotNullExpressionValue(abs, "surplus.abs().toString()");
            String str2 = "已超支 " + decimalUtils2.toRMB(abs);
            TextView textView2 = this.$binding.tvBudget;
            textView2.setText(str2);
            // An overspent row always shows a full bar, drawn with colorThree in place of
            // colorTwo.
            this.$binding.pv.update(1.0f, ((Number) this.$adapter.colorThree.getValue()).intValue(), ((Number) this.$adapter.colorOne.getValue()).intValue());
        }
        TextView textView3 = this.$binding.tvSubtitle;
        // Both branches end here. The budget text is formatted from the tag's budget value, and
        // spending from its toString, each through toRMB.
        StringBuilder builder = new StringBuilder("预算 ");
        DecimalUtils decimalUtils3 = DecimalUtils.INSTANCE;
        builder.append(decimalUtils3.toRMB(this.$budgetTag.getBudget()));
        builder.append(" | 支出 ");
        String bigDecimal2 = this.$expenditure.toString();
        Intrinsics.checkNotNullExpressionValue(bigDecimal2, "expenditure.toString()");
        builder.append(decimalUtils3.toRMB(bigDecimal2));
        textView3.setText(builder.toString());
        return Unit.INSTANCE;
    }
}
