/*
 * Shows the detail page of one challenge and handles its actions. The activity passes itself, as a
 * BettingCallback, to the BettingViewModel's build, and results come back through onBettingDetail,
 * onBettingRule and onBettingResult. onBettingDetail stores the detail and rebuilds the list,
 * titles, padding and buttons from its status, while onBettingRule stores the rule for the rule
 * dialog. The click handler reads those two stored beans, so the rule and share taps do nothing
 * until the matching response has arrived with code 0.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityBettingDetailBinding
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean
import com.bravivan.chacha.mvvm.model.bean.BettingRuleBean
import com.bravivan.chacha.mvvm.view.adapter.BettingDetailGroupModel
import com.bravivan.chacha.mvvm.view.adapter.BettingDetailRewardModel
import com.bravivan.chacha.mvvm.view.dialog.BettingDetailsShareDialog
import com.bravivan.chacha.mvvm.view.dialog.RuleDialog
import com.bravivan.chacha.mvvm.viewmodel.BettingViewModel
import app.betting.detail.BettingDetailProgressModel
import repository.ActionCallback2 as BettingActions
import repository.BettingCallback

/**
 * 挑战详情
 */
class BettingDetailActivity : BaseActivity<ActivityBettingDetailBinding>(), BettingCallback {

    companion object {
        const val defaultId: Int = 0
    }

    override val inflate: (LayoutInflater) -> ActivityBettingDetailBinding = ActivityBettingDetailBinding::inflate
    /**
     * Filled by onBettingRule on code 0 and kept until a later success replaces it.
     */
    private var rule: BettingRuleBean? = null

    /**
     * Latest detail from onBettingDetail. It is null before the first success, which limits the
     * page-show event to the first load.
     */
    private var detail: BettingDetailBean? = null

    /**
     * Created on first use; build receives this activity, which implements BettingCallback.
     */
    private val viewModel: BettingActions by lazy {
        ViewModelProvider(this).get(BettingViewModel::class.java).apply {
            build(this@BettingDetailActivity)
        }
    }
    /**
     * Each row is a BaseMultipleModel, so one list can hold the progress, reward and group
     * sections.
     */
    private val adapter by lazy {
        object : BaseMultipleRecyclerViewAdapter(getActivity()) {}
    }

    override fun init() {
        binding.run {
            rv.adapter = adapter
        }
        // Both calls run in this order on every creation; onRestart repeats only onStop.
        viewModel.onStart()
        viewModel.onStop()
    }

