/*
 * Runs the pet travel screen: four area slots, a remaining-recall counter and one NPC, with this
 * activity acting as the callback for three view models. init and the click handlers call methods
 * on travelViewModel and npcViewModel, and their results come back through the on... callback
 * methods, which cache area beans and npcBean, update the views or open dialogs. Each callback
 * treats a Bean code of 0 as success; any other code shows bean.message as a toast. Every rewarded
 * ad reports its reward through adViewModel.onLongValue, whose result reaches onAdRewardResult,
 * and bus events 1014, 1015, 1062 and 1063 trigger travelViewModel.onClearAll again.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.dialog
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils.delay
import com.melvitix.tools.utils.toast
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.AdUtils
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityPetTravelBinding
import com.bravivan.chacha.databinding.DialogNotVipAdBinding
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean
import com.bravivan.chacha.mvvm.model.bean.NpcBean
import com.bravivan.chacha.mvvm.model.bean.NpcDialogBean
import com.bravivan.chacha.mvvm.model.bean.NpcNextBean
import com.bravivan.chacha.mvvm.model.bean.PetTravelAreaBean
import com.bravivan.chacha.mvvm.model.bean.PetTravelBean
import com.bravivan.chacha.mvvm.model.bean.PetTravelLandBean
import com.bravivan.chacha.mvvm.model.bean.PetTravelMoreBean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import com.bravivan.chacha.mvvm.view.dialog.GalGameDialog
import com.bravivan.chacha.mvvm.view.dialog.MissionCenterAdRewardDialog
import com.bravivan.chacha.mvvm.view.dialog.NpcRewardDialog
import com.bravivan.chacha.mvvm.view.dialog.PetTravelAreaDetailDialog
import com.bravivan.chacha.mvvm.viewmodel.AdViewModel
import com.bravivan.chacha.mvvm.viewmodel.NpcViewModel
import com.bravivan.chacha.mvvm.viewmodel.PetTravelViewModel
import repository.AdCallback
import repository.NpcCallback
import repository.PetTravelCallback
import navigation.start
import globals.AppGlobals
import app.observer.DispatchingObserver

/**
 * 外出
 */
