/*
 * Runs the invite-friends screen, where init sets up two banner carousels and two lists and issues
 * a series of view model calls, and the InviteFriendsCallback methods receive Bean results. Each
 * result handler touches the UI only when code is 0; otherwise it toasts the message.
 * onInviteLinkLoaded fills inviteCode and onInviteCodeLoaded fills invitePassword, and both must
 * be non-blank before either share button opens the share dialog. Clicks on the screen's views go
 * through onClick by view id, and the click sound plays after every branch.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import app.home.cards.InviteFriendsBannerModel
import app.home.cards.InviteRewardBannerModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension.copyToClipboard
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ViewUtils.delay
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityInviteFriendsBinding
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsBanner
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsQuery
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRecord
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRewardList
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRewarded
import com.bravivan.chacha.mvvm.model.bean.PageBean
import com.bravivan.chacha.mvvm.view.adapter.InviteFriendsRecordAdapter
import com.bravivan.chacha.mvvm.view.adapter.InviteFriendsRewardListAdapter
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsBindingDialog
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsQueryDialog
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsRecordDialog
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsRewardedDialog
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsShareDialog
import com.bravivan.chacha.mvvm.view.dialog.RuleDialog
import com.bravivan.chacha.mvvm.viewmodel.InviteFriendsViewModel
import repository.ActionListener
import repository.InviteFriendsCallback
import kotlin.math.max

/**
 * @desc : 邀请好友页面
 */
class InviteFriendsActivity : BaseActivity<ActivityInviteFriendsBinding>(), InviteFriendsCallback {

    /**
     * Null until onInviteLinkLoaded succeeds with data. It is shown in tvCode, copied to the
     * clipboard and passed to the share dialog under "code".
     */
    var inviteCode: String? = null

    /**
     * Set only by onInviteCodeLoaded. While it is blank, both share buttons show a failure toast
     * instead of the dialog.
     */
    var invitePassword: String? = null

    override val inflate: (LayoutInflater) -> ActivityInviteFriendsBinding = ActivityInviteFriendsBinding::inflate

    /**
     * Lazily gets InviteFriendsViewModel and calls build with this activity, but exposes it only
     * as ActionListener. The first access happens at the top of init.
     */
    val viewModel: ActionListener by lazy {
        ViewModelProvider(this).get(InviteFriendsViewModel::class.java).apply {
            build(this@InviteFriendsActivity)
        }
    }

    // 卡片图片资源与标题
    val bannerItems: List<InviteRewardBannerModel> by lazy {
        // Order matters: card 0 pairs with tvCardTitle0 and card 1 with tvCardTitle1 in the scroll
        // listener in init.
        mutableListOf<InviteRewardBannerModel>().apply {
            add(
                InviteRewardBannerModel(
                    InviteRewardBannerModel.InviteRewardItem(
                    2131493033, "{ 茶茶外交官装扮 }"))
            )
            add(
                InviteRewardBannerModel(
                    InviteRewardBannerModel.InviteRewardItem(
                    2131493034, "{ 茶茶账会员奖励 }"))
            )
        }
    }

    /**
     * Both adapters are created on first use, so result handlers and init share the same instance.
     */
    val rewardListAdapter by lazy { InviteFriendsRewardListAdapter(getActivity()) }

    val recordAdapter by lazy { InviteFriendsRecordAdapter(getActivity()) }

    /**
     * Optional intent extra. When present, init passes it to onSearch as its last step.
     */
    private val otherCode by lazy { intent.extras?.getString("otherCode") }

    // BaseActivity implementation
    override fun init() {
        viewModel.onStart()
        // 初始化banner
        binding.bannerCard.set(bannerItems)
            .start(lifecycleScope)
        // 滑动监听
        binding.bannerCard.setOnPageScrolled { position, _, positionOffset ->
            binding.tvCardTitle0.alpha =
                if (position == 0) (1 - positionOffset) else positionOffset
            // The two titles cross-fade. For example, at position 0 with offset 0.3, title 0 gets
            // alpha 0.7 and title 1 gets 0.3. At position 1 with offset 0, title 0 gets 0 and
            // title 1 gets 1.
            binding.tvCardTitle1.alpha =
                if (position == 1) (1 - positionOffset) else positionOffset
        }
        // 加载数据
        viewModel.onRefresh()
        viewModel.onStop()
        // 初始化奖励列表
        val snapHelper = LinearSnapHelper()
        // The snap helper makes the reward list settle on an item after a fling.
        snapHelper.attachToRecyclerView(binding.rvReward)
        binding.rvReward.setAdapter(rewardListAdapter)
        viewModel.onClose()
        // 好友列表
        binding.rvFriendsList.setAdapter(recordAdapter)
        // Runs while recordAdapter is still empty, so the empty placeholder shows until records
        // arrive.
        refreshFriendsListVisibility()
        viewModel.onPageChanged(1, 3)
        // 外部传入的邀请码
        otherCode?.let { viewModel.onSearch(it) }
    }

