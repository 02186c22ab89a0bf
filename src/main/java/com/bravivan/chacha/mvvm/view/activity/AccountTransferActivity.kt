/*
 * Records a transfer between two accounts. Dialogs pick the source and destination accounts and
 * the date, two mirrored fields hold the amount, and a commission field and a description can be
 * added. The click handlers and the two update methods share fromAccount, toAccount and
 * selectedDate, and every handler that changes one of them calls the matching update method
 * afterward. Submitting checks the accounts and the amount in order, then writes an
 * AccountTransferBean through Room on the IO dispatcher, posts an event and finishes.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import coil.load
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityAccountTransferBinding
import com.bravivan.chacha.mvvm.model.bean.AccountBean
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean
import com.bravivan.chacha.mvvm.model.bean.CalendarItemBean
import com.bravivan.chacha.mvvm.view.dialog.AccountDialog
import com.bravivan.chacha.mvvm.view.dialog.KeepingCalendarDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Calendar
import java.util.UUID

/**
 * 账户转账
 */
class AccountTransferActivity : BaseActivity<ActivityAccountTransferBinding>() {

    override val inflate: (LayoutInflater) -> ActivityAccountTransferBinding =
        ActivityAccountTransferBinding::inflate

    /**
     * Starts as the account passed in the launching intent, or null; toAccount always starts null.
     */
    private var fromAccount: AccountBean? = null
    private var toAccount: AccountBean? = null

    /**
     * Today's date with a 1-based month, built once and used as the fixed reference for the
     * calendar's year range and for omitting the year in the date label.
     */
    private val toDay by lazy {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        CalendarItemBean(year, month, day)
    }
    /**
     * Starts as today and is replaced only by a day picked in KeepingCalendarDialog.
     */
    private var selectedDate: CalendarItemBean = toDay.copy()

    override fun init() {
        fromAccount = intent.extras?.getParcelable("bean")
        updateAccountViews()
        updateDateView()
    }

