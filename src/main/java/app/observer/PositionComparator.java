package app.observer;

import com.bravivan.chacha.mvvm.model.bean.MainCustomTagBean;

import java.util.Comparator;

public final class PositionComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders MainCustomTagBean items by ascending position using compareValues, which sorts a
        // null position first.
        return kotlin.comparisons.ComparisonsKt.compareValues(((MainCustomTagBean) obj).getPosition(), ((MainCustomTagBean) obj2).getPosition());
    }
}
