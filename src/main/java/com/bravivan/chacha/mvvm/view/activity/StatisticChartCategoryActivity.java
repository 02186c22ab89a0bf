/*
 * Shows a pie chart and a ranked category list for one ledger's records in a time range, limited
 * to expense or income by the classify extra. init sets the titles and observes the global ledger;
 * each emission, and event codes 1004 to 1006, dispatch loadCategoryChart onto the IO dispatcher.
 * It queries Room, keeps records whose tag has the matching classify and hands them to
 * renderCategories, which groups, totals, ranks and colors them off the main thread, then posts a
 * PieChartSetup to the UI thread.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.event.BaseEvent;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.DecimalUtils;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.ActivityStatisticChartCategoryBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
import com.bravivan.chacha.mvvm.view.adapter.StatisticChartCategoryAdapter;
import com.bravivan.chacha.mvvm.view.adapter.StatisticChartCategoryAdapter.CategoryItem;
import com.bravivan.chacha.mvvm.view.widget.chart.PieChartView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.observer.PieChartSetup;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;
import globals.AppGlobals;

/**
 * 饼状图类目
 */
public final class StatisticChartCategoryActivity
        extends BaseActivity<ActivityStatisticChartCategoryBinding> {

    public final ActivityStatisticChartCategoryInflater inflater = ActivityStatisticChartCategoryInflater.INSTANCE;

    @Override
    public final kotlin.jvm.functions.Function1<LayoutInflater, ActivityStatisticChartCategoryBinding> getInflate() {
        return inflater;
    }

    /**
     * Resolved once, on the first getColors call; groups, slices and rows pick a color by index
     * modulo 5.
     */
    public final kotlin.Lazy colors$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Integer[]>() {
        @Override
        public final Integer[] invoke() {
            return new Integer[]{
                    ContextCompat.getColor(getActivity(), 2131034183),
                    ContextCompat.getColor(getActivity(), 2131034140),
                    ContextCompat.getColor(getActivity(), 2131034141),
                    ContextCompat.getColor(getActivity(), 2131034152),
                    ContextCompat.getColor(getActivity(), 2131034207)};
        }
    });

    public final Integer[] getColors() {
        return (Integer[]) colors$delegate.getValue();
    }

    /**
     * With no extras the default is 1; with extras lacking the key, Bundle.getInt gives 0, which
     * the titles treat as income.
     */
    public final kotlin.Lazy classify$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<Integer>() {
        @Override
        public final Integer invoke() {
            BaseBundle extras = getIntent().getExtras();
            return extras == null ? 1 : extras.getInt("classify");
        }
    });

    /**
     * Missing extras give 0 for start and end; the range goes unchanged into the DAO query.
     */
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

    public final int getClassify() {
        return ((Number) classify$delegate.getValue()).intValue();
    }

    public final long getStartTime() {
        return ((Number) startTime$delegate.getValue()).longValue();
    }

    public final long getEndTime() {
        return ((Number) endTime$delegate.getValue()).longValue();
    }

    /**
     * Written by the ledger observer on the main thread and read by loadCategoryChart on an IO
     * thread; while null the query uses ledger id 0.
     */
    public LedgerBean ledger;

    /**
     * Loads the ledger's records of the time range whose category has this screen's classify, and
     * shows them. Runs off the main thread (Room).
     */
    public final void loadCategoryChart() {
        List<KeepingDetailBean> list = new ArrayList<>();
        // Records without a tag are dropped here, so this path never gives renderCategories a
        // null-tag group.
        for (KeepingDetailBean bean : AppDatabase.db.keepingDao().getDetailsByLedgerAndTime(ledger == null ? 0L : ledger.getId(), getStartTime(), getEndTime())) {
            KeepingTagBean tag = bean.getKeepingTagBean();
            if (tag != null && tag.getClassify() == getClassify()) {
                list.add(bean);
            }
        }
        renderCategories(this, list);
    }

    @Override
    public final void init() {
        // classify 1 picks the expense label and any other value the income label; the same choice
        // builds the total's title below.
        String str = kotlin.jvm.internal.Intrinsics.stringPlus((((Number) classify$delegate.getValue()).intValue() == 1 ? "支出" : "收入"), "类目");
        getBinding().tvTitle.setText(str);
        String sb = kotlin.jvm.internal.Intrinsics.stringPlus("总", (((Number) classify$delegate.getValue()).intValue() == 1 ? "支出" : "收入"));
        getBinding().tvCategorySumTitle.setText(sb);
        // 监听数据变更
        AppGlobals.ledgerLiveData
                .observe(this, t -> {
                    ledger = t;
                    // Room is queried off the main thread, so the load goes to the IO dispatcher
                    // and posts its own UI work back.
                    kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, this::loadCategoryChart);
                });
    }

    @Override
    public final void setListeners() {
        getBinding().ivBack.setOnClickListener(this);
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
                // Same reload as a ledger change, using whatever ledger the field holds at that
                // moment.
                kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, this::loadCategoryChart);
                break;
        }
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Runs on the calling background thread; only the final runOnUiThread touches views.
     */
    public static final void renderCategories(final StatisticChartCategoryActivity activity, List<KeepingDetailBean> list) {

        // 按类目分组
        Map<Long, List<KeepingDetailBean>> group = new LinkedHashMap<>();
        // LinkedHashMap keeps tag ids in first-seen order, which becomes each slice's order;
        // records with no tag share the null key.
        for (KeepingDetailBean bean : list) {
            Long tagId = bean.getKeepingTagBean() == null ? null : bean.getKeepingTagBean().getId();
            List<KeepingDetailBean> items = group.get(tagId);
            if (items == null) {
                items = new ArrayList<>();
                group.put(tagId, items);
            }
            items.add(bean);
        }

        // 合计
        BigDecimal sum = BigDecimal.ZERO;

        final List<PieChartView.PieSlice> pieSlices = new ArrayList<>();
        StatisticChartCategoryAdapter adapter = new StatisticChartCategoryAdapter(activity.getActivity());
        List<CategoryItem> dataList = new ArrayList<>();
        for (Map.Entry<Long, List<KeepingDetailBean>> entry : group.entrySet()) {
            int index = pieSlices.size();

            // 该类目的所有明细记账
            List<KeepingDetailBean> items = entry.getValue();

            // 计算该类目总金额
            BigDecimal money = BigDecimal.valueOf(0L);
            for (KeepingDetailBean keepingBean : items) {
                money = money.add(new BigDecimal(keepingBean.getKeepingBean().getMoney()));
            }
            float value = money.floatValue();

            // 合计
            sum = sum.add(new BigDecimal(String.valueOf(value)));

            // 颜色
            int color;
            // Colors cycle by index, except the last group when its index is a non-zero multiple
            // of five: with six groups, index 5 would reuse colors[0] like slice 0, so it takes
            // colors[2] instead.
            if (index == 0 || index != group.size() - 1 || index % activity.getColors().length != 0) {
                color = activity.getColors()[index % activity.getColors().length];
            } else {
                color = activity.getColors()[2];
            }

            // 类目
            PieChartView.PieSlice slice = new PieChartView.PieSlice(Math.abs(value), color);
            slice.order = index;
            pieSlices.add(slice);
            // A null-tag group still gets a slice but no row, so dataList can be shorter than
            // pieSlices.
            if (entry.getValue().get(0).getKeepingTagBean() == null) {
                continue;
            }
            dataList.add(new CategoryItem(entry.getValue().get(0).getKeepingTagBean(), color, value));
        }

        // 排序并修改颜色
        if (pieSlices.size() > 1) {
            // Sorted largest first so the next loop recolors by size rank with the same last-group
            // rule.
            kotlin.collections.CollectionsKt.sortWith(pieSlices, (a, b) -> Float.compare(b.value, a.value));
        }
        for (PieChartView.PieSlice pieSlice : pieSlices) {
            int index = pieSlices.indexOf(pieSlice);
            if (index == 0 || index != group.size() - 1 || index % activity.getColors().length != 0) {
                pieSlice.color = activity.getColors()[index % activity.getColors().length];
            } else {
                pieSlice.color = activity.getColors()[2];
            }
        }
        // 再次排序
        if (pieSlices.size() > 1) {
            // Puts slices back in first-seen group order while keeping the colors assigned by size
            // rank.
            kotlin.collections.CollectionsKt.sortWith(pieSlices, (a, b) -> Integer.compare(a.order, b.order));
        }

        // 合计
        String sumStr = DecimalUtils.INSTANCE.toRMB(sum.toString());

        // 排序并修改颜色
        if (dataList.size() > 1) {
            // Rows are ranked by absolute value and colored by rank with the same rule, so when
            // every group has a tag each row matches its slice's color.
            kotlin.collections.CollectionsKt.sortWith(dataList, (a, b) -> Float.compare(Math.abs(b.value), Math.abs(a.value)));
        }
        for (CategoryItem item : dataList) {
            int index = dataList.indexOf(item);
            if (index == 0 || index != group.size() - 1 || index % activity.getColors().length != 0) {
                item.color = activity.getColors()[index % activity.getColors().length];
            } else {
                item.color = activity.getColors()[2];
            }
        }
        // The first row has the largest absolute value, but maxValue keeps its sign; 0 when there
        // are no rows.
        adapter.maxValue = dataList.isEmpty() ? 0.0F : dataList.get(0).value;
        adapter.totalValue = sum.floatValue();

        activity.runOnUiThread(() -> new PieChartSetup(activity, pieSlices, sumStr, adapter, dataList).setUp());
    }

}
