/*
 * Shows another user's home as a scene view with a profile card, a like button with an animation
 * and a scrolling danmaku overlay, plus, in random mode, a drag gesture that moves on to the next
 * home. The VisitBean from the intent, later replaced by onVisitLoaded, is the shared state:
 * applyVisitData pushes it into the card, the scene, the like animation, the mask and the danmaku.
 * User actions go out through four view models, each built with this activity as its callback.
 * Their results come back through the callback overrides, which on code 0 update visitBean and the
 * views and otherwise toast the message. The danmaku player starts in onResume, pauses in onPause
 * and is released in onDestroy, and the scene view follows onStart, onStop and onDestroy.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.render.SimpleRenderer
import com.kuaishou.akdanmaku.ui.DanmakuPlayer
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.dialog
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.RouteUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.app.utils.AdUtils
import com.bravivan.chacha.databinding.ActivityVisitHomeBinding
import com.bravivan.chacha.databinding.DialogNotVipAdBinding
import com.bravivan.chacha.databinding.DialogVisitHomeHeatBinding
import com.bravivan.chacha.databinding.DialogVisitHomeZanBinding
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean
import com.bravivan.chacha.mvvm.model.bean.FollowBean
import com.bravivan.chacha.mvvm.model.bean.FollowResultBean
import com.bravivan.chacha.mvvm.model.bean.PageBean
import com.bravivan.chacha.mvvm.model.bean.VisitBean
import com.bravivan.chacha.mvvm.model.bean.VisitZanBean
import com.bravivan.chacha.mvvm.view.dialog.MissionCenterAdRewardDialog
import com.bravivan.chacha.mvvm.view.dialog.NpcRewardDialog
import com.bravivan.chacha.mvvm.view.dialog.VisitHomeCardDialog
import com.bravivan.chacha.mvvm.view.dialog.VisitHomeShareDialog
import com.bravivan.chacha.mvvm.view.dialog.VisitHomeZanRewardDialog
import com.bravivan.chacha.mvvm.view.widget.VisitHomeMaskView
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObjectStatus
import com.bravivan.chacha.mvvm.viewmodel.AdViewModel
import com.bravivan.chacha.mvvm.viewmodel.FollowViewModel
import com.bravivan.chacha.mvvm.viewmodel.SceneViewModel
import com.bravivan.chacha.mvvm.viewmodel.VisitViewModel
import repository.AdCallback
import repository.FollowCallback
import repository.SceneCallback
import repository.VisitCallback
import globals.AppGlobals
import app.observer.DispatchingObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import util.IdGenerator

/**
 * Implementing the four repository callback interfaces lets each view model's build(this) hand its
 * results straight back to this activity.
 */