    /**
     * Most views route to onClick. Reward items have their own handler, which plays the click
     * sound for every tap but calls onTimeSelected only for items whose status is 1.
     */
    override fun setListeners() {
        // 返回
        binding.ivBack.setOnClickListener(this)
        // 规则
        binding.tvRule.setOnClickListener(this)
        // 奖励
        rewardListAdapter.setOnItemClick { view, _, data, _ ->
            if ((data as InviteFriendsRewardList).status == 1) {
                viewModel.onTimeSelected(data.id)
                view?.let { v -> (v as View).delay() }
            }
            SoundPoolUtils.playClick(getActivity())
        }
        // 复制邀请码
        binding.tvCodeCopy.setOnClickListener(this)
        // 分享
        binding.rlShare.setOnClickListener(this)
        // 好友列表
        binding.tvFriendsListMore.setOnClickListener(this)
        // 绑定
        binding.ivBinding.setOnClickListener(this)
        // 邀请好友
        binding.tvInviteFriends.setOnClickListener(this)
    }

    // InviteFriendsCallback implementation
    override fun onInviteStatusLoaded(bean: Bean<InviteFriendsQuery>) {
        // With code 0, non-null data opens the query dialog with that data. Null data opens the
        // binding dialog, whose submitted text is searched only if it is not blank.
        if (bean.code == 0) {
            bean.data?.let { data ->
                val dialog = InviteFriendsQueryDialog()
                val bundle = Bundle()
                bundle.putParcelable("bean", data)
                dialog.setArguments(bundle)
                dialog.show(supportFragmentManager)
            } ?: run {
                val dialog = InviteFriendsBindingDialog()
                dialog.onSubmit = { s ->
                    if (!s.isBlank()) {
                        viewModel.onSearch(s)
                    }
                }
                dialog.show(supportFragmentManager)
            }
        } else {
            bean.message.toast()
        }
    }

    override fun onInviteLinkLoaded(bean: Bean<String>) {
        if (bean.code == 0) {
            val data = bean.data
            data?.let {
                inviteCode = it
                binding.tvCode.text = it
            }
        } else {
            bean.message.toast()
        }
    }

    /**
     * With code 0, a null record list leaves the adapter as it was, but visibility is still
     * refreshed. The more row hides when totalPage <= currentPage: totalPage 2 and currentPage 2
     * hides it, while currentPage 1 shows it.
     */
    override fun onInviteRecordPageLoaded(bean: Bean<PageBean<InviteFriendsRecord>>) {
        if (bean.code == 0) {
            val dataBean = bean.data
            dataBean?.data?.let {
                recordAdapter.set(it)
            }
            dataBean?.let { data ->
                binding.clFriendsListMore.visibility =
                    if (data.totalPage <= data.currentPage) View.GONE else View.VISIBLE
            }
            refreshFriendsListVisibility()
        } else {
            bean.message.toast()
        }
    }

    override fun onInviteRewardListLoaded(bean: Bean<List<InviteFriendsRewardList>>) {
        if (bean.code == 0) {
            bean.data?.let { data ->
                val firstLoad = rewardListAdapter.getItemCount() == 0
                rewardListAdapter.set(data)
                if (firstLoad) {
                    for (i in data.indices) {
                        if (data[i].status != 2) {
                            binding.rvReward.scrollToPosition(max(0, i - 2))
                            break
                        }
                    }
                }
            }
        } else {
            bean.message.toast()
        }
    }

    override fun onInviteRewardClaimed(bean: Bean<InviteFriendsRewarded>) {
        if (bean.code == 0) {
            bean.data?.let { data ->
                val dialog = InviteFriendsRewardedDialog()
                val bundle = Bundle()
                bundle.putParcelable("bean", data)
                dialog.setArguments(bundle)
                dialog.show(supportFragmentManager)
                // After the reward dialog shows, onClose is called again and event 8088 is posted,
                // the same code a successful phone binding posts.
                viewModel.onClose()
                EventUtils.post(com.melvitix.tools.event.BaseEvent<Any>(8088))
            }
        } else {
            bean.message.toast()
        }
    }

    override fun onInviteCodeLoaded(bean: Bean<String>) {
        if (bean.code == 0) {
            val data = bean.data
            data?.let { invitePassword = it }
        } else {
            bean.message.toast()
        }
    }

    override fun onInviteHomeBannersLoaded(bean: Bean<List<InviteFriendsBanner>>) {
        if (bean.code == 0) {
            // The name list scrolls vertically, waits 3000 ms between items with 600 ms
            // transitions, and runs in lifecycleScope.
            bean.data?.let { data ->
                binding.bannerNameList.set(
                    data.map { content -> InviteFriendsBannerModel(content) }
                )
                    .orientation(LinearLayout.VERTICAL)
                    .delay(3000)
                    .duration(600)
                    .start(lifecycleScope)
            }
        } else {
            bean.message.toast()
        }
    }