    override fun setListeners() {
        binding.run {
            ivBack.setOnClickListener(this@BettingDetailActivity)
            clRule.setOnClickListener(this@BettingDetailActivity)
            // Example: with tvTitle's bottom at 120 px, scrollY 121 sets the toolbar title to full
            // opacity and 120 hides it; there is no gradual fade.
            sv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                // Fade the toolbar title in once the page title has scrolled away
                tbTitle.alpha = if (scrollY > tvTitle.bottom) 1f else 0f
            })
            ivShare.setOnClickListener(this@BettingDetailActivity)
            tvFinish.setOnClickListener(this@BettingDetailActivity)
        }
    }

    /**
     * Runs the view model's onStop again each time the page comes back from the stopped state,
     * without the onStart that init also calls.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.onStop()
    }

    override fun onBettingDetail(bean: Bean<BettingDetailBean>) {
        when (bean.code) {
            0 -> {
                // Only the first successful response sends the page-show event, because later
                // refreshes find detail already set. Status 0, 1 and 2 map to the in-progress,
                // failed and succeeded labels, and any other status sends nothing.
                if (detail == null) {
                    when (bean.data?.status) {
                        0 -> "挑战中详情页"
                        1 -> "挑战失败详情页"
                        2 -> "挑战成功详情页"
                        else -> null
                    }?.let {
                        BuryingPointUtils.page_show("show_type", it)
                    }
                }
                detail = bean.data
                bean.data?.apply {
                    //标题
                    binding.tbTitle.text = name
                    binding.tvTitle.text = name
                    //副标题
                    binding.tvSubtitle.text =
                        "你的挑战时间：${startDate} - ${endDate}"
                    //列表
                    val viewModelProgressList = bettingSub?.let {
                        listOf(BettingDetailProgressModel(this))
                    } ?: emptyList()
                    val viewModelRewardList = rewardData?.let {
                        listOf(BettingDetailRewardModel(this))
                    } ?: emptyList()
                    val viewModelGroupList = group?.let {
                        listOf(BettingDetailGroupModel(this))
                    } ?: emptyList()
                    val viewModels = ArrayList<BaseMultipleModel<*, *>>()
                    // Section order depends on status: 1 gives progress then reward (no group), 2
                    // gives reward, progress, group, and any other value gives progress, group,
                    // reward. For example, status 2 with a null group shows only reward then
                    // progress.
                    when (status) {
                        1 -> {
                            viewModels.addAll(viewModelProgressList)
                            viewModels.addAll(viewModelRewardList)
                        }
                        2 -> {
                            viewModels.addAll(viewModelRewardList)
                            viewModels.addAll(viewModelProgressList)
                            viewModels.addAll(viewModelGroupList)
                        }
                        else -> {
                            viewModels.addAll(viewModelProgressList)
                            viewModels.addAll(viewModelGroupList)
                            viewModels.addAll(viewModelRewardList)
                        }
                    }
                    adapter.set(viewModels)
                    // Bottom padding of 83 (converted by SizeUtils.getPx) follows the same status
                    // rule as the finish button, 1 or 2. Every other status gets no padding.
                    binding.sv.setPadding(
                        0, 0, 0, if (status in 1..2) {
                            SizeUtils.getPx(83f).toInt()
                        } else {
                            0
                        }
                    )
                    //是否显示分享按钮
                    binding.ivShare.visibility =
                        if (status in listOf(0, 2)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    //是否显示结束按钮
                    binding.tvFinish.visibility =
                        if (status in 1..2) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // Only status 1 and 2 get text, matching the statuses for which the button is
                    // visible.
                    binding.tvFinish.text = when (status) {
                        1 -> {
                            "不服再战"
                        }
                        2 -> {
                            "继续参加挑战"
                        }
                        else -> {
                            ""
                        }
                    }
                    // Runs on every successful response; once the titles are already opaque,
                    // repeating it has no visible effect.
                    binding.tvTitle.animate().alpha(1f).start()
                    binding.tvSubtitle.animate().alpha(1f).start()
                }
            }
            else -> toast(bean.message)
        }
    }

    /**
     * A failure only shows a toast and leaves any earlier rule in place.
     */
    override fun onBettingRule(bean: Bean<BettingRuleBean>) {
        when (bean.code) {
            0 -> {
                rule = bean.data
            }
            else -> toast(bean.message)
        }
    }

    /**
     * On success it posts event 7001, opens BettingActivity from whichever activity is current,
     * then closes this page. If no activity is current, the page still finishes.
     */
    override fun onBettingResult(bean: Bean<Any>) {
        when (bean.code) {
            0 -> {
                EventUtils.post(BaseEvent<Any>(7001))
                ActivityUtils.currentActivity?.let {
                    it.startActivity(Intent(it, BettingActivity::class.java))
                }
                finish()
            }
            else -> toast(bean.message)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            // The dialog receives only the rule's content string under "content".
            R.id.cl_rule -> {
                rule?.let {
                    RuleDialog().apply {
                        arguments = Bundle().apply {
                            putString("content", it.content)
                        }
                    }.show(supportFragmentManager)
                }
            }
            // Passes the stored detail as a Parcelable under "bean". The tap is ignored before the
            // first detail loads.
            R.id.iv_share -> {
                detail?.let {
                    BettingDetailsShareDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable("bean", this@BettingDetailActivity.detail)
                        }
                    }.show(supportFragmentManager)
                }
            }
            // The click event is sent only for status 1 or 2, but the challenge id is passed to
            // onDurationChanged for every status once a detail exists.
            R.id.tv_finish -> {
                detail?.let {
                    when (it.status) {
                        1 -> "挑战失败-继续挑战"
                        2 -> "挑战成功-继续挑战"
                        else -> null
                    }?.let { type ->
                        BuryingPointUtils.page_click("click_type", type)
                    }
                    viewModel.onDurationChanged(it.id)
                    ViewUtils.delay(view)
                }
            }
        }
        // Runs after the when for every click, including the back button and ids the when does not
        // handle.
        SoundPoolUtils.playClick(getActivity())
    }

}
