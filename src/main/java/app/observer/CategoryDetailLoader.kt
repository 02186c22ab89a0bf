/*
 * Loads one ledger's details for a tag and time range on the IO dispatcher. It groups them by day
 * and turns each day into a title row holding the summed money, followed by one bill row per
 * detail. The rows are set on the activity's adapter on the main dispatcher.
 */
package app.observer

import app.home.cards.BillListModel
import app.home.cards.StatisticDetailTitleAltModel
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.mvvm.model.bean.query.KeepingDetailQuery
import com.bravivan.chacha.mvvm.view.activity.StatisticChartCategoryDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Calendar

class CategoryDetailLoader(
    private val scope: CoroutineScope,
    private val activity: StatisticChartCategoryDetailActivity
) {
    fun load() {
        scope.launch(Dispatchers.IO) {
            // Without a ledger the query uses id 0. The takeIf turns an empty result into null, so
            // the trailing elvis shows the activity's progress model alone instead of an empty
            // list.
            val queryList = AppDatabase.db.keepingDao().getDetailsByLedgerTagAndTime(
                    activity.ledger?.id ?: 0, activity.tagId, activity.startTime, activity.endTime
                ).takeIf { it.isNotEmpty() }?.groupBy {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = it.keepingBean.time
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH) + 1
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    val week = calendar.get(Calendar.DAY_OF_WEEK)
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Monday bill gives
                    // 2 and reads weekDayNames[1]. groupBy keeps the days in the order the query
                    // returned them.
                    val weekStr = activity.weekDayNames[week - 1]
                    "$month.$day $weekStr"
                }?.map {
                    // Each day's money is folded from zero as BigDecimal, so 12.5 and 7.5 sum to
                    // exactly 20 before format00 formats the total.
                    KeepingDetailQuery(it.key, DecimalUtils.format00(it.value.fold(BigDecimal.valueOf(0)) { acc, keepingDetailBean ->
                        acc + BigDecimal(keepingDetailBean.keepingBean.money)
                    }), it.value)
                }?.map {
                    listOf(StatisticDetailTitleAltModel(it.date, it.balance)) + it.list.map {
                        BillListModel(it)
                    }
                }?.flatten() ?: listOf(activity.progressModel)
            // The adapter is touched only on the main thread. This launch is a child of the IO
            // coroutine, so cancelling the scope stops both the query and the update.
            launch(Dispatchers.Main) {
                activity.adapter.set(queryList)
            }
        }
    }
}
