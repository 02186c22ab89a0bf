/*
 * Lists a ledger's records for one category tag within a time range, with swipeable rows that open
 * a detail screen or ask to delete. init wires the RecyclerView to the lazily built adapter and
 * observes the global ledger; each non-null ledger, and event codes 1004 to 1006, start a
 * CategoryDetailLoader on the activity's lifecycle scope. Row clicks are handled in setListeners,
 * and onDestroy drops the adapter's swipe entry.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.utils.ActivityUtils;
import com.melvitix.tools.widget.swipe.SwipeLayout;
import com.melvitix.tools.widget.swipe.SwipeManager;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.ActivityStatisticChartCategoryDetailBinding;
import com.bravivan.chacha.databinding.ItemBillListBinding;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;

import app.observer.CategoryDetailLoader;
import app.home.cards.BillListModel;
import app.betting.detail.BettingDetailProgressModel;
import navigation.ActivityNavigator;
import globals.AppGlobals;

/**
 * 饼状图类目详情
 */
public final class StatisticChartCategoryDetailActivity
        extends BaseActivity<ActivityStatisticChartCategoryDetailBinding> {

    public final ActivityStatisticChartCategoryDetailInflater inflater = ActivityStatisticChartCategoryDetailInflater.INSTANCE;

    @Override
    public final kotlin.jvm.functions.Function1<LayoutInflater, ActivityStatisticChartCategoryDetailBinding> getInflate() {
        return inflater;
    }

    /**
     * Built on the first getAdapter call in init, so the list, the click handler and onDestroy all
     * share this one instance.
     */
    public final kotlin.Lazy adapter$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(
            new kotlin.jvm.functions.Function0<StatisticChartCategoryDetailAdapter>() {
        @Override
        public final StatisticChartCategoryDetailAdapter invoke() {
            return new StatisticChartCategoryDetailAdapter(getActivity());
        }
    });

    public final StatisticChartCategoryDetailAdapter getAdapter() {
        return (StatisticChartCategoryDetailAdapter) adapter$delegate.getValue();
    }

    /**
     * tagId, startTime and endTime fall back to 0 without extras; classify falls back to 1, but
     * reads 0 when extras exist without that key.
     */
    public final kotlin.Lazy tagId$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Long>() {
        @Override
        public final Long invoke() {
            BaseBundle extras = getIntent().getExtras();
            return extras == null ? 0L : extras.getLong("tagId");
        }
    });

    public final kotlin.Lazy classify$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Integer>() {
        @Override
        public final Integer invoke() {
            BaseBundle extras = getIntent().getExtras();
            return extras == null ? 1 : extras.getInt("classify");
        }
    });

    public final kotlin.Lazy startTime$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Long>() {
        @Override
        public final Long invoke() {
            BaseBundle extras = getIntent().getExtras();
            return extras == null ? 0L : extras.getLong("startTime");
        }
    });

    public final kotlin.Lazy endTime$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Long>() {
        @Override
        public final Long invoke() {
            BaseBundle extras = getIntent().getExtras();
            return extras == null ? 0L : extras.getLong("endTime");
        }
    });

    public final long getTagId() {
        return ((Number) tagId$delegate.getValue()).longValue();
    }

    public final long getStartTime() {
        return ((Number) startTime$delegate.getValue()).longValue();
    }

    public final long getEndTime() {
        return ((Number) endTime$delegate.getValue()).longValue();
    }

    public BettingDetailProgressModel progressModel = new BettingDetailProgressModel();

    /**
     * Only ever assigned a non-null ledger; stays null until the first emission.
     */
    public LedgerBean ledger;

    @Override
    public final void init() {
        getBinding().rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rv.setAdapter(getAdapter());
        // classify 1 selects the expense label, any other value income.
        String str = kotlin.jvm.internal.Intrinsics.stringPlus(((Number) classify$delegate.getValue()).intValue() == 1 ? "支出" : "收入",
                "类目明细");
        getBinding().tvTitle.setText(str);
        // 监听数据变更
        AppGlobals.ledgerLiveData
                .observe(this, t -> {
                    // A null emission is ignored, leaving the previous ledger and list in place.
                    if (t != null) {
                        ledger = t;
                        // A new loader per emission, bound to the lifecycle scope so its work is
                        // cancelled when the activity is destroyed.
                        new CategoryDetailLoader(LifecycleOwnerKt.getLifecycleScope(this), this).load();
                    }
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 移除侧滑监听
        SwipeManager.INSTANCE.remove(getAdapter().hashCode());
    }

    @Override
    public final void setListeners() {
        getBinding().ivBack.setOnClickListener(this);
        getAdapter().setOnItemClick(new kotlin.jvm.functions.Function2() {
            @Override
            public final Object invoke(Object o, Object o1) {
                View view = (View) o;
                BaseMultipleModel model = (BaseMultipleModel) o1;
                // Clicks on other model types do nothing except play the click sound.
                if (model instanceof BillListModel) {
                    switch (view.getId()) {
                        case R.id.sp: {
                            // 详情
                            Bundle bundle = new Bundle();
                            // getData must return a Parcelable, or this cast throws.
                            bundle.putParcelable("bean",
                                    (Parcelable) ((BillListModel) model).getData());
                            // Starts from whichever activity is tracked as current; if none is,
                            // the click is ignored.
                            FragmentActivity current =
                                    ActivityUtils.INSTANCE.getCurrentActivity();
                            if (current != null) {
                                ActivityNavigator.start(current,
                                        StatisticDetailActivity.class, bundle);
                            }
                            break;
                        }
                        case R.id.sc_delete: {
                            // 删除
                            ItemBillListBinding viewBinding =
                                    (ItemBillListBinding) ((BillListModel) model).getBinding();
                            // Closes the swiped-open row before the dialog shows; a model without
                            // a binding skips this.
                            if (viewBinding != null) {
                                SwipeLayout root = viewBinding.getRoot();
                                if (root != null) {
                                    root.hide();
                                }
                            }
                            final DeleteDialog dialog = new DeleteDialog();
                            // The confirm action receives both the dialog and this row's model.
                            dialog.onConfirm = new DeleteDialogConfirmAction(dialog, model);
                            FragmentManager supportFragmentManager =
                                    getSupportFragmentManager();
                            dialog.show(supportFragmentManager);
                            break;
                        }
                    }
                }
                SoundPoolUtils.INSTANCE.playClick(getActivity());
                // Function2 must return a value; Unit stands for none.
                return kotlin.Unit.INSTANCE;
            }

        });
    }

    @Override
    public void onClick(View view) {
        Integer id = view == null ? null : view.getId();
        if (id != null && id == R.id.ivBack) {
            finish();
        }
        SoundPoolUtils.INSTANCE.playClick(getActivity());
    }

    @Override
    public final void onEvent(BaseEvent<Object> event) {
        switch (event.getCode()) {
            case 1004:
            case 1005:
            case 1006:
                // Same reload as a ledger emission, but it runs even before any ledger has
                // arrived.
                new CategoryDetailLoader(LifecycleOwnerKt.getLifecycleScope(this), this).load();
                break;
        }
    }

    public final String[] weekDayNames;

    public static final int DEFAULT_VALUE = 0;

    {
        // Index 0 is Sunday, through index 6 for Saturday.
        String[] strArr = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        weekDayNames = strArr;
    }
}
