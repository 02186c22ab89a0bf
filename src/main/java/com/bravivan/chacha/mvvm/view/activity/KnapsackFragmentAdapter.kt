package com.bravivan.chacha.mvvm.view.activity

import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseFragmentAdapter
import com.bravivan.chacha.databinding.ActivityKnapsackBinding

/**
 * Description: 背包标签页
 */
class KnapsackFragmentAdapter(activity: BaseActivity<ActivityKnapsackBinding>) :
    BaseFragmentAdapter(activity)
