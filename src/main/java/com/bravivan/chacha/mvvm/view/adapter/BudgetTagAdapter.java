/*
 * Binds BudgetTagBean items into ItemBudgetTagBinding rows, but hands the actual filling of each
 * row to a BudgetTagBindJob coroutine. That coroutine runs on the IO dispatcher inside the
 * activity's lifecycle scope. onBind keeps one job per binding in a weak map and cancels the
 * earlier job before launching the next one, so a reused row has only its latest bind running. The
 * adapter also holds five lazily resolved colors and three public budget values, and each job is
 * given this adapter along with the bean and the binding.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import app.betting.detail.BudgetTagBindJob;

import kotlinx.coroutines.Dispatchers;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemBudgetTagBinding;
import com.bravivan.chacha.mvvm.model.bean.BudgetTagBean;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BudgetTagAdapter extends BaseRecyclerViewAdapter {

    public final FragmentActivity activity;
    /**
     * Each color is resolved from the activity through its provider the first time getValue is
     * called, and the int is then kept, so later binds read it without another resource lookup.
     */
    public final Lazy colorOne = (Lazy) LazyKt.lazy(new ColorOneProvider());
    public final Lazy colorTwo = (Lazy) LazyKt.lazy(new ColorTwoProvider());
    public final Lazy colorThree = (Lazy) LazyKt.lazy(new ColorThreeProvider());
    public final Lazy colorFour = (Lazy) LazyKt.lazy(new ColorFourProvider());
    public final Lazy colorFive = (Lazy) LazyKt.lazy(new ColorFiveProvider());
    /**
     * The budget start, end and amount limit are plain public fields written from outside; nothing
     * in this class reads them, but every bind job is given this adapter.
     */
    public long budgetStartTime;
    public long budgetEndTime;
    public long budgetAmountLimit;
    /**
     * The map is keyed weakly by binding, so an entry goes away once its binding is garbage
     * collected; the value is the last job launched for that binding.
     */
    private final Map<ItemBudgetTagBinding, Job> bindJobs = new WeakHashMap<>();

    public BudgetTagAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = fragmentActivity;
    }

    @Override
    public final ViewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z9) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemBudgetTagBinding bind = ItemBudgetTagBinding.inflate(layoutInflater, viewGroup, z9);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(inflater, parent, attachToRoot)");
        return bind;
    }

    @Override
    public final void onBind(ViewBinding viewBinding, Object obj, int i10) {
        ItemBudgetTagBinding itemBudgetTagBinding = (ItemBudgetTagBinding) viewBinding;
        BudgetTagBean budgetTagBean = (BudgetTagBean) obj;
        Intrinsics.checkNotNullParameter(itemBudgetTagBinding, "binding");
        Intrinsics.checkNotNullParameter(budgetTagBean, "data");
        // The item's content is filled by a job running in the activity's lifecycle scope
        Job previousJob = this.bindJobs.get(itemBudgetTagBinding);
        // Cancelling first stops a job for the row's previous bean from writing into the binding
        // after the binding has been reused for this bean; a null cause is a plain cancellation.
        if (previousJob != null) {
            previousJob.cancel((CancellationException) null);
        }
        // The job is launched with DEFAULT start, so it is scheduled right away on the IO
        // dispatcher, and onBind returns without waiting for it.
        this.bindJobs.put(itemBudgetTagBinding, BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BudgetTagBindJob(budgetTagBean, this, itemBudgetTagBinding, null)));
        ConstraintLayout constraintLayout = itemBudgetTagBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        onClick(constraintLayout, itemBudgetTagBinding, budgetTagBean, i10);
    }

    /**
     * Each provider is a zero-argument function that calls ContextCompat.getColor on the outer
     * adapter's activity for one fixed color resource; the lazies above call it at most once.
     */
    public final class ColorOneProvider extends Lambda<Integer> implements Function0<Integer> {
        public ColorOneProvider() {
            super(0);
        }

        public final Integer invoke() {
            return ContextCompat.getColor(BudgetTagAdapter.this.activity, 2131034176);
        }
    }

    public final class ColorTwoProvider extends Lambda<Integer> implements Function0<Integer> {
        public ColorTwoProvider() {
            super(0);
        }

        public final Integer invoke() {
            return ContextCompat.getColor(BudgetTagAdapter.this.activity, 2131034141);
        }
    }

    public final class ColorThreeProvider extends Lambda<Integer> implements Function0<Integer> {
        public ColorThreeProvider() {
            super(0);
        }

        public final Integer invoke() {
            return ContextCompat.getColor(BudgetTagAdapter.this.activity, 2131034197);
        }
    }

    public final class ColorFourProvider extends Lambda<Integer> implements Function0<Integer> {
        public ColorFourProvider() {
            super(0);
        }

        public final Integer invoke() {
            return ContextCompat.getColor(BudgetTagAdapter.this.activity, 2131034133);
        }
    }

    public final class ColorFiveProvider extends Lambda<Integer> implements Function0<Integer> {
        public ColorFiveProvider() {
            super(0);
        }

        public final Integer invoke() {
            return ContextCompat.getColor(BudgetTagAdapter.this.activity, 2131034183);
        }
    }
}
