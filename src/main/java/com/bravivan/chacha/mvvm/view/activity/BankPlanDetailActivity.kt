/*
 * Shows one savings plan in detail, with a three-column grid of its entries that open either a
 * clock-in dialog or a detail dialog. The plan arrives as the Parcelable "bean" extra and is
 * rendered by bindPlanData. Then viewModel.onPlanCancelled is called with the plan id. Each
 * successful Bean passed to onBankPlan replaces currentPlan and renders it again. Events can
 * repeat that refresh, close the screen, or refresh and then share, with pendingShare carrying the
 * share request until onBankPlan runs. currentPlan is the state every handler reads: while it is
 * null, no binding, editing, clocking in or sharing happens.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityBankPlanDetailBinding
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean
import com.bravivan.chacha.mvvm.view.adapter.BankPlanDetailAdapter
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.mvvm.view.dialog.BankPlanClockDetailDialog
import com.bravivan.chacha.mvvm.view.dialog.BankPlanClockDialog
import com.bravivan.chacha.mvvm.view.dialog.BankPlanShareDialog
import com.bravivan.chacha.mvvm.viewmodel.BankViewModel
import repository.BankCallback
import repository.BankPlanCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.start
import java.math.BigDecimal

/**
 * 存钱计划详情
 */
class BankPlanDetailActivity : BaseActivity<ActivityBankPlanDetailBinding>(), BankCallback {

    override val inflate: (LayoutInflater) -> ActivityBankPlanDetailBinding =
        ActivityBankPlanDetailBinding::inflate
    /**
     * Built lazily on first use; build receives this activity, which implements BankCallback, and
     * the result is exposed only through the BankPlanCallback type.
     */
    val viewModel: BankPlanCallback by lazy {
        ViewModelProvider(this).get(BankViewModel::class.java).apply {
            build(this@BankPlanDetailActivity)
        }
    }
    val adapter by lazy { BankPlanDetailAdapter(getActivity()) }
    /**
     * Null until the intent extra is read or onBankPlan delivers data; bindPlanData,
     * showShareDialog and the click and event handlers all depend on it.
     */
    var currentPlan: BankPlanBean? = null
    /**
     * Set by event 5004 and cleared in onBankPlan after the share dialog opens, so sharing waits
     * for the refreshed plan.
     */
    var pendingShare = false // 计划刷新后弹出分享

    override fun init() {
        // With no item animator, rebinding the grid on every refresh shows no change animations.
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = GridLayoutManager(getActivity(), 3)
        binding.rv.adapter = adapter

        currentPlan = intent.extras?.getParcelable("bean")
        currentPlan?.let {
            bindPlanData()
            // The view model is called only when a plan came in the intent, after its local copy
            // is already on screen.
            viewModel.onPlanCancelled(it.id)
        }

        BuryingPointUtils.page_show("show_type", "存钱计划详情页")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tvEdit -> {
                currentPlan?.let {
                    val bundle = Bundle()
                    bundle.putParcelable("bean", it)
                    ActivityUtils.getCurrentActivity()?.start(BankPlanEditActivity::class.java, bundle)
                }
            }
            R.id.iv_share -> {
                showShareDialog()
            }
        }
        // The click sound plays for every click routed here, including ids that match no branch.
        SoundPoolUtils.playClick(getActivity())
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvEdit.setOnClickListener(this)

