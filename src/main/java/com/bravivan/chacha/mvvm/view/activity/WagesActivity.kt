/*
 * Shows the invite-friends wages screen, with a two-page pager for withdrawing and for withdrawal
 * details. User actions go to an InviteFriendsViewModel typed as ActionListener. Results come back
 * through the InviteFriendsCallback methods implemented here, each of which acts only when the
 * response code is 0 and otherwise toasts the message. The loaded balance is kept in mBalance and
 * checked before any withdrawal request is sent.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension.setupWithViewPager
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ViewUtils.delay
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityWagesBinding
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesWithdrawConfig
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesWithdrawDetails
import com.bravivan.chacha.mvvm.model.bean.RuleBean
import com.bravivan.chacha.mvvm.view.dialog.RuleDialog
import com.bravivan.chacha.mvvm.view.fragment.WagesDetailsFragment
import com.bravivan.chacha.mvvm.view.fragment.WagesWithdrawFragment
import com.bravivan.chacha.mvvm.viewmodel.InviteFriendsViewModel
import repository.ActionListener
import repository.InviteFriendsCallback
import java.math.BigDecimal

class WagesActivity : BaseActivity<ActivityWagesBinding>(), InviteFriendsCallback {

    private val WagesActivityInflater: (LayoutInflater) -> ActivityWagesBinding = ActivityWagesBinding::inflate

    override val inflate: (LayoutInflater) -> ActivityWagesBinding
        get() = WagesActivityInflater

    private val mViewModel: ActionListener by lazy {
        // Created on first use in init and handed this activity through build.
        ViewModelProvider(this)[InviteFriendsViewModel::class.java].apply { build(this@WagesActivity) }
    }
    /**
     * Titles are indexed by tab position and must match the fragment order set in init: withdraw
     * at 0, details at 1.
     */
    private val mTitles = arrayListOf("提现", "明细")
    private val mAdapter by lazy {
        WagesPagerAdapter(getActivity())
    }
    private val mWithdrawFragment = WagesWithdrawFragment()
    private val mDetailsFragment = WagesDetailsFragment()
    /**
     * Stays 0 until the withdraw config loads, so any positive amount is refused before then.
     */
    private var mBalance = 0f

    override fun init() {
        binding.vp.adapter = mAdapter
        binding.tl.setupWithViewPager(binding.vp) { tab, position ->
            tab.text = mTitles[position]
        }
        mAdapter.set(listOf(mWithdrawFragment, mDetailsFragment))
        mViewModel.onSkip()
        mViewModel.onBack()
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvRule.setOnClickListener(this)
        //提现
        mWithdrawFragment.withdrawListener = { amount, mobile, account, payeeName ->
            if (amount > mBalance) {
                toast("余额不足，无法提现")
            } else {
                mViewModel.onSubmitWithdraw(amount, mobile, account, payeeName)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
            R.id.tvRule -> {
                mViewModel.onTabSelected(7)
                v?.delay()
            }
        }
        // The click sound plays for every click, including ones that match neither id.
        SoundPoolUtils.playClick(getActivity())
    }

    override fun onInviteRuleLoaded(data: Bean<RuleBean>) {
        if (0 == data.code) {
            val ruleDialog = RuleDialog()
            val content = data.data?.content
            val bundle = Bundle()
            // The rule text reaches RuleDialog through its arguments under the key content, and it
            // may be null.
            bundle.putString("content", content)
            ruleDialog.arguments = bundle
            ruleDialog.show(supportFragmentManager)
        } else {
            toast(data.message)
        }
    }

    override fun onInviteActionDone(data: Bean<Any>) {
        if (0 == data.code) {
            // After a successful action, the two requests from init are repeated and the pager
            // moves to the details page.
            mViewModel.onSkip()
            mViewModel.onBack()
            binding.vp.setCurrentItem(1, true)
            EventUtils.post(BaseEvent<Any>(11001))
        } else {
            toast(data.message)
        }
    }

    override fun onWagesWithdrawConfigLoaded(data: Bean<InviteFriendsWagesWithdrawConfig>) {
        if (0 == data.code) {
            val config = data.data
            config?.let {
                mBalance = it.userBalance
                // Building the BigDecimal from the float's string keeps the short decimal, so 0.1f
                // gives 0.1 rather than the float's exact binary expansion.
                binding.tvBalanceMoney.text = DecimalUtils.format00(BigDecimal(it.userBalance.toString()))
                mWithdrawFragment.config = it
            }
        } else {
            toast(data.message)
        }
    }

    override fun onWagesWithdrawDetailsLoaded(data: Bean<List<InviteFriendsWagesWithdrawDetails>>) {
        if (0 == data.code) {
            mDetailsFragment.details = data.data
        } else {
            toast(data.message)
        }
    }

}
