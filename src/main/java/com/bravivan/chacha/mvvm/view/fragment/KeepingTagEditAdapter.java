/*
 * A list adapter that writes each tag's list index into its bean before handing the new model list
 * to the base adapter. This way each tag bean's position matches its row index when the list is
 * set.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import android.content.Context;

import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.home.cards.KeepingTagEditModel;

public final class KeepingTagEditAdapter extends BaseMultipleRecyclerViewAdapter {

    public KeepingTagEditAdapter(Context context) {
        super(context);
    }

    @Override
    public final void set(List<? extends BaseMultipleModel<?, ?>> list, Function1<? super List<? extends BaseMultipleModel<?, ?>>, Unit> function1) {
        // The index counts every model, including title rows, so with a title at index 0 the first
        // tag gets position 1. Non-tag models and null beans are skipped but still advance i.
        int size = list.size();
        int i = 0;
        while (i < size) {
            int i2 = i + 1;
            BaseMultipleModel<?, ?> baseMultipleModel = list.get(i);
            if (baseMultipleModel instanceof KeepingTagEditModel) {
                KeepingTagBean keepingTagBean = (KeepingTagBean) ((KeepingTagEditModel) baseMultipleModel).getData();
                if (keepingTagBean != null) {
                    keepingTagBean.setPosition(i);
                }
            }
            i = i2;
        }
        super.set(list, function1);
    }
}