        adapter.setOnItemClick { view, binding, subs, position ->
            if (subs.status == 1) {
                // The transfer lookup runs on the IO dispatcher and the dialog is shown back on
                // Main. A blank transferId skips the query and passes null as "accountTransfer".
                lifecycleScope.launch(Dispatchers.IO) {
                    val accountTransfer = if (subs.transferId.isNotBlank())
                        AppDatabase.db.accountTransferDao().getById(subs.transferId) else null
                    launch(Dispatchers.Main) {
                        BankPlanClockDetailDialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("bean", subs)
                                putParcelable("accountTransfer", accountTransfer)
                            }
                        }.show(supportFragmentManager)
                    }
                }
                // The delay on the clicked view is applied straight away, before the background
                // lookup finishes.
                view?.let { ViewUtils.delay(it) }
            }else {
                // Clocking in needs a loaded plan with isFiled equal to 0; otherwise, including
                // when currentPlan is null, only the toast is shown.
                if (currentPlan != null && currentPlan!!.isFiled == 0) {
                    BankPlanClockDialog().apply {
                        val bundle = Bundle()
                        bundle.putInt("planModeType", currentPlan?.mode?.type ?: 0)
                        bundle.putString("planName", currentPlan?.name)
                        bundle.putParcelable("bean", subs)
                        arguments = bundle
                    }.show(supportFragmentManager)
                } else toast("恢复计划后才能打卡哦")
            }
            SoundPoolUtils.playClick(getActivity())
        }

        binding.ivShare.setOnClickListener(this)
    }

    /**
     * 刷新
     */
    fun bindPlanData() {
        // Redraws every view from currentPlan, so it can be called again after each refresh.
        currentPlan?.apply {
            binding.iv.load(cover)
            binding.tvName.text = name
            binding.tvMoney.text = DecimalUtils.toRMB(targetMoney)
            mode?.let {
                binding.tvType.setBackgroundColor(Color.parseColor(it.color))
                binding.tvType.text = it.name
            }
            // Example: completedMoney 250 and targetMoney 1000 give 0.25. Saving 1200 gives 1.2,
            // which is capped at 1 so the bar and label never pass 100%.
            var percentage = completedMoney.toFloat() / targetMoney.toFloat()
            if (percentage > 1f) percentage = 1f
            binding.pv.update(
                percentage,
                if (isFiled == 1) BaseExtension.getColor(2131034157) else BaseExtension.getColor(2131034183),
                BaseExtension.getColor(R.color.lightgray)
            )
            // BigDecimal is used for the subtraction, and a negative result is raised to 0. With
            // 1200 saved against 1000, the remaining text shows zero instead of -200.
            val remaining = BigDecimal(targetMoney).subtract(BigDecimal(completedMoney)).toFloat()
            val remainingText = DecimalUtils.toRMB(
                BigDecimal(maxOf(remaining, 0f).toString())
            )
            val money = "已存入 ${DecimalUtils.toRMB(completedMoney)}｜剩余 ${remainingText}"
            binding.tvCompletedMoney.text = money

            // Truncates rather than rounds, so 0.999 shows as 99%.
            val intPercentage = (percentage * 100).toInt()
            binding.tvPercentage.text = "${intPercentage}%"
            val time = "$startDate - $endDate"
            binding.tvTime.text = time

            // The archived state overrides status. A status outside 0, 1 and 2 leaves the label's
            // previous colours and text unchanged.
            if (isFiled == 1) {
                binding.tvStatus.setBackgroundColor(BaseExtension.getColor(2131034176))
                binding.tvStatus.setTextColor(BaseExtension.getColor(2131034120))
                binding.tvStatus.text = "已归档"
            } else {
                when (status) {
                    0 -> {
                        // 0进行中
                        binding.tvStatus.setBackgroundColor(BaseExtension.getColor(2131034119))
                        binding.tvStatus.setTextColor(BaseExtension.getColor(2131034183))
                        binding.tvStatus.text = "进行中"
                    }

                    1 -> {
                        // 1已过期
                        binding.tvStatus.setBackgroundColor(BaseExtension.getColor(2131034157))
                        binding.tvStatus.setTextColor(BaseExtension.getColor(R.color.white))
                        binding.tvStatus.text = "已过期"
                    }

                    2 -> {
                        // 2已完成
                        binding.tvStatus.setBackgroundColor(BaseExtension.getColor(2131034183))
                        binding.tvStatus.setTextColor(BaseExtension.getColor(R.color.white))
                        binding.tvStatus.text = "已完成"
                    }
                }
            }

            // 如果目标达成，显示 ivCompleted 图标
            binding.ivCompleted.isVisible = (status == 2)

            // The adapter always gets the full list. The scroll to the first entry with
            // isAnchorPoint 1 happens only for plans that are not archived, and is skipped when no
            // such entry exists.
            planSubs?.let {
                adapter.set(it)
                if (currentPlan?.isFiled == 0) {
                    // 自动滚动到坐标点
                    val index =
                        it.indexOfFirst { subs ->
                            subs.isAnchorPoint == 1
                        }
                    if (index >= 0) binding.rv.smoothScrollToPosition(index)
                }
            }
        }
    }

    /**
     * Returns currentPlan, or null without showing a dialog when no plan is loaded.
     */
    fun showShareDialog(): BankPlanBean? {

        return currentPlan?.apply {
            BankPlanShareDialog().apply {
                val bundle = Bundle()
                // This passes currentPlan itself rather than the receiver of the outer apply;
                // inside this lambda both refer to the same plan.
                bundle.putParcelable("bean", currentPlan)
                arguments = bundle
            }.show(supportFragmentManager)
        }
    }

    /**
     * A non-zero code shows the message and keeps the current plan. A zero code with null data
     * changes nothing, and a pending share stays pending.
     */
    override fun onBankPlan(bean: Bean<BankPlanBean>) {
        if (bean.code == 0) {
            bean.data?.let {
                currentPlan = it
                bindPlanData()
                if (pendingShare) {
                    showShareDialog()
                    // Cleared after the dialog is shown, so later refreshes do not open it again.
                    pendingShare = false
                }
            }
        } else toast(bean.message)
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            // Both codes re-request the current plan. When no plan is loaded, the event is
            // ignored.
            5002, 5005 -> {
                currentPlan?.let {
                    viewModel.onPlanCancelled(it.id)
                }
            }

            // Closes this screen whether or not a plan is loaded.
            5003 -> finish()
            5004 -> {
                currentPlan?.let {
                    // Set before the request so that onBankPlan, on success, opens the share
                    // dialog with the new data.
                    pendingShare = true
                    viewModel.onPlanCancelled(it.id)
                }
            }
        }
    }

}
