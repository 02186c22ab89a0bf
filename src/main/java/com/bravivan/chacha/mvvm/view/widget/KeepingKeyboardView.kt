/*
 * A custom amount keypad for entering one bill: the user types an amount that may include one
 * pending addition or subtraction, picks a date and images, and writes a description. Every key
 * press enters onClick, which maps the view id to a key code for handleKey or opens a dialog.
 * handleKey edits the shared inputBuffer, using parseExpression to split it into operands and
 * applyPendingOperation to reduce a pending sum to a single number. The finish key hands the
 * timestamp, formatted amount, description and images to onFinish and then clears the amount,
 * description and images. loadRecord fills the same state from an existing record so it can be
 * edited.
 */
package com.bravivan.chacha.mvvm.view.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ViewKeepingKeyboardBinding
import com.bravivan.chacha.mvvm.model.bean.CalendarItemBean
import com.bravivan.chacha.mvvm.view.dialog.AccountDialog
import com.bravivan.chacha.mvvm.view.dialog.BillSelectPicDialog
import com.bravivan.chacha.mvvm.view.dialog.KeepingCalendarDialog
import java.math.BigDecimal
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * 记账键盘自定义View
 * 处理键盘输入、加减表达式计算及完成按钮状态更新
 */
class KeepingKeyboardView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

    // 绑定视图
    val binding: ViewKeepingKeyboardBinding

    // 当前时间（懒加载）
    private val currentTime by lazy {
        // Computed once, on first access, so "today" stays fixed for the life of the view;
        // Calendar.MONTH counts from zero, hence the +1 below.
        val calendar = Calendar.getInstance()
        CalendarItemBean(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH]
        )
    }

    // 选中的日期（默认为当前日期）
    private var selectedDate: CalendarItemBean = currentTime.copy()

    // 已选图片路径列表
    private val selectedPics = mutableListOf<String>()

    // 关联的Activity（用于弹窗）
    private var mActivity: FragmentActivity? = null

    // 完成按钮回调（时间戳，金额，描述，图片列表）
    var onFinish: ((Long, String, String?, List<String>?) -> Unit)? = null

    // 金额显示前缀（人民币符号）
    private val currencySymbol = "¥ "

    // 核心输入缓冲区（存储用户输入的原始数字/表达式）
    private var inputBuffer = StringBuilder("0") // 默认值为0


    /**
     * Each key listener below goes to onClick, which turns the view id into a key code.
     */
    init {
        // 初始化视图绑定
        binding = ViewKeepingKeyboardBinding.inflate(LayoutInflater.from(context), this, true)

        // 设置按键点击监听
        binding.root.setOnClickListener {}
        binding.ivAccount.setOnClickListener(this)
        binding.clSelectPic.setOnClickListener(this)
        binding.tvKey1.setOnClickListener(this)
        binding.tvKey2.setOnClickListener(this)
        binding.tvKey3.setOnClickListener(this)
        binding.clKeyTime.setOnClickListener(this)
        binding.tvKey4.setOnClickListener(this)
        binding.tvKey5.setOnClickListener(this)
        binding.tvKey6.setOnClickListener(this)
        binding.tvKeyAdd.setOnClickListener(this)
        binding.tvKey7.setOnClickListener(this)
        binding.tvKey8.setOnClickListener(this)
        binding.tvKey9.setOnClickListener(this)
        binding.tvKeySubtract.setOnClickListener(this)
        binding.tvKeyPoint.setOnClickListener(this)
        binding.tvKey0.setOnClickListener(this)
        binding.ivKeyDelete.setOnClickListener(this)
        binding.tvKeyFinish.setOnClickListener(this)
        // Posted to the message queue, so the date label is filled after construction has
        // finished.
        post {
            setTime(selectedDate)
        }


        // Stays null when no FragmentActivity is found; the dialogs and the zero-amount toast are
        // then skipped.
        mActivity = BaseExtension.getFragmentActivity(context)

        val shadowRadius = SizeUtils.getPx(2f).toInt()
        val shadowDy = SizeUtils.getPx(3f).toInt()
        val views = listOf(
            binding.ivAccount, binding.tvKey1, binding.tvKey2,
            binding.tvKey3, binding.tvKey4, binding.tvKey5,
            binding.tvKey6, binding.tvKey7, binding.tvKey8,
            binding.tvKey9, binding.tvKeyPoint, binding.tvKey0,
            binding.ivKeyDelete, binding.clKeyTime, binding.tvKeyAdd,
            binding.tvKeySubtract, binding.tvKeyFinish
        )

        // 布局完成后为各按键设置带阴影的背景
        binding.root.post {
            // Only the finish key gets bgType 1. After the first key press, updateFinishButton
            // replaces this background with a drawable resource.
            views.forEach { view ->
                val bgType = if (view == binding.tvKeyFinish) 1 else 0
                view.background = AlphaScaleUtils.createRoundRectDrawable(
                    view,
                    30f,
                    shadowRadius = shadowRadius,
                    shadowDy = shadowDy,
                    bgType = bgType
                )
            }
        }
    }

    /**
     * 设置时间并更新日期显示
     */
    private fun setTime(item: CalendarItemBean) {
        // The label reads "今天" only for the current date; otherwise it shows the year above a
        // zero-padded month/day, so month 3 and day 7 give "03/07".
        selectedDate = item
        val result =
            if (selectedDate.year == currentTime.year && selectedDate.month == currentTime.month && selectedDate.day == currentTime.day) {
                "今天"
            } else {
                "${selectedDate.year}\n${selectedDate.month / 10}${selectedDate.month % 10}/${selectedDate.day / 10}${selectedDate.day % 10}"
            }

        // The calendar icon group and the date text are mutually exclusive: the icon for today,
        // the text for any other day.
        binding.gKeyCalendar.visibility = if (result == "今天") VISIBLE else GONE
        binding.tvKeyDate.visibility = if (result == "今天") GONE else VISIBLE
        binding.tvKeyDate.text = result
    }

    /**
     * 解析输入缓冲区为表达式项（操作数列表 + 运算符）
     */
    fun parseExpression(): ExpressionTerms {
        // The buffer holds at most one operator, because handleKey reduces any pending operation
        // before adding another. A trailing operator yields an empty last operand, so "12+" splits
        // to ["12", ""].
        return when {
            inputBuffer.contains("+") -> ExpressionTerms(
                inputBuffer.split("+").toMutableList(),
                "+"
            )

            // Only reached when there is no "+". The buffer never starts with "-", because results
            // and loaded amounts go through abs().
            inputBuffer.contains("-") -> ExpressionTerms(
                inputBuffer.split("-").toMutableList(),
                "-"
            )

            else -> ExpressionTerms(mutableListOf(inputBuffer.toString()), "")
        }
    }

    /**
     * 更新完成按钮样式（输入不为0时高亮）
     */
    fun updateFinishButton() {
        // Only the exact text "0" counts as inactive; "0." or "0+" already highlights the button.
        val isActive = inputBuffer.toString() != "0"
        binding.tvKeyFinish.setTextColor(
            ContextCompat.getColor(
                context,
                if (isActive) R.color.white else R.color.ts2_white_ca
            )
        )
        binding.tvKeyFinish.setBackgroundResource(
            if (isActive) R.drawable.shape_event_selected_bg else R.drawable.shape_event_unselected_bg
        )
    }

    /**
     * 更新图片数量显示
     */
    fun updatePicCount() {
        binding.tvSelectPicCount.visibility =
            if (selectedPics.isEmpty()) GONE else VISIBLE
        binding.tvSelectPicCount.text = selectedPics.size.toString()
    }

    /**
     * 处理键盘按键并刷新金额显示
     */
    fun handleKey(key: String) {
        // Keys that are refused return early and skip the display refresh at the end.
        when (key) {
            // 数字键
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" -> {
                val terms = parseExpression()
                val currentTerm = terms.operands.last()
                // An empty operand after an operator counts as 0. Integer-valued terms of 10
                // characters refuse further digits: "123456789" accepts one more digit to become
                // "1234567890", and then nothing more.
                if (BigDecimal(currentTerm.ifBlank { "0" }).stripTrailingZeros().scale() <= 0
                    && currentTerm.length > 9)
                    return // 整数部分最大长度

                // 小数点后最多两位
                val pointIndex = currentTerm.indexOf(".")
                // The point sitting three places from the end means two decimals already exist:
                // for "12.34" the index is 2 and the length 5, so 5 - 3 = 2 and the digit is
                // dropped.
                if (pointIndex >= 0 && pointIndex == currentTerm.length - 1 - 2) {
                    return
                }

                // 当前操作数为0时直接替换
                if (currentTerm == "0") {
                    terms.operands[terms.operands.lastIndex] = key
                    inputBuffer.clear()
                    inputBuffer.append(terms.toString())
                } else {
                    inputBuffer.append(key)
                }

            }
            // 运算符键：已有运算时先计算结果
            "+", "-" -> {
                // Chained operations are reduced first, so "3+4" then "-" becomes "7-". Pressing
                // an operator right after another one ("5+" then "-") reduces to "5" and so swaps
                // the operator.
                if (inputBuffer.contains("+") || inputBuffer.contains("-")) {
                    applyPendingOperation()
                }
                inputBuffer.append(key)
            }

            // 小数点
            "." -> {
                val terms = parseExpression()
                val currentTerm = terms.operands.last()

                // A second point in the same operand is ignored.
                if (!currentTerm.contains(".")) {
                    // 操作数为空时先补0
                    if (currentTerm.isNullOrBlank()) {
                        inputBuffer.append("0")
                    }
                    inputBuffer.append(key)
                }
            }

            // 删除键：按单个字符删除
            "d" -> {
                // The buffer is never left empty; deleting from "0" keeps "0".
                if (inputBuffer.length == 1) { // 仅剩一个字符时，重置为0
                    inputBuffer.clear()
                    inputBuffer.append("0")
                } else {
                    inputBuffer.deleteCharAt(inputBuffer.lastIndex)
                }
            }

            // 完成键
            "f" -> {
                // When an expression is pending, this press only evaluates it; a second press
                // submits the result.
                val pending = applyPendingOperation()
                if (!pending) {
                    val amt = BigDecimal(inputBuffer.toString().ifBlank { "0" })
                    // Zero amounts are rejected with a toast and nothing is submitted.
                    if (amt > BigDecimal.ZERO) {
                        val amtStr = DecimalUtils.format00(amt)
                        // The instance keeps the current time of day; only year, month
                        // (zero-based, hence -1) and day are replaced.
                        val instance = Calendar.getInstance()
                        instance.set(Calendar.YEAR, selectedDate.year)
                        instance.set(Calendar.MONTH, selectedDate.month - 1)
                        instance.set(Calendar.DAY_OF_MONTH, selectedDate.day)
                        // The image list is passed as a new list, so the selectedPics.clear()
                        // below does not empty the caller's copy; a blank description and an empty
                        // list are passed as null.
                        onFinish?.invoke(
                            instance.timeInMillis,
                            amtStr,
                            binding.etDesc.text.toString().ifBlank { null },
                            if (selectedPics.isNotEmpty()) selectedPics.toMutableList() else null
                        )
                        // After a submission the amount, description and images are reset, but
                        // selectedDate keeps the chosen day.
                        inputBuffer.clear()
                        inputBuffer.append("0")
                        binding.etDesc.setText("")
                        selectedPics.clear()
                        updatePicCount()
                    } else {
                        mActivity?.lifecycleScope?.launch {
                            "金额必须大于0".toast()
                        }
                    }
                }
            }
        }
        // The display is refreshed after every accepted key, including dialog-free operator and
        // delete keys.
        binding.tvAmount.text = currencySymbol + inputBuffer.toString()
        updateFinishButton()
    }

    /**
     * 应用待处理的加减运算，执行后输入缓冲区仅保留结果
     */
    fun applyPendingOperation(): Boolean {
        // Returns false and leaves the buffer untouched when there is only one operand.
        val terms = parseExpression()
        return if (terms.operands.size > 1) {
            val a = BigDecimal(terms.operands.first().ifBlank { "0" })
            val b = BigDecimal(terms.operands.last().ifBlank { "0" })
            // The result is made absolute, so "3-5" gives 2 and the buffer never holds a negative
            // number.
            val result = when (terms.operator) {
                "+" -> a + b
                "-" -> a - b
                else -> BigDecimal.ZERO
            }.abs()

            inputBuffer.clear()
            // 格式化结果为字符串
            val resultStr = if (result.stripTrailingZeros().scale() <= 0) {
                result.toLong().toString() // 整数直接返回整数部分
            } else {
                DecimalUtils.format00(result)
            }
            inputBuffer.append(resultStr)
            true
        } else false
    }

    /**
     * 加载已有记录到键盘
     */
    fun loadRecord(createTime: Long, money: String, desc: String?, imgs: List<String>?) {
        // 设置选中时间
        val instance = Calendar.getInstance()
        instance.timeInMillis = createTime
        setTime(CalendarItemBean(instance[Calendar.YEAR], instance[Calendar.MONTH] + 1, instance[Calendar.DAY_OF_MONTH]))

        // The sign and trailing zeros are dropped, and toPlainString avoids exponent notation:
        // "-12.50" becomes "12.5", and "100.00" becomes "100".
        inputBuffer = StringBuilder(BigDecimal(money).abs().stripTrailingZeros().toPlainString())

        // 填充描述
        desc?.let { binding.etDesc.setText(it) }
        // 填充图片列表
        imgs?.let { 
            selectedPics.clear()
            selectedPics.addAll(it)
        }
        binding.tvAmount.text = currencySymbol + inputBuffer.toString()
        updatePicCount()
        updateFinishButton()
    }

    /**
     * 点击事件处理
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivAccount -> {
                mActivity?.let {
                    // 显示账户对话框
                    AccountDialog().show(it.supportFragmentManager)
                }
            }

            R.id.tvKeyAdd -> handleKey("+")
            R.id.tvKeySubtract -> handleKey("-")
            R.id.tvKeyFinish -> {
                handleKey("f")
                // The finish key is the only key that also calls ViewUtils.delay on the clicked
                // view.
                with(ViewUtils) { v.delay() }
            }

            R.id.clKeyTime -> {
                mActivity?.let {
                    KeepingCalendarDialog().apply {
                        arguments = Bundle().apply {
                            // The dialog opens on the selected date, with a year range of ten
                            // years either side of the current year.
                            putParcelable("time", selectedDate)
                            putInt("startYear", currentTime.year - 10)
                            putInt("endYear", currentTime.year + 10)
                        }
                        // The selected date changes only when the dialog reports a non-null time.
                        onDaySelected = {
                            it.time?.let { item ->
                                setTime(item)
                            }
                        }
                    }.show(it.supportFragmentManager)
                }
            }

            R.id.tvKey7 -> handleKey("7")
            R.id.tvKey8 -> handleKey("8")
            R.id.tvKey9 -> handleKey("9")
            R.id.tvKey0 -> handleKey("0")
            R.id.tvKey1 -> handleKey("1")
            R.id.tvKey2 -> handleKey("2")
            R.id.tvKey3 -> handleKey("3")
            R.id.tvKeyPoint -> handleKey(".")
            R.id.ivKeyDelete -> handleKey("d")
            R.id.tvKey4 -> handleKey("4")
            R.id.tvKey5 -> handleKey("5")
            R.id.tvKey6 -> handleKey("6")

            R.id.clSelectPic -> {
                mActivity?.let {
                    val dialog = BillSelectPicDialog().apply {
                        arguments = Bundle().apply {
                            // The dialog receives a copy of the current images; its callback
                            // replaces the whole selection and refreshes the count badge.
                            putStringArrayList("bean", ArrayList(selectedPics))
                        }
                        picksCallback = {
                            selectedPics.clear()
                            selectedPics.addAll(it)
                            updatePicCount()
                        }
                    }
                    dialog.show(it.supportFragmentManager)
                }
            }
        }
        // The click sound plays for every click, including clicks that open dialogs.
        SoundPoolUtils.playClick(context)
    }

    /**
     * 表达式项数据类 方便管理操作数和运算符的映射
     */
    data class ExpressionTerms(val operands: MutableList<String>, val operator: String) {
        /**
         * Used to rebuild the buffer after an operand changes. Only the first and last operands
         * are joined, which covers every case because the buffer holds at most two.
         */
        override fun toString(): String {
            return if (operands.size > 1) {
                operands.first() + operator + operands.last()
            } else {
                operands.first()
            }
        }
    }

}
