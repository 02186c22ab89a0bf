package com.bravivan.chacha.mvvm.view.activity

import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseFragmentAdapter
import com.bravivan.chacha.databinding.ActivityMailBinding

class MailFragmentAdapter(activity: BaseActivity<ActivityMailBinding>): BaseFragmentAdapter(activity)
