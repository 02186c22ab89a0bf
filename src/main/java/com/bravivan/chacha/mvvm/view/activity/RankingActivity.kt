/*
 * Shows ranking lists in a tabbed pager and lets the user open a rule dialog or visit a ranked
 * entry. The two view models are handed this activity, which implements their callbacks, so
 * results arrive in onRankingLoaded, onBettingRule and onVisitUpdated. The rule text is shared
 * state: onBettingRule stores it in bettingRule and onClick reads it, so the rule button does
 * nothing until a successful rule response has arrived. Tapping a ranking item asks the visit view
 * model for that item's uuid, and a successful visit response opens the visit home screen.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityRankingBinding
import com.bravivan.chacha.mvvm.model.bean.BettingRuleBean
import com.bravivan.chacha.mvvm.model.bean.RankingBean
import com.bravivan.chacha.mvvm.model.bean.VisitBean
import com.bravivan.chacha.mvvm.view.adapter.RankingAdapter
import com.bravivan.chacha.mvvm.view.dialog.RuleDialog
import com.bravivan.chacha.mvvm.viewmodel.RankingViewModel
import com.bravivan.chacha.mvvm.viewmodel.VisitViewModel
import navigation.start
import repository.BettingRankingCallback
import repository.VisitCallback

/**
 * 排行榜
 */
class RankingActivity : BaseActivity<ActivityRankingBinding>(), BettingRankingCallback, VisitCallback {

    override val inflate: (LayoutInflater) -> ActivityRankingBinding = ActivityRankingBinding::inflate

    /**
     * Created lazily on first use in init and handed this activity, which implements the ranking
     * callbacks below.
     */
    private val rankingViewModel: RankingViewModel by lazy {
        ViewModelProvider(this).get(RankingViewModel::class.java).apply { build(this@RankingActivity) }
    }
    private val visitViewModel: VisitViewModel by lazy {
        ViewModelProvider(this).get(VisitViewModel::class.java).apply { build(this@RankingActivity) }
    }
    private val rankingAdapter: RankingAdapter by lazy { RankingAdapter(activity) }

    /**
     * Only the adapter is attached between onLoadStart and onLoadEnd; the ranking lists are filled
     * in by onRankingLoaded, not here.
     */
    override fun init() {
        rankingViewModel.onLoadStart()
        binding.vp.adapter = rankingAdapter
        rankingViewModel.onLoadEnd()
    }

    /**
     * Code 0 counts as success; any other code only toasts the message, and a null data list does
     * nothing.
     */
    override fun onRankingLoaded(bean: Bean<List<RankingBean>>) {
        if (bean.code == 0) {
            bean.data?.let {
                with(BaseExtension) {
                    // Each tab is titled with the label at the same index, so tabs and pages both
                    // come from the same list.
                    binding.tl.setupWithViewPager(binding.vp) { tab, position ->
                        tab.text = it[position].label
                    }
                }
                rankingAdapter.set(it)
            }
        } else toast(bean.message)
    }

    /**
     * Stays null until a successful onBettingRule; while it is null, tapping the rule area only
     * plays the click sound.
     */
    private var bettingRule: BettingRuleBean? = null

    override fun onBettingRule(bean: Bean<BettingRuleBean>) {
        if (bean.code == 0) {
            bettingRule = bean.data
        } else toast(bean.message)
    }

    /**
     * Opens VisitHomeActivity from whichever activity is current, which may not be this one,
     * passing isRandom false and the visit bean.
     */
    override fun onVisitUpdated(bean: Bean<VisitBean>) {
        if (bean.code == 0) {
            bean.data?.let {
                val bundle = Bundle()
                bundle.putBoolean("isRandom", false)
                bundle.putParcelable("bean", bean.data)
                ActivityUtils.getCurrentActivity()?.start(VisitHomeActivity::class.java, bundle)
            }
        } else toast(bean.message)
    }

    /**
     * The click sound plays after the branch for every view, including ids that match no branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {//返回键
                finish()
            }

            R.id.cl_rule -> {//规则
                bettingRule?.let {
                    val dialog = RuleDialog()
                    dialog.arguments = Bundle().apply {
                        putString("content", it.content)
                    }
                    dialog.show(supportFragmentManager)
                }
            }
        }
        SoundPoolUtils.playClick(activity)
    }

    override fun setListeners() {
        binding.apply {
            ivBack.setOnClickListener(this@RankingActivity)
            clRule.setOnClickListener(this@RankingActivity)
        }
        // Only RankingModel items with non-null data start a visit lookup by uuid, after which
        // ViewUtils.delay is applied to the tapped view; the sound plays for every model click.
        rankingAdapter.onModelClick = { view, model ->
            if (model is RankingAdapter.ItemAdapter.RankingModel) {
                val item = model.data
                if (item != null) {
                    visitViewModel.onItemChanged(item.uuid)
                    ViewUtils.delay(view)
                }
            }
            SoundPoolUtils.playClick(activity)
        }
    }
}
