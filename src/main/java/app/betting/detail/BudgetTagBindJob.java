/*
 * Coroutine body that computes one budget-tag row's figures and hands them to the UI. It loads the
 * tag record and fetches its keeping records for the adapter's period. It then sums their absolute
 * amounts as spending and subtracts that from the tag's budget to get the surplus. Finally it
 * launches an Updater on the main dispatcher with the tag, surplus and spending. The body has no
 * suspension points, so each run goes straight through in one pass.
 */
package app.betting.detail;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.ItemBudgetTagBinding;
import com.bravivan.chacha.mvvm.model.bean.BudgetTagBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;
import com.bravivan.chacha.mvvm.view.adapter.BudgetTagAdapter;

import java.math.BigDecimal;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/* compiled from: BudgetTagAdapter.kt */
@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.adapter.BudgetTagAdapter$onBind$1", f = "BudgetTagAdapter.kt", l = {}, m = "invokeSuspend")
public final class BudgetTagBindJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the coroutine scope given to create; invokeSuspend reads it back to launch the UI
    // update.
    public Object L$0;
    public final BudgetTagAdapter adapter;
    public final ItemBudgetTagBinding binding;
    public final BudgetTagBean budgetTag;

    // Arity 2 tells the SuspendLambda base that the lambda takes a scope plus the continuation.
    public BudgetTagBindJob(BudgetTagBean budgetTagBean, BudgetTagAdapter budgetTagAdapter, ItemBudgetTagBinding itemBudgetTagBinding, Continuation<? super BudgetTagBindJob> completion) {
        super(2, (Continuation) completion);
        this.budgetTag = budgetTagBean;
        this.adapter = budgetTagAdapter;
        this.binding = itemBudgetTagBinding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each launch gets a fresh copy carrying the same row inputs, so one run's scope never
        // leaks into another's.
        BudgetTagBindJob budgetTagBindJob = new BudgetTagBindJob(this.budgetTag, this.adapter, this.binding, (Continuation) completion);
        budgetTagBindJob.L$0 = obj;
        return (Continuation<Unit>) (Continuation) budgetTagBindJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance through create and runs its body at once, with Unit as the resume
        // value.
        return ((BudgetTagBindJob) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure instead of a normal result.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        KeepingTagBean tag = AppDatabase.db.keepingTagDao().getById(this.budgetTag.getTagId());
        // Records of the tag in the period; the adapter's three fields hold the ledger id, start
        // time and end time (BudgetActivity fills them in that order).
        Iterable<KeepingBean> keepings = AppDatabase.db.keepingDao().getByLedgerTagAndTime(this.adapter.budgetStartTime, tag.getId(), this.adapter.budgetEndTime, this.adapter.budgetAmountLimit);
        // Spending starts at zero, so a tag with no records gives spending 0 and a surplus equal
        // to the full budget.
        BigDecimal valueOf = BigDecimal.valueOf(0L);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(this.toLong())");
        for (KeepingBean keepingBean : keepings) {
            // The absolute value makes every record add to spending whatever its sign; for
            // example, records -30 and 20 give 50.
            BigDecimal abs = new BigDecimal(keepingBean.getMoney()).abs();
            Intrinsics.checkNotNullExpressionValue(abs, "it.money.toBigDecimal().abs()");
            valueOf = valueOf.add(abs);
            Intrinsics.checkNotNullExpressionValue(valueOf, "this.add(other)");
        }
        // Surplus is budget minus spending. For example, budget 100 with spending 50 gives 50, and
        // spending 120 gives -20, which Updater shows as overspent.
        BigDecimal subtract = new BigDecimal(this.budgetTag.getBudget()).subtract(valueOf);
        Intrinsics.checkNotNullExpressionValue(subtract, "this.subtract(other)");
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Runs on the main dispatcher because Updater writes to views. Surplus is passed before
        // spending, matching the order of Updater's constructor.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new Updater(this.binding, tag, this.adapter, subtract, valueOf, this.budgetTag, null));
        return Unit.INSTANCE;
    }
}
