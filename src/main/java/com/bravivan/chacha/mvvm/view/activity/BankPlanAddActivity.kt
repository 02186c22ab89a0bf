/*
 * Creates a savings plan from the mode passed in the intent: it shows the mode, lets the user pick
 * a cover, a name, an amount per deposit, a period, a period length and a start day, then submits
 * the result. Period changes, date picks and edits to the amount or length call refreshCycle,
 * refreshDate and refreshPreview. These read the selected period and the text fields to redraw the
 * end date and the expected total. Save checks the fields in a fixed order and builds a
 * BankPlanBean for the view model. The BankCallback overrides take cover lists, wish lists and the
 * submit result, opening pickers or routing errors to dialogs, and lastPlan keeps the submitted
 * plan so a style-2 error can send it again.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityBankPlanAddBinding
import com.bravivan.chacha.mvvm.model.bean.BankCoverBean
import com.bravivan.chacha.mvvm.model.bean.BankModeBean
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean
import com.bravivan.chacha.mvvm.model.bean.BankWishBean
import com.bravivan.chacha.mvvm.model.bean.CalendarItemBean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.view.dialog.BankCoverDialog
import com.bravivan.chacha.mvvm.view.dialog.BankCycleDialog
import com.bravivan.chacha.mvvm.view.dialog.BankWishDialog
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle1Dialog
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle2Dialog
import com.bravivan.chacha.mvvm.view.dialog.KeepingCalendarDialog
import com.bravivan.chacha.mvvm.viewmodel.BankViewModel
import globals.AppGlobals
import navigation.start
import app.observer.BankDescSpanner
import app.observer.ChangeObserver
import repository.BankCallback
import java.math.BigDecimal
import java.util.Calendar

/**
 * 存钱计划-创建
 */
class BankPlanAddActivity : BaseActivity<ActivityBankPlanAddBinding>(), BankCallback {

    // 用户信息
    var user: UserBean? = null

    // 计划封面
    var coverUrl: String? = null

    // 存入周期
    var periodType: BankModeBean.PeriodType? = null

    /**
     * Three-way switch for Save: true opens VipActivity2, false checks and submits, and null
     * ignores the tap apart from the click sound.
     */
    var isVip: Boolean? = null

    // 是否是固定周期模式
    var isCycleFixed: Boolean? = null

    // 上次提交的计划
    var lastPlan: BankPlanBean? = null

    /**
     * Supplies the binding factory; every view reference in this class goes through the resulting
     * binding.
     */
    override val inflate: (LayoutInflater) -> ActivityBankPlanAddBinding
        get() = ActivityBankPlanAddBinding::inflate

    /**
     * Created on first access and scoped to this activity; lazy makes build, which receives this
     * activity as a BankCallback, run once per instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(BankViewModel::class.java).apply { build(this@BankPlanAddActivity) }
    }

    // 计划玩法
    internal val bankMode by lazy {
        // Null when the extra is missing; then init sets up nothing from it, and Save never builds
        // a plan because its bankMode?.run is skipped.
        intent.extras?.getParcelable<BankModeBean>("bean")
    }

    // 今天
    private val today by lazy {
        // Calendar.MONTH is zero-based, so one is added to keep CalendarItemBean months in 1..12.
        Calendar.getInstance().run {
            CalendarItemBean(
                get(Calendar.YEAR),
                get(Calendar.MONTH) + 1,
                get(Calendar.DAY_OF_MONTH)
            )
        }
    }

    // 所选日期
    var selectedDate: CalendarItemBean = today.copy()

    /**
     * Inside bankMode?.run, names such as periodType and type resolve to the mode's own fields
     * first, so periodType there is the mode's list and its first entry becomes the default
     * period. refreshDate runs again at the end so the start date is drawn even when that list is
     * empty or null.
     */
    override fun init() {
        // 观察用户信息
        AppGlobals.userLiveData.observe(this, ChangeObserver(this, 1))
        // 初始化[计划玩法]
        bankMode?.run {
            binding.tvTitle.text = name
            with(SpanUtils) {
                toSpannableString(desc, BankDescSpanner(this@run, this@BankPlanAddActivity))
                    .load(binding.tvDesc)
            }
            binding.ivCover.load(icon)
            periodType?.run {
                if (isNotEmpty()) {
                    // 切换周期模式
                    this@BankPlanAddActivity.periodType = get(0)
                    // 刷新周期(并刷新预览)
                    refreshCycle()
                }
            }
            // 是否是固定周期模式
            isCycleFixed = (type in 1..3)
            // Mode types 1 to 3 lock the period: the picker arrow and edit icon are hidden, the
            // length field is disabled, and onClick then ignores taps on the cycle row.
            binding.ivCycleMore.visibility = if (isCycleFixed == true) View.GONE else View.VISIBLE
            binding.ivCycleValueEdit.visibility = if (isCycleFixed == true) View.GONE else View.VISIBLE
            binding.etCycleValue.isEnabled = !(isCycleFixed == true)
            // 刷新日期
            refreshDate()
        }
        // 计划埋点
        BuryingPointUtils.page_show("show_type", "存钱计划新建页")
    }

