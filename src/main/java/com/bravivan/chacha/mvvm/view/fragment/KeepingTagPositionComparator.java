/*
 * Orders tag beans by ascending position using compareValues; buildModels uses it so each section
 * lists its tags in stored order.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class KeepingTagPositionComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((KeepingTagBean) obj).getPosition(), ((KeepingTagBean) obj2).getPosition());
    }
}
