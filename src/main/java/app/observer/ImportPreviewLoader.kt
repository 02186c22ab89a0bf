/*
 * Groups the import's new bills by day on the IO dispatcher. Each day becomes a title row with its
 * summed money, followed by one preview row per bill, and the flattened list is set on the
 * activity's adapter on the main dispatcher.
 */
package app.observer

import app.home.cards.ImportBillPreviewModel
import app.home.cards.StatisticDetailTitleModel
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.mvvm.model.bean.ImportBean
import com.bravivan.chacha.mvvm.model.bean.query.ImportBillPreviewQuery
import com.bravivan.chacha.mvvm.view.activity.BillImportPreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Calendar

class ImportPreviewLoader(
    private val scope: CoroutineScope,
    private val importBean: ImportBean,
    private val activity: BillImportPreviewActivity
) {
    fun load() {
        scope.launch(Dispatchers.IO) {
            val models = importBean.add.groupBy {
                // This writes the activity's shared calendar from the IO thread, so after loading
                // it holds the last bill's time.
                activity.calendar.timeInMillis = it.time
                val year = activity.calendar.get(Calendar.YEAR)
                val month = activity.calendar.get(Calendar.MONTH) + 1
                val day = activity.calendar.get(Calendar.DAY_OF_MONTH)
                val week = activity.calendar.get(Calendar.DAY_OF_WEEK)
                // DAY_OF_WEEK is 1 for Sunday, so weeks[0] is Sunday's label. This key also
                // carries the year.
                val weekStr = activity.weeks[week - 1]
                "$year.$month.$day $weekStr"
            }.map {
                ImportBillPreviewQuery(it.key, DecimalUtils.format00(it.value.fold(BigDecimal.valueOf(0)) { acc, importBillBean ->
                    acc + BigDecimal(importBillBean.money)
                }), it.value)
            }.map {
                listOf(StatisticDetailTitleModel(it.date, it.balance)) + it.list.map {
                    ImportBillPreviewModel(it)
                }
            }.flatten()
            // If there are no new bills, the adapter gets an empty list, since no progress row is
            // substituted here.
            launch(Dispatchers.Main) {
                activity.adapter.set(models)
            }
        }
    }
}
