/*
 * Runs a task-center screen whose RecyclerView shows three cards in fixed order (a sign-in punch
 * card, daily missions and novice missions) and whose data comes back from a ViewModel-backed
 * presenter through the MissionCallback overrides below. `init` builds the list and calls
 * `presenter.onSessionEnd()`, and `onResume` calls `presenter.onSessionStart()`. Each callback
 * checks `code == 0`, then updates a card model or the gold label, or opens a reward dialog that
 * can load an ad. Otherwise it toasts the server message. Card taps either call the presenter
 * (status 1) or go through `handleMissionAction`, which dispatches on the mission mark.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.cards.MissionCardModel
import app.home.cards.MissionCardModel2
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.AdUtils
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.RouteUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityMissionCenterBinding
import com.bravivan.chacha.databinding.ItemMissionRvCardBinding
import com.bravivan.chacha.mvvm.model.bean.AdBean
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean
import com.bravivan.chacha.mvvm.model.bean.Daily
import com.bravivan.chacha.mvvm.model.bean.MissionListBean
import com.bravivan.chacha.mvvm.model.bean.Novice
import com.bravivan.chacha.mvvm.model.bean.ReceiveGoldCoinBean
import com.bravivan.chacha.mvvm.model.bean.SignInBean
import com.bravivan.chacha.mvvm.model.bean.SignInListBean
import com.bravivan.chacha.mvvm.view.adapter.model.PunchCardModel
import com.bravivan.chacha.mvvm.view.dialog.MissionCenterAdRewardDialog
import com.bravivan.chacha.mvvm.view.dialog.NpcRewardDialog
import com.bravivan.chacha.mvvm.view.dialog.RewardAdNewDialog
import com.bravivan.chacha.mvvm.view.dialog.ShareDialog
import com.bravivan.chacha.mvvm.viewmodel.MissionCenterViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.observer.DispatchingObserver
import app.observer.MissionCenterRewardTask
import app.observer.MissionRewardAdCallbackOne
import app.observer.MissionRewardAdCallbackThree
import app.observer.MissionRewardAdCallbackTwo
import repository.MissionCallback
import repository.SessionCallback

class MissionCenterActivity : BaseActivity<ActivityMissionCenterBinding>(), MissionCallback {

    override val inflate: (LayoutInflater) -> ActivityMissionCenterBinding = ActivityMissionCenterBinding::inflate

    private val adapter by lazy { object : BaseMultipleRecyclerViewAdapter(activity) {} }
    /**
     * The ViewModel is exposed only as a SessionCallback. `build(this)` runs once, on first
     * access, so later presenter calls can report back through this activity's MissionCallback
     * methods.
     */
    val presenter: SessionCallback by lazy {
        ViewModelProvider(this)[MissionCenterViewModel::class.java].apply {
            build(this@MissionCenterActivity)
        }
    }
    private val items = arrayListOf<BaseMultipleModel<*, *>>()
    /**
     * Lazy is required, not just convenient: `noviceClickListener` is declared further down, so an
     * eager initializer would run before it is assigned and pass null into the model. The same
     * applies to `dailyModel` and `punchCardModel`.
     */
    private val noviceModel: MissionCardModel2 by lazy {
        MissionCardModel2(noviceClickListener)
    }

    /**
     * Dispatches a tapped, unfinished mission. Known marks get fixed behaviour; any other mark
     * falls back to routing by `action`.
     */
    private fun handleMissionAction(
        mark: String,
        action: Int,
        route: String,
        ad: AdBean?
    ) {
        when (mark) {
            "POSTER_SHARE" -> {
                ShareDialog().apply {
                    onShared = MissionCenterRewardTask(this@MissionCenterActivity, mark)
                }.show(supportFragmentManager)
                BuryingPointUtils.page_click("click_type", "任务中心-点击去分享海报")
            }

            "LOOK_AD_VIP" -> {
                BuryingPointUtils.page_click("click_type", "任务中心-看广告拿大vip")
                // If the mission carries no ad, nothing loads, but the click above is still
                // tracked. The same holds for the other two ad marks.
                ad?.let { AdUtils.loadAd(this, it, MissionRewardAdCallbackTwo(this, mark)) }
            }

            "PET_VISIT" -> {
                // Starts from whatever activity `ActivityUtils` reports as current, not from this
                // one. If it is null, no screen opens but the click is still logged.
                ActivityUtils.currentActivity?.let {
                    it.startActivity(Intent(it, VisitActivity::class.java))
                }
                BuryingPointUtils.page_click("click_type", "任务中心-点击去串门")
            }

            "LOOK_AD_PURE_VIP" -> {
                BuryingPointUtils.page_click("click_type", "任务中心-看广告拿小vip")
                ad?.let { AdUtils.loadAd(this, it, MissionRewardAdCallbackOne(this, mark)) }
            }

            "LOOK_AD_GET_GOLD" -> {
                BuryingPointUtils.page_click("click_type", "任务中心-看广告获得金币")
                ad?.let { AdUtils.loadAd(this, it, MissionRewardAdCallbackThree(this, mark)) }
            }

            else -> {
                // Actions 2 and 3 only log when `RouteUtils` reports that it started something.
                // Actions 4 and 5 tell the presenter the mark instead. Any other action does
                // nothing.
                when (action) {
                    2, 3 -> if (RouteUtils.startActivity(
                            activity,
                            action,
                            route
                        )
                    ) BuryingPointUtils.page_click(
                        "click_type", "任务中心-点击去外出"
                    )

                    4, 5 -> {
                        if (RouteUtils.startActivity(activity, action, route)) {
                            // Example: mark "X", action 4, and routing returns true, so
                            // `presenter.onNameUpdated("X")` runs. If routing returns false, the
                            // presenter is not called.
                            presenter.onNameUpdated(mark)
                        }
                    }
                }
            }
        }
    }

    /**
     * Status 1 sends the mark to `presenter.onTokenUpdated`. Any other status is handled as an
     * action through `handleMissionAction`. The click sound plays either way.
     */
    private val noviceClickListener: (View?, ItemMissionRvCardBinding, Novice, Int, Int) -> Unit =
        { _, _, data, _, _ ->
            if (data.status == 1) {
                presenter.onTokenUpdated(data.mark)
                SoundPoolUtils.playClick(activity)
            } else {
                handleMissionAction(data.mark, data.action, data.route, data.ad)
                SoundPoolUtils.playClick(activity)
            }
        }
    private val dailyModel: MissionCardModel by lazy {
        MissionCardModel(dailyClickListener)
    }
    /**
     * Same logic as the novice listener, but the binding parameter is nullable to match what
     * MissionCardModel expects.
     */
    private val dailyClickListener: (View?, ItemMissionRvCardBinding?, Daily, Int, Int) -> Unit =
        { _, _, data, _, _ ->
            if (data.status == 1) {
                presenter.onTokenUpdated(data.mark)
                SoundPoolUtils.playClick(activity)
            } else {
                handleMissionAction(data.mark, data.action, data.route, data.ad)
                SoundPoolUtils.playClick(activity)
            }
        }

    private val punchCardModel: PunchCardModel by lazy {
        PunchCardModel(signInClickListener)
    }
    /**
     * The tapped bean is ignored. Every tap calls `presenter.onSessionRefresh()` no matter which
     * day was pressed.
     */
    private val signInClickListener: (SignInListBean) -> Unit = { signInListBean ->
        presenter.onSessionRefresh()
        SoundPoolUtils.playClick(activity)
        BuryingPointUtils.page_click("click_type", "任务中心-点击签到")
    }
    /**
     * Observed in `init` with this activity as lifecycle owner, so values reach
     * DispatchingObserver (id 11) only while the screen is active. Other code in the module can
     * post to it.
     */
    internal val refreshLiveData = BaseLiveData<String>()

    override fun init() {
        // With no item animator, repeated `changed()` calls redraw rows in place without change
        // animations.
        binding.missionRv.itemAnimator = null
        binding.missionRv.layoutManager = LinearLayoutManager(this)
        binding.missionRv.adapter = adapter
        // Insertion order is display order: punch card, then daily, then novice.
        items.add(punchCardModel)
        items.add(dailyModel)
        items.add(noviceModel)

        adapter.set(items)
        // Runs once per `init`. `onResume` follows with `onSessionStart()`, so both presenter
        // calls happen when the screen first opens.
        presenter.onSessionEnd()

        refreshLiveData.observe(this, DispatchingObserver(this, 11))


    }

    override fun setListeners() {
        // Back clicks go to this activity's own `onClick`.
        binding.ivBack.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, including after coming back from an
        // activity opened by a mission.
        presenter.onSessionStart()
    }

    override fun onSignInListLoaded(bean: Bean<SignInListBean>) {
        if(bean.code == 0) {
            // A success code with null data changes nothing and shows no message.
            bean.data?.apply {
                binding.goldValue.text = userInfo.gold.toString()
                punchCardModel.signInData = this
                punchCardModel.changed()
                binding.bgCirrus.visibility = View.VISIBLE
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * On success, `presenter.onSessionEnd()` runs first, then the reward dialog is built. The
     * dialog receives the bean under "bean" with type 1.
     */
    override fun onSignInSuccess(data: Bean<SignInBean>) {
        if (data.code == 0) {
            presenter.onSessionEnd()
            data.data?.let { signInBean ->
                val dialog = RewardAdNewDialog().apply {
                    adCallback = {
                        signInBean.ad?.let { ad ->
                            when (ad.type) {
                                // The ad type picks the callback: 1 or 2 use Beta, 3 uses Gamma, 4
                                // uses Delta. Any other type, or a null ad, loads nothing.
                                1, 2 -> {
                                    AdUtils.loadAd(this@MissionCenterActivity, ad,
                                        MissionRewardAdCallbackBeta(this@MissionCenterActivity, ad))
                                }
                                3 -> {
                                    AdUtils.loadAd(this@MissionCenterActivity, ad,
                                        MissionRewardAdCallbackGamma(this@MissionCenterActivity, ad))
                                }
                                4 -> {
                                    AdUtils.loadAd(this@MissionCenterActivity, ad,
                                        MissionRewardAdCallbackDelta(this@MissionCenterActivity, ad))
                                }
                            }
                        }
                    }
                }
                val bundle = Bundle().apply {
                    putParcelable("bean", signInBean)
                    putInt("type", 1)
                }
                dialog.arguments = bundle
                dialog.show(supportFragmentManager)
            }
        } else {
            toast(data.message)
        }
    }

    override fun onMissionListLoaded(data: Bean<MissionListBean>) {
        if(data.code == 0) {
            // Each card is updated only when its own list is non-empty. An empty or null list
            // leaves that card showing its previous data, even though both models receive the
            // whole MissionListBean.
            data.data?.let { missionList ->
                if (missionList.novice?.isNotEmpty()==true) {
                    noviceModel.apply {
                        mission = missionList
                        changed()
                    }
                }

                if (missionList.daily?.isNotEmpty()==true) {
                    dailyModel.apply {
                        mission = missionList
                        changed()
                    }
                }
                // Shown whenever data is present, even if neither list was applied.
                binding.bgCirrus.visibility = View.VISIBLE
            }
        } else {
            toast(data.message)
        }
    }

    override fun onGoldCoinReceived(bean: Bean<ReceiveGoldCoinBean>) {
        if (bean.code == 0) {
            // `presenter.onSessionStart()` is called before the dialog is built. The label is then
            // set straight from `goldTotal` so it updates without waiting.
            presenter.onSessionStart()
            bean.data?.let {
                binding.goldValue.text = "${it.goldTotal}"

                val dialog = RewardAdNewDialog()
                // Type 2 uses the key "missionBean", while the sign-in path uses "bean" with type
                // 1. The two keys must stay matched to their types.
                val bundle = Bundle().apply {
                    putParcelable("missionBean", it)
                    putInt("type", 2)
                }
                dialog.arguments = bundle
                // In this lambda `this` is the activity, because the lambda is not inside `apply`.
                // A null ad means nothing loads.
                dialog.adCallback = {
                    it.ad?.let { ad -> AdUtils.loadAd(this, ad, MissionRewardAdCallbackAlpha(this@MissionCenterActivity,ad)) }
                }
                dialog.show(supportFragmentManager)
            }
        } else {
            toast(bean.message)
        }
    }

    override fun onMissionActionDone(bean: Bean<Any>) {
        if (bean.code == 0) {
            // Waits 5 × 1000 = 5000 ms and then calls `presenter.onSessionStart()`. Because it
            // runs in `lifecycleScope`, the call is cancelled if the activity is destroyed before
            // the delay ends.
            lifecycleScope.launch {
                delay(5*1000)
                presenter.onSessionStart()
            }
        } else {
            toast(bean.message)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
        // The delay helper and the click sound run for every click, not only for back.
        with(ViewUtils) { v?.delay() }
        SoundPoolUtils.playClick(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after `super.onDestroy()`, on every destroy, with event code 1016.
        EventUtils.post(BaseEvent<Any>(1016))
    }

    override fun onAdRewardLoaded(bean: Bean<AdRewardBean>) {
        if (bean.code == 0) {
            // A success code with null data, or a null `dialogData` in either branch, returns
            // without showing anything.
            val data = bean.data?:return
            if (data.resultType == 1){
                if (data.dialogData==null) return
                // A `resultType` of 1 shows NpcRewardDialog on the fragment manager of the current
                // activity, which may not be this one. Any other `resultType` uses
                // MissionCenterAdRewardDialog on this activity.
                ActivityUtils.currentActivity?.let {
                    val dialog = NpcRewardDialog()
                    val bundle = Bundle().apply {
                        putParcelable("bean", data.dialogData)
                    }
                    dialog.arguments = bundle
                    // The show event is logged when the dialog binds, tagged with the ad id.
                    dialog.setOnBinding {
                        BuryingPointUtils.page_show("show_type","广告奖励弹窗 ad-${bean.data?.adId}")
                    }
                    dialog.show(it.supportFragmentManager)
                }
            }else{
                if (data.dialogData==null) return
                val dialog = MissionCenterAdRewardDialog()
                val bundle = Bundle().apply {
                    putParcelable("bean", data.dialogData)
                }
                dialog.arguments = bundle
                dialog.setOnBinding {
                    BuryingPointUtils.page_show("show_type","广告奖励弹窗 ad-${data.adId}")
                }
                dialog.show(supportFragmentManager)
            }
        } else {
            toast(bean.message)
        }
    }

}
