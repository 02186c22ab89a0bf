/*
 * Two-tab dialog whose pages are StatisticCalendarDialogFragment instances in a ViewPager2 linked
 * to a TabLayout. The type, year and month arguments are read lazily; year and month are copied
 * into both pages' arguments, while type only picks the starting tab. Each page reports a pick
 * through a shared handler that forwards it to onDateSelected and may dismiss the dialog. init
 * resolves every lazy value: it sets the adapter, links the tabs, supplies the pages and then
 * selects the starting page.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvitix.tools.base.BaseDialogFragment;
import com.melvitix.tools.base.BaseExtension;
import com.bravivan.chacha.databinding.DialogStatisticCalendarMonthYearBinding;
import com.bravivan.chacha.mvvm.view.fragment.StatisticCalendarDialogFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class StatisticCalendarMonthAndYearDialog extends BaseDialogFragment<DialogStatisticCalendarMonthYearBinding> {
    /**
     * Receives type, year and month from either page; while null, picks are dropped, though a
     * closing pick still dismisses.
     */
    public Function3<? super Integer, ? super Integer, ? super Integer, Unit> onDateSelected;
    public final StatisticCalendarInflater inflater = StatisticCalendarInflater.INSTANCE;
    /**
     * Captured when the dialog is constructed; it supplies the default year and month.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final Lazy type$delegate = (Lazy) kotlin.LazyKt.lazy(() -> readType(this));
    public final Lazy year$delegate = (Lazy) kotlin.LazyKt.lazy(() -> readYear(this));
    public final Lazy month$delegate = (Lazy) kotlin.LazyKt.lazy(() -> readMonth(this));
    /**
     * Index i is the tab label for page i in createPages.
     */
    public final ArrayList titles = (ArrayList) kotlin.collections.CollectionsKt.arrayListOf(new String[]{"按月查看", "按年查看"});
    public final Lazy pages$delegate = (Lazy) kotlin.LazyKt.lazy(() -> createPages(this));
    public final Lazy adapter$delegate = (Lazy) kotlin.LazyKt.lazy(() -> createAdapter(this));

    /**
     * Null without arguments; 0 if the "type" key is missing, which init treats like any value
     * other than 2.
     */
    private static Integer readType(StatisticCalendarMonthAndYearDialog statisticCalendarMonthAndYearDialog) {
        BaseBundle arguments = statisticCalendarMonthAndYearDialog.getArguments();
        if (arguments == null) {
            return null;
        }
        return Integer.valueOf(arguments.getInt("type"));
    }

    // Falls back to the current year when the dialog has no arguments.
    private static Integer readYear(StatisticCalendarMonthAndYearDialog statisticCalendarMonthAndYearDialog) {
        Integer valueOf;
        BaseBundle arguments = statisticCalendarMonthAndYearDialog.getArguments();
        if (arguments == null) {
            valueOf = null;
        } else {
            // Arguments that lack a "year" key yield 0 here, not null, so the current-year
            // fallback applies only when arguments are null.
            valueOf = Integer.valueOf(arguments.getInt("year"));
        }
        if (valueOf == null) {
            return Integer.valueOf(statisticCalendarMonthAndYearDialog.calendar.get(1));
        }
        return valueOf;
    }

    // Falls back to the current month (1-based) when the dialog has no arguments.
    private static Integer readMonth(StatisticCalendarMonthAndYearDialog statisticCalendarMonthAndYearDialog) {
        Integer valueOf;
        BaseBundle arguments = statisticCalendarMonthAndYearDialog.getArguments();
        if (arguments == null) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(arguments.getInt("month"));
        }
        if (valueOf == null) {
            // Calendar.MONTH is zero-based, so the +1 gives 1 to 12; March reads 2 and is returned
            // as 3.
            return Integer.valueOf(statisticCalendarMonthAndYearDialog.calendar.get(2) + 1);
        }
        return valueOf;
    }

    /**
     * Page 0 has type 1, page 1 has type 2, both with the same handler. Reordering pages must also
     * reorder titles.
     */
    private static List createPages(StatisticCalendarMonthAndYearDialog statisticCalendarMonthAndYearDialog) {
        Fragment[] fragmentArr = new Fragment[2];
        // Forwards the picked type, year and month; a tapped item (last argument true) also closes the dialog
        kotlin.jvm.functions.Function4<Integer, Integer, Integer, Boolean, Unit> handler = (type, year, month, close) -> {
            if (statisticCalendarMonthAndYearDialog.onDateSelected != null) {
                statisticCalendarMonthAndYearDialog.onDateSelected.invoke(type, year, month);
            }
            if (close) {
                statisticCalendarMonthAndYearDialog.dismiss();
            }
            return Unit.INSTANCE;
        };
        StatisticCalendarDialogFragment statisticCalendarDialogFragment = new StatisticCalendarDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        // The lazies resolve on the first page and are cached, so both pages get the same year and
        // month.
        bundle.putInt("year", ((Number) statisticCalendarMonthAndYearDialog.year$delegate.getValue()).intValue());
        bundle.putInt("month", ((Number) statisticCalendarMonthAndYearDialog.month$delegate.getValue()).intValue());
        statisticCalendarDialogFragment.setArguments(bundle);
        statisticCalendarDialogFragment.dateSelectedListener = handler;
        fragmentArr[0] = statisticCalendarDialogFragment;
        StatisticCalendarDialogFragment statisticCalendarDialogFragment2 = new StatisticCalendarDialogFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        bundle2.putInt("year", ((Number) statisticCalendarMonthAndYearDialog.year$delegate.getValue()).intValue());
        bundle2.putInt("month", ((Number) statisticCalendarMonthAndYearDialog.month$delegate.getValue()).intValue());
        statisticCalendarDialogFragment2.setArguments(bundle2);
        statisticCalendarDialogFragment2.dateSelectedListener = handler;
        fragmentArr[1] = statisticCalendarDialogFragment2;
        return (List) kotlin.collections.CollectionsKt.arrayListOf(fragmentArr);
    }

    private static CalendarPagerAdapter createAdapter(StatisticCalendarMonthAndYearDialog statisticCalendarMonthAndYearDialog) {
        // The adapter is bound to the fragment that the base class returns from getFragment.
        return new CalendarPagerAdapter(statisticCalendarMonthAndYearDialog.getFragment());
    }

    @Override // com.melvitix.tools.base.BaseDialogFragment
    public void init() {
        setDimAmount(0.8f);
        ((DialogStatisticCalendarMonthYearBinding) getBinding()).vp.setAdapter((CalendarPagerAdapter) this.adapter$delegate.getValue());
        BaseExtension baseExtension = BaseExtension.INSTANCE;
        TabLayout tabLayout = ((DialogStatisticCalendarMonthYearBinding) getBinding()).tl;
        ViewPager2 viewPager2 = ((DialogStatisticCalendarMonthYearBinding) getBinding()).vp;
        baseExtension.setupWithViewPager(tabLayout, viewPager2, (TabLayout.Tab tab, Integer position) -> {
            // Tab titles come from titles by position, so the tab count must not exceed its two
            // entries.
            tab.setText((CharSequence) this.titles.get(position.intValue()));
            return Unit.INSTANCE;
        });
        ((CalendarPagerAdapter) this.adapter$delegate.getValue()).set((List) this.pages$delegate.getValue());
        Integer num = (Integer) this.type$delegate.getValue();
        // Only type 2 starts on the second page, switched without animation; null or any other
        // value keeps page 0.
        if (num != null && num.intValue() == 2) {
            ((DialogStatisticCalendarMonthYearBinding) getBinding()).vp.setCurrentItem(1, false);
        }
    }

    @Override // com.melvitix.tools.base.BaseDialogFragment
    public Function1<LayoutInflater, DialogStatisticCalendarMonthYearBinding> getInflate() {
        return inflater;
    }

    /**
     * No view registers this listener; closing happens through the page handler.
     */
    @Override // com.melvitix.tools.base.BaseDialogFragment
    public void onClick(View view) {
    }

    @Override // com.melvitix.tools.base.BaseDialogFragment
    public void setListeners() {
    }
}
