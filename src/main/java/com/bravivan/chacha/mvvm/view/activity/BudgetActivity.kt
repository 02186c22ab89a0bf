/*
 * Shows one ledger's budget for a chosen year and month. On each resume, month change or event
 * 10131, loadBudget reads the budget and its category budgets from the local database on an IO
 * coroutine and totals the ledger's records in the budget period. It then draws the pie chart, the
 * totals and the category list on the main thread. The ledger and budget properties are the state
 * shared by these paths: clicks, dialogs and the list act only when they are set, and the edit
 * dialog updates, adds or offers to delete a budget depending on the amount and on whether a
 * budget exists. The BudgetCallback methods treat response code 0 as success, posting events or
 * deleting the local budget and reloading, and otherwise show the response message.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityBudgetBinding
import com.bravivan.chacha.mvvm.model.bean.BudgetBean
import com.bravivan.chacha.mvvm.model.bean.BudgetTagBean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import com.bravivan.chacha.mvvm.view.adapter.BudgetTagAdapter
import com.bravivan.chacha.mvvm.view.dialog.BudgetTotalAmountDialog
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog
import com.bravivan.chacha.mvvm.view.dialog.StatisticCalendarMonthDialog
import com.bravivan.chacha.mvvm.view.widget.chart.PieChartView
import com.bravivan.chacha.mvvm.viewmodel.BudgetViewModel
import globals.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import app.observer.DispatchingObserver
import repository.BudgetCallback
import app.mvvm.observer.BudgetChangePoster
import app.mvvm.observer.ExceptionPrintAction
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max

/**
 * 预算
 */
class BudgetActivity : BaseActivity<ActivityBudgetBinding>(), BudgetCallback {

    companion object {

        val DEFAULT_VALUE = 0

    }

    /**
     * build(activity) runs once per activity instance, on first access, even when the provider
     * returns a retained view model.
     */
    val viewModel by lazy { ViewModelProvider(activity)[BudgetViewModel::class.java].apply { build(activity) } }
    private val tagAdapter by lazy { BudgetTagAdapter(activity) }
    /**
     * Colours are resolved on first drawing: the two text colours mark a normal or an overspent
     * value, and the three slice colours fill the remaining, spent and overspent parts of the pie.
     */
    private val normalTextColor by lazy { ContextCompat.getColor(activity, R.color.font_0A) }
    private val overTextColor by lazy { ContextCompat.getColor(activity, R.color.color_red) }
    private val remainColor by lazy { ContextCompat.getColor(activity, R.color.color_lv_6) }
    private val spentColor by lazy { ContextCompat.getColor(activity, R.color.color_lv_5) }
    private val overColor by lazy { ContextCompat.getColor(activity, R.color.color_lv) }

    /**
     * While this is null, loadBudget does nothing, the edit dialog ignores positive amounts and
     * the category add screen gets an empty bundle. It is internal, not private, so it can be
     * assigned from outside this class.
     */
    internal var ledger: LedgerBean? = null
    /**
     * Set only by loadBudget, to the record for the shown ledger, year and month, or to null when
     * there is none. Whether it is set decides between update and add when editing, and what is
     * passed to the category screen.
     */
    private var budget: BudgetBean? = null
    /**
     * Period bounds in epoch milliseconds, written by loadBudget.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0

    /**
     * Used only to seed year and month with the current date; loadBudget builds its own calendar.
     */
    private val calendar = Calendar.getInstance()

    var year = calendar.get(Calendar.YEAR)
    /**
     * Calendar.MONTH is zero-based, so one is added here. The month stays 1-based everywhere else,
     * and loadBudget subtracts one again when it sets the calendar.
     */
    var month = calendar.get(Calendar.MONTH) + 1

    override val inflate: (LayoutInflater) -> ActivityBudgetBinding
        get() = ActivityBudgetBinding::inflate

    override fun init() {
        //初始化参数
        intent?.extras?.apply {
            // When extras exist, getInt replaces the current-date default and gives 0 for a
            // missing key; without extras both defaults stay.
            year = getInt("year")
        }
        intent?.extras?.apply {
            month = getInt("month")
        }
        // The observer is bound to this activity's lifecycle, so LiveData removes it when the
        // activity is destroyed.
        AppGlobals.ledgerLiveData.observe(this, DispatchingObserver(this, 4))
        //饼图
        binding.pcv.setMSeparatorEnable(false)
        //列表
        binding.rv.adapter = tagAdapter
        //初始化标题
        refreshTitle()
        //埋点，页面展示
        BuryingPointUtils.page_show("show_type", "budget_page")
    }

    @SuppressLint("SetTextI18n")
    private fun refreshTitle() {
        binding.tvTitle.text = "${year}年${month}月预算"
    }

