/*
 * Shows the invite-friends earnings screen. It asks the view model for its data in init, and the
 * view model answers through the InviteFriendsCallback overrides, each of which checks the result
 * code and either fills views or toasts the message. Two InviteFriendsWagesFragment pages, which
 * differ only in their settlementStatus argument, sit in a tabbed ViewPager. The invite code and
 * the password string arrive in separate callbacks and are kept in fields, so the share dialog can
 * open only after both have arrived.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.home.cards.InviteFriendsBannerModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseExtension.copyToClipboard
import com.melvitix.tools.base.BaseExtension.setupWithViewPager
import com.melvitix.tools.base.BaseFragmentAdapter
import com.melvitix.tools.base.adapter
import com.melvitix.tools.base.adapterModels
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.ViewUtils.delay
import com.melvitix.tools.utils.toast
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityInviteFriendsWagesBinding
import com.bravivan.chacha.databinding.ItemInviteFriendsWagesHowBinding
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsBanner
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsQuery
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesCard
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesConfig
import com.bravivan.chacha.mvvm.model.bean.RuleBean
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsBindingDialog
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsQueryDialog
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsRecordDialog
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsShareDialog
import com.bravivan.chacha.mvvm.view.dialog.RuleDialog
import com.bravivan.chacha.mvvm.view.fragment.InviteFriendsWagesFragment
import com.bravivan.chacha.mvvm.viewmodel.InviteFriendsViewModel
import navigation.ActivityNavigator
import repository.ActionListener
import repository.InviteFriendsCallback
import java.math.BigDecimal

/**
 * Implements InviteFriendsCallback, so the view model, which is given this activity in build, can
 * hand its results back through the overrides below.
 */
class InviteFriendsWagesActivity : BaseActivity<ActivityInviteFriendsWagesBinding>(), InviteFriendsCallback {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val inflate: (LayoutInflater) -> ActivityInviteFriendsWagesBinding
        get() = ActivityInviteFriendsWagesBinding::inflate

    /**
     * Typed as ActionListener, so only that interface's calls are used here. The first access, in
     * init, creates the view model scoped to this activity and passes the activity to build before
     * any of the on... calls run.
     */
    private val viewModel: ActionListener by lazy {
        ViewModelProvider(this)[InviteFriendsViewModel::class.java].apply {
            build(this@InviteFriendsWagesActivity)
        }
    }

    /**
     * Titles are matched to pages by index: position 0 is the page with settlementStatus 1, and
     * position 1 is the page with settlementStatus 0. Reordering one list without the other
     * mislabels the tabs.
     */
    private val tabTitles = arrayListOf("已赚取", "待结算")
    private val tabFragments = arrayListOf<Fragment>(
        InviteFriendsWagesFragment().apply {
            arguments = Bundle().apply {
                putInt("settlementStatus", 1)
            }
            // Both pages open the share dialog from their onInitialized hook. If the code or
            // password has not arrived by then, showShareDialog only shows its failure toast.
            onInitialized = {
                showShareDialog()
            }
        },
        InviteFriendsWagesFragment().apply {
            arguments = Bundle().apply {
                putInt("settlementStatus", 0)
            }
            onInitialized = {
                showShareDialog()
            }
        }
    )

    private val howAdapter by lazy { adapter(activity) }

    private val pagerAdapter by lazy {
        object : BaseFragmentAdapter(activity) {}
    }

    /**
     * Set only by onInviteLinkLoaded on a successful result that carries data, and null until
     * then.
     */
    private var inviteCode: String? = null
    /**
     * Set only by onWagesTextLoaded. Together with inviteCode, it gates showShareDialog.
     */
    private var password: String? = null

    /**
     * Makes five view-model calls in this fixed order, then a sixth with the incoming code if
     * there is one, and only then wires the views.
     */
    override fun init() {
        viewModel.onDismiss()
        viewModel.onShowDialog()
        viewModel.onRefresh()
        viewModel.onConfirm()
        viewModel.onLoadMore()

        // When the screen was opened with an otherCode extra, that code is passed to onTextInput;
        // without the extra, nothing is sent.
        otherCode?.let { viewModel.onTextInput(it) }

        // Styles the "1" inside the subtitle with its own colour before the span is loaded into
        // tvCardSubtitle.
        with(SpanUtils) {
            "每邀请 1 位新用户最多可获得".toSpannableString {
                setFontStyle("1", color = BaseExtension.getColor(2131034183))
            }.load(binding.tvCardSubtitle)
        }

        binding.rvHow.adapter = howAdapter
        binding.rvHow.addItemDecoration(ProgressDotDecoration())

        binding.vp.adapter = pagerAdapter
        // The title lambda reads tabTitles by position, so the list must have an entry for every
        // page the adapter holds.
        binding.tl.setupWithViewPager(binding.vp) { tab, position ->
            tab.text = tabTitles[position]
        }

        // Both fragments go to the adapter here, so the ViewPager holds exactly two pages, one per
        // title.
        pagerAdapter.set(tabFragments)
    }

