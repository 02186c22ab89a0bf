/*
 * Connects the invite-friends screen events to their requests and returns each result to the view.
 * Each override of InviteFriendsActions launches one call on model. On success it posts the
 * returned Bean into its own BaseLiveData field. init observes those fields and forwards every
 * posted value to one matching view callback. So data goes from an action, through a launcher
 * success block, into a field, then to the view. The handler names do not reflect what is fetched,
 * so the field each one posts to is the reliable link.
 */
package com.bravivan.chacha.mvvm.viewmodel

import model.InviteFriendsModel
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsBanner
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsQuery
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRecord
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRewardList
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRewarded
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesCard
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesConfig
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesWithdrawConfig
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesWithdrawDetails
import com.bravivan.chacha.mvvm.model.bean.PageBean
import com.bravivan.chacha.mvvm.model.bean.RuleBean
import repository.ActionListener as InviteFriendsActions
import repository.InviteFriendsApi
import repository.InviteFriendsCallback

/**
 * Because it implements InviteFriendsActions, which is repository.ActionListener under an alias,
 * each screen event reaches this class as one of the overrides below.
 */
class InviteFriendsViewModel : BaseViewModel<InviteFriendsCallback, InviteFriendsApi>(), InviteFriendsActions {

    /**
     * The model is created here but returned only at the end, so all the observers are attached
     * before the base class takes the model. Any request launched through model relies on
     * that.
     */
    override fun init(): BaseModel {
        // The observers below never touch this local. The request methods go through model
        // instead.
        val inviteFriendsModel = InviteFriendsModel()
        // Forward every result to the view
        observe(config) { view.onWagesConfigLoaded(it) }
        // Each observe pairs one field with one callback. A field changed or renamed further down
        // must stay paired here, or its results never reach the view.
        observe(code) { view.onInviteLinkLoaded(it) }
        observe(rewardList) { view.onInviteRewardListLoaded(it) }
        observe(binding) { view.onInviteQueryByPhone(it) }
        observe(bindingV2) { view.onInviteQueryByCode(it) }
        observe(reward) { view.onInviteRewardClaimed(it) }
        observe(queryBinding) { view.onInviteStatusLoaded(it) }
        observe(queryBindingV2) { view.onInviteQueryRefreshed(it) }
        observe(password) { view.onInviteCodeLoaded(it) }
        observe(passwordV2) { view.onWagesTextLoaded(it) }
        observe(bindingStatus) { view.onInviteQueryUpdated(it) }
        observe(queryStatus) { view.onInviteCodeQueried(it) }
        observe(recordPage) { view.onInviteRecordPageLoaded(it) }
        observe(recordList) { view.onInviteRecordListLoaded(it) }
        // banner goes to onInviteBannersLoaded and bannerV2 to onInviteHomeBannersLoaded. Both carry
        // List<InviteFriendsBanner>, so swapping the two lines would still compile.
        observe(banner) { view.onInviteBannersLoaded(it) }
        observe(bannerV2) { view.onInviteHomeBannersLoaded(it) }
        observe(wagesCard) { view.onWagesCardLoaded(it) }
        observe(wagesWithdrawConfig) { view.onWagesWithdrawConfigLoaded(it) }
        // Both the withdrawal success Bean and the code 1 failure Bean posted by onSubmitWithdraw
        // reach onInviteActionDone. The view has to tell them apart by the code.
        observe(withdrawResult) { view.onInviteActionDone(it) }
        observe(wagesWithdrawDetails) { view.onWagesWithdrawDetailsLoaded(it) }
        observe(rule) { view.onInviteRuleLoaded(it) }
        return inviteFriendsModel
    }