    override fun onInviteQueryByPhone(bean: Bean<InviteFriendsQuery>) {
        // Codes 0 and 1 both show the query dialog when data is non-null and differ only in the
        // tracking label. Only code 0 also posts event 8088. Any other code toasts.
        when (bean.code) {
            0 -> {
                showQueryDialog(bean.data)
                EventUtils.post(com.melvitix.tools.event.BaseEvent<Any>(8088))
                BuryingPointUtils.invite_friends("page_show", "binding_success_pop")
            }

            1 -> {
                showQueryDialog(bean.data)
                BuryingPointUtils.invite_friends("page_show", "binding_fail_pop")
            }

            else -> {
                bean.message.toast()
            }
        }
    }

    // Page refresh/visibility logic
    fun refreshFriendsListVisibility() {
        binding.clFriendsListNull.visibility =
            if (recordAdapter.getItemCount() > 0) View.GONE else View.VISIBLE
        binding.rvFriendsList.visibility =
            if (recordAdapter.getItemCount() > 0) View.VISIBLE else View.GONE
    }

    /**
     * A null query shows nothing.
     */
    fun showQueryDialog(query: InviteFriendsQuery?) {
        query?.let { bean ->
            val dialog = InviteFriendsQueryDialog()
            val bundle = Bundle()
            bundle.putParcelable("bean", bean)
            dialog.setArguments(bundle)
            dialog.show(supportFragmentManager)
        }
    }

    // View.OnClickListener
    override fun onClick(v: View?) {
        // A null view or an unmatched id falls through every branch, and the click sound below
        // still plays.
        when (v?.id) {
            R.id.tv_friends_list_more -> {
                InviteFriendsRecordDialog().show(supportFragmentManager)
            }

            R.id.ivBack -> {
                finish()
            }

            R.id.tvRule -> {
                val dialog = RuleDialog()
                val bundle = Bundle()
                // The rule dialog reads this text under the key "content".
                bundle.putString(
                    "content", ("1.新用户定义：本次接受邀请前未被绑定过的用户；" +
                            "活动为单向邀请;\n" +
                            "\n" +
                            "2.成功邀请：\n" +
                            "1）新用户通过邀请人的分享口令成功绑定; \n" +
                            "2）在茶茶账邀请好友页面输入邀请码的成功绑定;\n" +
                            "\n" +
                            "3.若在参与活动的过程中发现有违规行为（包括但不限于批量注册、无效手机、虚假信息等）" +
                            "茶茶账将封停账号，并撤销获得的相关奖励;\n" +
                            "\n" +
                            "4.邀请奖励：邀请人给予阶梯奖励，具体奖励查看邀请好友页面的邀请奖励；"
                            )
                )
                dialog.setArguments(bundle)
                dialog.show(supportFragmentManager)
            }

            R.id.tvCodeCopy -> {
                // If inviteCode is still null, nothing is copied and no toast appears, though the
                // click sound still plays.
                val code = inviteCode
                code?.let {
                    copyToClipboard("推荐你用茶茶账记账省钱，我的邀请码：$it")
                    "已复制邀请码到剪切板".toast()
                    v.delay()
                    BuryingPointUtils.invite_friends("page_click", "invite_copy")
                }
            }

            R.id.rlShare -> {
                val code = inviteCode
                // Both inviteCode and invitePassword must be non-blank. The dialog receives them
                // under "code" and "password".
                if (code.isNullOrBlank() || invitePassword.isNullOrBlank()) {
                    "邀请口令获取失败，请退出重试".toast()
                } else {
                    InviteFriendsShareDialog().apply {
                        val bundle = Bundle()
                        bundle.putString("code", inviteCode)
                        bundle.putString("password", invitePassword)
                        this.arguments = bundle
                    }.show(supportFragmentManager)
                    // 埋点
                    BuryingPointUtils.invite_friends("page_click", "invite_share")
                }
            }

            R.id.ivBinding -> {
                // Calls onCancel on the view model and then calls delay on the tapped view.
                viewModel.onCancel()
                v.delay()
            }

            // Behaves the same as rlShare and differs only in the tracking label sent.
            R.id.tvInviteFriends -> {
                val code = inviteCode
                if (code.isNullOrBlank() || invitePassword.isNullOrBlank()) {
                    "邀请口令获取失败，请退出重试".toast()
                } else {
                    InviteFriendsShareDialog().apply {
                        val bundle = Bundle()
                        bundle.putString("code", inviteCode)
                        bundle.putString("password", invitePassword)
                        this.arguments = bundle
                    }.show(supportFragmentManager)
                    // 埋点
                    BuryingPointUtils.invite_friends("page_click", "invite_to_invite")
                }
            }
        }
        SoundPoolUtils.playClick(getActivity())
    }
}
