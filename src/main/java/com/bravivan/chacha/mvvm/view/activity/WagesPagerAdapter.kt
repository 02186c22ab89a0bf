/*
 * Fragment pager adapter for the wages screen, with all behavior inherited from
 * BaseFragmentAdapter.
 */
package com.bravivan.chacha.mvvm.view.activity

import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseFragmentAdapter
import com.bravivan.chacha.databinding.ActivityWagesBinding

class WagesPagerAdapter(activity: BaseActivity<ActivityWagesBinding>) :
    BaseFragmentAdapter(activity) {
}
