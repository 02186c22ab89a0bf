/*
 * Shows one account's header (icon, name, balance, note) above a day-grouped list of its
 * bookkeeping records, balance changes and transfers for a chosen month or year, with inflow and
 * outflow totals. Each user update or matching event runs bindAccount, which takes the account
 * from AppGlobals.accountMap and calls loadDetails. loadDetails queries three DAOs in parallel on
 * the IO dispatcher, merges and sorts the rows newest first, totals them, groups them by calendar
 * day and hands title and item models to the adapter on the main thread. The date dialog changes
 * dateType, year and month and reloads the list. Deleting a row writes to the database and posts
 * an event that onEvent answers with bindAccount, which refreshes the screen.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil.load
import globals.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.adapterModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.widget.span.SpanUtils
import com.melvitix.tools.widget.swipe.SwipeManager
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.AccountUtils
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityAccountDetailBinding
import com.bravivan.chacha.databinding.ItemAccountChangeBinding
import com.bravivan.chacha.databinding.ItemAccountTransferBinding
import com.bravivan.chacha.databinding.ItemBillListBinding
import com.bravivan.chacha.databinding.ItemStatisticDetailNullBinding
import com.bravivan.chacha.mvvm.model.bean.AccountBean
import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean
import com.bravivan.chacha.mvvm.model.bean.query.AccountDetailQuery
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog
import com.bravivan.chacha.mvvm.view.dialog.StatisticCalendarMonthAndYearDialog
import app.home.cards.AccountChangeModel
import app.home.cards.AccountTransferModel
import app.home.cards.BillListModel
import app.home.cards.StatisticDetailTitleAltModel
import navigation.startActivity
import java.math.BigDecimal
import java.util.Calendar

class AccountDetailActivity : BaseActivity<ActivityAccountDetailBinding>() {

    /**
     * Stays null until bindAccount finds the account, so the edit, transfer and keeping buttons
     * and loadDetails do nothing before then.
     */
    private var account: AccountBean? = null
    /**
     * Null when the intent has no extras; with extras but no "id" key, Bundle.getLong returns 0.
     */
    private val accountId: Long? by lazy { intent.extras?.getLong("id") }

    /**
     * Colour applied to the amount part of the inflow and outflow labels.
     */
    private val highlightColor by lazy { ContextCompat.getColor(getActivity(), R.color.color_orange_100) }
    /**
     * The hash code of this adapter is the key removed from SwipeManager in onDestroy.
     */
    private val adapter: BaseMultipleRecyclerViewAdapter by lazy {
        object : BaseMultipleRecyclerViewAdapter(getActivity()) {}
    }

    /**
     * Starts at Sunday so that Calendar.DAY_OF_WEEK minus one (Sunday is 1) indexes it directly.
     */
    private val weekDayNames = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
    /**
     * Used only to seed year and month at construction; loadDetails works on its own Calendar
     * instance.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Top gap added above every day-title row except the first one.
     */
    private val sectionOffset = SizeUtils.getPx(12f).toInt()
    // 空状态行
    private var placeholderModel = adapterModel<ItemStatisticDetailNullBinding, Any?>(null)

    /**
     * 1 selects a single month and 2 a whole year; both updateDateText and loadDetails branch on
     * this value.
     */
    private var dateType = 1
    private var year: Int = calendar.get(Calendar.YEAR)
    /**
     * One-based month; loadDetails subtracts one before giving it to Calendar.MONTH.
     */
    private var month: Int = calendar.get(Calendar.MONTH) + 1

    override val inflate: (LayoutInflater) -> ActivityAccountDetailBinding
        get() = ActivityAccountDetailBinding::inflate

    /**
     * The adapter is attached before any data arrives. The first load happens only when
     * userLiveData emits, because the observer calls bindAccount.
     */
    override fun init() {
        binding.rv.adapter = adapter
        updateDateText()
        AppGlobals.userLiveData.observe(this) { bindAccount() }
        BuryingPointUtils.page_show("show_type", "wallet_detail_page")
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.clGeneral.setOnClickListener(this)
        binding.rlDate.setOnClickListener(this)
        binding.tvTransfer.setOnClickListener(this)
        binding.tvKeeping.setOnClickListener(this)
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // getChildAdapterPosition returns -1 for a view with no position, and the check
                // for a value above zero rules that out as well as the first title.
                if (position > 0 && adapter.models[position] is StatisticDetailTitleAltModel) {
                    outRect.top = sectionOffset
                }
            }
        })
        // One handler serves all three row types and tells them apart by model class and the id of
        // the clicked view. The click sound plays after every item click, whichever branch runs.
        adapter.setOnItemClick { view, model ->
            when (model) {
                is BillListModel -> {
                    when (view.id) {
                        R.id.sp -> {
                            ActivityUtils.currentActivity?.startActivity<StatisticDetailActivity>(Bundle().apply {
                                putParcelable("bean", model.data as Parcelable)
                            })
                        }

                        // The row's root view is hidden before the dialog opens. The list is
                        // rebuilt only when the posted event comes back through onEvent.
                        R.id.sc_delete -> {
                            (model.binding as? ItemBillListBinding)?.root?.hide()
                            DeleteDialog().apply {
                                onConfirm = {
                                    // The record is marked deleted and unsynced on the dialog's
                                    // scope, then event 1006 reloads the lists.
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        (model.data as? KeepingDetailBean)?.keepingBean?.let {
                                            AppDatabase.db.keepingDao().markDeleted(it)
                                            EventUtils.post(BaseEvent<Any>(1006, it))
                                        }
                                    }
                                }
                                show(supportFragmentManager)
                            }
                        }
                    }
                }

                is AccountChangeModel -> {
                    if (view.id == R.id.sc_delete) {
                        // When the row has no data, nothing is hidden and no dialog opens.
                        model.data?.let { bean ->
                            (model.binding as? ItemAccountChangeBinding)?.root?.hide()
                            DeleteDialog().apply {
                                onConfirm = {
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        AppDatabase.db.accountChangeDao().markDeleted(bean)
                                        // onEvent answers 202011 by calling bindAccount, so the
                                        // list reloads after the delete is written.
                                        EventUtils.post(BaseEvent<Any>(202011))
                                    }
                                }
                                show(supportFragmentManager)
                            }
                        }
                    }
                }

                is AccountTransferModel -> {
                    when (view.id) {
                        R.id.sc_delete -> {
                            model.data?.let { bean ->
                                (model.binding as? ItemAccountTransferBinding)?.root?.hide()
                                DeleteDialog().apply {
                                    onConfirm = {
                                        lifecycleScope.launch(Dispatchers.IO) {
                                            // Marked deleted and unsynced, so the next sync pushes
                                            // the deletion.
                                            bean.isDel = 1
                                            bean.sync = false
                                            AppDatabase.db.accountTransferDao().update(bean)
                                            // onEvent answers 202022 by calling bindAccount, which
                                            // refreshes the balance and the list.
                                            EventUtils.post(BaseEvent<Any>(202022))
                                        }
                                    }
                                    show(supportFragmentManager)
                                }
                            }
                        }
                    }
                }
            }
            //普通点击声音
            SoundPoolUtils.playClick(getActivity())
        }
    }

    /**
     * Every click, including back, ends with the click sound after the branch for that view runs.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.cl_general -> {
                // Passes the account instance from bindAccount, which is a copy of the map entry,
                // to the edit screen.
                account?.run {
                    val bundle = Bundle().apply {
                        putParcelable("bean", this@run)
                    }
                    ActivityUtils.currentActivity?.startActivity<AccountEditActivity>(bundle)
                    BuryingPointUtils.page_click("click_type", "wallet_detail_edit")
                }
            }

            R.id.rl_date -> {
                // The dialog opens with the current type, year and month. On selection, the fields
                // are updated before the date text and the reload, because both read them.
                StatisticCalendarMonthAndYearDialog().apply {
                    arguments = Bundle().apply {
                        putInt("type", dateType)
                        putInt("year", year)
                        putInt("month", month)
                    }
                    onDateSelected = { type, year, month ->
                        dateType = type
                        this@AccountDetailActivity.year = year
                        this@AccountDetailActivity.month = month
                        updateDateText()
                        loadDetails()
                    }
                    show(supportFragmentManager)
                }
                ViewUtils.run { v?.delay() }
            }

            R.id.tvTransfer -> {
                account?.run {
                    val bundle = Bundle().apply {
                        putParcelable("bean", this@run)
                    }
                    ActivityUtils.currentActivity?.startActivity<AccountTransferActivity>(bundle)
                }
            }

            R.id.tvKeeping -> {
                // If another account is current, this one is saved to preferences and posted as
                // current before the keeping screen opens. If it is already current, the screen
                // opens with no write.
                account?.run {
                    val newId = id
                    val liveCurAccount = AppGlobals.currentAccount
                    val curId = liveCurAccount.value?.id
                    if (curId != newId) {
                        SharedPreferencesUtils.put("account", this)
                        liveCurAccount.post(this)
                    }
                    ActivityUtils.currentActivity?.startActivity<KeepingActivity>()
                    BuryingPointUtils.page_click("click_type", "wallet_detail_account")
                }
            }
        }
        //普通点击声音
        SoundPoolUtils.playClick(getActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the SwipeManager entry keyed by this adapter's hash code.
        SwipeManager.remove(adapter.hashCode())
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            // Every listed code triggers a full refresh of the header and the detail list.
            1004, 1005, 1006, 1013, 10132, 10133, 202011, 202021, 202022 -> {
                bindAccount()
            }

            // Code 2022 closes this screen.
            2022 -> {
                finish()
            }
        }
    }

    /**
     * If accountMap has no entry for accountId, nothing changes: the header, the account field and
     * the list keep their old values.
     */
    private fun bindAccount() {
        AppGlobals.accountMap[accountId]?.copy()?.apply {
            binding.iv.load(icon) {
                placeholder(R.color.color_white_000)
                error(R.color.color_white_000)
            }
            binding.tvName.text = name
            // The balance label is set in a callback from AccountUtils.findMoney, so it can be
            // filled after the other header fields.
            AccountUtils.findMoney(lifecycleScope, this) {
                binding.tvMoney.text = DecimalUtils.toRMB(money)
            }
            // A blank note shows a fixed fallback text.
            binding.tvDesc.text = desc.ifBlank { "暂无备注" }
            // account is set before loadDetails, because loadDetails reads it.
            account = this
            loadDetails()
        }
    }

    /**
     * Builds the range, runs the three queries and builds both the totals and the grouped list in
     * one coroutine. UI writes are posted to the main dispatcher.
     */
    private fun loadDetails() {
        account?.run {
            // This local copy of the account's id hides the class property of the same name. Both
            // the queries and the transfer direction checks use it.
            val accountId = id
            lifecycleScope.launch(Dispatchers.IO) {
                val db = AppDatabase.db
                val calendar = Calendar.getInstance()
                var keepingExpenditureCount = BigDecimal.ZERO
                var keepingIncomeCount = BigDecimal.ZERO
                var startTime: Long
                var endTime: Long
                // Month mode, year 2024, month 2: MONTH becomes 1, so the range starts on 1 Feb
                // 2024. Year mode sets MONTH to 0, so the range starts on 1 Jan, and MONTH is then
                // moved to 11 before the end day is taken.
                calendar.apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, if (dateType == 1) month - 1 else 0)
                    set(Calendar.DAY_OF_MONTH, 1)
                    startTime = TimeUtils.getStartTimeByDay(time).time
                    if (dateType == 2) set(Calendar.MONTH, 11)
                    // roll changes only the day field and wraps inside the current month. From day
                    // 1, rolling by -1 gives 29 Feb 2024 in month mode and 31 Dec in year mode.
                    roll(Calendar.DAY_OF_MONTH, -1)
                    endTime = TimeUtils.getEndTimeByDay(time).time
                }
                val list = mutableListOf<Parcelable>()
                // The indexes 0, 1 and 2 select the keeping, change and transfer query. awaitAll
                // waits for all three before any merging starts.
                listOf(0, 1, 2).map {
                    async {
                        // the three queries run in parallel, so additions to the shared list are synchronized
                        when (it) {
                            0 -> synchronized(list) {
                                list.addAll(
                                    db.keepingDao().getDetailsByAccountAndTime(
                                        accountId,
                                        startTime, endTime
                                    )
                                )
                            }

                            1 -> synchronized(list) {
                                list.addAll(
                                    db.accountChangeDao().getByAccountAndTimeRange(
                                        accountId,
                                        startTime, endTime
                                    )
                                )
                            }

                            2 -> synchronized(list) {
                                list.addAll(
                                    db.accountTransferDao().getByAccountAndTimeRange(
                                        accountId,
                                        startTime, endTime
                                    )
                                )
                            }

                            else -> Unit
                        }
                    }
                }.awaitAll()
                // Sorts newest first. Items of any other type get time 0 and fall to the end.
                if (list.size > 1) {
                    list.sortWith { o1, o2 ->
                        fun timeOf(item: Any): Long = when (item) {
                            is KeepingDetailBean -> item.keepingBean.time
                            is AccountChangeBean -> item.updateTime
                            is AccountTransferBean -> item.time
                            else -> 0L
                        }
                        // o2 is compared before o1, which makes the order descending.
                        compareValues(timeOf(o2), timeOf(o1))
                    }
                }
                //日期分组数据
                val entryList = mutableListOf<AccountDetailQuery>()
                if (list.isNotEmpty()) {
                    // mutableMapOf keeps insertion order, so day groups appear newest first,
                    // following the sorted list.
                    val map = mutableMapOf<String, MutableList<Parcelable>>()
                    // Walks the sorted list once, both to total inflow and outflow and to bucket
                    // items by calendar day. This load's calendar is reused here, so its earlier
                    // range values are overwritten.
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        when (next) {
                            is KeepingDetailBean -> {
                                val money = BigDecimal(next.keepingBean.money)
                                // Classify 1 goes to outflow and 2 to inflow. Any other value, or
                                // a missing tag, counts toward neither total, but the item is
                                // still grouped.
                                when (next.keepingTagBean?.classify) {
                                    1L -> {
                                        keepingExpenditureCount += money
                                    }

                                    2L -> {
                                        keepingIncomeCount += money
                                    }
                                }
                                calendar.timeInMillis = next.keepingBean.time
                            }

                            is AccountChangeBean -> {
                                val money = BigDecimal(next.offsetMoney)
                                // A negative offset adds to outflow and keeps its minus sign, so
                                // the outflow total is the sum of negative values.
                                if (money < BigDecimal.ZERO) {
                                    keepingExpenditureCount += money
                                } else {
                                    keepingIncomeCount += money
                                }
                                calendar.timeInMillis = next.updateTime
                            }

                            is AccountTransferBean -> {
                                var money = BigDecimal(next.money)
                                // An outgoing transfer counts as minus (amount plus service
                                // charge). For example, 100 sent with a 2 charge adds -102 to
                                // outflow. An incoming transfer adds the plain amount to inflow.
                                if (next.outAccountId == accountId) {
                                    money = BigDecimal(next.money)
                                        .add(BigDecimal(next.serviceCharge)).negate()
                                }
                                if (next.outAccountId == accountId) {
                                    keepingExpenditureCount += money
                                } else {
                                    keepingIncomeCount += money
                                }
                                calendar.timeInMillis = next.time
                            }
                        }
                        calendar.get(Calendar.YEAR)
                        val month = calendar.get(Calendar.MONTH) + 1
                        val day = calendar.get(Calendar.DAY_OF_MONTH)
                        // Tuesday is DAY_OF_WEEK 3, which gives index 2.
                        val weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1
                        // The key has no year. For 5 March 2024, a Tuesday, it is "3.5 " followed
                        // by weekDayNames[2]. Inside one month or year range, each calendar day
                        // gets exactly one key.
                        val format = "${month}.${day} ${weekDayNames[weekDay]}"
                        var temp = map[format]
                        if (temp == null) {
                            temp = mutableListOf()
                            map[format] = temp
                        }
                        temp.add(next)
                    }
                    // The day total adds keeping amounts as stored, without looking at classify.
                    // Change offsets are added with their sign, and transfers with the same signs
                    // used for the totals above.
                    for (pair in map) {
                        var money = BigDecimal.valueOf(0)
                        pair.value.forEach {
                            when (it) {
                                is KeepingDetailBean -> {
                                    money += BigDecimal(it.keepingBean.money)
                                }

                                is AccountChangeBean -> {
                                    money += BigDecimal(it.offsetMoney)
                                }

                                is AccountTransferBean -> {
                                    // Same sign rule as the totals: an outgoing transfer adds
                                    // minus (amount plus charge), an incoming one adds the amount.
                                    money += if (it.outAccountId == accountId) {
                                        BigDecimal(it.money)
                                            .add(BigDecimal(it.serviceCharge)).negate()
                                    } else {
                                        BigDecimal(it.money)
                                    }
                                }
                            }
                        }
                        // The day total is formatted with DecimalUtils.format00 and stored with
                        // the day key and that day's items.
                        entryList.add(
                            AccountDetailQuery(
                                pair.key,
                                DecimalUtils.format00(money),
                                pair.value
                            )
                        )
                    }
                }
                //数据组装
                val models = mutableListOf<BaseMultipleModel<*, *>>()
                if (entryList.isNotEmpty()) {
                    for (entry in entryList) {
                        // Each day begins with a title row carrying its key and total. The item
                        // decoration adds a top gap above these rows.
                        models.add(StatisticDetailTitleAltModel(entry.date, entry.balance))
                        for (obj in entry.list) {
                            val model = when (obj) {
                                is KeepingDetailBean -> BillListModel(obj)
                                is AccountChangeBean -> AccountChangeModel(obj)
                                is AccountTransferBean -> AccountTransferModel(obj, accountId)
                                else -> {
                                    // Items of no known type get no row, but their day title is
                                    // still added.
                                    continue
                                }
                            }
                            models.add(model)
                        }
                    }
                    // The adapter is only updated on the main dispatcher, after all models are
                    // built.
                    launch(Dispatchers.Main) {
                        adapter.set(models)
                    }
                } else {
                    launch(Dispatchers.Main) {
                        // With no items in range, the list shows the single placeholder row
                        // instead.
                        adapter.set(listOf<BaseMultipleModel<*, *>>(placeholderModel))
                    }
                }
                // Both totals are shown even when the list is empty, in which case they are zero.
                launch(Dispatchers.Main) {
                    keepingIncomeCount.run {
                        DecimalUtils.toRMB(this).let { text ->
                            SpanUtils.run {
                                "流入：$text".toSpannableString {
                                    // Only the formatted amount, not the label before it, gets
                                    // highlightColor.
                                    setFontStyle(text, 0, false, false, highlightColor)
                                }.load(binding.tvIncome)
                            }
                        }
                    }
                    keepingExpenditureCount.run {
                        DecimalUtils.toRMB(this).let { text ->
                            SpanUtils.run {
                                "流出：$text".toSpannableString {
                                    setFontStyle(text, 0, false, false, highlightColor)
                                }.load(binding.tvExpenditure)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateDateText() {
        // Month mode shows the year and month; year mode shows only the year.
        binding.tvDate.text = "${year}年${if (dateType == 1) "${month}月" else ""}"
    }
}
