/*
 * Fragment pager adapter for the annual report pager, tied to that screen's binding.
 */
package com.bravivan.chacha.mvvm.view.activity

import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseFragmentAdapter
import com.bravivan.chacha.databinding.ActivityAnnualReportContentBinding

class AnnualReportAdapter(activity: BaseActivity<ActivityAnnualReportContentBinding>) :
    BaseFragmentAdapter(activity)
