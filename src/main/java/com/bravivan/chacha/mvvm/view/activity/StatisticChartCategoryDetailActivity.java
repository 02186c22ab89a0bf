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
import app.observer.DispatchingObserver;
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
    public final s7.l_2<LayoutInflater, ActivityStatisticChartCategoryDetailBinding> getInflate() {
        return inflater;
    }

    public final h7.i_2 adapter$delegate = (h7.i_2) h4.d_2.b(
            new s7.a_2<StatisticChartCategoryDetailAdapter>() {
        @Override
        public final StatisticChartCategoryDetailAdapter invoke() {
            return new StatisticChartCategoryDetailAdapter(getActivity());
        }
    });

    public final StatisticChartCategoryDetailAdapter getAdapter() {
        return (StatisticChartCategoryDetailAdapter) adapter$delegate.getValue();
    }

    public final h7.i_2 tagId$delegate = (h7.i_2) h4.d_2.b(new s7.a_2<Long>() {
        @Override
        public final Long invoke() {
            BaseBundle extras = getIntent().getExtras();
            return extras == null ? 0L : extras.getLong("tagId");
        }
    });

    public final h7.i_2 classify$delegate = (h7.i_2) h4.d_2.b(new s7.a_2<Integer>() {
        @Override
        public final Integer invoke() {
            BaseBundle extras = getIntent().getExtras();
            return extras == null ? 1 : extras.getInt("classify");
        }
    });

    public final h7.i_2 startTime$delegate = (h7.i_2) h4.d_2.b(new s7.a_2<Long>() {
        @Override
        public final Long invoke() {
            BaseBundle extras = getIntent().getExtras();
            return extras == null ? 0L : extras.getLong("startTime");
        }
    });

    public final h7.i_2 endTime$delegate = (h7.i_2) h4.d_2.b(new s7.a_2<Long>() {
        @Override
        public final Long invoke() {
            BaseBundle extras = getIntent().getExtras();
            return extras == null ? 0L : extras.getLong("endTime");
        }
    });

    public BettingDetailProgressModel progressModel = new BettingDetailProgressModel();

    public LedgerBean ledger;

    @Override
    public final void init() {
        getBinding().rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rv.setAdapter(getAdapter());
        String str = l0.c_2.o(((Number) classify$delegate.getValue()).intValue() == 1 ? "支出" : "收入",
                "类目明细");
        getBinding().tvTitle.setText(str);
        // 监听数据变更
        AppGlobals.ledgerLiveData
                .observe(this, new DispatchingObserver(this, 14));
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
        getAdapter().setOnItemClick(new s7.p_2() {
            @Override
            public final Object invoke(Object o, Object o1) {
                View view = (View) o;
                BaseMultipleModel model = (BaseMultipleModel) o1;
                if (model instanceof BillListModel) {
                    switch (view.getId()) {
                        case 2131231705: {
                            // 详情
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("bean",
                                    (Parcelable) ((BillListModel) model).getData());
                            FragmentActivity current =
                                    ActivityUtils.INSTANCE.getCurrentActivity();
                            if (current != null) {
                                ActivityNavigator.start(current,
                                        StatisticDetailActivity.class, bundle);
                            }
                            break;
                        }
                        case 2131231662: {
                            // 删除
                            ItemBillListBinding viewBinding =
                                    (ItemBillListBinding) ((BillListModel) model).getBinding();
                            if (viewBinding != null) {
                                SwipeLayout root = viewBinding.getRoot();
                                if (root != null) {
                                    root.hide();
                                }
                            }
                            final DeleteDialog dialog = new DeleteDialog();
                            dialog.onConfirm = new DeleteDialogConfirmAction(dialog, model);
                            FragmentManager supportFragmentManager =
                                    getSupportFragmentManager();
                            dialog.show(supportFragmentManager);
                            break;
                        }
                    }
                }
                SoundPoolUtils.INSTANCE.playClick(getActivity());
                return h7.k_2.a;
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
                e5.d_2.o(LifecycleOwnerKt.getLifecycleScope(this),
                        c8.p0_2.b, 0,
                        new CategoryDetailLoader(this, null), 2);
                break;
        }
    }

    public final String[] weekDayNames;

    public static final int DEFAULT_VALUE = 0;

    {
        String[] strArr = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        weekDayNames = strArr;
    }
}