    override fun setListeners() {
        binding.apply {
            ivBack.setOnClickListener(this@AccountTransferActivity)
            rlOut.setOnClickListener(this@AccountTransferActivity)
            // The out and in amount fields mirror each other. Setting etIn fires etIn's own
            // watcher, which finds the texts already equal and stops, so the two watchers do not
            // loop.
            etOut.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.toString() != etIn.text.toString()) {
                        etIn.setText(s)
                    }
                }
            })
            rlIn.setOnClickListener(this@AccountTransferActivity)
            etIn.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.toString() != etOut.text.toString()) {
                        etOut.setText(s)
                    }
                }
            })
            ivExchange.setOnClickListener(this@AccountTransferActivity)
            clTime.setOnClickListener(this@AccountTransferActivity)
            tvTransfer.setOnClickListener(this@AccountTransferActivity)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.rl_out -> {
                val accountDialog = AccountDialog()
                accountDialog.apply {
                    // Accounts whose id is 0 are never offered on either side.
                    this.filter = {
                        it.id != 0L
                    }
                    // Refuses the account already chosen as the destination with a toast. If no
                    // destination is set yet, any account is accepted.
                    this.onItemSelected = {
                        if (toAccount == null || it.id != toAccount?.id) {
                            fromAccount = it
                            updateAccountViews()
                        } else {
                            toast("转账账户不能选择同一个")
                        }
                    }
                    onBinding {
                        it.clManage.visibility = View.GONE
                    }
                }
                accountDialog.show(supportFragmentManager)
            }
            R.id.rl_in -> {
                val accountDialog = AccountDialog()
                accountDialog.apply {
                    this.filter = {
                        it.id != 0L
                    }
                    // Mirrors the source-side rule: the account already chosen as the source is
                    // refused.
                    this.onItemSelected = {
                        if (fromAccount == null || it.id != fromAccount?.id) {
                            toAccount = it
                            updateAccountViews()
                        } else {
                            toast("转账账户不能选择同一个")
                        }
                    }
                    onBinding {
                        it.clManage.visibility = View.GONE
                    }
                }
                accountDialog.show(supportFragmentManager)
            }
            R.id.iv_exchange -> {
                // The distance between the two rows. The in row slides up by it, and each frame
                // moves the out row down by the same amount, so the rows trade places visually.
                val translationY = binding.rlIn.top - binding.rlOut.top
                binding.rlIn.animate()
                    .translationY(-translationY.toFloat())
                    .setInterpolator(DecelerateInterpolator() ) // 使用减速插值器，使动画的结束部分更加平滑
                    .setUpdateListener { animator ->
                        val fraction = animator.animatedValue as Float
                        // fraction runs from 0 to 1. It turns the icon through 180 degrees and
                        // drives a scale pulse that peaks at the midpoint. At 0.25 or 0.75,
                        // progress is 0.5, so the out row is at 0.95 and the in row is at 1.05. At
                        // the end, both scales are back to 1.
                        binding.rlOut.translationY = -binding.rlIn.translationY
                        binding.ivExchange.rotation = 180 * fraction
                        // 前半段由 0 升到 1，后半段由 1 降回 0
                        val progress = (if (fraction > 0.5F) 0.5F - (fraction - 0.5F) else fraction) / 0.5F
                        // The outer scale goes from 1 down to 0.9 and back, the inner from 1 up to
                        // 1.1 and back.
                        val outScale = -0.1F * progress + 1.0F
                        binding.rlOut.scaleX = outScale
                        binding.rlOut.scaleY = outScale
                        val inScale = progress * 0.1F + 1.0F
                        binding.rlIn.scaleX = inScale
                        binding.rlIn.scaleY = inScale
                    }
                    .setListener(object : AnimatorListenerAdapter() {
                        // The swap of data happens only after the animation, and
                        // updateAccountViews redraws each row with the other account. A null side
                        // is swapped too.
                        override fun onAnimationEnd(animation: Animator) {
                            // The rows are put back in place and the two accounts change sides.
                            binding.rlIn.translationY = 0f
                            binding.rlOut.translationY = 0f
                            binding.ivExchange.rotation = 0f
                            val account = fromAccount
                            fromAccount = toAccount
                            toAccount = account
                            updateAccountViews()
                        }
                    })
                    .start()
            }
            R.id.cl_time -> {
                // The calendar opens on the selected date and allows years from ten before to ten
                // after the current year.
                val keepingCalendarDialog = KeepingCalendarDialog()
                keepingCalendarDialog.arguments = Bundle().apply {
                    this.putParcelable("time", selectedDate)
                    this.putInt("startYear", toDay.year - 10)
                    this.putInt("endYear", toDay.year + 10)
                }
                // A selection without a time leaves the date unchanged.
                keepingCalendarDialog.onDaySelected = {
                    it.time?.let { time ->
                        selectedDate = time
                        updateDateView()
                    }
                }
                keepingCalendarDialog.show(supportFragmentManager)
            }
            R.id.tv_transfer -> {
                // Checks run in order: source account, destination account, then amount. The first
                // failure shows a toast.
                if (fromAccount == null) {
                    toast("请选择转出账户")
                } else if (toAccount == null) {
                    toast("请选择转入账户")
                } else {
                    val outMoney = binding.etOut.money
                    if (outMoney == BigDecimal.ZERO) {
                        toast("请输入转账金额")
                        // The return also skips the click sound at the end of onClick, which every
                        // other path plays.
                        return
                    }
                    // Only year, month and day are set, so the stored time keeps the current time
                    // of day. The month is stored 1-based, so 1 is subtracted here.
                    val time = Calendar.getInstance().apply {
                        this.set(Calendar.YEAR, selectedDate.year)
                        this.set(Calendar.MONTH, selectedDate.month - 1)
                        this.set(Calendar.DAY_OF_MONTH, selectedDate.day)
                    }.timeInMillis
                    val commission = binding.etCommission.money
                    val text = binding.etDesc.text?.toString()
                    // A blank or missing description is saved as an empty string.
                    val desc = if (text.isNullOrBlank()) "" else text
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Each transfer gets a random UUID as its key. The id fallbacks to 0
                        // cannot apply here because both accounts were checked above.
                        AppDatabase.db.accountTransferDao().insert(
                            AccountTransferBean(
                                UUID.randomUUID().toString(),
                                fromAccount?.id ?: 0L,
                                toAccount?.id ?: 0L,
                                DecimalUtils.format00(outMoney),
                                DecimalUtils.format00(commission),
                                desc, time
                            )
                        )
                        EventUtils.post(BaseEvent<Any>(202021))
                        finish()
                    }
                }
            }
        }
        SoundPoolUtils.playClick(activity)
    }

    /**
     * 更新账户显示
     */
    private fun updateAccountViews() {
        // Redraws both rows from the current accounts. A missing account shows the placeholder
        // icon and a prompt instead of a name.
        binding.apply {
            // 更新转出账户信息
            ivOut.load(fromAccount?.icon) {
                // The placeholder is shown while the icon loads and also when loading fails.
                placeholder(R.mipmap.ic_placeholder)
                error(R.mipmap.ic_placeholder)
            }
            tvOut.text = fromAccount?.name ?: "请选择转出账户"
            // 更新转入账户信息
            ivIn.load(toAccount?.icon) {
                placeholder(R.mipmap.ic_placeholder)
                error(R.mipmap.ic_placeholder)
            }
            tvIn.text = toAccount?.name ?: "请选择转入账户"
        }
    }

    /**
     * 更新日期显示
     */
    private fun updateDateView() {
        // Month and day are zero-padded by splitting them into tens and units, so March 7 shows as
        // "03/07". The year and a slash are added in front only when the selected year differs
        // from the current one.
        binding.tvTime.text = buildString {
            append(if (selectedDate.year == toDay.year) "" else "${selectedDate.year}/")
            append(selectedDate.month / 10)
            append(selectedDate.month % 10)
            append('/')
            append(selectedDate.day / 10)
            append(selectedDate.day % 10)
        }
    }

}
