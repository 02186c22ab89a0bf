/*
 * Sorts KeepingDetailBean records by the absolute size of their money, largest first. Because the
 * arguments are swapped, -50 sorts before 30.
 */
package app.observer;

import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;

import java.math.BigDecimal;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MoneyAbsComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(new BigDecimal(((KeepingDetailBean) obj2).getKeepingBean().getMoney()).abs(), new BigDecimal(((KeepingDetailBean) obj).getKeepingBean().getMoney()).abs());
    }
}
