/*
 * Pager adapter for a dialog whose binding is the month and year calendar layout; it only fixes
 * the constructor's fragment type for BaseFragmentAdapter.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import com.melvitix.tools.base.AbstractDialogFragment;
import com.melvitix.tools.base.BaseFragmentAdapter;
import com.bravivan.chacha.databinding.DialogStatisticCalendarMonthYearBinding;

public final class CalendarPagerAdapter extends BaseFragmentAdapter {
    public CalendarPagerAdapter(AbstractDialogFragment<DialogStatisticCalendarMonthYearBinding> abstractDialogFragment) {
        super(abstractDialogFragment);
    }
}
