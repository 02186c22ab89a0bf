/*
 * Builds the statistics chart screen for the current ledger: totals, a daily or monthly trend bar
 * chart, a category pie chart with list, and a top-entries ranking, for one month or one year of
 * either expenses or income. Clicks and the date dialog update `tabType`, `dateType`, `year` and
 * `month`, then call `refreshSwitch`, which relabels the UI and calls `loadData`. `loadData`
 * queries the database on the IO dispatcher, computes the period's and the previous period's sums,
 * and switches to the main thread to fill the views through `setTrendChart`, `setCategoryChart`
 * and `setRankingList`. Those helpers read the shared `calendar`, `startTime` and `endTime` that
 * `loadData` set, so they must run after it has computed the period.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.observer.DispatchingObserver
import app.observer.SettingClickListener
import chartanim.BarChartAnimator
import com.melvitix.tools.base.AbstractDialogFragment
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.TimeUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogLedgerBinding
import com.bravivan.chacha.databinding.FragmentStatisticChartBinding
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import com.bravivan.chacha.mvvm.view.activity.KeepingTagEditActivity
import com.bravivan.chacha.mvvm.view.activity.StatisticChartCategoryDetailActivity
import com.bravivan.chacha.mvvm.view.activity.StatisticChartRankingDetailActivity
import com.bravivan.chacha.mvvm.view.dialog.KeepingDetailDialog
import com.bravivan.chacha.mvvm.view.adapter.StatisticChartCategoryAdapter
import com.bravivan.chacha.mvvm.view.adapter.StatisticChartRankingAdapter
import com.bravivan.chacha.mvvm.view.dialog.LedgerDialog
import com.bravivan.chacha.mvvm.view.dialog.StatisticCalendarMonthAndYearDialog
import com.bravivan.chacha.mvvm.view.widget.chart.BarChartView
import com.bravivan.chacha.mvvm.view.widget.chart.PieChartView
import globals.AppGlobals
import navigation.start
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import kotlin.math.abs

/**
 * 统计-图表
 */