    override fun setListeners() {
        // onClick handles all four of these clicks and plays the click sound after any of them.
        binding.ivBack.setOnClickListener(this)
        binding.vTitle.setOnClickListener(this)
        binding.ivBudgetEdit.setOnClickListener(this)
        binding.ivBudgetTagAdd.setOnClickListener(this)
        //列表的条目点击
        tagAdapter.setOnItemClick { itemView, _, bean, _ ->
            budget?.also { entity ->
                Bundle().apply {
                    // A category opens only once a budget has loaded; the next screen receives the
                    // whole budget and the tapped category under the keys budget and budgetTag.
                    putParcelable("budget", entity)
                    putParcelable("budgetTag", bean as BudgetTagBean)
                    // Navigation starts from the current activity and is skipped when there is
                    // none.
                    ActivityUtils.currentActivity?.let { ActivityNavigator.start(it, BudgetTagAddActivity::class.java, this) }
                }
                //设置点击延迟
                (itemView as View?)?.let { with(ViewUtils) { it.delay() } }
            }
            // The sound plays even when no budget is loaded and nothing opens.
            SoundPoolUtils.playClick(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume re-reads the figures whenever the user comes back, including
        // from screens opened here.
        loadBudget()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()//关闭页面
            R.id.v_title -> {
                // The picker starts at the shown month; a choice updates year, month, the title
                // and the loaded budget, and the callback's first argument is ignored.
                StatisticCalendarMonthDialog().apply {
                    Bundle().apply {
                        putInt("year", this@BudgetActivity.year)
                        putInt("month", this@BudgetActivity.month)
                        arguments = this
                    }
                    onDateSelected = { _, y: Int, m: Int ->
                        this@BudgetActivity.year = y
                        this@BudgetActivity.month = m
                        refreshTitle()
                        loadBudget()
                    }
                    show(supportFragmentManager)
                }
            }
            R.id.iv_budget_edit -> {
                //编辑总预算
                BudgetTotalAmountDialog().apply {
                    Bundle().apply {
                        // The dialog receives the current total as text, or null when no budget
                        // exists.
                        putString("budget", this@BudgetActivity.budget?.budget)
                        arguments = this
                    }
                    // A positive amount needs a ledger; without one nothing happens and the dialog
                    // stays open. Zero or less closes the dialog and, if a budget exists, asks
                    // before deleting it.
                    onConfirm = {
                        if (it > BigDecimal.ZERO) {
                            ledger?.also { entity ->
                                val ledgerId = entity.id
                                this@BudgetActivity.budget?.also { budgetBean ->
                                    val budgetMoney = budgetBean.ledgerCategoryBudget?.sumOf { budgetTagBean ->
                                        BigDecimal(budgetTagBean.budget)
                                    } ?: BigDecimal.ZERO
                                    // The new total may not be below the sum of the category
                                    // budgets. With categories of 300 and 200 the sum is 500: 400
                                    // is refused with a toast and the dialog stays open, while 600
                                    // is formatted by format00, saved, and the dialog closes. With
                                    // no categories the sum is zero, so any positive amount
                                    // passes.
                                    if (it >= budgetMoney) {
                                        //有预算，更新
                                        viewModel.launcher { viewModel.model.updateBudget(budgetBean.id, DecimalUtils.format00(it)) }
                                            .success(BudgetChangePoster(viewModel))
                                            .fail(ExceptionPrintAction.INSTANCE)
                                            .launch()
                                        dismiss()
                                    } else {
                                        toast("总预算不能小于分类预算总和")
                                    }
                                }
                                //无预算，添加
                                if (this@BudgetActivity.budget == null) {
                                    // Reached only when no budget is loaded, because the branch
                                    // above runs only for an existing budget.
                                    viewModel.addBudget(ledgerId = ledgerId, year = year, month = month, budget = DecimalUtils.format00(it))
                                    dismiss()
                                }
                            }
                        } else {
                            // The dialog closes first. The confirmation is shown only when there
                            // is a budget to delete; with none, the amount simply closes the
                            // dialog.
                            dismiss()
                            //金额不大于0，删除预算
                            this@BudgetActivity.budget?.also { budgetBean ->
                                DeleteDialog().apply {
                                    onBinding(BudgetClearDialogBinder.INSTANCE)
                                    // Confirming hands this activity and the budget id to
                                    // BudgetDeleteClickAction.
                                    onConfirm = BudgetDeleteClickAction(this@BudgetActivity, budgetBean.id)
                                    show(supportFragmentManager)
                                }
                            }
                        }
                    }
                    show(supportFragmentManager)
                }
                BuryingPointUtils.page_click("click_type", "budget_all_edit")
            }
            R.id.iv_budget_tag_add -> {
                //添加分类预算
                val bundle = Bundle()
                // An existing budget is passed whole. Without one, the ledger id, year and month
                // are passed instead, and with neither a budget nor a ledger the bundle stays
                // empty.
                budget?.also { bundle.putParcelable("budget", it) } ?: ledger?.also {
                    bundle.putLong("ledgerId", it.id)
                    bundle.putInt("year", year)
                    bundle.putInt("month", month)
                }
                ActivityUtils.currentActivity?.let { ActivityNavigator.start(it, BudgetTagAddActivity::class.java, bundle) }
                BuryingPointUtils.page_click("click_type", "budget_category_add")
            }
        }
        //播放点击声音
        SoundPoolUtils.playClick(activity)
    }

    override fun onEvent(eventBean: BaseEvent<Any>) {
        // Only code 10131 is handled; any other code is ignored.
        when (eventBean.code) {
            //刷新预算
            10131 -> loadBudget()
        }
    }

    //加载预算
    private fun loadBudget() {
        // Does nothing without a ledger. The database work runs on an IO coroutine tied to the
        // activity's lifecycle, and the drawing is launched back on the main dispatcher from
        // inside it.
        ledger?.let { entity ->
            lifecycleScope.launch(Dispatchers.IO) {
                // Each load works out its period on its own calendar, so loads that overlap do not
                // share one.
                val calendar = Calendar.getInstance()
                //预算对象
                var budgetBean = AppDatabase.db.budgetDao().getByLedgerYearMonth(entity.id, year, month)?.apply {
                    //分类预算
                    ledgerCategoryBudget = AppDatabase.db.budgetTagDao().findByBudget(id).toMutableList()
                    // Inside apply, unqualified names such as ledgerId, budget, surplus, year and
                    // month resolve against the BudgetBean first. They fall back to the activity's
                    // properties only when the bean has no such member.
                    val ledgerId = ledgerId
                    val ledgerClassify = AppDatabase.db.keepingDao()
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month - 1)
                    // The period starts on the ledger's start day, clamped to 1..28 so that the
                    // day exists in every month, including February. Start day 31 becomes 28, so
                    // the period runs from day 28 through the end of day 27 of the next month.
                    // Start day 1 covers exactly the calendar month.
                    calendar.set(Calendar.DAY_OF_MONTH, Math.max(Math.min(entity.startDay, 28), 1))
                    startTime = TimeUtils.getStartTimeByDay(calendar.time).time
                    calendar.add(Calendar.MONTH, 1)
                    // Moving forward a month and then back one day makes the period end on the day
                    // before the next period starts.
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                    endTime = TimeUtils.getEndTimeByDay(calendar.time).time
                    // Spending is the sum of absolute record amounts in the period, so
                    // negative-signed records also count as spending; no records sum to zero.
                    val money = ledgerClassify.getByLedgerClassifyAndTime(ledgerId, startTime, endTime).sumOf { bean ->
                        val value = BigDecimal(bean.money).abs()
                        value
                    }
                    expenditure = money
                    val budgetText = budget
                    // Budget minus spending, which may be negative and then selects the overspent
                    // display. It is stored on the bean before the local variable is reused for
                    // the daily average.
                    var surplus = BigDecimal(budgetText).subtract(money)
                    this.surplus = surplus
                    //日均
                    val endCalendar = Calendar.getInstance()
                    var nowTime = startTime
                    // Days are counted from now, or from the period start if the period has not
                    // begun yet.
                    if (endCalendar.timeInMillis > startTime) {
                        nowTime = endCalendar.timeInMillis
                    }
                    // A daily allowance exists only when money remains and the period has not
                    // ended. Remaining days round up, so 100.00 with 3.2 days left gives 4 days
                    // and 25.00 a day. divide keeps the remaining amount's scale with half-even
                    // rounding, and the result is floored at zero through a double.
                    surplus = if (surplus > BigDecimal.ZERO && nowTime < endTime) {
                        val surplusValue = BigDecimal.valueOf(abs(ceil((endTime - nowTime) / 864e5f).toInt()).toLong())
                        val dayAverageValue = this.surplus.divide(surplusValue, RoundingMode.HALF_EVEN)
                        BigDecimal(max(dayAverageValue.toDouble(), 0.0).toString())
                    } else {
                        BigDecimal.ZERO
                    }
                    surplusDailyAverage = surplus
                }
                // Replaced with the new record, or with null for a month without one, before the
                // main-thread drawing reads it.
                budget = budgetBean
                //显示预算
                launch(Dispatchers.Main) {
                    // Inside run, names again resolve against the BudgetBean first, so budget here
                    // is the bean's amount text.
                    budget?.run {
                        // Exactly zero remaining counts as within budget, so it shows 0% rather
                        // than overspent.
                        if (surplus.stripTrailingZeros().compareTo(BigDecimal.ZERO) >= 0) {
                            //预算充足
                            val percent = surplus.divide(BigDecimal(budget), RoundingMode.HALF_EVEN).multiply(BigDecimal(100)).toInt()
                            val value = percent.toFloat()
                            binding.pcv.setItems(
                                arrayListOf(
                                    PieChartView.PieSlice(value, remainColor),
                                    PieChartView.PieSlice(100 - value, spentColor)
                                )
                            )
                            binding.tvPie1.visibility = View.VISIBLE
                            binding.tvPieValue.setTextColor(normalTextColor)
                            binding.tvPieValue.text = "${percent}%"
                            binding.tvGeneral1.text = "剩余预算"
                        } else {
                            //预算不足
                            binding.pcv.setItems(
                                arrayListOf(
                                    PieChartView.PieSlice(100f, overColor),
                                    PieChartView.PieSlice(0f, remainColor)
                                )
                            )
                            // When overspent, the pie is filled with the overspent colour, tvPie1
                            // is hidden and the value shows the overspent text in the red text
                            // colour.
                            binding.tvPie1.visibility = View.GONE
                            binding.tvPieValue.setTextColor(overTextColor)
                            binding.tvPieValue.text = "已超支"
                            binding.tvGeneral1.text = "已超支"
                        }
                        //总预算
                        binding.tvGeneralBudget.text = DecimalUtils.toRMB(budget)
                        //总已花
                        binding.tvGeneralExpenditure.text = DecimalUtils.toRMB(expenditure.toString())
                        //总结余
                        binding.tvGeneralSurplus.text = DecimalUtils.toRMB(surplus.abs().toString())
                        //总日均
                        binding.tvGeneralSurplusDay.text = DecimalUtils.toRMB(surplusDailyAverage.toString())
                        //展示分类预算
                        tagAdapter.apply {
                            // These three fields receive ledgerId, startTime and endTime, in that
                            // order, before the category list is set. A missing list is shown as
                            // empty.
                            budgetStartTime = ledgerId
                            budgetEndTime = startTime
                            budgetAmountLimit = endTime
                            set(ledgerCategoryBudget ?: mutableListOf<BudgetTagBean>())
                        }
                    } ?: run {
                        //无预算展示
                        binding.pcv.apply {
                            // Without a budget for the month, the chart loses its slices and is
                            // redrawn, and all four totals show zero.
                            slices.clear()
                            invalidate()
                        }
                        binding.tvPie1.visibility = View.VISIBLE
                        binding.tvPieValue.setTextColor(normalTextColor)
                        binding.tvPieValue.text = "0%"
                        binding.tvGeneral1.text = "剩余预算"
                        val number = DecimalUtils.toRMB("0.00")
                        binding.tvGeneralBudget.text = number
                        binding.tvGeneralExpenditure.text = number
                        binding.tvGeneralSurplus.text = number
                        binding.tvGeneralSurplusDay.text = number
                        //清空分类预算
                        tagAdapter.clear()
                    }
                    // The list and the empty view swap on the adapter's item count, whichever
                    // branch ran.
                    binding.rv.visibility = if (tagAdapter.itemCount > 0) View.VISIBLE else View.GONE
                    binding.gNull.visibility = if (tagAdapter.itemCount == 0) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onBudgetCreated(responseBean: Bean<Any>) {
        // A zero code is announced with event 1042; any other code shows the response message.
        if (responseBean.code == 0) {
            EventUtils.post(BaseEvent<Any>(1042))
        } else {
            toast(responseBean.message)
        }
    }

    override fun onBudgetActionDone(responseBean: Bean<Any>) {
        // On success, the budget and its category budgets are deleted locally on an IO coroutine,
        // event 1043 is posted and the screen reloads. Nothing is done if no budget is loaded.
        if (responseBean.code == 0) {
            lifecycleScope.launch(Dispatchers.IO) {
                val dao = AppDatabase.db
                budget?.apply {
                    dao.budgetDao().delete(this)
                    dao.budgetTagDao().deleteByBudget(this.id)
                    EventUtils.post(BaseEvent<Any>(1043))
                    loadBudget()
                }
            }
        } else {
            toast(responseBean.message)
        }
    }
    /**
     * Synced, saved, error and deleted results have no effect on this screen.
     */
    override fun onBudgetSynced(responseBean: Bean<SyncBaseBean<MutableList<BudgetBean>?>>) {
    }

    override fun onBudgetSaved(responseBean: Bean<Any>) {
    }

    override fun onBudgetError(responseBean: Bean<ErrorCodeBean<*>>) {
    }

    override fun onBudgetDeleted(responseBean: Bean<Any>) {
    }

    override fun onBudgetLoaded(responseBean: Bean<BudgetBean>) {
        // Handled the same way as onBudgetCreated, but with event 1041.
        if (responseBean.code == 0) {
            EventUtils.post(BaseEvent<Any>(1041))
        } else {
            toast(responseBean.message)
        }
    }
}