    /**
     * Read lazily from the intent extras, so it already has its value when init uses it, even
     * though it is declared below. It is null when there are no extras or no such key.
     */
    private val otherCode by lazy {
        intent.extras?.getString("otherCode")
    }

    /**
     * These six views get this activity as their listener, and onClick tells them apart by id.
     */
    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvRule.setOnClickListener(this)
        binding.tvCodeCopy.setOnClickListener(this)
        binding.rlShare.setOnClickListener(this)
        binding.ivBinding.setOnClickListener(this)
        binding.tvWithdraw.setOnClickListener(this)
    }

    /**
     * The click sound plays after the when block for every click, whatever the id, including after
     * finish() on back.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_rule -> {
                viewModel.onTabSelected(6)
                v?.delay()
            }
            // Copying does nothing until onInviteLinkLoaded has stored a code.
            R.id.tv_code_copy -> inviteCode?.let {
                copyToClipboard("推荐你用茶茶账记账省钱，我的邀请码：${it}")
                toast("已复制邀请码到剪切板")
                v?.delay()
            }
            R.id.rl_share -> showShareDialog()
            R.id.tvFriendsRecord -> {
                val recordDialog = InviteFriendsRecordDialog()
                recordDialog.show(supportFragmentManager)
            }
            R.id.iv_binding -> {
                viewModel.onRetryAction()
                v?.delay()
            }
            R.id.tvInviteShare -> showShareDialog()
            // Navigation starts from ActivityUtils.currentActivity rather than this activity. If
            // that is null, the tap only plays the sound.
            R.id.tv_withdraw -> ActivityUtils.currentActivity?.let {
                ActivityNavigator.start(it, WagesActivity::class.java)
            }
        }
        SoundPoolUtils.playClick(activity)
    }

    /**
     * Returns false after a toast when either the invite code or the password is null or blank,
     * for example when a page calls it before onWagesTextLoaded has run. Otherwise it passes both
     * to InviteFriendsShareDialog under the keys code and password and returns true.
     */
    private fun showShareDialog(): Boolean {
        if (inviteCode.isNullOrBlank() || password.isNullOrBlank()) {
            toast("邀请口令获取失败，请退出重试")
            return false
        }
        InviteFriendsShareDialog().apply {
            arguments = Bundle().apply {
                putString("code", inviteCode)
                putString("password", password)
            }
        }.show(supportFragmentManager)
        return true
    }

    /**
     * Handles only events with code 11001, which repeat the onLoadMore call made in init.
     */
    override fun onEvent(event: BaseEvent<Any>) {
        if (event.code == 11001) {
            viewModel.onLoadMore()
        }
    }

    /**
     * On code 0 with data, stores the code for copying and sharing and shows it. Code 0 with null
     * data changes nothing, and any other code toasts the message.
     */
    override fun onInviteLinkLoaded(bean: Bean<String>) {
        if (bean.code == 0) {
            bean.data?.let {
                inviteCode = it
                binding.tvCode.text = it
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * Follows the same rules as onInviteLinkLoaded, but the string is only stored, as the password
     * for the share dialog.
     */
    override fun onWagesTextLoaded(bean: Bean<String>) {
        if (bean.code == 0) {
            bean.data?.let { password = it }
        } else {
            toast(bean.message)
        }
    }

    /**
     * Shows the highest amount with its trailing 元 drawn smaller, so 20 becomes "20元" with 元 at
     * getPx(16f). The steps list is filled only when stepsContent is non-null; a null value leaves
     * the list as it was.
     */
    override fun onWagesConfigLoaded(bean: Bean<InviteFriendsWagesConfig>) {
        if (bean.code == 0) {
            bean.data?.let { config ->
                with(SpanUtils) {
                    "${config.highestEarnAmount}元".toSpannableString {
                        setFontStyle("元", size = SizeUtils.getPx(16f), color = BaseExtension.getColor(2131034127))
                    }.load(binding.tvCardMoney)
                }
                config.stepsContent?.let { steps ->
                    howAdapter.set(adapterModels<ItemInviteFriendsWagesHowBinding, InviteFriendsWagesConfig.StepsContent>(steps) {
                        // Rows whose data is null are left unbound.
                        val content = data as InviteFriendsWagesConfig.StepsContent?
                        if (content != null) {
                            (this.binding as ItemInviteFriendsWagesHowBinding).run {
                                // keep the row height when the step has no title
                                tv1.visibility = if (content.text1.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                                tv1.text = content.text1
                                tv2.text = content.text2
                            }
                        }
                    })
                }
            }
        } else {
            toast(bean.message)
        }
    }

    override fun onWagesCardLoaded(bean: Bean<InviteFriendsWagesCard?>) {
        if (bean.code == 0) {
            bean.data?.let {
                // Each amount goes through its string form into BigDecimal before format00, so a
                // float is formatted from its printed digits rather than its binary value: 0.1f
                // gives BigDecimal 0.1.
                binding.tvWagesBalance.text = DecimalUtils.format00(BigDecimal(it.userBalance.toString()))
                binding.tvWagesSum.text = DecimalUtils.format00(BigDecimal(it.accumulatedEarnedAmount.toString()))
                binding.tvWagesUnsettled.text = DecimalUtils.format00(BigDecimal(it.unsettledAmount.toString()))
                // Each of the three amounts picks a pair of styles: above zero gets the first, and
                // zero or below gets the second. For example, a userBalance of 0 gives tvWithdraw
                // the second background and text colour.
                val boolean1 = it.userBalance > 0f
                binding.tvWithdraw.setBackgroundResource(if (boolean1) 2131034192 else 2131034185)
                binding.tvWithdraw.setTextColor(BaseExtension.getColor(if (boolean1) 2131034214 else 2131034164))
                val boolean2 = it.accumulatedEarnedAmount > 0f
                binding.rlWages1.setBackgroundResource(if (boolean2) 2131034211 else 2131034185)
                binding.tvWages2.setTextColor(if (boolean2) BaseExtension.getColor(2131034149) else BaseExtension.getColor(2131034137))
                binding.tvWagesSum.setTextColor(if (boolean2) BaseExtension.getColor(2131034133) else BaseExtension.getColor(2131034137))
                val boolean3 = it.unsettledAmount > 0f
                binding.rlWages2.setBackgroundResource(if (boolean3) 2131034211 else 2131034185)
                binding.tvWages3.setTextColor(if (boolean3) BaseExtension.getColor(2131034149) else BaseExtension.getColor(2131034137))
                binding.tvWagesUnsettled.setTextColor(if (boolean3) BaseExtension.getColor(2131034133) else BaseExtension.getColor(2131034137))
            }
        } else {
            toast(bean.message)
        }
    }

    override fun onInviteBannersLoaded(bean: Bean<List<InviteFriendsBanner>?>) {
        if (bean.code == 0) {
            // Wraps each banner in InviteFriendsBannerModel and starts the rotation in
            // lifecycleScope with a 3000 ms delay and a duration of 600. Null data leaves the
            // banner untouched.
            bean.data?.let { banners ->
                binding.bannerNameList.set(banners.map { InviteFriendsBannerModel(it) }).orientation(1).delay(3000L).duration(600).start(lifecycleScope)
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * Codes 0 and 1 both show the query dialog, only code 0 also posts the event, and any other
     * code toasts the message.
     */
    override fun onInviteQueryByCode(bean: Bean<InviteFriendsQuery?>) {
        when (bean.code) {
            0 -> {
                showQueryDialog(bean.data)
                // posts event 8088 through EventUtils
                EventUtils.post(BaseEvent<Any>(8088))
            }
            1 -> {
                showQueryDialog(bean.data)
            }
            else -> toast(bean.message)
        }
    }

    /**
     * A null query shows nothing. Otherwise the query goes to the dialog as a Parcelable under the
     * key bean.
     */
    private fun showQueryDialog(data: InviteFriendsQuery?) {
        data.let { value ->
            value?.also { query ->
                InviteFriendsQueryDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("bean", query)
                    }
                }.show(supportFragmentManager)
            }
        }
    }

    override fun onInviteRuleLoaded(bean: Bean<RuleBean?>) {
        when (bean.code) {
            0 -> {
                val dialog = RuleDialog()
                // On code 0 the dialog opens even when data or content is null, and in that case
                // its content argument is null.
                val content = bean.data?.content
                dialog.arguments = Bundle().apply {
                    putString("content", content)
                }
                dialog.show(supportFragmentManager)
            }
            else -> toast(bean.message)
        }
    }

    /**
     * With code 0, a non-null query opens the query dialog, and a null one opens the binding
     * dialog instead.
     */
    override fun onInviteQueryRefreshed(bean: Bean<InviteFriendsQuery?>) {
        when (bean.code) {
            0 -> {
                if (bean.data != null) {
                    val dialog = InviteFriendsQueryDialog()
                    dialog.arguments = Bundle().apply {
                        putParcelable("bean", bean.data)
                    }
                    dialog.show(supportFragmentManager)
                } else {
                    val dialog = InviteFriendsBindingDialog()
                    // A submitted code reaches the view model through onTextInput, the same call
                    // init uses for otherCode. Blank input is dropped.
                    dialog.onSubmit = { code ->
                        if (code.isNotBlank()) {
                            viewModel.onTextInput(code)
                        }
                    }
                    dialog.show(supportFragmentManager)
                }
            }
            else -> toast(bean.message)
        }
    }
}
