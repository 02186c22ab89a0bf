/*
 * Multi-type list adapter for the account type grid, tied to that screen's binding.
 */
package com.bravivan.chacha.mvvm.view.activity

import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.bravivan.chacha.databinding.ActivityAccountTypeBinding

class AccountTypeAdapter(activity: BaseActivity<ActivityAccountTypeBinding>) :
    BaseMultipleRecyclerViewAdapter(activity)