class VisitHomeActivity : BaseActivity<ActivityVisitHomeBinding>(), SceneCallback,
    VisitCallback, FollowCallback, AdCallback {

    /**
     * Each view model is created on first access and is handed this activity in build, which is
     * why the activity implements the matching callback interface.
     */
    private val sceneViewModel by lazy {
        ViewModelProvider(this).get(SceneViewModel::class.java).apply { build(this@VisitHomeActivity) }
    }
    val visitViewModel by lazy {
        ViewModelProvider(this).get(VisitViewModel::class.java).apply { build(this@VisitHomeActivity) }
    }
    val adViewModel by lazy {
        ViewModelProvider(this).get(AdViewModel::class.java).apply { build(this@VisitHomeActivity) }
    }
    internal val followViewModel by lazy {
        ViewModelProvider(this).get(FollowViewModel::class.java).apply { build(this@VisitHomeActivity) }
    }

    /**
     * Read once from the extras and false when the intent, extras or key is missing; it gates the
     * next button and the drag-to-next gesture.
     */
    private val isRandom by lazy {
        intent?.extras?.getBoolean("isRandom") ?: false
    }

    /**
     * Current visit data: null until init reads the "bean" extra, swapped out wholesale by
     * onVisitLoaded, and changed in place by follow and like results through followStatus,
     * zanStatus and luckBag.status.
     */
    var visitBean: VisitBean? = null
    /**
     * Receives the toast texts from like results and ad events; init observes it through a
     * DispatchingObserver.
     */
    internal val toastLiveData = BaseLiveData<String>()
    /**
     * Set only when the card click opens the card dialog, so onFollowResult can rebind the user in
     * that dialog while it is still showing.
     */
    private var cardDialog: VisitHomeCardDialog? = null

    /**
     * Coroutine that feeds the visit's barrages into the player; applyVisitData cancels it before
     * starting a new one, so an older list stops sending once new data is applied.
     */
    private var job: Job? = null

    //弹幕
    private var config: DanmakuConfig? = null
    /**
     * Created in init and bound to binding.danmaku; every use goes through ?. because it is null
     * before init.
     */
    private var player: DanmakuPlayer? = null

    /**
     * Gives BaseActivity the generated inflate function used to create the binding.
     */
    override val inflate: (LayoutInflater) -> ActivityVisitHomeBinding
        get() = ActivityVisitHomeBinding::inflate

    /**
     * visitBean must be read and the player created before applyVisitData runs, because
     * applyVisitData reads the bean, seeks the player and starts sending items to it.
     */
    override fun init() {
        visitBean = intent?.extras?.getParcelable("bean")

        // The next button exists only in random mode, matching the condition in canTranslationX.
        binding.ivNext.visibility = if (isRandom) View.VISIBLE else View.GONE

        // The mask starts visible and covers the home until applyVisitData's mask animation ends
        // and hides it.
        binding.vhmv.visibility = View.VISIBLE

        //弹幕
        config = DanmakuConfig()
        // bindView attaches the renderer-backed player to the danmaku view in the layout.
        player = DanmakuPlayer(SimpleRenderer()).apply {
            bindView(binding.danmaku)
        }

        // With no "bean" extra this does nothing, leaving the views empty until onVisitLoaded
        // supplies data.
        applyVisitData()

        //监听吐司
        toastLiveData.observe(this, DispatchingObserver(this, 16))
    }

    override fun setListeners() {
        binding.run {
            ivBack.setOnClickListener(this@VisitHomeActivity)
            // Only scene objects that carry data react. Action 0 is handled here, and only the
            // "luckBag" tag with a non-null luckBag opens the like dialog; any other tag does
            // nothing. A non-zero action is routed by RouteUtils with the route, or an empty
            // string when the route is null.
            scene.onClick = { view, _ ->
                val data = view.data
                if (data != null) {
                    if (data.action == 0) {
                        val tag = data.tag
                        if (tag == "luckBag") {
                            val luckBag = visitBean?.luckBag
                            if (luckBag != null) {
                                dialog(DialogVisitHomeZanBinding::inflate).apply {
                                    // The binder gets the luck bag, the dialog itself and this
                                    // activity.
                                    setOnBinding(VisitZanDialogBinder(luckBag, this, this@VisitHomeActivity))
                                }.show(supportFragmentManager)
                                BuryingPointUtils.page_click("click_type", "新首页点击串门福袋")
                            }
                        }

                    } else {
                        RouteUtils.startActivity(
                            activity,
                            data.action,
                            data.route ?: ""
                        )
                    }
                }

            }
            // Dragging toward the next home is allowed only in random mode, while the mask is
            // hidden and the scene is at its right edge; canScrollHorizontally(1) is false there.
            vhnl.canTranslationX = {
                isRandom && !vhmv.show && !scene.canScrollHorizontally(1)
            }
            // The mask trails the drag from the right edge: with a width of 1080 and an offset of
            // -300, translationX becomes 780.
            vhnl.onTranslationX = {
                if (!vhmv.show) {
                    vhmv.translationX = it.toFloat() + vhmv.width
                }
            }
            // Reached when the panel finishes, by drag or by slideOut from the next button.
            // Setting show to true blocks further drags through canTranslationX before
            // visitViewModel.onPanelOpen is called.
            vhnl.onGone = {
                vhmv.show = true

                visitViewModel.onPanelOpen()
            }

            vhcv.setOnClick {
                when (it?.id) {
                    // Toggles the follow state: type 0 is sent when followStatus is non-zero, that
                    // is already followed, and 1 otherwise. The answer arrives in onFollowResult.
                    R.id.tvFollow -> {
                        visitBean?.userInfo?.run {
                            followViewModel.onScoreUpdated(
                                type = if (followStatus != 0) 0 else 1,
                                userId = id
                            )
                            BuryingPointUtils.page_click("click_type", "TA家点关注")
                            // it is the clicked view from setOnClick, not the user; the delay
                            // guards against repeated clicks.
                            ViewUtils.delay(it)
                        }
                    }

                    R.id.ivHeatCountExplain -> {
                        //热度
                        dialog(DialogVisitHomeHeatBinding::inflate).show(supportFragmentManager)
                    }

                    else -> {
                        // Any other card click opens the card dialog with cardStyle, defaulting to
                        // 1, and the user, and keeps a reference for onFollowResult.
                        VisitHomeCardDialog().apply {
                            arguments = Bundle().apply {
                                putInt(
                                    "cardStyle",
                                    visitBean?.cardStyle ?: 1
                                )
                                putParcelable("bean", visitBean?.userInfo)
                            }
                            clickListener = VisitHomeFollowClickListener(this@VisitHomeActivity)
                            cardDialog = this
                        }.show(supportFragmentManager)
                    }
                }
            }
            ivNext.setOnClickListener(this@VisitHomeActivity)
            ivPhoto.setOnClickListener(this@VisitHomeActivity)
            ivFootmark.setOnClickListener(this@VisitHomeActivity)
            ivZan.setOnClickListener(this@VisitHomeActivity)
        }
    }

    /**
     * Every click, including ids not listed here, ends with the click sound.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_next -> {
                // slideOut drives vhnl to its gone state, which runs the onGone handler set in
                // setListeners.
                binding.vhnl.slideOut()
                ViewUtils.delay(v)
            }

            // A group photo needs the user's first pet; without one only a toast appears.
            R.id.iv_photo -> {
                visitBean?.userInfo?.let { userInfo ->
                    val pet = userInfo.pets?.getOrNull(0)
                    if (pet != null) {
                        VisitHomeShareDialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("bean", visitBean?.userInfo)
                            }
                        }.show(supportFragmentManager)
                        BuryingPointUtils.page_click("click_type", "TA家点击合照")
                    } else {
                        toast("对方未领宠物，无法合影")
                    }
                }
            }

            // The visitor-record screen is started from the current foreground activity with the
            // visited user's id; if there is none, only the tracking call runs.
            R.id.iv_footmark -> {
                visitBean?.userInfo?.let { userInfo ->
                    val bundle = Bundle().apply {
                        putString("type", "TA的访客记录")
                        putLong("uid", userInfo.id)
                    }
                    ActivityUtils.getCurrentActivity()?.let {
                        ActivityNavigator.start(
                            it,
                            MessageTypeActivity::class.java,
                            bundle
                        )
                    }
                    BuryingPointUtils.page_click("click_type", "TA家点击访客记录")
                }
            }

            // Likes are sent only while zanStatus is 0; once it is 1 the click only plays the
            // sound. The result handlers set it to 1.
            R.id.iv_zan -> {
                visitBean?.let { visit ->
                    if (visit.zanStatus == 0) {
                        visit.userInfo?.run {
                            visitViewModel.onItemSelected(id)
                            BuryingPointUtils.page_click("click_type", "TA家点赞")
                            ViewUtils.delay(v)
                        }
                    }
                }
            }
        }
        SoundPoolUtils.playClick(activity)
    }

    /**
     * 应用串门数据
     */
    private fun applyVisitData() {
        // Does nothing while visitBean is null; otherwise it refreshes card, scene, like
        // animation, mask and danmaku from it.
        visitBean?.run {
            val visit = this
            userInfo?.run {
                binding.vhcv.user = this
                // The card keeps its previous mode when cardStyle is null.
                visit.cardStyle?.let { binding.vhcv.mode = it }
                binding.vhcv.initData()
                val pet = pets?.getOrNull(0)
                binding.scene.pet = pet
                sceneViewModel.run {
                    // The scene for this user is finished and then started with the same
                    // arguments, so a repeat call from onVisitLoaded goes through the same pair.
                    onSceneFinished(2, id, homeTheme)
                    onSceneStarted(2, id, homeTheme)
                }
            }
            binding.lottie.run {
                // Cancelling and reloading resets any running like animation; an already liked
                // home shows the final frame (progress 1) without playing, and a new like plays it
                // from 0 in the result handlers.
                cancelAnimation()
                setAnimation(R.raw.lottie_visit_zan)
                progress = if (zanStatus == 1) 1f else 0f
            }
            binding.vhmv.run {
                // The translationZ step from 1 to 2 acts as a one-second timer that redraws the
                // mask each frame; only the end listener changes what the user sees.
                translationZ = 1f
                animate().translationZ(2f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setUpdateListener {
                        invalidate()
                    }
                    .setListener(object : AnimatorListenerAdapter() {
                        // Once loaded, the mask moves off to the right with its next tip, and
                        // dragging to the next home is allowed again.
                        override fun onAnimationEnd(animation: Animator) {
                            this@run.show = false
                            this@run.translationX = this@run.width.toFloat()
                            this@run.binding.tvTips.text = VisitHomeMaskView.accessTipsText(this@run)
                        }
                    })
                    .setDuration(1000L)
                    .start()
            }

            //弹幕
            job?.cancel()
            // Moves the player's clock 60 000 ms past its current time before the new list starts
            // sending.
            player?.seekTo(60000L + (player?.currentTimeMs ?: 0))
            // Sends one barrage per second, the first after 1 s, so three barrages arrive at about
            // 1, 2 and 3 s; a null list sends nothing, and the lifecycle scope stops the loop when
            // the activity is destroyed.
            job = lifecycleScope.launch {
                barragesInfo?.forEach {
                    delay(1000)
                    sendDanmaku(
                        VisitBean.DanmakuData(
                            style = 0,
                            avatar = it.avatar,
                            content = it.content
                        )
                    )
                }
            }
        }
    }

    /**
     * Does nothing before the player exists. Each item gets a fresh id, a time 500 ms ahead of the
     * player clock and a 12-unit text size converted to pixels. Text is grey when the avatar is
     * non-blank, so the like messages with avatar "1" are grey, and white otherwise.
     */
    private fun sendDanmaku(danmakuData: VisitBean.DanmakuData) {
        player?.run {
            val item = obtainItem(
                DanmakuItemData(
                    IdGenerator.instance.nextId(),
                    currentTimeMs + 500,
                    danmakuData.content,
                    1,
                    SizeUtils.getPx(12f).toInt(),
                    if (danmakuData.avatar.isNotBlank()) {
                        ContextCompat.getColor(activity, R.color.color_d8d8d8)
                    } else Color.WHITE,
                    9,
                    2,
                    9
                )
            )
            send(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and restarting with the same config in onResume keeps the danmaku clock
        // from running while the screen is not visible.
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.start(config)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scene view is driven through onStart, onStop and onDestroy from these lifecycle
        // overrides.
        binding.scene.onDestroy()
        player?.release()
    }

    override fun onStart() {
        super.onStart()
        binding.scene.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.scene.onStop()
    }

    /**
     * 更新场景对象
     */
    override fun onSceneObject(data: Bean<SceneObject>) {
        // A successful result with null data changes nothing; any non-zero code shows the server
        // message.
        if (data.code == 0) {
            data.data?.let {
                binding.scene.set(it)
            }
        } else {
            toast(data.message)
        }
    }

    /**
     * 更新场景对象状态
     */
    override fun onSceneObjectStatuses(data: Bean<List<SceneObjectStatus>>) {
        // Replaces the whole status list on the scene view when the data is non-null.
        if (data.code == 0) {
            data.data?.let {
                binding.scene.sceneStatus = it
            }
        } else {
            toast(data.message)
        }
    }

    /**
     * 加载串门信息
     */
    override fun onVisitLoaded(data: Bean<VisitBean>) {
        // On success the whole bean is replaced and reapplied. When the data is null, visitBean
        // becomes null and applyVisitData leaves the views as they were.
        if (data.code == 0) {
            visitBean = data.data
            applyVisitData()
        } else {
            toast(data.message)
        }
    }

    /**
     * 关注结果
     */
    override fun onFollowResult(data: Bean<FollowResultBean>) {
        // Copies the returned type into followStatus, rebinds the card and refreshes the card
        // dialog if it is showing. Event 4001 is posted for type 1 and 4002 for any other type,
        // even when userInfo is null.
        when (data.code) {
            0 -> {
                val resultBean = data.data
                if (resultBean != null) {
                    val userInfo = visitBean?.userInfo
                    if (userInfo != null) {
                        userInfo.followStatus = resultBean.type
                        binding.vhcv.user = userInfo
                        binding.vhcv.initData()
                        if (cardDialog?.isShowing == true) {
                            cardDialog?.bindUser(userInfo)
                        }
                    }
                    EventUtils.post(
                        BaseEvent<Any>(
                            if (resultBean.type == 1) 4001
                            else 4002
                        )
                    )
                }
            }

            else -> toast(data.message)
        }
    }

    override fun onFollowerLoaded(data: Bean<PageBean<FollowBean>>) {}

    override fun onFollowingLoaded(data: Bean<PageBean<FollowBean>>) {}

    /**
     * 点赞结果
     */
    override fun onVisitZan(data: Bean<VisitZanBean>) {
        // Marks the home liked, plays the animation and posts event 8088. Status 1 toasts the
        // title and sends the like danmaku at once; status 2 marks the luck bag as taken and sends
        // the danmaku only when the reward dialog is dismissed. Other statuses add nothing
        // further.
        if (data.code == 0) {
            data.data?.let {
                visitBean?.zanStatus = 1

                //点赞动画
                binding.lottie.playAnimation()

                EventUtils.post(BaseEvent<Any>(8088))
                when (it.status) {
                    1 -> {
                        toastLiveData.post(it.title)

                        //弹幕
                        val nickname = AppGlobals.userLiveData.value?.data?.name
                        sendDanmaku(
                            VisitBean.DanmakuData(
                                style = 1,
                                avatar = "1",
                                content = "$nickname 点了赞"
                            )
                        )
                    }

                    2 -> {
                        visitBean?.luckBag?.status = 1
                        //福袋
                        VisitHomeZanRewardDialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("bean", data.data)
                            }
                            setOnBinding {
                                BuryingPointUtils.page_show("show_type", "获得小福袋弹窗")
                            }
                            //关闭回调
                            setOnDismiss {
                                val nickname = AppGlobals.userLiveData.value?.data?.name
                                //弹幕
                                sendDanmaku(
                                    VisitBean.DanmakuData(
                                        style = 1,
                                        avatar = "1",
                                        content = "$nickname 点了赞"
                                    )
                                )
                            }
                        }.show(supportFragmentManager)
                    }
                }
            }
        } else {
            toast(data.message)
        }
    }

    /**
     * 福袋结果
     */
    override fun onVisitZanChanged(data: Bean<VisitZanBean>) {
        // Result of the luck-bag like. Status 1 shows a failure dialog with an optional ad offer
        // and leaves zanStatus unchanged; status 2 repeats the status 2 path of onVisitZan.
        when (data.code) {
            0 -> {
                data.data?.let {
                    when (it.status) {
                        1 -> {
                            //弹窗提示
                            dialog({ inflater ->
                                DialogNotVipAdBinding.inflate(inflater)
                            }).apply {
                                // it here is the VisitZanBean; binding is the dialog's own binding
                                // and shadows the activity's.
                                setOnBinding { binding ->
                                    binding.run {
                                        //标题
                                        tvTitle.text = it.title
                                        //内容
                                        val span = SpanUtils.toSpannableString(
                                            it.subtitle,
                                            NotVipAdSpanStyler(
                                                it,
                                                this@apply
                                            ),
                                        )
                                        // load is an extension inside SpanUtils, so with brings it
                                        // into scope for applying the span to tvSubtitle.
                                        with(SpanUtils) { span.load(tvSubtitle) }
                                        //图标
                                        ivIcon.load(it.icon)

                                        tv0.run {
                                            // The ad button and its exposure event appear only
                                            // when the result carries an ad.
                                            if (it.ad != null) {
                                                visibility = View.VISIBLE
                                                BuryingPointUtils.page_show(
                                                    "show_type",
                                                    "抢福袋失败弹窗-广告"
                                                )
                                            } else {
                                                visibility = View.GONE
                                            }
                                            text = it.ad?.title
                                            // The dialog is dismissed before the ad loads; the
                                            // ad's reward is reported to VisitHomeAdCallback.
                                            setOnClickListener { v ->
                                                //关闭弹窗
                                                this@apply.dismiss()
                                                it.ad?.let { ad ->
                                                    AdUtils.loadAd(this@VisitHomeActivity, ad, VisitHomeAdCallback(this@VisitHomeActivity, ad))
                                                    //防连点
                                                    ViewUtils.delay(v)
                                                }
                                            }
                                        }
                                        // The second button only closes the dialog.
                                        tv1.setOnClickListener {
                                            this@apply.dismiss()
                                        }
                                    }
                                }
                            }.show(supportFragmentManager)
                        }

                        // Same steps as the status 2 branch of onVisitZan, including the danmaku
                        // sent on dismiss.
                        2 -> {
                            visitBean?.zanStatus = 1
                            //点赞动画
                            binding.lottie.playAnimation()
                            EventUtils.post(BaseEvent<Any>(8088))
                            visitBean?.luckBag?.status = 1
                            //福袋
                            VisitHomeZanRewardDialog().apply {
                                arguments = Bundle().apply {
                                    putParcelable("bean", data.data)
                                }
                                setOnBinding {
                                    BuryingPointUtils.page_show(
                                        "show_type",
                                        "获得小福袋弹窗"
                                    )
                                }
                                //关闭回调
                                setOnDismiss {
                                    val nickname = AppGlobals.userLiveData.value?.data?.name
                                    //弹幕
                                    sendDanmaku(
                                        VisitBean.DanmakuData(
                                            style = 1,
                                            avatar = "1",
                                            content = "$nickname 点了赞"
                                        )
                                    )
                                }
                            }.show(supportFragmentManager)
                        }
                    }
                }
            }

            else -> toast(data.message)
        }
    }

    override fun onVisitUpdated(data: Bean<VisitBean>) {}

    /**
     * 广告奖励结果
     */
    override fun onAdRewardResult(data: Bean<AdRewardBean>) {
        // Nothing is shown without dialogData. resultType 1 opens an NpcRewardDialog on the
        // current foreground activity and returns early if there is none; any other type opens
        // MissionCenterAdRewardDialog on this activity.
        when (data.code) {
            0 -> {
                val result = data.data
                if (result != null) {
                    when (result.resultType) {
                        1 -> {
                            if (result.dialogData != null) {
                                val currentActivity =
                                    ActivityUtils.getCurrentActivity() ?: return
                                NpcRewardDialog().apply {
                                    arguments = Bundle().apply {
                                        putParcelable("bean", result.dialogData)
                                    }
                                    setOnBinding {
                                        //曝光数据上报
                                        BuryingPointUtils.page_show(
                                            "show_type",
                                            "广告奖励弹窗 ad-${data.data?.adId}"
                                        )
                                    }
                                }.show(currentActivity.supportFragmentManager)
                            }
                        }

                        else -> {
                            if (result.dialogData != null) {
                                MissionCenterAdRewardDialog().apply {
                                    arguments = Bundle().apply {
                                        putParcelable("bean", result.dialogData)
                                    }
                                    setOnBinding {
                                        //曝光数据上报
                                        BuryingPointUtils.page_show(
                                            "show_type",
                                            "广告奖励弹窗 ad-${result.adId}"
                                        )
                                    }
                                }.show(supportFragmentManager)
                            }
                        }
                    }
                }
            }

            else -> toast(data.message)
        }
    }

    /**
     * The cast expects the event data to be an AdRewardBean or null. Code 1062 only toasts when
     * resultType is 2; code 1063 shows the reward dialog and the toast, each when its data is
     * present.
     */
    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            1062 -> {
                val result = event.data as AdRewardBean?
                if (result != null) {
                    when (result.resultType) {
                        2 -> {
                            toastLiveData.post(result.toastData)
                        }
                    }
                }
            }

            1063 -> {
                val result = event.data as AdRewardBean?
                if (result != null) {
                    //弹窗奖励
                    if (result.dialogData != null) {
                        MissionCenterAdRewardDialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("bean", result.dialogData)
                            }
                            setOnBinding {
                                //曝光数据上报
                                BuryingPointUtils.page_show(
                                    "show_type",
                                    "广告奖励弹窗 ad-${result.adId}"
                                )
                            }
                        }.show(supportFragmentManager)
                    }
                    //提示
                    if (result.toastData != null) {
                        toastLiveData.post(result.toastData)
                    }
                }
            }
        }
    }

}