    /*******************活动***********************/
    //获取打工余额配置
    val config = BaseLiveData<Bean<InviteFriendsWagesConfig?>>()
    /**
     * Every request below fails the same way: the error message is printed and nothing is posted.
     * The view gets no callback on failure, so a screen that waits for one of these results keeps
     * waiting. The withdrawal and the reward claim are the exceptions: their failure is posted as a
     * Bean with code 1 and the error message.
     */
    override fun onShowDialog() {
        launcher { model.fetchWagesConfig() }.success {
            // The success block receives the whole Bean, not just its payload, so the view also
            // sees the Bean's code and message.
            config.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }

    //获取邀请好友banner
    val bannerV2 = BaseLiveData<Bean<List<InviteFriendsBanner>>>()
    /**
     * Loads the invite home banners into bannerV2, which init routes to onInviteHomeBannersLoaded.
     */
    override fun onDismiss() {
        launcher { model.fetchInviteHomeBanners() }.success {
            bannerV2.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }


    //邀请码分页记录
    val recordPage = BaseLiveData<Bean<PageBean<InviteFriendsRecord>>>()
    /**
     * page and limit are passed to the model unchanged with no range check. Whatever the caller
     * sends, such as a page of 0, is requested as is.
     */
    override fun onPageChanged(page: Int, limit: Int) {
        launcher { model.fetchInviteRecordPage(page, limit) }.success {
            recordPage.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }

    //生成邀请码
    val code = BaseLiveData<Bean<String?>>()
    /**
     * Loads the invite link into code, which reaches onInviteLinkLoaded.
     */
    override fun onRefresh() {
        launcher { model.fetchInviteLink() }.success {
            code.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }

    //获取打工余额
    val wagesCard = BaseLiveData<Bean<InviteFriendsWagesCard?>>()
    /**
     * Loads the wages balance card into wagesCard.
     */
    override fun onLoadMore() {
        launcher { model.fetchWagesCard() }.success {
            wagesCard.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }

    //打工提现详情
    val wagesWithdrawDetails = BaseLiveData<Bean<List<InviteFriendsWagesWithdrawDetails>?>>()
    /**
     * Loads the withdrawal detail list into wagesWithdrawDetails. Its payload type allows a null
     * list.
     */
    override fun onBack() {
        launcher { model.fetchWagesWithdrawDetails() }.success {
            wagesWithdrawDetails.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }


    //获取邀请记录
    val recordList = BaseLiveData<Bean<List<InviteFriendsRecord>>>()
    /**
     * The index goes to fetchInviteRecordList as given. The result lands in recordList, separate
     * from the paged recordPage that onPageChanged fills, so the two record views update
     * independently.
     */
    override fun onItemSelected(index: Int) {
        launcher { model.fetchInviteRecordList(index) }.success {
            recordList.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }

    //首页轮播图
    val banner = BaseLiveData<Bean<List<InviteFriendsBanner>>>()
    /**
     * Loads the home carousel banners into banner, not bannerV2, so it reaches
     * onInviteBannersLoaded.
     */
    override fun onStart() {
        launcher { model.fetchInviteBanners() }.success {
            banner.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }

    // 规则说明
    val rule = BaseLiveData<Bean<RuleBean?>>()
    /**
     * The selected tab position picks which rule is fetched. Every tab posts into the same rule
     * field, so a slow reply for an earlier tab can arrive after a later one.
     */
    override fun onTabSelected(position: Int) {
        launcher { model.fetchInviteRule(position) }.success {
            rule.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }

    //获取打工提现配置
    val wagesWithdrawConfig = BaseLiveData<Bean<InviteFriendsWagesWithdrawConfig?>>()
    /**
     * Loads the withdrawal configuration into wagesWithdrawConfig.
     */
    override fun onSkip() {
        launcher { model.fetchWagesWithdrawConfig() }.success {
            wagesWithdrawConfig.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }

    //打工提现
    val withdrawResult = BaseLiveData<Bean<Any?>>()
    /**
     * All four values go to submitWagesWithdraw unchanged. Nothing here checks for an empty
     * account or payeeName. tenantPayId is a Float, not an integer id.
     */
    override fun onSubmitWithdraw(
        tenantPayId: Float,
        tenantPayCategory: Int,
        account: String,
        payeeName: String
    ) {
        launcher {
            model
                .submitWagesWithdraw(tenantPayId, tenantPayCategory, account, payeeName)
        }.success {
            withdrawResult.post(it)
        }.fail({
            println(it.message)
            // Posting Bean(1, message) after printing means a withdrawal always produces exactly
            // one value on withdrawResult, whether it succeeds or fails.
            withdrawResult.post(Bean(1, it.message))
        }).launch()
    }


    //绑定邀请
    val binding = BaseLiveData<Bean<InviteFriendsQuery?>>()
    /**
     * Queries by account and posts to binding, which reaches onInviteQueryByPhone. onTextInput
     * does the same lookup by code into a separate field.
     */
    override fun onSearch(code: String) {
        launcher { model.queryInviteByAccount(code) }.success {
            binding.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }

    //绑定邀请
    val bindingV2 = BaseLiveData<Bean<InviteFriendsQuery?>>()
    /**
     * Queries by invite code and posts to bindingV2, which reaches onInviteQueryByCode.
     */
    override fun onTextInput(code: String) {
        launcher { model.queryInviteByCode(code) }.success {
            bindingV2.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }

    //绑定邀请状态
    val bindingStatus = BaseLiveData<Bean<InviteFriendsQuery?>>()

    val queryStatus = BaseLiveData<Bean<InviteFriendsQuery?>>()

    //领取奖励
    val reward = BaseLiveData<Bean<InviteFriendsRewarded?>>()
    /**
     * inviteId names the invite whose reward is claimed. The result, or a code 1 failure Bean,
     * goes to reward.
     */
    override fun onTimeSelected(inviteId: Long) {
        launcher {
            model
                .receiveInviteReward(inviteId)
        }.success {
            reward.post(it)
        }.fail({
            println(it.message)
            // As with the withdrawal, a failed claim still posts, so onInviteRewardClaimed is
            // called once per attempt.
            reward.post(Bean(1, it.message))
        }).launch()
    }


    //获取奖励规则
    val rewardList = BaseLiveData<Bean<List<InviteFriendsRewardList>>>()
    /**
     * Loads the reward tiers list into rewardList.
     */
    override fun onClose() {
        launcher { model.fetchInviteRewardList() }.success {
            rewardList.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }

    //是否已经绑定过了
    val queryBinding = BaseLiveData<Bean<InviteFriendsQuery?>>()
    /**
     * Checks the invite status with fetchInviteStatus into queryBinding. onRetryAction uses a
     * different call and field, so the two checks never overwrite each other.
     */
    override fun onCancel() {
        launcher { model.fetchInviteStatus() }.success {
            queryBinding.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }

    //是否已经绑定过了
    val queryBindingV2 = BaseLiveData<Bean<InviteFriendsQuery?>>()
    /**
     * Refreshes through fetchInviteQuery into queryBindingV2, which reaches
     * onInviteQueryRefreshed.
     */
    override fun onRetryAction() {
        launcher { model.fetchInviteQuery() }.success {
            queryBindingV2.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }

    //邀请码
    val password = BaseLiveData<Bean<String?>>()
    /**
     * Loads the invite code into password, which reaches onInviteCodeLoaded.
     */
    override fun onStop() {
        launcher { model.fetchInviteCode() }.success {
            password.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }

    //邀请码分享内容
    val passwordV2 = BaseLiveData<Bean<String?>>()
    /**
     * Loads the share text through fetchWagesText into passwordV2, which reaches
     * onWagesTextLoaded.
     */
    override fun onConfirm() {
        launcher { model.fetchWagesText() }.success {
            passwordV2.post(it)
        }.fail({
            println(it.message)
        }).launch()
    }
}