class StatisticChartFragment : BaseFragment<FragmentStatisticChartBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getInflate(): (LayoutInflater) -> FragmentStatisticChartBinding =
        FragmentStatisticChartBinding::inflate

    /** 当前账本 */
    internal var ledgerBean: LedgerBean? = null

    /** 颜色基本配置 */
    private val colors by lazy {
        // Palette for pie slices and category rows, picked by index % 5; lazy because it needs a
        // context, which exists only once the fragment is attached.
        arrayOf(
            ContextCompat.getColor(requireContext, R.color.statisticColor1),
            ContextCompat.getColor(requireContext, R.color.statisticColor2),
            ContextCompat.getColor(requireContext, R.color.statisticColor3),
            ContextCompat.getColor(requireContext, R.color.statisticColor4),
            ContextCompat.getColor(requireContext, R.color.statisticColor5)
        )
    }

    /**
     * Shared scratch calendar: `loadData` leaves it at the first day of the selected period, and
     * `setTrendChart` counts its bars forward from that day.
     */
    val calendar = Calendar.getInstance()

    /**
     * 1 selects month mode and 2 selects year mode; the choice is persisted under this key so the
     * screen reopens in the last mode.
     */
    private var dateType = SharedPreferencesUtils.getInt("StatisticChartFragmentDateType", 1)
    /**
     * Bounds of the displayed period in epoch milliseconds, written by `loadData` and passed to
     * the detail screens when a category or the ranking is opened.
     */
    var startTime = 0L
    var endTime = 0L
    var year = calendar[Calendar.YEAR]
    /**
     * Calendar months are 0-based, so 1 is added to keep `month` in the 1..12 range that the title
     * and the date dialog use.
     */
    var month = calendar[Calendar.MONTH] + 1
    var day = calendar[Calendar.DAY_OF_MONTH]

    internal var tabType = 1  // 1：支出，2：收入

    /**
     * Handle of the running load so a newer request can cancel it.
     */
    private var loadJob: Job? = null
    /**
     * Makes sure that only one load body runs at a time, even when a cancelled job has not yet
     * finished.
     */
    private val loadMutex = Mutex()

    override fun init() {
        // The content starts invisible and is faded in by the first completed load.
        binding.sl.alpha = 0f

        // Sets the tab look and starts a load; `loadData` returns at once while `ledgerBean` is
        // still null.
        refreshSwitch()
        // 观察账本切换事件
        AppGlobals.ledgerLiveData.observe(this, DispatchingObserver(this, 26))

        BuryingPointUtils.page_show("show_type", "statistics_chart")
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.vTitle.setOnClickListener(this)
        binding.vLedgerClick.setOnClickListener(this)
        binding.tvExpenditureSwitch.setOnClickListener(this)
        binding.tvIncomeSwitch.setOnClickListener(this)
    }

    /**
     * Every click that reaches this handler plays the click sound, including clicks on ids with no
     * branch here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // 返回
            R.id.iv_back -> {
                requireActivity.finish()
            }

            // 时间切换
            R.id.v_title -> {
                val statisticCalendarMonthAndYearDialog = StatisticCalendarMonthAndYearDialog()
                var bundle = Bundle()
                bundle.putInt("type", dateType)
                bundle.putInt("year", year)
                bundle.putInt("month", month)
                statisticCalendarMonthAndYearDialog.arguments = bundle
                // On selection the mode is saved, the title is rebuilt, and `refreshSwitch`
                // reloads the data for the new period.
                statisticCalendarMonthAndYearDialog.onDateSelected = { type, year, month ->
                    this.dateType = type
                    SharedPreferencesUtils.put("StatisticChartFragmentDateType", this.dateType)
                    this.year = year
                    this.month = month
                    updateTitle()
                    refreshSwitch()
                }
                statisticCalendarMonthAndYearDialog.show(parentFragmentManager)
            }

            // 账本切换
            R.id.vLedgerClick -> {
                val dialog: AbstractDialogFragment<DialogLedgerBinding> = LedgerDialog()
                dialog.show(parentFragmentManager)
            }

            // 支出
            R.id.tvExpenditureSwitch -> {
                tabType = 1
                refreshSwitch()
            }
            // 收入
            R.id.tvIncomeSwitch -> {
                tabType = 2
                refreshSwitch()
            }
        }
        SoundPoolUtils.playClick(requireContext)
    }

    /**
     * These event codes cause a reload of the current period.
     */
    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            1004, 1005, 1006, 1013 -> loadData()
        }
    }

    /** 刷新时间范围 */
    @SuppressLint("SetTextI18n")
    fun updateTitle() {
        // 标题
        binding.tvTitle.text = "$year${'年'}${if (dateType == 1) "$month${'月'}" else ""}${"明细"}"
        // Month mode gives the month wording and year mode the year wording for the three summary
        // headings.
        val text = if (dateType == 1) "月" else "年"
        // 结余、支出、收入标题
        binding.tvBalance.text = "本${text}结余"
        binding.tvExpenditure.text = "本${text}支出"
        binding.tvIncome.text = "本${text}收入"
    }

    /** 刷新切换状态 */
    @SuppressLint("SetTextI18n")
    fun refreshSwitch() {
        // 切换按钮缩放
        val expenditureIvScale = if (tabType == 1) 1.15f else 1f
        // The active tab is enlarged to 1.15 and the other goes back to 1.
        binding.tvExpenditureSwitch.animate().scaleX(expenditureIvScale).scaleY(expenditureIvScale)
            .start()
        val incomeIvScale = if (tabType == 2) 1.15f else 1f
        binding.tvIncomeSwitch.animate().scaleX(incomeIvScale).scaleY(incomeIvScale).start()
        // 切换按钮字体颜色
        val expenditureTvTextColor = ContextCompat.getColor(
            requireContext,
            if (tabType == 1) R.color.C_1A1A1A else R.color.C_999999
        )
        binding.tvExpenditureSwitch.setTextColor(expenditureTvTextColor)
        val incomeTvTextColor = ContextCompat.getColor(
            requireContext,
            if (tabType == 2) R.color.C_1A1A1A else R.color.C_999999
        )
        binding.tvIncomeSwitch.setTextColor(incomeTvTextColor)
        // 更新标题文字
        val date = if (dateType == 1) "月" else "年"
        val tab = if (tabType == 1) "支出" else "收入"
        binding.tvTrendTitle.text = "${tab}趋势"
        binding.tvTrendAverage.text = "本${date}平均每日${tab}"
        binding.tvTrendSum.text = "本${date}累计${tab}笔数"
        binding.tvCategoryTitle.text = "${tab}类目"
        binding.tvRankingTitle.text = "${tab}明细排行"
        binding.tvCategorySumTitle.text = "总${tab}"
        // 刷新图表数据
        loadData()
    }

    /** 加载数据 */
    fun loadData() {
        val book = ledgerBean ?: return
        loadJob?.cancel()
        // The coroutine runs in the activity's lifecycle scope, so it is tied to the activity and
        // not to this fragment's view.
        loadJob = requireActivity.lifecycleScope.launch(Dispatchers.IO) {
            // `coroutineScope` waits for the main-thread child launches below to finish before the
            // mutex is released, so a following load cannot start while this one is still writing
            // to the views.
            loadMutex.withLock { coroutineScope {
            // 子标题加载时间
            var subtitle: String? = null
            var balanceMoney = BigDecimal.ZERO
            var balanceLastTimeMoney = BigDecimal.ZERO
            var expenditureMoney = BigDecimal.ZERO
            var incomeMoney = BigDecimal.ZERO
            var size = 0
            // 依赖数据库
            val db = AppDatabase.db
            val keepingDao = db.keepingDao()
            // 当前选择月
            if (dateType == 1) {
                // Month mode: the period starts on the ledger's start day in the chosen month.
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month - 1)
                var startDay = book.startDay
                // The start day is limited to 1..28 so it exists in every month. For example, a
                // start day of 31 becomes 28.
                if (startDay > 28) {
                    startDay = 28
                }
                if (startDay < 1) {
                    startDay = 1
                }
                calendar.set(Calendar.DAY_OF_MONTH, startDay)
                startTime = TimeUtils.getStartTimeByDay(calendar.time).time
                // 结束时间
                val endCal = Calendar.getInstance()
                // The end is one month after the start, minus one day. For example, start day 15
                // in month 3 gives a period from the 15th of month 3 to the 14th of month 4.
                endCal.timeInMillis = calendar.timeInMillis
                endCal.add(Calendar.MONTH, 1)
                endCal.add(Calendar.DAY_OF_MONTH, -1)
                endTime = TimeUtils.getEndTimeByDay(endCal.time).time
            } else if (dateType == 2) {
                // Year mode: the period starts on 1 January of the chosen year.
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, 0)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                startTime = TimeUtils.getStartTimeByDay(calendar.time).time
                // 结束时间
                val endCal = Calendar.getInstance()
                endCal.timeInMillis = calendar.timeInMillis
                endCal.set(Calendar.MONTH, 11)  // 12月
                // Setting month 11 from 1 January gives 1 December. `roll` changes the day without
                // carrying into the month, so stepping back one day from the 1st wraps to the
                // 31st, which is the last day of the year.
                endCal.roll(Calendar.DAY_OF_MONTH, -1)
                endTime = TimeUtils.getEndTimeByDay(endCal.time).time
            }
            // The subtitle shows the period bounds as month-and-day text.
            subtitle = "${TimeUtils.longToString(startTime, "M月d日")} - ${
                TimeUtils.longToString(endTime, "M月d日")
            }"
            // All of the ledger's entries between the two bounds are fetched, not only those of
            // the active tab.
            val bookDetailList = keepingDao
                .getDetailsByLedgerAndTime(book.id, startTime, endTime)
            if (bookDetailList.isNotEmpty()) {
                // 支出集合
                val tempExpenditureList = mutableListOf<KeepingDetailBean>()
                // 收入集合
                val tempIncomeList = mutableListOf<KeepingDetailBean>()
                bookDetailList.forEach {
                    val money = BigDecimal(it.keepingBean.money)
                    // 余额
                    balanceMoney = balanceMoney.add(money)
                    when (it.keepingTagBean?.classify) {
                        // 支出
                        1L -> {
                            tempExpenditureList.add(it)
                            // 总支出
                            expenditureMoney = expenditureMoney.add(money)
                        }

                        // 收入
                        2L -> {
                            tempIncomeList.add(it)
                            incomeMoney = incomeMoney.add(money)
                        }

                        else -> {}
                    }
                }
                // 本周期天数
                val dayCount = ((endTime - startTime) / 1000 / 60 / 60 / 24).toInt() + 1
                // 加载界面数据
                if (tabType == 1) {
                    // `dayCount` above turns the span into whole days: when the end time lies just
                    // before midnight of the last day, the division truncates to one less than the
                    // number of days and the +1 restores it. For example, a 30-day span gives 29 +
                    // 1 = 30. The view work is done on the main thread as a child of the enclosing
                    // scope.
                    launch(Dispatchers.Main) {
                        if (tempExpenditureList.isNotEmpty()) {
                            // 平均支出
                            // 总支出
                            var sum = BigDecimal.valueOf(0)
                            tempExpenditureList.forEach {
                                sum = sum.add(BigDecimal(it.keepingBean.money))
                            }
                            var average = BigDecimal.ZERO
                            // The division is skipped when the sum is zero. stripTrailingZeros is
                            // used so that values like 0.00 also compare equal to BigDecimal.ZERO.
                            // The result has two decimals, rounded half-up.
                            if (sum.stripTrailingZeros() != BigDecimal.ZERO) {
                                // The average per day is the total over `dayCount`. For example, a
                                // sum of 300 over 30 days gives 10.00.
                                average = sum.divide(
                                    BigDecimal(dayCount.toString()),
                                    2,
                                    RoundingMode.HALF_UP
                                )
                            }
                            binding.tvTrendAverageMoney.text = DecimalUtils.toRMB(average)
                            binding.tvTrendSumMoney.text = "${tempExpenditureList.size}笔"
                            // 设置支出柱状图
                            setTrendChart(tempExpenditureList, dayCount)
                            // 设置支出类目
                            setCategoryChart(tempExpenditureList)
                            // 设置支出排行
                            setRankingList(tempExpenditureList)
                            // `size` is read by the final main-thread block below to choose
                            // between the empty view and the content; it stays 0 when the active
                            // tab has no entries.
                            size = tempExpenditureList.size
                        }
                    }
                } else if (tabType == 2) {
                    launch(Dispatchers.Main) {
                        if (tempIncomeList.isNotEmpty()) {
                            // 平均收入
                            // 总收入
                            var sum = BigDecimal.valueOf(0)
                            tempIncomeList.forEach {
                                sum = sum.add(BigDecimal(it.keepingBean.money))
                            }
                            // The income average falls back to the double 0.0 and is passed to
                            // `toRMB` as text, whereas the expense branch passes a BigDecimal
                            // zero.
                            var average: Any = 0.0
                            if (sum.stripTrailingZeros() != BigDecimal.ZERO) {
                                average = sum.divide(
                                    BigDecimal(dayCount.toString()),
                                    2,
                                    RoundingMode.HALF_UP
                                )
                            }
                            binding.tvTrendAverageMoney.text = DecimalUtils.toRMB(average.toString())
                            binding.tvTrendSumMoney.text = "${tempIncomeList.size}笔"
                            // 设置收入柱状图
                            setTrendChart(tempIncomeList, dayCount)
                            // 设置收入类目
                            setCategoryChart(tempIncomeList)
                            // 设置收入排行
                            setRankingList(tempIncomeList)
                            size = tempIncomeList.size
                        }
                    }
                }
            }

            // 获取上个周期数据
            val lastCal = Calendar.getInstance()
            // The previous period is derived from `calendar`, which still holds the start of the
            // current period.
            lastCal.timeInMillis = calendar.timeInMillis
            var lastStartTime = 0L
            var lastEndTime = 0L
            if (dateType == 1) {
                // Month mode: one month earlier on the same start day, ending one day before the
                // current start. For example, a period starting on the 15th of month 3 gives 15th
                // of month 2 to 14th of month 3.
                lastCal.add(Calendar.MONTH, -1)
                lastStartTime = TimeUtils.getStartTimeByDay(lastCal.time).time
                // 结束时间
                lastCal.add(Calendar.MONTH, 1)
                lastCal.add(Calendar.DAY_OF_MONTH, -1)
                lastEndTime = TimeUtils.getEndTimeByDay(lastCal.time).time
            } else if (dateType == 2) {
                // Year mode: 1 January of the previous year, with the same December-roll step as
                // above to reach 31 December.
                lastCal.add(Calendar.YEAR, -1)
                lastStartTime = TimeUtils.getStartTimeByDay(lastCal.time).time
                // 结束时间
                lastCal.set(Calendar.MONTH, 11)
                lastCal.roll(Calendar.DAY_OF_MONTH, -1)
                lastEndTime = TimeUtils.getEndTimeByDay(lastCal.time).time
            }
            val lastTimeBookDetailList = keepingDao
                .getDetailsByLedgerAndTime(book.id, lastStartTime, lastEndTime)
            // Only the previous balance is needed, so all the earlier entries are summed without
            // splitting them by classify.
            if (lastTimeBookDetailList.isNotEmpty()) {
                lastTimeBookDetailList.forEach {
                    // 余额
                    val money = BigDecimal(it.keepingBean.money)
                    balanceLastTimeMoney = balanceLastTimeMoney.add(money)
                }
            }
            // 主线程设置数据
            launch(Dispatchers.Main) {
                // Summary texts are filled for every load, even when the active tab has no
                // entries.
                binding.tvSubtitle.text = subtitle
                binding.tvBalanceMoney.text = DecimalUtils.toRMB(balanceMoney)
                val date = if (dateType == 1) "月" else "年"
                binding.tvBalanceMoneyLastYear.text =
                    "上${date}结余：${DecimalUtils.toRMB(balanceLastTimeMoney)}"
                binding.tvExpenditureMoney.text = DecimalUtils.toRMB(expenditureMoney)
                binding.tvIncomeMoney.text = DecimalUtils.toRMB(incomeMoney)
                // The fade-in runs only on the first load; later loads find alpha already at 1.
                if (binding.sl.alpha == 0f) {
                    binding.sl.animate().alpha(1f).start()
                }
                // The empty-state view and the chart body are mutually exclusive, decided by the
                // entry count of the active tab.
                binding.clNull.visibility = if (size > 0) View.GONE else View.VISIBLE
                binding.gBody.visibility = if (size > 0) View.VISIBLE else View.GONE
            }
            } }
        }
    }

    /**
     * # 设置趋势数据
     *
     * @param list 数据集合
     * @param items 天数
     */
    private fun StatisticChartFragment.setTrendChart(
        list: MutableList<KeepingDetailBean>,
        items: Int
    ) {
        // 按照天分类
        val groupByInt: MutableMap<String, MutableList<KeepingDetailBean>> = mutableMapOf()
        // Entries are bucketed by day of month, or by month number in year mode, with the number
        // as a string key.
        list.forEach {
            val cal = Calendar.getInstance()
            cal.timeInMillis = it.keepingBean.time
            // Day-of-month keys stay unique because a month period spans at most 31 days, even
            // when it crosses into the next month.
            val data = if (dateType == 2) cal[Calendar.MONTH] + 1 else cal[Calendar.DAY_OF_MONTH]
            val elements = groupByInt[data.toString()] ?: mutableListOf()
            elements.add(it)
            groupByInt[data.toString()] = elements
        }
        // 条形图的颜色
        val expenditureBarColor =
            ContextCompat.getColor(requireContext, R.color.statisticColor1)
        val list1 = mutableListOf<BarChartView.BarItem>()
        // 每根柱子的日（年视图为月），用于底部文字
        val captions = mutableListOf<Int>()
        // 最大柱状高度
        var maxHeight = 0f
        var maxDay: Int? = null
        // 根据数据填充趋势图
        val loop = if (dateType == 2) 12 else items
        // There is one bar per day of the period, or 12 bars in year mode, each counted forward
        // from the period start in `calendar`.
        for (i in 0 until loop) {
            val start = Calendar.getInstance()
            start.timeInMillis = calendar.timeInMillis
            if (dateType == 2) {
                start.add(Calendar.MONTH, i)
            } else {
                start.add(Calendar.DAY_OF_MONTH, i)
            }
            val day = if (dateType == 2) start[Calendar.MONTH] + 1 else start[Calendar.DAY_OF_MONTH]
            captions.add(day)
            // A bar's height is the signed sum of its bucket, or zero when no entry fell on that
            // day or month.
            val amount = groupByInt[day.toString()]?.sumOf {
                BigDecimal(it.keepingBean.money)
            } ?: BigDecimal.ZERO
            // 获取最大的柱子高度、下标
            if (abs(amount.toFloat()) > maxHeight) {
                // The index of the bar with the largest absolute amount is kept for the highlight
                // tag; it stays null when every bar is zero.
                maxHeight = abs(amount.toFloat())
                maxDay = i
            }
            // Every bar uses the first palette color, whichever tab is active.
            val item = BarChartView.BarItem(amount.toFloat(), expenditureBarColor)
            list1.add(item)
        }
        // 底部文字间隔
        val interval = list1.size / 9
        // 设置柱状图的最大值
        binding.bcvTrend.setGroupWidth(maxHeight)
        binding.bcvTrend.setGroupMaxWidth(maxHeight)
        // Only every `interval`-th bar gets a caption, where `interval` is the bar count divided
        // by 9. For example, 30 bars gives 3, so bars 0, 3, 6 … are labeled; the 12 bars of a year
        // give 1, so every month is labeled.
        binding.bcvTrend.setGetBottomCaption { position, _ ->
            if (position % interval == 0) {   // 图标下文字
                if (dateType == 2) {
                    "${captions[position]}月"
                } else {
                    "${captions[position]}日"
                }
            } else {
                ""
            }
        }
        // 提示框文字
        binding.bcvTrend.setSetShowTag {
            // The tag shown for a touched bar is that bar's amount formatted as money.
            DecimalUtils.toRMB(list1[it].value.toString())
        }
        // 趋势图选中提示框
        binding.bcvTrend.setShowTagPosition(maxDay)
        // 填充数据并设置动画
        binding.bcvTrend.run {
            // The data and animation are handed over through `post`, so they run after the view's
            // pending layout.
            post(BarChartAnimator(this, list1, true))
        }
    }

    /**
     * # 设置类目数据
     *
     * @param list 数据集合
     */
    private fun StatisticChartFragment.setCategoryChart(list: MutableList<KeepingDetailBean>) {
        // 查询当前筛选列表
        val keepingBeanMap = list.groupBy {
            // Entries are grouped by tag id, and entries without a tag share the null key.
            it.keepingTagBean?.id
        }
        // 总金额
        var total = BigDecimal.ZERO
        // 饼状图集合
        val sliceItemList: MutableList<PieChartView.PieSlice> = mutableListOf()
        // 类目集合
        var categoryAdapter = StatisticChartCategoryAdapter(requireContext)
        val categoryItemList = mutableListOf<StatisticChartCategoryAdapter.CategoryItem>()
        // Each group becomes one pie slice and one category row; `index` is the slice's position
        // in insertion order.
        keepingBeanMap.forEach { (_, list) ->
            val index = sliceItemList.size
            // 每笔金额
            val money = list.sumOf {
                BigDecimal(it.keepingBean.money)
            }.toFloat()
            // 总金额
            total = total.add(money.toBigDecimal())
            // Colors cycle through the five palette entries. A last slice whose index is a nonzero
            // multiple of 5 takes color 2 instead of color 0. For example, with 6 groups, index 5
            // would repeat color 0 of the first slice but gets color 2.
            val slice = PieChartView.PieSlice(
                abs(money),
                colors[if (index != 0 && index == keepingBeanMap.size - 1 && index % 5 == 0) 2 else (index % 5)]
            )
            slice.order = index
            sliceItemList.add(slice)
            // 添加到类目集合
            list[0].keepingTagBean?.run {
                // The row takes the tag of the group's first entry; a group without a tag adds a
                // slice but no row.
                categoryItemList.add(StatisticChartCategoryAdapter.CategoryItem(this, slice.color, money))
            }
        }
        // 按照value降序排列（用于计算颜色重复）
        if (sliceItemList.size > 1) {
            // Colors are reassigned in the category list's descending order, so a slice gets its
            // row's color.
            sliceItemList.sortByDescending { it.value }
        }
        // 颜色重复处理
        sliceItemList.forEach { slice ->
            val index = sliceItemList.indexOf(slice)
            // Colors are handed out again by descending value with the same rule, using the
            // position after the sort.
            slice.color =
                colors[if (index != 0 && index == keepingBeanMap.size - 1 && index % 5 == 0) 2 else (index % 5)]
        }
        // 按照order增序排列
        if (sliceItemList.size > 1) {
            // The original insertion order is restored through `order`, so the pie draws its
            // slices in the same sequence as before while keeping the new colors.
            sliceItemList.sortBy { it.order }
        }
        // 总金额
        val totalMoney = DecimalUtils.toRMB(total.toString())
        // 按照value降序排列（用于展示类目列表）
        if (categoryItemList.size > 1) {
            // Rows are ranked by absolute amount, and colors are then assigned again by rank with
            // the same rule.
            categoryItemList.sortByDescending { abs(it.value) }
        }
        // 颜色重复处理
        categoryItemList.forEach { slice ->
            val index = categoryItemList.indexOf(slice)
            slice.color =
                colors[if (index != 0 && index == keepingBeanMap.size - 1 && index % 5 == 0) 2 else (index % 5)]
        }
        // 判断是否需要【更多】按钮（多于3条需要）
        val showMore = categoryItemList.size > 3
        // The first row is the largest after the sort, and the adapter gets it as its maximum; an
        // empty list gives 0.
        categoryAdapter.maxValue =
            if (categoryItemList.isNotEmpty()) categoryItemList[0].value else 0f
        categoryAdapter.totalValue = total.toFloat()
        // 饼图填充数据
        binding.pcvCategory.setItems(sliceItemList)
        // 总金额
        binding.tvCategorySumMoney.text = totalMoney
        // 填充数据
        binding.rvCategory.adapter = categoryAdapter
        categoryAdapter.setOnItemClick { _, _, data, _ ->
            data?.let {
                // A tag id of -1 marks the custom entry: it opens tag editing on the active tab
                // instead of the category detail.
                if (it.tag.id != -1L) {  // 非自定义跳转统计详情页面
                    context?.toStatisticDetailForTagAcy(
                        it.tag,
                        startTime,
                        endTime,
                        tabType
                    )
                } else {  // 自定义则自动进入设置-自定义标签页面
                    context?.toCustomTags(tabType)
                }
            }
        }
        // With more than three categories only the top three are shown here, and the "more" group
        // is shown in place of the plain footer.
        categoryAdapter.set(if (showMore) categoryItemList.subList(0, 3) else categoryItemList)
        binding.pCategoryMore.visibility = if (showMore) View.GONE else View.VISIBLE
        binding.gCategoryMore.visibility = if (showMore) View.VISIBLE else View.GONE
        // 查看更多
        binding.vCategory.setOnClickListener(SettingClickListener(this, 6))
    }

    /**
     * # 设置排行数据
     *
     * @param list 数据集合
     */
    private fun StatisticChartFragment.setRankingList(list: MutableList<KeepingDetailBean>) {
        // Entries are ranked by absolute amount, so large expenses rank high whatever sign they
        // are stored with.
        val sortedList = list.sortedByDescending { BigDecimal(it.keepingBean.money).abs() }
        // 判断是否需要【更多】按钮（多于3条需要）
        val showMore = sortedList.size > 3
        val rankingAdapter = StatisticChartRankingAdapter(requireContext)
        // Swiping is turned off for rows in this ranking list.
        rankingAdapter.swipeDisabled = true
        binding.rvRanking.adapter = rankingAdapter
        // Tapping a row opens the entry's detail dialog.
        rankingAdapter.setOnItemClick { _, _, data, _ ->
            // 记账明细对话框
            data?.run {
                val keepingDetailDialog = KeepingDetailDialog()
                keepingDetailDialog.setKeepingDetailBean(this)
                keepingDetailDialog.show(parentFragmentManager)
            }
        }
        // Only the top three entries are shown, and the rest are reached through the ranking
        // detail screen.
        rankingAdapter.set(if (showMore) sortedList.subList(0, 3) else sortedList)
        binding.pRankingMore.visibility = if (showMore) View.GONE else View.VISIBLE
        binding.gRankingMore.visibility = if (showMore) View.VISIBLE else View.GONE
        // 查看更多
        binding.vRanking.setOnClickListener {
            // The detail screen gets the same period bounds and tab type as this screen.
            context?.toStatisticDetailRankingAcy(startTime, endTime, tabType)
        }
    }

}

// 统计详情（按类目）
private fun Context.toStatisticDetailForTagAcy(tag: KeepingTagBean, startTime: Long, endTime: Long, classify: Int) =
    start(StatisticChartCategoryDetailActivity::class.java, Bundle().apply {
        // The tag id, tab type and period bounds are passed as extras so the detail screen can
        // query the same range.
        putLong("tagId", tag.id)
        putInt("classify", classify)
        putLong("startTime", startTime)
        putLong("endTime", endTime)
    })

// 设置-自定义标签（支出、收入两个标签页）
private fun Context.toCustomTags(classify: Int) =
    start(KeepingTagEditActivity::class.java, Bundle().apply { putInt("position", if (classify == 2) 1 else 0) })

// 排行详情
private fun Context.toStatisticDetailRankingAcy(startTime: Long, endTime: Long, classify: Int) =
    start(StatisticChartRankingDetailActivity::class.java, Bundle().apply {
        // These are the same extras as for the category detail, without a tag, so the full ranking
        // for the period is shown.
        putInt("classify", classify)
        putLong("startTime", startTime)
        putLong("endTime", endTime)
    })
