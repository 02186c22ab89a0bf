/*
 * Fragment pager adapter for FollowActivity, built on BaseFragmentAdapter with the activity; it
 * adds nothing of its own and receives its pages through set.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseFragmentAdapter;
import com.bravivan.chacha.databinding.ActivityFollowBinding;

public final class FollowAdapter extends BaseFragmentAdapter {
    public FollowAdapter(BaseActivity<ActivityFollowBinding> activity) {
        super(activity);
    }
}
