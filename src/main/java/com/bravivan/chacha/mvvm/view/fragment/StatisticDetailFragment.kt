/*
 * Shows one ledger's bills for a chosen month or year, grouped under a heading for each day, with
 * balance, expenditure and income totals above the list. init prepares the list and keeps the
 * content block transparent until the first loadData finishes. setListeners wires the buttons, the
 * collapsing-header fade, row spacing and row clicks. The ledger, dateType, year and month fields
 * are shared state: the date dialog rewrites them, then updateTitle relabels the header and
 * loadData reloads. loadData works out the period and groups the bills on an IO coroutine, then
 * posts rows and totals on the main thread.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import items.initBudgetCoroutine
import app.home.cards.BillListModel
import app.home.cards.StatisticDetailTitleAltModel
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.widget.swipe.SwipeManager
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.FragmentStatisticDetailBinding
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import com.bravivan.chacha.mvvm.model.bean.query.KeepingDetailQuery
import com.bravivan.chacha.mvvm.view.activity.BudgetActivity
import com.bravivan.chacha.mvvm.view.activity.KeepingActivity
import com.bravivan.chacha.mvvm.view.activity.StatisticDetailActivity
import com.bravivan.chacha.mvvm.view.activity.StatisticSearchActivity
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog
import com.bravivan.chacha.mvvm.view.dialog.LedgerDialog
import com.bravivan.chacha.mvvm.view.dialog.StatisticCalendarMonthAndYearDialog
import app.betting.detail.BettingDetailProgressModel
import globals.AppGlobals
import java.math.BigDecimal
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.start
import app.observer.DispatchingObserver

class StatisticDetailFragment : BaseFragment<FragmentStatisticDetailBinding>() {

    /**
     * loadData does nothing while this is null; its id and startDay feed every query and the
     * budget load.
     */
    var ledger: LedgerBean? = null

    override fun getInflate(): (LayoutInflater) -> FragmentStatisticDetailBinding = FragmentStatisticDetailBinding::inflate

    val adapter by lazy { StatisticDetailAdapter(requireContext) }

    //当前无数据时展示的数据
    private var emptyModel = BettingDetailProgressModel()

    /**
     * 星期数的名称
     */
    private val weekDayNames = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    //Item间距
    private val itemSpacing = SizeUtils.getPx(12f).toInt()

    //日历
    val calendar = Calendar.getInstance()
    //日期选择
    private var dateType = SharedPreferencesUtils.getInt("StatisticDetailFragmentDateType", 1)
    /**
     * The fields start from the current date, read once here from calendar.
     */
    var year = calendar[Calendar.YEAR]
    /**
     * Calendar months are zero-based, so one is added here; month stays 1 to 12 throughout this
     * class and is converted back in loadData.
     */
    var month = calendar[Calendar.MONTH] + 1
    var day = calendar[Calendar.DAY_OF_MONTH]

    //颜色
    val color by lazy { ContextCompat.getColor(requireContext, R.color.color_blue) }

    override fun init() {
        // Stays invisible until the first loadData run reaches the main thread and fades it in.
        binding.cl.alpha = 0f
        //列表
        binding.rv.layoutManager = LinearLayoutManager(requireContext)
        binding.rv.adapter = adapter
        //事件
        AppGlobals.ledgerLiveData.observe(this, DispatchingObserver(this, 27))
        //埋点
        BuryingPointUtils.page_show("show_type", "statistics_datail_list")
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.vTitle.setOnClickListener(this)
        binding.vLedgerClick.setOnClickListener(this)
        binding.ivSearch.setOnClickListener(this)
        binding.clBudget.setOnClickListener(this)
        binding.ivKeeping.setOnClickListener(this)
        //滑动监听
        binding.abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 随折叠进度淡出预算栏
            val range = appBarLayout.totalScrollRange
            // verticalOffset runs from 0 when expanded down to minus the total scroll range when
            // collapsed, so alpha falls from 1 to 0; for example, range 300 and offset -150 give
            // 0.5. The range check avoids dividing by zero when nothing can scroll.
            if (range > 0) binding.clBudget.alpha = 1f + verticalOffset.toFloat() / range
        })
        //Item，Item之间的间距
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // NO_POSITION (-1) for a detached view fails the pos > 0 test, as does the first
                // row, so only later day-heading rows get the extra top gap.
                val pos = parent.getChildAdapterPosition(view)
                //排除第一个Item
                if (pos > 0) {
                    if (adapter.models[pos] is StatisticDetailTitleAltModel) {
                        outRect.top = itemSpacing
                    }
                }
            }
        })
        adapter.setOnItemClick { v, m ->
            when (m) {
                is BillListModel -> {
                    when (v.id) {
                        //删除数据
                        R.id.sc_delete -> {
                            // The row is hidden before the dialog asks; what happens on confirm is
                            // handled by StatisticDetailDeleteAction.
                            m.binding?.root?.hide()
                            DeleteDialog().apply {
                                onConfirm = StatisticDetailDeleteAction(this, m)
                            }.show(parentFragmentManager)
                        }
                        //进入详情页面
                        R.id.sp -> {
                            val bundle = Bundle()
                            bundle.putParcelable("bean", m.data)
                            // Starts from whatever activity ActivityUtils reports as current; if
                            // that is null, nothing is started.
                            ActivityUtils.getCurrentActivity()?.start(StatisticDetailActivity::class.java, bundle)
                        }
                    }
                }
            }
            // Plays for every row click, including views and model types that no branch handles.
            SoundPoolUtils.playClick(requireContext)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                requireActivity.finish()
            }
            //选择日期
            R.id.v_title -> {
                // The dialog opens on the current mode and period; only its onDateSelected
                // callback changes them.
                StatisticCalendarMonthAndYearDialog().apply {
                    arguments = Bundle().apply {
                        putInt("type", dateType)
                        putInt("year", year)
                        putInt("month", month)
                    }
                    // The mode is stored under the same key that is read at field setup, so the
                    // next instance of this screen opens in it, while year and month stay per
                    // instance. updateTitle runs first because loadData sets only the subtitle and
                    // totals, not the labels that depend on the mode.
                    onDateSelected = { type, y, m ->
                        //数据更新
                        dateType = type
                        SharedPreferencesUtils.put("StatisticDetailFragmentDateType", dateType)
                        year = y
                        month = m
                        updateTitle()
                        loadData()
                    }
                }.show(parentFragmentManager)
            }
            //打开账本
            R.id.vLedgerClick -> {
                LedgerDialog().show(parentFragmentManager)
            }
            //搜索
            R.id.ivSearch -> {
                ActivityUtils.getCurrentActivity()?.start(StatisticSearchActivity::class.java)
            }
            //预算设置
            R.id.clBudget -> {
                val bundle = Bundle()
                // Passes the displayed year and the 1-based month.
                bundle.putInt("year", year)
                bundle.putInt("month", month)
                ActivityUtils.getCurrentActivity()?.start(BudgetActivity::class.java, bundle)
                //埋点
                BuryingPointUtils.page_click("click_type", "statistics_detail_budget")
            }
            //记一笔
            R.id.ivKeeping -> {
                ActivityUtils.getCurrentActivity()?.start(KeepingActivity::class.java)
            }
        }
        // Plays after every click routed here, including ids not matched above.
        SoundPoolUtils.playClick(requireContext)
    }

    /**
     * Both groups of codes reload with the current ledger, mode and period; any other code is
     * ignored.
     */
    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            //这些事件触发重新加载
            1013, 1043, 10131 -> {
                loadData()
            }
            1004, 1005, 1006 -> {
                loadData()
            }
        }
    }

    /**
     * Reading adapter here creates it if it was never used before.
     */
    override fun onDestroy() {
        super.onDestroy()
        //移除滑动管理
        SwipeManager.remove(adapter.hashCode())
    }

    /**
     * 加载数据
     */
    fun loadData() {
        // The ledger is captured once, so replacing the field does not change a load already
        // running; dateType, year and month are still read from the fields while the coroutine
        // runs.
        ledger?.let { ledger ->
            lifecycleScope.launch(Dispatchers.IO) {
                // Each load works out its period on its own calendar, so loads that overlap do not
                // share one.
                val calendar = Calendar.getInstance()
                //合计
                var balance = BigDecimal.ZERO
                var expenditure = BigDecimal.ZERO
                var income = BigDecimal.ZERO
                // Assigned exactly once in one of the branches below, so the adapter is given a
                // finished list.
                val dataList: List<BaseMultipleModel<*, *>>
                //Dao
                val keepingDao = AppDatabase.db.keepingDao()

                //开始日期和结束日期
                val startTime: Long
                val endTime: Long
                // 1 means a month-long period that starts on the ledger's start day, and 2 means a
                // calendar year; the stored mode defaults to 1.
                when (dateType) {
                    //按月
                    1 -> {
                        //开始日期
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, month - 1)
                        // startDay is clamped to 1..28 so the day exists in every month, February
                        // included, and the date cannot spill into the next month. For example,
                        // month 3 with startDay 31 starts on 28 March.
                        calendar.set(Calendar.DAY_OF_MONTH, ledger.startDay.coerceAtMost(28).coerceAtLeast(1))
                        startTime = TimeUtils.getStartTimeByDay(calendar.time).time
                        //结束日期
                        calendar.add(Calendar.MONTH, 1)
                        // Adding a month and then stepping back a day gives the day before the
                        // next period starts: a start of 10 March becomes 10 April, then 9 April,
                        // so consecutive periods meet without overlapping.
                        calendar.add(Calendar.DAY_OF_MONTH, -1)
                        endTime = TimeUtils.getEndTimeByDay(calendar.time).time
                    }
                    //按年
                    2 -> {
                        //开始日期
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, 0)
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        startTime = TimeUtils.getStartTimeByDay(calendar.time).time
                        //结束日期
                        calendar.set(Calendar.MONTH, 11)
                        // After moving to 1 December, roll keeps the change inside the month, so
                        // day 1 minus 1 wraps to 31 instead of falling back to 30 November.
                        calendar.roll(Calendar.DAY_OF_MONTH, -1)
                        endTime = TimeUtils.getEndTimeByDay(calendar.time).time
                    }
                    else -> {
                        // Any other mode leaves both bounds at 0, so the query covers only that
                        // single instant.
                        startTime = 0L
                        endTime = 0L
                    }
                }
                //标题
                val title = TimeUtils.longToString(startTime, "M月d日") +
                        " - " + TimeUtils.longToString(endTime, "M月d日")

                //查询预算数据
                if (dateType == 1) {
                    // The budget loads in its own coroutine and only for month periods, so the
                    // bill query below does not wait for it; updateTitle likewise shows the budget
                    // bar only in month mode.
                    lifecycleScope.launch(Dispatchers.IO) {
                        initBudgetCoroutine(ledger.id, startTime, endTime)
                    }
                }

                //查询记账明细
                val allBills = keepingDao.getDetailsByLedgerAndTime(ledger.id, startTime, endTime)

                //判空
                if (allBills.isNotEmpty()) {
                    //按天分组
                    val groupedDataMap = LinkedHashMap<String, ArrayList<KeepingDetailBean>>()
                    allBills.forEach {
                        //结余
                        val money = BigDecimal(it.keepingBean.money)
                        // balance adds every bill's money as stored, while expenditure and income
                        // take only bills whose tag classify is 1 or 2; a bill with no tag or
                        // another classify counts only towards balance.
                        balance = balance.add(money)
                        //收支类型
                        when (it.keepingTagBean?.classify) {
                            1L -> {
                                expenditure = expenditure.add(money)
                            }
                            2L -> {
                                income = income.add(money)
                            }
                        }
                        //分组
                        calendar.timeInMillis = it.keepingBean.time
                        val y = calendar.get(Calendar.YEAR)
                        // DAY_OF_WEEK is 1 for Sunday, which matches the order of weekDayNames
                        // once 1 is subtracted. A bill on 5 March 2024, a Tuesday, gets the key
                        // 3.5 星期二.
                        val key = "${calendar.get(Calendar.MONTH) + 1}." +
                                "${calendar.get(Calendar.DAY_OF_MONTH)}" + " " + weekDayNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
                        // LinkedHashMap keeps keys in first-seen order, so day groups follow the
                        // order in which the query returns bills. Reusing the calendar here is
                        // harmless because both bounds are already fixed.
                        groupedDataMap.getOrPut(key) { ArrayList() }.add(it)
                    }
                    val list = ArrayList<KeepingDetailQuery>(groupedDataMap.size)
                    for ((k, v) in groupedDataMap) {
                        //计算当天结余
                        var dayBalance = 0L.toBigDecimal()
                        // Each day's balance adds the same money values as the overall balance, so
                        // the day figures sum to it.
                        v.forEach {
                            val s = it.keepingBean.money
                            dayBalance = dayBalance.add(s.toBigDecimal())
                        }
                        val dayBalanceStr = DecimalUtils.format00(dayBalance)
                        list.add(KeepingDetailQuery(k, dayBalanceStr, v))
                    }
                    // Each day gives one heading row followed by its bill rows, and the item
                    // decoration relies on this order to space the headings.
                    val models = ArrayList<BaseMultipleModel<*, *>>()
                    list.forEach {
                        models.add(StatisticDetailTitleAltModel(it.date, it.balance))
                        it.list.forEach { q ->
                            models.add(BillListModel(q))
                        }
                    }
                    dataList = models
                } else {
                    // With no bills, the one shared emptyModel instance becomes the whole list.
                    dataList = listOf(emptyModel)
                }

                //更新Adapter
                launch(Dispatchers.Main) {
                    // Both updates are launched as child coroutines on the main thread, because
                    // views and the adapter are touched there; they start only after the list and
                    // totals are final.
                    adapter.set(dataList)
                }

                //统计
                launch(Dispatchers.Main) {
                    //更新UI
                    binding.tvSubtitle.text = title
                    //结余
                    binding.tvBalanceMoney.text = DecimalUtils.toRMB(balance)
                    //支出
                    binding.tvExpenditureMoney.text = DecimalUtils.toRMB(expenditure)
                    //收入
                    binding.tvIncomeMoney.text = DecimalUtils.toRMB(income)

                    //显示数据
                    if (binding.cl.alpha == 0f) {
                        // Only the first completed load fades the content in; later loads find it
                        // already opaque.
                        binding.cl.animate().alpha(1f).start()
                    }
                }
            }
        }
    }

    /**
     * 更新标题
     */
    fun updateTitle() {
        //标题
        binding.tvTitle.text = if (dateType == 1) {
            "${year}年${month}月明细"
        } else {
            "${year}年明细"
        }
        //统计项标题
        val typeStr = if (dateType == 1) "月" else "年"
        // The labels read 本月 or 本年 depending on the mode; the exact date range appears in the
        // subtitle set by loadData.
        binding.tvBalance.text = "本${typeStr}结余"
        binding.tvExpenditure.text = "本${typeStr}支出"
        binding.tvIncome.text = "本${typeStr}收入"
        //预算
        binding.vLine2.visibility = if (dateType == 1) View.VISIBLE else View.GONE
        // The budget bar and its divider appear only in month mode, which matches loadData
        // starting the budget load only for month periods.
        binding.clBudget.visibility = if (dateType == 1) View.VISIBLE else View.GONE
    }
}