    override fun setListeners() {
        // [返回]
        binding.ivBack.setOnClickListener(this)
        // [计划图片]
        binding.clCover.setOnClickListener(this)
        // [心愿库]
        binding.vWishLib.setOnClickListener(this)
        // [每次存入金额]
        binding.clMoney.setOnClickListener(this)
        // Each edit of the amount redraws only the preview, since the amount does not affect the
        // dates.
        binding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 刷新预览
                refreshPreview()
            }
        })
        // [存入周期]
        binding.clCycle.setOnClickListener(this)
        // [存入周期长度]
        binding.clCycleValue.setOnClickListener(this)
        binding.etCycleValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The length drives both the end date and the total, so both are redrawn on each edit.
            override fun afterTextChanged(s: Editable?) {
                // 刷新日期
                refreshDate()
                // 刷新预览
                refreshPreview()
            }
        })
        // [日期选择]
        binding.clTime.setOnClickListener(this)
        // [保存按钮]
        binding.clSave.setOnClickListener(this)
    }

    /**
     * Each branch ends at the click sound below, including back after finish().
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            // [更换封面]
            R.id.clCover -> {
                // 申请[计划封面]
                viewModel.onPlanRefresh()
                // 防抖
                with(ViewUtils) { v.delay() }
            }
            // [心愿库]
            R.id.v_wish_lib -> {
                // 申请[心愿库]
                viewModel.onPlanFinished()
                // 防抖
                with(ViewUtils) { v.delay() }
            }
            // [每次存入金额]
            R.id.cl_money -> {
                // Focusing the field from its row, putting the cursor after the text and opening
                // the keyboard lets the whole row act as the input.
                binding.etMoney.requestFocus()
                // 移动光标
                binding.etMoney.setSelection(binding.etMoney.length())
                // 打开键盘
                ViewUtils.showKeyboard(binding.etMoney)
            }
            // [存入周期]
            R.id.clCycle -> {
                // 是否是固定周期模式
                if (isCycleFixed != true) {
                    // 打开BankCycleDialog
                    bankMode?.run {
                        // Here periodType is the mode's list, not the selected period; the list is
                        // wrapped in a Bean to go into the Bundle, while the current choice goes
                        // in under cycle.
                        periodType?.run {
                            val bean = Bean<List<BankModeBean.PeriodType>>()
                            bean.data = this
                            BankCycleDialog().apply {
                                arguments = Bundle().also {
                                    it.putParcelable("cycle", this@BankPlanAddActivity.periodType)
                                    it.putParcelable("bean", bean)
                                }
                                // 切换周期
                                onPeriodSelected = { period ->
                                    this@BankPlanAddActivity.periodType = period
                                    // 刷新周期(并刷新预览)
                                    refreshCycle()
                                }
                            }.show(supportFragmentManager)
                        }
                    }
                }
            }
            // [存入周期长度]
            R.id.clCycleValue -> {
                binding.etCycleValue.requestFocus()
                // 移动光标
                binding.etCycleValue.setSelection(binding.etCycleValue.length())
                // 打开键盘
                ViewUtils.showKeyboard(binding.etCycleValue)
            }
            // [日期选择]
            R.id.clTime -> {
                // The picker opens on the current selection and allows ten years either side of
                // today's year; a picked day whose time is null changes nothing.
                KeepingCalendarDialog()
                    .apply {
                        arguments = Bundle().also {
                            it.putParcelable("time", selectedDate)
                            it.putInt("startYear", today.year - 10)
                            it.putInt("endYear", today.year + 10)
                        }
                        onDaySelected = { day ->
                            // 切换日期
                            day.time?.also {
                                selectedDate = it
                                refreshDate()
                            }
                        }
                    }.show(supportFragmentManager)
            }
            // [存钱]
            R.id.clSave -> {
                when (isVip) {
                    // 打开VIP页面
                    true -> {
                        ActivityUtils.getCurrentActivity()?.start(VipActivity2::class.java)
                    }
                    // 提交存钱计划
                    false -> {
                        // 存钱计划名称
                        val name = binding.etName.text.trim().toString()
                        // 存入金额
                        val money = binding.etMoney.getMoney()
                        // 存入周期长度
                        val cycleValue =
                            binding.etCycleValue.text.toString().ifEmpty { "0" }.toBigDecimal()
                        // Only the first failing check is toasted, in this order: cover, name,
                        // amount, period, length; an empty length field counts as 0.
                        when {
                            // 计划封面
                            coverUrl == null -> {
                                toast("请选择计划封面")
                            }
                            // 计划名称
                            name.isEmpty() -> {
                                toast("请输入或选择计划名称")
                            }
                            // 每次存入金额
                            money.equals(BigDecimal.ZERO) -> {
                                toast("请输入每次存入金额")
                            }
                            // 存入周期
                            periodType == null -> {
                                toast("请选择存入周期")
                            }
                            // 存入周期长度
                            cycleValue.equals(BigDecimal.ZERO) -> {
                                toast("请输入周期长度")
                            }
                            // 存钱计划提交
                            else -> {
                                bankMode?.run {
                                    // Arguments are positional: 0, the mode type, the cover, the
                                    // trimmed name (the local val, not the mode's name), the
                                    // amount through format00, the period id, the length truncated
                                    // by toInt, and the start date.
                                    val plan = BankPlanBean(
                                        0,
                                        type,
                                        coverUrl!!,
                                        name,
                                        DecimalUtils.format00(money),
                                        this@BankPlanAddActivity.periodType!!.id,
                                        cycleValue.toInt(),
                                        StringBuilder().apply {
                                            // Month and day are zero-padded to give year-MM-dd,
                                            // e.g. month 3 and day 7 give -03-07.
                                            append(selectedDate.year).append("-")
                                            if (selectedDate.month < 10) append("0")
                                            append(selectedDate.month).append("-")
                                            if (selectedDate.day < 10) append("0")
                                            append(selectedDate.day)
                                        }.toString()
                                    )
                                    // The second argument is 0 on a first submit; a style-2 error
                                    // resends the same plan with the error's payType instead.
                                    viewModel.onPlanUpdated(plan, 0)
                                    BuryingPointUtils.page_click("click_type", "存钱计划新建保存-${bankMode?.name}")
                                    with(ViewUtils) { v.delay() }
                                    // Read by onBankPlanSubmitted, which needs it only when the
                                    // error style is 2.
                                    lastPlan = plan
                                }
                            }
                        }
                    }
                    null -> {}
                }
            }
        }
        SoundPoolUtils.playClick(activity)
    }

    /**
     * A non-zero code toasts the message; code 0 with null data shows nothing.
     */
    override fun onBankCovers(bean: Bean<List<BankCoverBean>>) {
        if (bean.code == 0) {
            val covers = bean.data
            if (covers != null) {
                // Picking a cover stores coverUrl, loads it into ivCover and hides the mask, which
                // is what lets the cover check in Save pass.
                BankCoverDialog().apply {
                    arguments = Bundle().also {
                        it.putString("cover", coverUrl)
                        it.putParcelable("bean", bean)
                    }
                    // 选择图片
                    onCoverSelected = { url ->
                        coverUrl = url
                        this@BankPlanAddActivity.binding.ivCover.load(url)
                        // 计划封面遮罩隐藏/显示
                        this@BankPlanAddActivity.binding.ivCoverMask.visibility =
                            if (coverUrl == null) View.VISIBLE else View.GONE
                    }
                }.show(supportFragmentManager)
            }
        } else toast(bean.message)
    }

    /**
     * Same flow as onBankCovers; the dialog gets the current trimmed name, and a pick overwrites
     * the name field.
     */
    override fun onBankWishes(bean: Bean<List<BankWishBean>>) {
        if (bean.code == 0) {
            val wishes = bean.data
            if (wishes != null) {
                BankWishDialog().apply {
                    arguments = Bundle().also {
                        it.putString("wish", this@BankPlanAddActivity.binding.etName.text.trim().toString())
                        it.putParcelable("bean", bean)
                    }
                    // 选择计划名称灵感
                    onWishSelected = { name ->
                        this@BankPlanAddActivity.binding.etName.setText(name)
                    }
                }.show(supportFragmentManager)
            }
        } else toast(bean.message)
    }

    /**
     * On success the returned plan, when present, opens BankPlanDetailActivity, event 5001 is
     * posted and this screen closes even if no plan came back.
     */
    override fun onBankPlanSubmitted(bean: Bean<ErrorCodeBean<BankPlanBean>>) {
        if (bean.code == 0) {
            BuryingPointUtils.page_click("click_type", "存钱计划新建保存成功-${bankMode?.name}")
            // 打开存钱计划详情
            bean.data?.data?.also { plan ->
                ActivityUtils.getCurrentActivity()?.start(
                    BankPlanDetailActivity::class.java, Bundle().also { it.putParcelable("bean", plan) })
            }
            EventUtils.post(BaseEvent<Any>(5001))
            finish()
        } else {
            // Errors carrying errorData go to a dialog chosen by style, and styles other than 1
            // and 2 show nothing; only errors without errorData fall back to a toast.
            val errorData = bean.data?.errorData
            if (errorData != null) {
                when (errorData.style) {
                    1 -> {
                        ErrorStyle1Dialog().apply {
                            arguments = Bundle().also {
                                it.putParcelable("bean", bean.data?.errorData)
                            }
                        }.show(supportFragmentManager)
                    }
                    2 -> {
                        // Style 2 needs lastPlan; with none, nothing is shown. When the dialog is
                        // dismissed it submits that plan again with the error's payType.
                        lastPlan?.run {
                            ErrorStyle2Dialog().apply {
                                arguments = Bundle().also {
                                    it.putParcelable("bean", bean.data?.errorData)
                                }
                                dismissCallback = {
                                    viewModel.onPlanUpdated(this@run, errorData.payType)
                                }
                            }.show(supportFragmentManager)
                        }
                    }
                }
            } else toast(bean.message)
        }
    }

    /**
     * 刷新周期(并刷新预览)
     */
    fun refreshCycle() {
        // Does nothing while no period is selected. The hint is 0 followed by the period's unit.
        periodType?.run {
            // 刷新周期
            binding.tvCycle.text = name
            // Resets the length to the period's default value on each period change, replacing
            // whatever the user typed.
            binding.etCycleValue.setText(value.toString())
            binding.etCycleValue.hint = "0${unit}"
            // 刷新日期
            refreshDate()
            // 刷新预览
            refreshPreview()
        }
    }

    /**
     * 刷新预览
     */
    fun refreshPreview() {
        // 是否已有每次存入金额/周期长度(没有则赋值0)
        val money = binding.etMoney.getMoney()
        // An empty field reads as 0, so the total stays 0 until both fields have values. Example:
        // amount 20 and length 30 give 600, shown as 30 plus the unit and toRMB(600).
        val value = binding.etCycleValue.text.toString().ifEmpty { "0" }.toBigDecimal()
        val totalMoney = money * value
        val cycleText = "${value}${periodType?.unit}"
        val rmbText = DecimalUtils.toRMB(totalMoney)
        binding.tvPreview.text = with(SpanUtils) {
            toSpannableString(
                "按照该计划存钱，$cycleText 后可存款 $rmbText"
            ) {
                // Both the length text and the amount text are coloured with colorAccent inside
                // the sentence.
                ContextCompat.getColor(activity, R.color.colorAccent).apply {
                    this@toSpannableString.setFontStyle(cycleText, color = this)
                    this@toSpannableString.setFontStyle(rmbText, color = this)
                }
            }
        }
    }

    /**
     * 刷新日期
     */
    fun refreshDate() {
        // 刷新开始时间
        val todayText = StringBuilder().apply {
            // Month and day are padded by writing the tens and units digits separately, e.g. month
            // 3 gives 0 then 3 and month 12 gives 1 then 2; the trailing empty append adds
            // nothing.
            append(selectedDate.year).append("/")
            append(selectedDate.month / 10)
            append(selectedDate.month % 10).append("/")
            append(selectedDate.day / 10)
            append(selectedDate.day % 10).append("")
        }.toString()
        binding.tvTimeStart.text = todayText
        // 刷新结束时间
        periodType?.run {
            // The end date is drawn only when a period is selected; otherwise tvTimeEnd keeps its
            // previous text. An empty length reads as 0, making the end equal to the start.
            val cycleValue = binding.etCycleValue.text.toString().ifEmpty { "0" }.toInt()
            // Calendar months are zero-based, hence month - 1 when loading the selection and + 1
            // when reading it back.
            Calendar.getInstance().apply {
                set(Calendar.YEAR, selectedDate.year)
                set(Calendar.MONTH, selectedDate.month - 1)
                set(Calendar.DAY_OF_MONTH, selectedDate.day)
                // Period id 1 adds days, 2 adds weeks and 3 adds months; any other id leaves the
                // end on the start day. Adding months clamps to the month's last day, e.g. day 31
                // plus one month into a 30-day month gives day 30.
                when (id) {
                    // 日
                    1 -> add(Calendar.DAY_OF_MONTH, cycleValue)
                    // 周
                    2 -> add(Calendar.WEEK_OF_YEAR, cycleValue)
                    // 月
                    3 -> add(Calendar.MONTH, cycleValue)
                }
            }.run {
                // Unlike the start date, month and day here are not zero-padded, e.g. month 3
                // prints as 3.
                val finishText = StringBuilder().apply {
                    append(this@run.get(Calendar.YEAR)).append("/")
                    append(this@run.get(Calendar.MONTH) + 1).append("/")
                    append(this@run.get(Calendar.DAY_OF_MONTH))
                }.toString()
                binding.tvTimeEnd.text = finishText
            }
        }
    }

}
