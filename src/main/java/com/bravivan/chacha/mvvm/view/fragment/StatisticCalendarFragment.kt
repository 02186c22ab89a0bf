/*
 * Shows one ledger period as a calendar grid, with the chosen day's bills listed below it.
 * reloadData reads the period's entries on the IO dispatcher, groups them by day of month and sums
 * expenditure and income. Back on Main it hands the results to loadDetails, which builds the week
 * grid and selects a day. Selecting a day fires scv.onChecked, which fills the RecyclerView with a
 * date row and bill rows, or with a placeholder. The steps share year, month, selectedTime and
 * dayDetails, and reloadGeneration discards results from superseded reloads.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.betting.detail.BettingDetailProgressModel
import app.home.cards.BillListModel
import app.home.cards.StatisticDetailTitleAltModel
import com.google.android.material.appbar.AppBarLayout
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.toast
import com.melvitix.tools.widget.swipe.SwipeManager
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.FragmentStatisticCalendarBinding
import com.bravivan.chacha.databinding.ItemBillListBinding
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import com.bravivan.chacha.mvvm.model.bean.query.KeepingDetailQuery
import com.bravivan.chacha.mvvm.view.activity.KeepingActivity
import com.bravivan.chacha.mvvm.view.activity.StatisticDetailActivity
import com.bravivan.chacha.mvvm.view.activity.VipActivity2
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle1Dialog
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle2Dialog
import com.bravivan.chacha.mvvm.view.dialog.LedgerDialog
import com.bravivan.chacha.mvvm.view.dialog.StatisticCalendarMonthDialog
import com.bravivan.chacha.mvvm.view.adapter.StatisticCalendarWeekAdapter
import com.bravivan.chacha.mvvm.viewmodel.StatisticViewModel
import repository.ErrorCallback
import globals.AppGlobals
import app.observer.ChangeObserver
import app.observer.DispatchingObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import java.math.BigDecimal
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min

/** 统计-日历 */
class StatisticCalendarFragment : BaseFragment<FragmentStatisticCalendarBinding>(), ErrorCallback {

    companion object {
        /**
         * Passed to viewModel.onItemSelected when the calendar view's unlock callback reports 2.
         */
        private const val defaultPosition = 0
    }

    /**
     * Created on first use and handed this fragment through build, so it is only built once a
     * callback actually needs it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[StatisticViewModel::class.java].apply { build(this@StatisticCalendarFragment) }
    }
    private val adapter by lazy { StatisticCalendarAdapter(requireContext) }
    /**
     * One shared instance, shown as the only row whenever the chosen day has no entries.
     */
    private var placeholderModel = BettingDetailProgressModel()
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, so Sunday (1) maps to index 0. loadDetails also cuts
     * each name with substring(2) for the grid header, so "星期一" becomes "一".
     */
    private val weekNames = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /**
     * Applied as top spacing to date title rows, except when such a row is the first item.
     */
    private val itemTopMargin = SizeUtils.getPx(12f).toInt()

    var ledger: LedgerBean? = null
    val calendar: Calendar = Calendar.getInstance()
    var year = calendar.get(Calendar.YEAR)
    /**
     * Holds a 1-based month, while Calendar.MONTH is 0-based, so every Calendar.set(MONTH) call
     * below subtracts 1.
     */
    var month = calendar.get(Calendar.MONTH) + 1
    var day = calendar.get(Calendar.DAY_OF_MONTH)
    /**
     * Millis inside the chosen day. loadDetails uses it to pick the grid cell to select, and the
     * keeping button passes it on.
     */
    private var selectedTime = calendar.timeInMillis
    /**
     * Incremented by each reloadData call. The main-thread stage only applies its results if no
     * newer reload has started since.
     */
    private var reloadGeneration = 0
    /**
     * Keyed by day of month as a string ("1" to "31"), not by full date, and replaced as a whole
     * by each reload.
     */
    internal var dayDetails: Map<String, List<KeepingDetailBean>> = LinkedHashMap()

