/*
 * Loads the budget for the ledger and the fragment's year and month on a background dispatcher. It
 * fills in the budget's expenditure, remaining amount and daily remaining average from the
 * ledger's records between startTime and endTime. It then switches to the main thread to show
 * either the empty-budget group or a highlighted remaining or overspent summary in tvBudgetSet.
 */
package items

import androidx.core.view.isVisible
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.mvvm.view.fragment.StatisticDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max

fun StatisticDetailFragment.initBudgetCoroutine(ledgerId: Long, startTime: Long, endTime: Long) =
    MainScope().launch(Dispatchers.Default) {
    val db = AppDatabase.db
    // The apply block runs only when a budget row exists; a null result skips every calculation
    // and leaves budgetBean null for the UI step.
    val budgetBean = db.budgetDao().getByLedgerYearMonth(ledgerId, year, month)?.apply {
        ledgerCategoryBudget = db.budgetTagDao().findByBudget(id).toMutableList()
        //获取账本支出
        val monthFlowList = db.keepingDao().getByLedgerClassifyAndTime(ledgerId, startTime, endTime)
        var monthExpenditure = BigDecimal.valueOf(0)
        monthFlowList.forEach {
            // Amounts are summed by absolute value, so records stored with either sign count as
            // spending.
            monthExpenditure = monthExpenditure.add(BigDecimal(it.money).abs())
        }
        expenditure = monthExpenditure
        //获取本月剩余
        this.surplus = BigDecimal(budget).subtract(expenditure)
        //本月剩余天数
        val calendar = Calendar.getInstance()
        // Clamps the reference time to startTime, so a period that has not begun yet counts all of
        // its days.
        val todayMillis = if (calendar.timeInMillis > startTime) calendar.timeInMillis else startTime
        //计算日均
        surplusDailyAverage = if (surplus > BigDecimal.ZERO && todayMillis < endTime) {
            // 剩余天数按一天 86400000 毫秒向上取整
            val surplusDay = BigDecimal.valueOf(abs(ceil((endTime - todayMillis) / 86400000f).toInt()).toLong())
            // The quotient keeps the surplus's scale, so 100.00 over 3 days gives 33.33.
            var surplusDaily = surplus.divide(surplusDay, RoundingMode.HALF_EVEN).toDouble()
            surplusDaily = max(surplusDaily, 0.0)
            BigDecimal(surplusDaily.toString())
        } else BigDecimal.ZERO
    }
    // This is a child of the same scope, and the view updates must run on the main thread.
    launch(Dispatchers.Main) {
        binding.gBudgetNull.isVisible = budgetBean == null
        binding.gBudget.isVisible = budgetBean != null
        budgetBean?.apply {
            // A surplus of exactly zero is shown as remaining, not as overspent.
            if (surplus.stripTrailingZeros() >= BigDecimal.ZERO) {
                val surplusStr = DecimalUtils.toRMB(surplus.toString())
                val surplusDailyStr = DecimalUtils.toRMB(surplusDailyAverage.toString())
                with(SpanUtils) {
                    toSpannableString("本月预算剩余$surplusStr | 日均剩余$surplusDailyStr") {
                        setFontStyle(surplusStr, color = this@initBudgetCoroutine.color)
                        setFontStyle(surplusDailyStr, color = this@initBudgetCoroutine.color)
                    }.load(binding.tvBudgetSet)
                }
            } else {
                val excessStr = DecimalUtils.toRMB(surplus.abs().toString())
                with(SpanUtils) {
                    toSpannableString("本月预算已超支$excessStr") {
                        setFontStyle(excessStr, color = this@initBudgetCoroutine.color)
                    }.load(binding.tvBudgetSet)
                }
            }
        }
    }
}
