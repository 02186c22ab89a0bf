/*
 * Adapter for the tag edit list. Before each data replacement it writes every tag row's index in
 * the full list into that row's MainCustomTagBean, then hands the list to the base set.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ActivityCustomMainBinding;
import com.bravivan.chacha.mvvm.model.bean.MainCustomTagBean;

import app.home.cards.CustomTagEditModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class CustomMainAdapter extends BaseMultipleRecyclerViewAdapter {

    public CustomMainAdapter(BaseActivity<ActivityCustomMainBinding> activity) {
        super(activity);
    }

    @Override
    public final void set(List<? extends BaseMultipleModel<?, ?>> data,
                    Function1<? super List<? extends BaseMultipleModel<?, ?>>, Unit> callback) {
        // A null list throws here, before any bean is touched.
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Store each tag's index in its bean before handing the list over
        int index = 0;
        // The index counts every row, header rows included, so rows title, tag, tag give the tags
        // positions 1 and 2. Non-tag rows and tags with null data keep no position.
        for(int size = data.size(); index < size; ++index) {
            BaseMultipleModel model = data.get(index);
            if (model instanceof CustomTagEditModel) {
                MainCustomTagBean tagBean = (MainCustomTagBean)((CustomTagEditModel)model).getData();
                if (tagBean != null) {
                    tagBean.setPosition(index);
                }
            }
        }

        // The positions are already stored in the beans when the base adapter receives the list.
        super.set(data, callback);
    }

}