class PetTravelActivity : BaseActivity<ActivityPetTravelBinding>(), PetTravelCallback, NpcCallback,
    AdCallback {

    companion object {
        const val EMPTY_ID = 0
    }

    override val inflate: (LayoutInflater) -> ActivityPetTravelBinding =
        ActivityPetTravelBinding::inflate

    /**
     * Created on first use and scoped to this activity by ViewModelProvider; build receives this
     * activity, which implements the PetTravelCallback, NpcCallback and AdCallback interfaces that
     * the results are delivered through.
     */
    private val travelViewModel by lazy {
        ViewModelProvider(this).get(PetTravelViewModel::class.java)
            .apply { build(this@PetTravelActivity) }
    }
    private val npcViewModel by lazy {
        ViewModelProvider(this).get(NpcViewModel::class.java)
            .apply { build(this@PetTravelActivity) }
    }
    /**
     * Every rewarded-ad path in this screen ends in onLongValue with the id of the ad that was
     * watched.
     */
    val adViewModel by lazy {
        ViewModelProvider(this).get(AdViewModel::class.java)
            .apply { build(this@PetTravelActivity) }
    }

    /**
     * Posted to from onEvent for ad results and observed in init, so toasts go through the
     * observer instead of being shown directly from the event handler.
     */
    internal val toastLiveData = BaseLiveData<String>()

    /**
     * The four area beans are cached by onTravelLand so that a tap on ivArea1..ivArea4 can send
     * that area's id; each stays null until a successful land result contains that id, and a tap
     * on its slot does nothing until then.
     */
    private var area1Bean: PetTravelAreaBean? = null
    private var area2Bean: PetTravelAreaBean? = null
    private var area3Bean: PetTravelAreaBean? = null
    private var area4Bean: PetTravelAreaBean? = null
    /**
     * Holds 1 to 4 for the checked area slot, or null when none is checked; refreshAreaChecks
     * reads it.
     */
    private var selectedArea: Int? = null
    /**
     * The first NPC from the last successful list; it decides whether gNpc is shown and which id a
     * tap on ivNpc sends.
     */
    private var npcBean: NpcBean? = null

    override fun onTravelLoaded(bean: Bean<PetTravelBean>) {

    }

    /**
     * On success with data, opens the area detail dialog with the area passed under the "bean"
     * argument; success with null data shows nothing and failure shows the message as a toast.
     */
    override fun onTravelArea(bean: Bean<PetTravelAreaBean?>) {
        if (bean.code == 0) {
            bean.data?.also { data ->
                val dialog = PetTravelAreaDetailDialog()
                // The lambda reads bean.data?.ad when the dialog invokes it, so no ad is loaded if
                // the area has no ad.
                dialog.adCallback = {
                    bean.data?.ad?.also { ad ->
                        AdUtils.loadAd(this, ad, object : AdUtils.AdCallback {
                            override fun onRewardArrived(): Boolean {
                                adViewModel.onLongValue(ad.id)
                                return true
                            }
                        })
                    }
                }
                dialog.arguments = Bundle().apply {
                    putParcelable("bean", data)
                }
                dialog.show(supportFragmentManager)
            }
        } else {
            bean.message.toast()
        }
    }

    override fun onTravelSubmitted(bean: Bean<ResultBean?>) {

    }

    /**
     * On success with data, shows a dialog offering an ad; on success without data, opens the VIP
     * screen instead.
     */
    override fun onTravelMore(bean: Bean<PetTravelMoreBean?>) {
        // Assigned only inside the also block below, so it stays null exactly when bean.data is
        // null.
        var moreBean: PetTravelMoreBean? = null
        if (bean.code == 0) {
            bean.data?.also { data ->
                moreBean = data
                dialog(DialogNotVipAdBinding::inflate).also { dialog ->
                    dialog.setOnBinding { binding ->
                        binding.tvTitle.text = data.title
                        with(SpanUtils) {
                            toSpannableString(data.subtitle, VipAdSubtitleStyler(data, dialog)).load(binding.tvSubtitle)
                        }
                        binding.ivIcon.load(data.icon)
                        // The first button dismisses and then loads the ad, if there is one; the
                        // second button only dismisses.
                        binding.tv0.setOnClickListener {
                            dialog.dismiss()
                            data.ad?.also { ad ->
                                AdUtils.loadAd(this, ad, object : AdUtils.AdCallback {
                                    override fun onRewardArrived(): Boolean {
                                        adViewModel.onLongValue(ad.id)
                                        return true
                                    }
                                })
                            }
                        }
                        binding.tv1.setOnClickListener {
                            dialog.dismiss()
                        }
                        // Logged inside setOnBinding, so the page view is recorded when the dialog
                        // binds its views, not when show is called.
                        BuryingPointUtils.page_show("show_type", "外出带广告弹窗")
                    }
                    dialog.show(supportFragmentManager)
                }
            }
            // Example: code 0 with data null skips the dialog and reaches this branch, so the user
            // is sent to VipActivity2.
            if (moreBean == null) {
                // Started from whatever activity ActivityUtils reports as current; if that is
                // null, nothing opens.
                ActivityUtils.getCurrentActivity()?.start(VipActivity2::class.java)
            }
        } else {
            bean.message.toast()
        }
    }

    /**
     * Success opens the conversation dialog; on failure the whole NPC group is hidden as well as
     * toasted, so the NPC cannot be tapped again until a later list result shows it.
     */
    override fun onNpcDialog(bean: Bean<NpcDialogBean?>) {
        if (bean.code == 0) {
            bean.data?.also { data ->
                val dialog = GalGameDialog()
                dialog.arguments = Bundle().apply {
                    putParcelable("bean", data)
                }
                // Only a choice with both ids present is logged and forwarded to onRangeUpdated; a
                // choice missing either id is ignored.
                dialog.onProgressChanged = { npcId, optionId ->
                    if (npcId != null && optionId != null) {
                        BuryingPointUtils.page_click(
                            "click_type", "对话选项 npc-${npcId} option-${optionId}"
                        )
                        npcViewModel.onRangeUpdated(npcId, optionId)
                    }
                }
                dialog.show(supportFragmentManager)
            }
        } else {
            binding.gNpc.visibility = View.GONE
            bean.message.toast()
        }
    }

    /**
     * watchAd, copywriting and prizes are checked independently, so one result can load an ad,
     * open a conversation and show rewards all at once.
     */
    override fun onNpcNext(bean: Bean<NpcNextBean?>) {
        if (bean.code == 0) {
            bean.data?.also { data ->
                data.watchAd?.also { watchAd ->
                    AdUtils.loadAd(this, watchAd, object : AdUtils.AdCallback {
                        override fun onRewardArrived(): Boolean {
                            adViewModel.onLongValue(watchAd.id)
                            return true
                        }
                    })
                }
                data.copywriting?.also {
                    GalGameDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable("bean", it)
                        }
                        // Same forwarding rule as in onNpcDialog, but without the click tracking.
                        onProgressChanged = { npcId, optionId ->
                            if (npcId != null && optionId != null) {
                                npcViewModel.onRangeUpdated(npcId, optionId)
                            }
                        }
                    }.show(supportFragmentManager)
                }
                data.prizes?.also {
                    NpcRewardDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable("bean", it)
                        }
                        setOnBinding {
                            BuryingPointUtils.page_show(
                                "show_type",
                                "无广告奖励弹窗 npc-${bean.data?.npcId}"
                            )
                        }
                    }.show(supportFragmentManager)
                    // Only when prizes are present does it post event 8088 and repeat the
                    // onIndexChanged(2) call that init makes.
                    EventUtils.post(BaseEvent<Any?>(8088))
                    npcViewModel.onIndexChanged(2)
                }
            }
        } else {
            bean.message.toast()
        }
    }

    /**
     * resultType 1 shows NpcRewardDialog on the current activity's fragment manager, and any other
     * value shows MissionCenterAdRewardDialog on this one; for example, resultType 2 with
     * dialogData opens the mission-center dialog here.
     */
    override fun onAdRewardResult(bean: Bean<AdRewardBean?>) {
        if (bean.code == 0) {
            bean.data?.also { data ->
                if (data.resultType == 1) {
                    data.dialogData?.also {
                        // If no current activity is reported, the reward dialog is skipped and
                        // only the onIndexChanged call below still runs.
                        ActivityUtils.getCurrentActivity()?.also { activity ->
                            NpcRewardDialog().apply {
                                arguments = Bundle().apply {
                                    putParcelable("bean", it)
                                }
                                setOnBinding {
                                    BuryingPointUtils.page_show(
                                        "show_type",
                                        "广告奖励弹窗 ad-${bean.data?.adId}"
                                    )
                                }
                            }.show(activity.supportFragmentManager)
                        }
                    }
                } else {
                    data.dialogData?.also {
                        MissionCenterAdRewardDialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("bean", it)
                            }
                            setOnBinding {
                                BuryingPointUtils.page_show(
                                    "show_type",
                                    "广告奖励弹窗 ad-${data.adId}"
                                )
                            }
                        }.show(supportFragmentManager)
                    }
                }
                // Runs for every non-null data, whether or not a dialog was shown.
                npcViewModel.onIndexChanged(2)
            }
        } else {
            bean.message.toast()
        }
    }

    /**
     * Checks at most one of the four slots: the one whose number equals selectedArea, or none when
     * it is null. For example, selectedArea = 3 checks vArea3 and unchecks vArea1, vArea2 and
     * vArea4; each slot is refreshed right after its state is set.
     */
    fun refreshAreaChecks() {
        binding.vArea1.setChecked(selectedArea?.let { it == 1 } ?: false)
        binding.vArea1.refresh()
        binding.vArea2.setChecked(selectedArea?.let { it == 2 } ?: false)
        binding.vArea2.refresh()
        binding.vArea3.setChecked(selectedArea?.let { it == 3 } ?: false)
        binding.vArea3.refresh()
        binding.vArea4.setChecked(selectedArea?.let { it == 4 } ?: false)
        binding.vArea4.refresh()
    }

    /**
     * The counter text falls back to 0 when data is null; only the first element of data.list is
     * used, and inside it only areas with ids 1 to 4 are shown, while other ids are skipped.
     */
    override fun onTravelLand(bean: Bean<PetTravelLandBean?>) {
        if (bean.code == 0) {
            binding.tvCount.text = "剩余召回次数：${bean.data?.travelCount ?: 0}"
            bean.data?.also { data ->
                val landList = data.list
                if (!landList.isNullOrEmpty()) {
                    // Cleared so the first area in list order with a non-null location becomes the
                    // checked one; if no area has a location it stays null, and refreshAreaChecks
                    // is not called.
                    selectedArea = null
                    // 第一个有位置的区域设为选中
                    landList[0]?.list?.forEach { areaBean ->
                        when (areaBean.id) {
                            1L -> {
                                area1Bean = areaBean
                                // Example: areas 1, 2, 3 with locations null, set, set give
                                // selectedArea = 2, because the selectedArea == null guard stops
                                // area 3 from taking over.
                                if (selectedArea == null && areaBean.location != null) {
                                    selectedArea = 1
                                    refreshAreaChecks()
                                }
                                binding.ivArea1.setImageResource(areaBean.getIcon(activity))
                                binding.vArea1.setData(areaBean)
                            }

                            2L -> {
                                area2Bean = areaBean
                                if (selectedArea == null && areaBean.location != null) {
                                    selectedArea = 2
                                    refreshAreaChecks()
                                }
                                binding.ivArea2.setImageResource(areaBean.getIcon(activity))
                                binding.vArea2.setData(areaBean)
                            }

                            3L -> {
                                area3Bean = areaBean
                                if (selectedArea == null && areaBean.location != null) {
                                    selectedArea = 3
                                    refreshAreaChecks()
                                }
                                binding.ivArea3.setImageResource(areaBean.getIcon(activity))
                                binding.vArea3.setData(areaBean)
                            }

                            4L -> {
                                area4Bean = areaBean
                                if (selectedArea == null && areaBean.location != null) {
                                    selectedArea = 4
                                    refreshAreaChecks()
                                }
                                binding.ivArea4.setImageResource(areaBean.getIcon(activity))
                                binding.vArea4.setData(areaBean)
                            }
                        }
                    }
                }
            }
        } else {
            bean.message.toast()
        }
    }

    /**
     * Only the first NPC is kept; an empty list makes npcBean null and hides gNpc, while success
     * with null data leaves the current NPC and its visibility unchanged.
     */
    override fun onNpcListLoaded(bean: Bean<List<NpcBean?>?>) {
        if (bean.code == 0) {
            bean.data?.also { data ->
                npcBean = data.firstOrNull()
                npcBean?.let { binding.ivNpc.load(it.npcIcon) }
                binding.gNpc.visibility = npcBean?.let {
                    // The page view is logged only when an NPC is present, as part of choosing
                    // VISIBLE.
                    BuryingPointUtils.page_show("show_type", "外出出现 npc-${it.id}")
                    View.VISIBLE
                } ?: View.GONE
            }
        } else {
            bean.message.toast()
        }
    }

    /**
     * The user observer re-applies the NPC group visibility from npcBean on every user update,
     * then the travel data, the toast observer and the NPC index call are set up in that order.
     */
    override fun init() {
        AppGlobals.userLiveData.observe(this) {
            binding.gNpc.visibility = if (npcBean != null) View.VISIBLE else View.GONE
        }
        travelViewModel.onClearAll()
        toastLiveData.observe(this, DispatchingObserver(this, 13))
        npcViewModel.onIndexChanged(2)
    }

    /**
     * Every listed view sends its clicks to onClick on this activity, which switches on the view
     * id.
     */
    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.ivArea1.setOnClickListener(this)
        binding.ivArea2.setOnClickListener(this)
        binding.ivArea3.setOnClickListener(this)
        binding.ivArea4.setOnClickListener(this)
        binding.clCountMore.setOnClickListener(this)
        binding.ivNpc.setOnClickListener(this)
    }

    /**
     * event.data must be an AdRewardBean or null for codes 1062 and 1063, since the cast throws
     * otherwise; other codes are ignored.
     */
    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            1014, 1015 -> {
                travelViewModel.onClearAll()
            }

            // The toast is posted only for resultType 2, but onClearAll runs even when the event
            // carries no data.
            1062 -> {
                (event.data as AdRewardBean?)?.also { data ->
                    if (data.resultType == 2) {
                        toastLiveData.post(data.toastData)
                    }
                }
                travelViewModel.onClearAll()
            }

            // Unlike 1062, nothing at all happens here when data is null, including the onClearAll
            // call.
            1063 -> {
                (event.data as AdRewardBean?)?.also { data ->
                    data.dialogData?.also {
                        MissionCenterAdRewardDialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("bean", it)
                            }
                            setOnBinding {
                                BuryingPointUtils.page_show(
                                    "show_type",
                                    "广告奖励弹窗 ad-${data.adId}"
                                )
                            }
                        }.show(supportFragmentManager)
                    }
                    data.toastData?.also {
                        toastLiveData.post(it)
                    }
                    travelViewModel.onClearAll()
                }
            }
        }
    }

    /**
     * The click sound plays after every handled id, including back and area taps whose bean is
     * still null.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                finish()
            }

            // Each area slot sends its cached area id to onItemRemoved, and only when that area
            // has been loaded.
            R.id.ivArea1 -> {
                area1Bean?.also {
                    travelViewModel.onItemRemoved(it.id)
                    v?.delay()
                }
            }

            R.id.ivArea2 -> {
                area2Bean?.also {
                    travelViewModel.onItemRemoved(it.id)
                    v?.delay()
                }
            }

            R.id.ivArea3 -> {
                area3Bean?.also {
                    travelViewModel.onItemRemoved(it.id)
                    v?.delay()
                }
            }

            R.id.ivArea4 -> {
                area4Bean?.also {
                    travelViewModel.onItemRemoved(it.id)
                    v?.delay()
                }
            }

            R.id.clCountMore -> {
                // Sent with no precondition; the reply arrives in onTravelMore.
                travelViewModel.onReload()
                v?.delay()
            }

            R.id.ivNpc -> {
                npcBean?.also {
                    BuryingPointUtils.page_click("click_type", "外出点击 npc-${it.id}")
                    // Sends the shown NPC's id; with no NPC loaded the tap is ignored apart from
                    // the click sound.
                    npcViewModel.onIdChanged(it.id)
                    v?.delay()
                }
            }
        }
        SoundPoolUtils.playClick(activity)
    }

}
