/*
 * A fragment pager adapter for the tag-edit screen that only passes the tag-edit activity to
 * BaseFragmentAdapter's constructor.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseFragmentAdapter;
import com.bravivan.chacha.databinding.ActivityKeepingTagEditBinding;

public final class KeepingTagEditAdapter extends BaseFragmentAdapter {
    public KeepingTagEditAdapter(BaseActivity<ActivityKeepingTagEditBinding> baseActivity) {
        super(baseActivity);
    }
}