    fun updateTitle() {
        binding.tvTitle.text = "${year}年${month}月日历"
    }

    /**
     * Code 0 only posts event 8088. Any other code shows a dialog chosen by errorData.style, shows
     * nothing for other styles, and toasts the message when there is no errorData.
     */
    override fun onError(bean: Bean<ErrorCodeBean<*>>) {
        when (bean.code) {
            0 -> {
                EventUtils.post(BaseEvent<Any>(8088))
            }

            else -> {
                BuryingPointUtils.page_show("show_type", "日历视图-驳回提示")
                bean.data?.errorData?.let {
                    when (it.style) {
                        1 -> {
                            ErrorStyle1Dialog().apply {
                                arguments = Bundle().apply {
                                    putParcelable("bean", bean.data?.errorData)
                                }
                            }.show(parentFragmentManager)
                        }

                        2 -> {
                            ErrorStyle2Dialog().apply {
                                arguments = Bundle().apply { putParcelable("bean", bean.data?.errorData) }
                                // When the style-2 dialog is dismissed, the item for the error's
                                // payType is selected again.
                                dismissCallback = { viewModel.onItemSelected(it.payType) }
                            }.show(parentFragmentManager)
                        }

                        else -> {}
                    }
                } ?: toast(bean.message)
            }
        }
    }

    override fun init() {
        // Content starts fully transparent and stays hidden until the first grid build fades it
        // in.
        binding.cl.alpha = 0f
        binding.rv.layoutManager = LinearLayoutManager(requireContext)
        binding.rv.adapter = adapter
        AppGlobals.ledgerLiveData.observe(this, DispatchingObserver(this, 25))
        // Every emission reloads the current period, whatever value changed.
        AppGlobals.changeLiveData.observe(this) { reloadData() }
        AppGlobals.userLiveData.observe(this, ChangeObserver(this, 23))
        // A value of 1 opens the VIP screen from the current activity, 2 selects defaultPosition
        // in the view model, and any other value is ignored.
        binding.scv.onUnlock = {
            when (it) {
                1 -> {
                    ActivityUtils.currentActivity?.let { context ->
                        ActivityNavigator.start(context, VipActivity2::class.java)
                    }
                }
                2 -> {
                    viewModel.onItemSelected(defaultPosition)
                }
            }
        }
        BuryingPointUtils.page_show("show_type", "statistics_calendar")
    }

