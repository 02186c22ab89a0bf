/*
 * Checks whether the most recent keeping record in AppGlobals has pushed its ledger's monthly
 * budget into overspend. If it has, shows a dialog that cannot be cancelled. The check runs on an
 * IO coroutine in the activity's lifecycleScope, so it stops when the activity is destroyed. It
 * first maps the record's date to a budget period that begins on the ledger's startDay. It then
 * loads that period's budget, sums the expenses between the period's start and end, and switches
 * to the main thread only to build and show the dialog. The dialog's second button opens
 * BudgetActivity for the same year and month.
 */
package com.bravivan.chacha.app.utils

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import globals.AppGlobals
import com.melvitix.tools.base.dialog
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.databinding.DialogBudgetOverspendBinding
import com.bravivan.chacha.mvvm.view.activity.BudgetActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import java.math.BigDecimal
import java.util.Calendar

object BudgetUtils {

    /**
     * Returns the same activity at once so calls can be chained. The check and any dialog happen
     * later, inside the launched coroutine.
     */
    fun showOverspendDialog(activity: FragmentActivity): FragmentActivity = activity.apply {
        lifecycleScope.launch(Dispatchers.IO) {
            // If there is no last record, or its ledger is not in ledgerMap, the coroutine ends
            // silently.
            val keepingBean = AppGlobals.lastKeepingBean ?: return@launch
            val ledgerBean = AppGlobals.ledgerMap[keepingBean.ledgerId] ?: return@launch
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = keepingBean.time
            var year = calendar[Calendar.YEAR]
            var month = calendar[Calendar.MONTH] + 1
            var day = calendar[Calendar.DAY_OF_MONTH]
            // A day before startDay belongs to the previous month's period. For example, with
            // startDay 10, a record on 5 March is counted in the period that starts on 10
            // February, so year and month become February.
            if (day < ledgerBean.startDay) {
                // 是账本开始日期前
                calendar.add(Calendar.MONTH, -1)
                year = calendar[Calendar.YEAR]
                month = calendar[Calendar.MONTH] + 1
                day = calendar[Calendar.DAY_OF_MONTH]
            }
            // 查询数据库
            val budgetBean = AppDatabase.db.budgetDao().getByLedgerYearMonth(ledgerBean.id, year, month)
            if (budgetBean != null) {
                // 有预算
                // 设置开始时间
                calendar[Calendar.DAY_OF_MONTH] = ledgerBean.startDay
                val startTime = TimeUtils.getStartTimeByDay(calendar.time).time
                // 下个月的开始日期减一天等于这个月的结束日期
                calendar.add(Calendar.MONTH, 1)
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                val endTime = TimeUtils.getEndTimeByDay(calendar.time).time
                // 当前账本根据时间段查询消费和收入
                val list = AppDatabase.db.keepingDao()
                    .getDetailsByLedgerAndTime(ledgerBean.id, startTime, endTime)
                // 总消费
                var totalMoney = 0.toBigDecimal()
                // Only the keepingBean entries count toward the total. Entries from other
                // classifies in the same range are ignored.
                for (bean in list) {
                    // Only expenses (classify 1) count against the budget, summed by absolute value.
                    if (bean.keepingBean.classifyId == 1L) totalMoney += BigDecimal(bean.keepingBean.money).abs()
                }
                // A negative result means overspend. For example, a budget of 1000 with expenses
                // of 1200 gives -200, and the dialog shows 200.
                val surplusMoney = BigDecimal(budgetBean.budget) - totalMoney
                if (surplusMoney < BigDecimal.ZERO) {
                    // This child coroutine of the IO job switches to Main because inflating and
                    // showing the dialog must happen on the UI thread.
                    launch(Dispatchers.Main) {
                        dialog(DialogBudgetOverspendBinding::inflate).let { dialog ->
                            dialog.setCanceledOnTouchOutside(false)
                            // Together with the outside-touch setting, this leaves the two buttons
                            // as the only way to close the dialog.
                            dialog.dialogCancelable = false
                            dialog.onBinding = { binding ->
                                val money =
                                    DecimalUtils.toRMB(surplusMoney.abs().toString())
                                val str = "你当前月预算已超支 $money 注意控制开支哦~"
                                with(SpanUtils) {
                                    // Colours the first matching occurrence of the money text in
                                    // the error colour inside the subtitle.
                                    str.toSpannableString {
                                        setFontStyle(
                                            money,
                                            color = ContextCompat.getColor(activity, R.color.color_error)
                                        )
                                    }.load(binding.tvSubtitle)
                                }
                                binding.tv0.setOnClickListener {
                                    dialog.dismiss()
                                }
                                binding.tv1.setOnClickListener {
                                    dialog.dismiss()
                                    val bundle = Bundle()
                                    // year and month hold the values after the startDay
                                    // adjustment, so the budget screen opens on the same period
                                    // that was checked.
                                    bundle.putInt("year", year)
                                    bundle.putInt("month", month)
                                    // The screen is launched from whatever activity is current,
                                    // not the captured one. If there is none, the dialog just
                                    // closes.
                                    val currentActivity = ActivityUtils.getCurrentActivity()
                                    if (currentActivity != null) {
                                        ActivityNavigator.start(
                                            currentActivity,
                                            BudgetActivity::class.java,
                                            bundle
                                        )
                                    }
                                }
                                BuryingPointUtils.page_show(
                                    "show_type", "overspend_pop"
                                )
                            }
                            dialog.show(supportFragmentManager)
                        }
                    }
                }
            }
        }
    }

}
