/*
 * A fragment pager adapter for the guide that only passes the guide activity to
 * BaseFragmentAdapter's constructor.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseFragmentAdapter;
import com.bravivan.chacha.databinding.ActivityGuideBinding;

public final class GuideAdapter extends BaseFragmentAdapter {
    public GuideAdapter(BaseActivity<ActivityGuideBinding> baseActivity) {
        super(baseActivity);
    }
}