    override fun getInflate(): (LayoutInflater) -> FragmentStatisticCalendarBinding = FragmentStatisticCalendarBinding::inflate

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.vTitle.setOnClickListener(this)
        binding.vLedgerClick.setOnClickListener(this)
        binding.ivKeeping.setOnClickListener(this)
        binding.abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 随折叠进度淡出日历
            val range = appBarLayout.totalScrollRange
            // The offset runs from 0 (expanded) to -range (collapsed). For example, with range 400
            // and offset -100 the alpha is 0.75. The range check avoids dividing by zero.
            if (range > 0) binding.scv.alpha = 1f + verticalOffset.toFloat() / range
        })
        // Calendar.getInstance keeps the current time of day, so selectedTime lands inside the
        // chosen day at now's clock time. A null or empty list shows the placeholder instead of a
        // title and bills.
        binding.scv.onChecked = { year, month, day, list ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            selectedTime = calendar.timeInMillis

            if (list.isNullOrEmpty()) {
                adapter.set(mutableListOf(placeholderModel))
            } else {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month - 1)
                calendar.set(Calendar.DAY_OF_MONTH, day)
                // Uses the actual weekday of year/month/day, giving a title such as "3.5 星期二".
                val week = weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
                val date = "${month}.${day} $week"
                val items = list.map { it.keepingBean.money.toBigDecimal() }
                // Sums every entry's money regardless of its expenditure or income class. For
                // example, 12.5 and 7.5 give 20.0 before DecimalUtils.format00.
                val totalMoney = items.sumOf { it }
                val money = DecimalUtils.format00(totalMoney)
                val query = KeepingDetailQuery(date, money, list)
                val models = mutableListOf<BaseMultipleModel<*, *>>().apply {
                    add(StatisticDetailTitleAltModel(date, money))
                    addAll(list.map { BillListModel(it) })
                }
                adapter.set(models)
            }
        }
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Skips position 0 and also NO_POSITION (-1), so only date rows after the first
                // get the extra top margin.
                if (position > 0) {
                    //如果是日期栏目
                    if (adapter.models[position] is StatisticDetailTitleAltModel) {
                        outRect.top = itemTopMargin
                    }
                }
            }
        })
        // The delete button hides the row and opens a confirmation that runs
        // StatisticCalendarDeleteAction. The sp view opens the entry's detail screen. The click
        // sound plays for every click, even on non-bill rows.
        adapter.setOnItemClick { view, baseModel ->
            if (baseModel is BillListModel) {
                when (view.id) {
                    R.id.sc_delete -> {
                        (baseModel.binding as? ItemBillListBinding)?.root?.hide()
                        DeleteDialog().apply { onConfirm = StatisticCalendarDeleteAction(this, baseModel) }.show(parentFragmentManager)
                    }
                    R.id.sp -> {
                        val bundle = Bundle().apply {
                            putParcelable("bean", baseModel.data)
                        }
                        ActivityUtils.currentActivity?.let {
                            ActivityNavigator.start(it, StatisticDetailActivity::class.java, bundle)
                        }
                    }
                }
            }
            SoundPoolUtils.playClick(requireContext)
        }
    }

    fun reloadData() {
        // Without a ledger nothing is loaded. Ledger, year and month are copied first so that
        // changes made while the query runs do not mix into this result.
        val ledger = this.ledger ?: return
        val year = year
        val month = month
        val generation = ++reloadGeneration
        requireActivity.lifecycleScope.launch(Dispatchers.IO) {
            var sumExpenditure: BigDecimal = BigDecimal.ZERO
            // Both sums start at ZERO; BigDecimal.add returns a new value, so the two totals stay
            // independent.
            var sumIncome: BigDecimal = sumExpenditure
            val dao = AppDatabase.db.keepingDao()
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            // 账本起始日限定在 1~28 之间
            calendar.set(Calendar.DAY_OF_MONTH, max(min(ledger.startDay, 28), 1))
            val start = TimeUtils.getStartTimeByDay(calendar.time).time
            val tempCalendar = Calendar.getInstance()
            tempCalendar.timeInMillis = calendar.timeInMillis
            tempCalendar.add(Calendar.MONTH, 1)
            // The period ends at the end of the day before the same start day in the next month.
            // For example, start day 5 runs to the 4th of the next month.
            tempCalendar.add(Calendar.DAY_OF_MONTH, -1)
            val end = TimeUtils.getEndTimeByDay(tempCalendar.time).time
            val title = TimeUtils.longToString(start, "M月d日") + " - " + TimeUtils.longToString(end, "M月d日")
            // Sums are accumulated as a side effect of grouping: classify 1 adds to expenditure, 2
            // adds to income, and other or null classes add to neither. The period is one month
            // less a day long, so each day-of-month key belongs to only one date.
            val details = dao.getDetailsByLedgerAndTime(ledger.id, start, end).groupBy {
                val money = BigDecimal(it.keepingBean.money)
                when (it.keepingTagBean?.classify) {
                    1L -> sumExpenditure = sumExpenditure.add(money)
                    2L -> sumIncome = sumIncome.add(money)
                }
                // tempCalendar is reused for bucketing only after end has already been computed
                // from it.
                tempCalendar.timeInMillis = it.keepingBean.time
                tempCalendar.get(Calendar.DAY_OF_MONTH).toString()
            }.toMap()
            lifecycleScope.launch(Dispatchers.Main) {
                // Drops this result if a later reloadData call has started in the meantime.
                if (generation != reloadGeneration) return@launch
                dayDetails = details
                // Resolves to the private member below, because a member function takes precedence
                // over an extension with the same signature.
                loadDetails(title, start, end, sumExpenditure, sumIncome)
            }
        }
    }

    /** 日历格子：星期标题，月初空位，周期内每天及其记账，选中 selectedTime 那天 */
    private fun loadDetails(title: String, start: Long, end: Long, sumExpenditure: BigDecimal, sumIncome: BigDecimal) {
        binding.tvSubtitle.text = title
        val items = ArrayList<StatisticCalendarWeekAdapter.DayItem>()
        // Seven header cells, with Sunday in the first column to match the weekNames order.
        weekNames.forEach { items.add(StatisticCalendarWeekAdapter.DayItem(it.substring(2), 0, 0, 0, null, false, 0x3e)) }
        val day = Calendar.getInstance().apply { timeInMillis = start }
        // Pads with DAY_OF_WEEK - 1 blank cells so the first day sits under its weekday. For
        // example, a Wednesday start (4) gives 3 blanks.
        repeat(day.get(Calendar.DAY_OF_WEEK) - 1) { items.add(StatisticCalendarWeekAdapter.DayItem("", 0, 0, 0, null, false, 0x3e)) }
        var checked: Int? = null
        while (day.timeInMillis <= end) {
            val d = day.get(Calendar.DAY_OF_MONTH)
            // Records the grid index, which counts headers and blanks, of the cell whose fixed
            // 86,400,000 ms window from that day's millis contains selectedTime.
            if (selectedTime >= day.timeInMillis && selectedTime < day.timeInMillis + 86400000L) checked = items.size
            items.add(StatisticCalendarWeekAdapter.DayItem(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, d,
                dayDetails[d.toString()], true, 0))
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        val weekAdapter = binding.scv.weekAdapter
        // Only real day cells react to clicks: they select the cell and replay onChecked with that
        // day's entries.
        weekAdapter.setOnItemClick { _, _, item, position ->
            if (item.isReal) {
                weekAdapter.selectPosition(position)
                binding.scv.onChecked?.invoke(item.year, item.month, item.day, item.keepingList ?: emptyList())
            }
        }
        weekAdapter.set(items)
        // Clears the previous month's selection before choosing one for the new items.
        weekAdapter.selectedPosition = null
        (checked ?: items.indexOfFirst { it.isReal }).takeIf { it >= 0 }?.let {
            weekAdapter.selectPosition(it)
            val item = items[it]
            binding.scv.onChecked?.invoke(item.year, item.month, item.day, item.keepingList ?: emptyList())
        }
        // Fades the content in immediately the first time the grid is built.
        if (binding.cl.alpha == 0f) binding.cl.animate().alpha(1f).start()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> requireActivity.finish()
            R.id.v_title -> {
                val dialog = StatisticCalendarMonthDialog().apply {
                    arguments = Bundle().apply {
                        putInt("year", this@StatisticCalendarFragment.year)
                        putInt("month", this@StatisticCalendarFragment.month)
                    }
                    // Resetting selectedTime to now makes the reloaded grid select today if it
                    // falls in the new period, and the period's first day otherwise.
                    onDateSelected = { _, y, m ->
                        this@StatisticCalendarFragment.year = y
                        this@StatisticCalendarFragment.month = m
                        selectedTime = System.currentTimeMillis()
                        updateTitle()
                        reloadData()
                    }
                }
                dialog.show(parentFragmentManager)
            }
            R.id.v_ledger_click -> {
                LedgerDialog().show(parentFragmentManager)
            }
            R.id.iv_keeping -> {
                val bundle = Bundle().apply {
                    // Hands the chosen day's time to the keeping screen.
                    putLong("time", selectedTime)
                }
                ActivityUtils.currentActivity?.let {
                    ActivityNavigator.start(it, KeepingActivity::class.java, bundle)
                }
            }
        }
        // The click sound plays after every handled or unhandled click.
        SoundPoolUtils.playClick(requireContext)
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            // Each of these event codes reloads the current period.
            1013,
            1004,
            1005,
            1006 -> {
                reloadData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the SwipeManager entry registered under this adapter's hashCode.
        SwipeManager.remove(adapter.hashCode())
    }
}
