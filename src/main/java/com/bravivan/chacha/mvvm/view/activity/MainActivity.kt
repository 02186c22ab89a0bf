/*
 * Runs the app's home screen: it draws the pet scene, shows or hides the home buttons from the
 * cached user and pet, and routes taps, bus events and ad results to screens, dialogs and
 * view-model requests. init starts the data sync and observes the global user LiveData. The first
 * user to arrive triggers the scene requests, and later arrivals update the pet, the coin count
 * and the pending import, adoption, widget or shortcut navigation. init then requests the config,
 * the user, three inner ad slots and the cold-start splash ad. Responses come back through the
 * overridden on* callbacks, which show dialogs or toast bean.message when code is not 0. The user
 * and pet fields are the state that refreshHomeViews and the visibility helpers read.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.SystemUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.App
import com.bravivan.chacha.app.utils.AdUtils
import com.bravivan.chacha.app.push.PushUtils
import com.bravivan.chacha.app.utils.AppWidgetUtils
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.LauncherLog
import com.bravivan.chacha.app.utils.LauncherUtils
import com.bravivan.chacha.app.utils.NetworkUtils
import com.bravivan.chacha.app.utils.PetUtils
import com.bravivan.chacha.app.utils.RouteUtils
import com.bravivan.chacha.app.utils.SettingUtils
import com.bravivan.chacha.app.utils.ShortcutsUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.app.utils.SyncUtils
import com.bravivan.chacha.databinding.ActivityMainBinding
import com.bravivan.chacha.mvvm.model.bean.AdBean
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean
import com.bravivan.chacha.mvvm.model.bean.ConfigBean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.InnerAdBean
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean
import com.bravivan.chacha.mvvm.model.bean.KeepingTagIconBean
import com.bravivan.chacha.mvvm.model.bean.NpcBean
import com.bravivan.chacha.mvvm.model.bean.NpcDialogBean
import com.bravivan.chacha.mvvm.model.bean.NpcNextBean
import com.bravivan.chacha.mvvm.model.bean.PetBean
import com.bravivan.chacha.mvvm.model.bean.PetShowListBean
import com.bravivan.chacha.mvvm.model.bean.PushBean
import com.bravivan.chacha.mvvm.model.bean.ResourceBean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import com.bravivan.chacha.mvvm.model.bean.SyncBillPullBean
import com.bravivan.chacha.mvvm.model.bean.TaskMainLeafBean
import com.bravivan.chacha.mvvm.model.bean.TaskMainMenuBean
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.view.dialog.GalGameDialog
import com.bravivan.chacha.mvvm.view.dialog.LeafResultDialog
import com.bravivan.chacha.mvvm.view.dialog.MainAdDialog
import com.bravivan.chacha.mvvm.view.dialog.MainLeafNotTimeDialog
import com.bravivan.chacha.mvvm.view.dialog.MissionCenterAdRewardDialog
import com.bravivan.chacha.mvvm.view.dialog.NpcRewardDialog
import com.bravivan.chacha.mvvm.view.dialog.PetInfoDialog
import com.bravivan.chacha.mvvm.view.dialog.SceneThemeDialog
import com.bravivan.chacha.mvvm.view.dialog.UpdateDialog
import com.bravivan.chacha.mvvm.view.widget.scene.ChaChaView
import com.bravivan.chacha.mvvm.view.widget.scene.DogTagView
import com.bravivan.chacha.mvvm.view.widget.scene.LeafView
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObjectStatus
import com.bravivan.chacha.mvvm.viewmodel.AdViewModel
import com.bravivan.chacha.mvvm.viewmodel.BaseViewModel
import com.bravivan.chacha.mvvm.viewmodel.InnerAdViewModel
import com.bravivan.chacha.mvvm.viewmodel.KeepingViewModel
import com.bravivan.chacha.mvvm.viewmodel.NpcViewModel
import com.bravivan.chacha.mvvm.viewmodel.PetViewModel
import com.bravivan.chacha.mvvm.viewmodel.SceneViewModel
import com.bravivan.chacha.mvvm.viewmodel.TaskViewModel
import com.bravivan.chacha.mvvm.viewmodel.UserViewModel
import ads.AdState
import repository.AdCallback
import repository.ConfigCallback
import repository.CounterCallback
import repository.InnerAdCallback
import repository.KeepingCallback
import repository.KeepingCallback2
import repository.NpcCallback
import repository.PetCallback
import repository.ProgressCallback
import repository.ResourceCallback
import repository.SceneCallback
import repository.SceneProgressCallback
import repository.SimpleValueCallback
import repository.StateCallback
import repository.StringActionCallback
import repository.TaskMainCallback
import repository.UserCallback
import globals.AppGlobals
import widget.WidgetStyleRepository
import navigation.ActivityNavigator
import navigation.start
import shortcuts.ShortcutsState
import app.observer.ActivityClipboardAction
import app.model.VisitModel
import model.InviteFriendsModel
import app.observer.MainActivityTask
import app.observer.MainLifecycleObserver
import app.observer.SplashAdLoader
import app.observer.TravelCountdownTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Home activity that implements every repository callback interface it is built into, so each view
 * model below receives this instance through build and its results land in the matching on*
 * override.
 */
class MainActivity :
    BaseActivity<ActivityMainBinding>(),
    UserCallback, PetCallback, SceneCallback,
    KeepingCallback, ResourceCallback, InnerAdCallback,
    TaskMainCallback, NpcCallback, AdCallback {

    /**
     * Binding factory handed to the base activity; every binding reference in this class is a view
     * of this inflated layout.
     */
    override val inflate: (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate

    // 场景视图模型
    private val sceneViewModel: SceneProgressCallback by lazy {
        // Each view model is resolved lazily, so build(this) runs once per activity instance on
        // first access. ViewModelProvider(this) returns the same retained instance after a
        // configuration change, and build then runs again with the new activity.
        ViewModelProvider(this).get(SceneViewModel::class.java).apply { build(this@MainActivity) }
    }

    // 用户视图模型
    private val userViewModel: StringActionCallback by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java).apply { build(this@MainActivity) }
    }

    // 广告视图模型
    val adViewModel: SimpleValueCallback by lazy {
        ViewModelProvider(this).get(AdViewModel::class.java).apply { build(this@MainActivity) }
    }

    // 宠物视图模型
    val petViewModel by lazy {
        ViewModelProvider(this).get(PetViewModel::class.java).apply { build(this@MainActivity) }
    }

    // 记账视图模型
    private val keepingViewModel: KeepingCallback2 by lazy {
        ViewModelProvider(this).get(KeepingViewModel::class.java).apply { build(this@MainActivity) }
    }

    // 配置视图模型
    private val configViewModel: ConfigCallback by lazy {
        // The config requests go through a plain BaseViewModel and are used only via config(),
        // both at startup and on event 1008.
        ViewModelProvider(this).get(BaseViewModel::class.java).apply { build(this@MainActivity) }
    }

    // 内部广告视图模型
    val innerAdViewModel: CounterCallback by lazy {
        // Drives the inner ad slot requests; init asks for slots 1, 3 and 4 in turn, and the
        // results are handled in onInnerAdClicked and onInnerAdLoaded.
        ViewModelProvider(this).get(InnerAdViewModel::class.java).apply { build(this@MainActivity) }
    }

    // 任务视图模型
    private val taskViewModel: StateCallback by lazy {
        ViewModelProvider(this).get(TaskViewModel::class.java).apply { build(this@MainActivity) }
    }

    // Npc视图模型
    val npcViewModel: ProgressCallback by lazy {
        // Receives npc ids from scene taps and dialogue progress from GalGameDialog callbacks.
        ViewModelProvider(this).get(NpcViewModel::class.java).apply { build(this@MainActivity) }
    }

    internal val bannerHelper by lazy { InviteFriendsModel() }
    internal val cacheHelper by lazy { VisitModel() }
    // 宠物预加载矩阵
    private val preMatrix by lazy { PetUtils.getPreMatrix(getActivity(), SizeUtils.getPx(47f)) }
    // 启动模式
    private val launcherMode by lazy { intent.extras?.getString("launcherMode") }
    // 用户信息
    private var user: UserBean? = null
    // 宠物信息
    private var pet: PetBean? = null
    // 悬浮广告
    private var floatAd: InnerAdBean? = null
    // 提示广告
    @JvmField
    var specialTipsAd: InnerAdBean? = null
    internal var pendingRoute: String? = null
    // 落叶不在时间弹窗
    @JvmField
    var leafNotTimeDialog: MainLeafNotTimeDialog? = null
    // 旅行计时器
    private var travelTimer: CountDownTimer? = null
    @JvmField
    var lastTime = 0L
    // 上次按返回键的时间
    private var lastBackPressTime = 0L
    // 悬浮广告是否未加载
    private var adHidden = true

    /**
     * 初始化视图
     */
    override fun init() {
        // Stores the device id globally before the sync and the user requests below start.
        AppGlobals.androidId = SystemUtils.getAndroidId(this)
        LauncherLog.start("初始化主页")
        // Publishes this instance globally; anything reading AppGlobals.mainActivity gets the
        // current home screen.
        AppGlobals.mainActivity = this
        // 同步数据
        SyncUtils.run {
            // init is called on SyncUtils before sync, so the sync starts with this activity as
            // its context.
            init(getActivity())
            sync()
        }
        binding.scene.onRender = { }
        // The floating ad area starts hidden and stays hidden until onInnerAdClicked receives a
        // type 1 ad and clears adHidden.
        binding.clAd.visibility = View.GONE // 隐藏广告区域
        // At this point user and pet are still null, so hasPet, isPetAdult and hasBookkeeping are
        // false and every gated button and the coin group are hidden.
        refreshHomeViews()
        // 配置背景音乐
        if (SettingUtils.getSoundEffectByBGM()) SoundPoolUtils.playBGM(getActivity())
        // 注册用户数据变化的观察者
        AppGlobals.userLiveData.observe(this) { bean ->
            if (bean == null || bean.code != 0) return@observe
            // The check is true only while no user has been stored yet, so the scene start below
            // runs on the first successful emission and not on later ones.
            val temp = user == null
            // Every emission with code 0 replaces the cached user, even when its data is null.
            user = bean.data
            //首次登录成功
            if (temp && user != null) {
                // Scene requests use the user id and home theme, so the scene gets the new uuid
                // first.
                binding.scene.uuid = user?.uuid
                // Both scene calls use the user id and home theme of the user just stored. Before
                // this point getHomeUserId and getHomeTheme would have returned 0.
                sceneViewModel.onSceneStarted(1, getHomeUserId(), getHomeTheme())
                sceneViewModel.onSceneFinished(1, getHomeUserId(), getHomeTheme())
            }
            user?.let { user ->
                pet = user.pets?.firstOrNull()
                // The coin label shows the raw gold value; for example, gold 120 displays "120".
                binding.tvCoin.text = "${user.gold}"
                // The scene receives the user's first pet, or null when the pets list is empty or
                // missing, which also makes hasPet false.
                binding.scene.pet = pet
                //跳转到导入
                val filePath = SharedPreferencesUtils.getString("importFilePath")
                // A saved import path is consumed once: the import screen opens with it and the
                // key is removed, so later user emissions do not reopen it.
                if (filePath != null) {
                    val bundle = Bundle().apply {
                        putString("importFilePath", filePath)
                    }
                    ActivityUtils.currentActivity?.start(BillImportActivity::class.java, bundle)
                    SharedPreferencesUtils.remove("importFilePath")
                }
                //推送注册
                PushUtils.register(getActivity(), "${user.id}")
                //直接进入宠物王国
                if (user.vipEnable && SettingUtils.getQuickLaunch()) {
                    // A zero alpha makes showAdThenScene skip its delayed transition start, so VIP
                    // users with quick launch enabled go straight to the scene.
                    binding.sceneTransitionView.alpha = 0f
                }
            }
            if (user != null) {
                //跳转到领养
                if (!hasPet() && !SharedPreferencesUtils.getBoolean("adopted2")) {
                    SharedPreferencesUtils.put("adopted2", true)
                    ActivityUtils.currentActivity?.start(PetAdoptActivity::class.java)
                }
                //打开小组件
                val appWidgetGoTo = WidgetStyleRepository.currentGoTo
                // A pending widget target routes to the desktop widget screen when it carries no
                // appWidgetBean, and to the other widget screen otherwise.
                if (appWidgetGoTo != null) {
                    if (appWidgetGoTo.appWidgetBean == null) {
                        AppWidgetUtils.startAppWidgetMyDesktopActivity()
                    } else {
                        AppWidgetUtils.startAppWidgetOtherActivity()
                    }
                }
                //打开快捷方式
                if (ShortcutsState.shortcutAction != null) {
                    // A pending shortcut action is handled after the user is known, so the target
                    // screen opens with a logged-in user.
                    ShortcutsUtils.startShortcutsOtherActivity()
                }
            }
        }
        // Any emission refreshes the home views and reapplies the scene status.
        AppGlobals.userLiveData.observe(this) {
            // Unlike the first observer, this one also runs for null and failed emissions, so
            // buttons are recomputed from whatever user and pet are cached and the scene status is
            // reapplied each time.
            refreshHomeViews()
            binding.scene.initStatus()
        }
        // 自定义首页改动后刷新按钮
        AppGlobals.finishLiveData.observe(this) { refreshHomeViews() }
        // Both requests are sent after the observers are registered, so the user result is
        // observed here.
        configViewModel.config()
        userViewModel.refreshUser()
        // Called for each view the scene adds: leaves get a time-update action, and the pet view
        // moves the transition centre.
        binding.scene.onAddView = {
            val view = it.view
            if (view is LeafView) {
                // The action holds this activity so it can update the leaf countdown.
                view.setOnTime(UpdateLeafTimeAction(this))
            } else if (view is ChaChaView) {
                // 更新转场视图的中心位置
                it.data?.let { sceneObject ->
                    binding.sceneTransitionView.setCenter(
                        sceneObject.centerPointF.x - binding.scene.scrollX,
                        sceneObject.centerPointF.y
                    )
                }
            }
        }
        // 依次请求内部广告
        lifecycleScope.launch {
            // The three inner ad slots are requested 200 ms apart, in the order 1, 3, 4. Because
            // this uses lifecycleScope, the requests still pending are cancelled if the activity
            // is destroyed first.
            delay(200)
            innerAdViewModel.onCountChanged(1)
            delay(200)
            innerAdViewModel.onCountChanged(3)
            delay(200)
            innerAdViewModel.onCountChanged(4)
        }
        // 页面显示
        BuryingPointUtils.page_show("show_type", "新首页")
        // Posting delays registering the lifecycle observer until the root view's message queue
        // runs, after the current init pass.
        binding.root.post { App.lifecycleListeners.add(MainLifecycleObserver(this)) }
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard action runs on activity resume and is given this activity and the system
        // clipboard service.
        App.activityResumeListeners.add(ActivityClipboardAction(this, clipboardManager))
        // 请求冷启动开屏广告-服务端
        LauncherLog.start("请求冷启动开屏广告 - 服务端")
        // Slot 11 is the cold-start splash slot. onAdResult closes the LauncherLog entry opened
        // above when index 11 returns, and falls back to showAdThenScene when there is no ad or an
        // error.
        adViewModel.onIntValue(11)
        LauncherLog.end("初始化主页")
        lifecycleScope.launch(Dispatchers.IO) { }
        // The same task type runs with 0 here, two seconds after init, and with 1 after each scene
        // object is set in onSceneObject.
        binding.root.postDelayed(MainActivityTask(this, 0), 2000L)
    }

    /**
     * 配置监听器
     */
    override fun setListeners() {
        // 设置场景点击监听器
        binding.scene.onClick = onClick@{ view, status ->
            val data = view.data ?: return@onClick
            // Action 0 marks objects handled inside this screen by tag (leaf, cha, npc*). Any
            // other action is routed through RouteUtils with the object's route.
            if (data.action == 0) {
                val tag = data.tag
                if (tag == "leaf") {
                    view.view?.let { child ->
                        with(BaseExtension) {
                            // Only a LeafView child reacts; a leaf tag on any other view does
                            // nothing.
                            if ((child as? LeafView) != null) {
                                // 获取剩余时间
                                val remainingTime =
                                    status?.data?.asJson()?.asEntity<TaskMainLeafBean>()?.remainingTime ?: 0L
                                // The remaining time comes from the status JSON as
                                // TaskMainLeafBean. A missing status, body or field gives 0, so
                                // the leaf is claimed instead of showing the wait dialog.
                                if (remainingTime > 0L) {
                                    if (leafNotTimeDialog == null) {
                                        // One dialog instance is kept and reused across taps, and
                                        // it is rebound with the current remaining time before
                                        // each show.
                                        leafNotTimeDialog = MainLeafNotTimeDialog()
                                    }
                                    leafNotTimeDialog?.let { dialog ->
                                        dialog.setOnBinding(ShowLeafNotTimeAction(dialog, remainingTime))
                                        dialog.show(supportFragmentManager)
                                    }
                                } else {
                                    // A leaf with no time left triggers a task request; the claim
                                    // result comes back through onTaskResult, which shows
                                    // LeafResultDialog.
                                    taskViewModel.onStateReset()
                                    view.view?.let { ViewUtils.delay(it) }
                                }
                                BuryingPointUtils.page_click("click_type", "新首页悬浮树叶")
                            }
                        }
                    }
                } else if (tag == "cha") {
                    // Without a pet, tapping the character always opens adoption, whatever view
                    // was tapped.
                    if (!hasPet()) {
                        BuryingPointUtils.page_click("click_type", "pet_egg_adopt")
                        ActivityUtils.getCurrentActivity()?.let {
                            ActivityNavigator.start(it, PetAdoptActivity::class.java)
                        }
                    } else if (view.view is DogTagView) {
                        // Tapping the dog tag opens the pet info dialog for the cached pet with a
                        // rename handler; nothing opens when pet is null.
                        pet?.let { petBean ->
                            PetInfoDialog().run {
                                arguments = Bundle().apply {
                                    putParcelable("pet", petBean)
                                }
                                onConfirm = PetRenameHandler(petBean, this@MainActivity)
                                show(this@MainActivity.supportFragmentManager)
                            }
                        }
                    } else {
                        // 对话框内容对应的提示广告
                        val text = binding.scene.dialogBoxView?.text?.toString()
                        val result: Boolean? = if (text != null) {
                            // The bubble text is matched against the titles of the stored tips
                            // ads. The first ad with an equal title is routed through RouteUtils,
                            // and no match does nothing.
                            val ad = specialTipsAd?.ads?.firstOrNull { it.title == text }
                            if (ad != null) {
                                RouteUtils.startActivity(getActivity(), ad.action, ad.route)
                                true
                            } else {
                                false
                            }
                        } else {
                            null
                        }
                        lifecycleScope.launch { }
                    }
                } else {
                    // Npc objects need both an npc tag prefix and a status whose JSON parses to
                    // NpcBean. The npc id is then sent to npcViewModel, and the result arrives in
                    // onNpcNext or onNpcDialog.
                    if (data.tag?.startsWith("npc") == true && status != null) {
                        with(BaseExtension) {
                            status.data?.asJson()?.asEntity<NpcBean>()?.let { npc ->
                                npcViewModel.onIdChanged(npc.id)
                                view.view?.let { ViewUtils.delay(it) }
                                BuryingPointUtils.page_click("click_type", "新首页点击 npc-${npc.id}")
                            }
                        }
                    }
                }
            } else {
                // The tag prefix only picks the analytics label; every non-zero action routes the
                // same way, with an empty route when data.route is null.
                if (data.tag?.startsWith("pet_show") == true) {
                    BuryingPointUtils.page_click("click_type", "新首页场景-任务中心")
                } else if (data.tag?.startsWith("task") == true) {
                    BuryingPointUtils.page_click("click_type", "新首页场景-商店")
                } else if (data.tag?.startsWith("mailbox") == true) {
                    BuryingPointUtils.page_click("click_type", "新首页场景-信箱")
                }
                RouteUtils.startActivity(getActivity(), data.action, data.route ?: "")
            }
        }
        // 点击监听器
        binding.ivSceneTheme.setOnClickListener(this)
        // All these views share this activity's onClick, which switches on the view id.
        binding.ivTask.setOnClickListener(this)
        binding.ivCostume.setOnClickListener(this)
        binding.ivTravel.setOnClickListener(this)
        binding.ivVisit.setOnClickListener(this)
        binding.ivRanking.setOnClickListener(this)
        binding.ivKnapsack.setOnClickListener(this)
        binding.vStatistic.setOnClickListener(this)
        binding.vAccount.setOnClickListener(this)
        binding.vKeeping.setOnClickListener(this)
        binding.vBank.setOnClickListener(this)
        binding.vMy.setOnClickListener(this)
        binding.ivAdClose.setOnClickListener(this)
        binding.ivAd.setOnClickListener(this)
    }

    /**
     * 处理点击事件
     *
     * @param v 被点击的视图对象
     */
    override fun onClick(v: View?) {
        // A null view or an unlisted id matches no branch; the click sound at the end still plays.
        when (v?.id) {
            R.id.ivSceneTheme -> {
                BuryingPointUtils.page_click("click_type", "新首页-装修")
                // 创建并显示SceneThemeDialog，用于场景主题选择
                SceneThemeDialog().show(supportFragmentManager)
            }

            R.id.ivCostume -> {
                BuryingPointUtils.page_click("click_type", "新首页-装扮")
                // Navigation starts from whatever activity ActivityUtils reports as current, and
                // nothing opens when it returns null.
                ActivityUtils.getCurrentActivity()?.let {
                    ActivityNavigator.start(it, PetShowActivity::class.java)
                }
            }

            R.id.ivTravel -> {
                BuryingPointUtils.page_click("click_type", "新首页-外出")
                ActivityUtils.getCurrentActivity()?.let {
                    ActivityNavigator.start(it, PetTravelActivity::class.java)
                }
            }

            R.id.ivKnapsack -> {
                BuryingPointUtils.page_click("click_type", "新首页-背包")
                ActivityUtils.getCurrentActivity()?.let {
                    ActivityNavigator.start(it, KnapsackActivity::class.java)
                }
            }

            R.id.ivVisit -> {
                ActivityUtils.getCurrentActivity()?.let {
                    ActivityNavigator.start(it, VisitActivity::class.java)
                }
                BuryingPointUtils.page_click("click_type", "新首页-串门")
            }

            R.id.ivRanking -> {
                BuryingPointUtils.page_click("click_type", "新首页-排行榜")
                ActivityUtils.getCurrentActivity()?.let {
                    ActivityNavigator.start(it, RankingActivity::class.java)
                }
            }

            R.id.ivTask -> {
                BuryingPointUtils.page_click("click_type", "新首页-任务中心")
                ActivityUtils.getCurrentActivity()?.let {
                    ActivityNavigator.start(it, MissionCenterActivity::class.java)
                }
            }

            // 当用户点击统计按钮时，启动统计页面
            R.id.vStatistic -> {
                BuryingPointUtils.page_click("click_type", "新首页-统计")
                ActivityUtils.getCurrentActivity()?.let {
                    ActivityNavigator.start(it, StatisticActivity::class.java)
                }
            }

            // 当用户点击账户按钮时，启动账户管理页面
            R.id.vAccount -> {
                BuryingPointUtils.page_click("click_type", "新首页-账户")
                ActivityUtils.getCurrentActivity()?.let {
                    ActivityNavigator.start(it, AccountManageActivity::class.java)
                }
            }

            // 当用户点击记账按钮时，启动记账页面
            R.id.vKeeping -> {
                BuryingPointUtils.page_click("click_type", "新首页-记账")
                ActivityUtils.getCurrentActivity()?.let {
                    ActivityNavigator.start(it, KeepingActivity::class.java)
                }
            }

            R.id.vBank -> {
                BuryingPointUtils.page_click("click_type", "新首页-记账挑战赛")
                // 检查用户是否已参加记账挑战赛
                val result = AppGlobals.userLiveData.value?.data?.bettingStatus == 1
                // A bettingStatus of 1 opens the challenge detail; any other value, or no user,
                // opens the signup screen.
                if (result) {
                    ActivityUtils.getCurrentActivity()?.let {
                        ActivityNavigator.start(it, BettingDetailActivity::class.java)
                    }
                } else {
                    ActivityUtils.getCurrentActivity()?.let {
                        ActivityNavigator.start(it, BettingActivity::class.java)
                    }
                }
            }

            // 当用户点击“我的”按钮时，启动“我的”页面
            R.id.vMy -> {
                BuryingPointUtils.page_click("click_type", "新首页-我的")
                ActivityUtils.getCurrentActivity()?.let {
                    ActivityNavigator.start(it, MyActivity::class.java)
                }
            }

            // 处理广告关闭事件
            R.id.ivAdClose -> {
                binding.clAd.visibility = View.GONE
                // Setting adHidden keeps refreshHomeViews from showing the ad again until
                // onInnerAdClicked delivers a new floating ad.
                adHidden = true
                BuryingPointUtils.page_click("click_type", "home_float_close")
            }

            // 处理广告点击事件
            R.id.ivAd -> {
                // Without a loaded floating ad, the tap is only logged.
                floatAd?.let {
                    AdUtils.click(getActivity(), it)
                }
                BuryingPointUtils.page_click("click_type", "home_float_ad")
            }
        }
        // The click sound plays after every click handled here, including ids with no branch.
        SoundPoolUtils.playClick(getActivity())
    }

    /**
     * 按键事件处理
     *
     * @param keyCode 键码
     * @param event 按键事件对象
     * @return 返回是否消耗了按键事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 检查是否按下了返回键且为首次按下
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // 如果在两秒内连续按下两次返回键，则关闭所有活动
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                // The first press, or any press more than 2000 ms after the last recorded one,
                // only shows the hint and records the time. For example, presses at 10000 and
                // 11500 ms close all activities (a gap of 1500 ms), while a second press at 12500
                // ms only shows the hint again.
                toast("再按一次返回键退出")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                ActivityUtils.closeAll()
            }
            // Back is always consumed here, so this activity is never finished by the default back
            // handling; only closeAll ends it.
            return true
        }
        // Other keys, and back repeats with repeatCount above 0, keep the default behaviour.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 当接收到事件时调用，处理不同的事件类型
     *
     * @param event 接收到的事件对象
     */
    override fun onEvent(event: BaseEvent<Any>) {
        // Bus events are matched by numeric code, and codes not listed are ignored.
        when (event.code) {
            // 同步预算
            1041, 1042, 1044, 1045 -> SyncUtils.syncBudget()

            // 刷新用户信息
            4001, 4002, 1001, 1002, 1003, 1007, 1011, 1020, 1021, 1022, 1062, 7001, 8088 -> {
                userViewModel.refreshUser()
            }

            // 处理记账提交事件
            1004 -> {
                event.data?.let {
                    // The event data is expected to be a KeepingDetailBean, and its keepingBean is
                    // what gets submitted.
                    val keepingBean = (it as KeepingDetailBean).keepingBean
                    // 检查是否有网络
                    if (NetworkUtils.isConnected(getActivity())) {
                        // When online, the record goes to keepingViewModel. When offline, the
                        // posted event 1007 comes back into this method and falls into the
                        // user-refresh branch.
                        keepingViewModel.add(keepingBean)
                    } else {
                        // 如果网络不可用，发送本地完成记账的结果
                        EventUtils.post(
                            BaseEvent<Any>(
                                1007,
                                ResultBean("太棒啦，完成记账", "记账成功", null, null, null, null)
                            )
                        )
                    }
                }
                // 应用小部件
                AppWidgetUtils.run {
                    // The widgets are updated even when the event carried no data.
                    updateAppWidgetBySpecs(getActivity(), WidgetStyleRepository.widget4x2Spec.specs)
                    updateAppWidgetByStoreId(getActivity(), "2_2_3")
                }
            }

            // 同步流水
            1005, 1006 -> SyncUtils.syncBill()

            1008 -> {
                // 同步数据
                SyncUtils.sync()
                // 更新资源
                LauncherUtils.resource()
                // 更新配置请求
                configViewModel.config()
            }

            // 宠物信息
            1010 -> {
                event.data?.let {
                    // Event data is expected to be a PetBean. The dialog is flagged with adopted =
                    // true, and the user is refreshed whether or not data was present.
                    val bean = it as PetBean
                    PetInfoDialog().run {
                        arguments = Bundle().apply {
                            putParcelable("pet", bean)
                            putBoolean("adopted", true)
                        }
                        onConfirm = PetRenameHandler(bean, this@MainActivity)
                        show(this@MainActivity.supportFragmentManager)
                    }
                }
                userViewModel.refreshUser()
            }

            1012 -> {
                userViewModel.refreshUser()
                SyncUtils.syncBill()
            }

            // 更新应用小部件
            1013 -> {
                AppWidgetUtils.updateAppWidgetBySpecs(getActivity(), WidgetStyleRepository.widget4x2Spec.specs)
            }

            1014, 1015, 1016 -> {
                userViewModel.refreshUser()
                // Event 1016 also lands here; onTaskResult posts it after a leaf claim, so the
                // user and scene refresh after each successful claim.
                sceneViewModel.onSceneStarted(1, getHomeUserId(), getHomeTheme())
            }

            1050 -> {
                lifecycleScope.launch { OverspendDialogCoroutine() }
            }

            // 数据变化
            1060 -> {
                // The cached user is re-read from the LiveData first, so the scene calls below use
                // the latest id and home theme.
                user = AppGlobals.userLiveData.value?.data
                SyncUtils.sync()
                // Here the scene is finished and then started, the opposite of the order used for
                // the first login in init.
                sceneViewModel.onSceneFinished(1, getHomeUserId(), getHomeTheme())
                sceneViewModel.onSceneStarted(1, getHomeUserId(), getHomeTheme())
            }

            5001, 9002 -> userViewModel.refreshUser()

            6000 -> sceneViewModel.onSceneStarted(1, getHomeUserId(), getHomeTheme())

            // 支付成功
            9000 -> {
                toast("支付成功")
                userViewModel.refreshUser()
            }

            10001 -> {
                userViewModel.refreshUser()
                sceneViewModel.onSceneFinished(1, getHomeUserId(), getHomeTheme())
                sceneViewModel.onSceneStarted(1, getHomeUserId(), getHomeTheme())
            }

            10121 -> SyncUtils.syncBill()

            // 同步账户变动
            202011, 2020, 2021, 2022 -> {
                userViewModel.refreshUser()
                SyncUtils.syncAccountChange()
            }

            // 同步账户转账
            202021, 202022 -> {
                userViewModel.refreshUser()
                SyncUtils.syncAccountTransfer()
            }
        }
    }

    /**
     * 处理Npc下一步的结果
     *
     * @param bean 包含广告、对话和奖励的Bean对象
     */
    override fun onNpcNext(bean: Bean<NpcNextBean>) {
        if (bean.code == 0) {
            bean.data?.let { data ->
                // 处理广告
                data.watchAd?.let { ad ->
                    AdUtils.loadAd(this@MainActivity, ad, object : AdUtils.AdCallback {
                        override fun onRewardArrived(): Boolean {
                            // The reward is reported by the ad's id, and returning true tells
                            // AdUtils the reward was handled.
                            adViewModel.onLongValue(ad.id)
                            return true
                        }
                    })
                }
                // 处理对话
                if (data.copywriting != null) {
                    // The ad, dialogue and prize parts are independent, so one response can load
                    // an ad, open a dialogue and show rewards together.
                    GalGameDialog().run {
                        arguments = Bundle().apply {
                            putParcelable("bean", data.copywriting)
                        }
                        onProgressChanged = { id, index ->
                            if (id != null && index != null) {
                                // Dialogue progress is sent only when both the npc id and the
                                // option index are present.
                                npcViewModel.onRangeUpdated(id, index)
                            }
                        }
                        show(this@MainActivity.supportFragmentManager)
                    }
                }
                // 处理奖励
                if (data.prizes != null) {
                    NpcRewardDialog().run {
                        arguments = Bundle().apply {
                            putParcelable("bean", data.prizes)
                        }
                        setOnBinding { }
                        show(this@MainActivity.supportFragmentManager)
                    }
                    // After prizes, the user and scene are refreshed so coins and scene objects
                    // reflect the reward.
                    userViewModel.refreshUser()
                    sceneViewModel.onSceneStarted(1, getHomeUserId(), getHomeTheme())
                }
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * 处理落叶领取结果
     *
     * @param bean 包含结果信息的Bean对象
     */
    override fun onTaskResult(bean: Bean<ResultBean>) {
        if (bean.code == 0) {
            bean.data?.let { data ->
                LeafResultDialog().run {
                    // The result dialog gets an AdLoadHandler holding the result data and this
                    // activity, and it opens with a delayed centre-scale animation.
                    resultListener = AdLoadHandler(data, this@MainActivity)
                    arguments = Bundle().apply { putParcelable("bean", data) }
                    setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_center_scale_delay_500)
                    show(this@MainActivity.supportFragmentManager)
                }
                BuryingPointUtils.page_show("show_type", "leaf_get_pop")
                // Event 1016 loops back into onEvent, which refreshes the user and restarts the
                // scene.
                EventUtils.post(BaseEvent<Any>(1016, null))
            }
        } else {
            toast(bean.message)
        }
        // The task state update runs after both a successful and a failed claim.
        taskViewModel.onStateUpdated()
    }

    /**
     * 刷新主页界面，包括宠物状态及角标可见性等的更新显示。
     */
    private fun refreshHomeViews() {
        // 宠物
        binding.gCoin.visibility = if (hasPet()) View.VISIBLE else View.GONE
        // 装修
        binding.ivSceneTheme.visibility =
            if (isPetAdult() && hasBookkeeping() && isTagVisible(12)) View.VISIBLE else View.GONE
        // 任务
        val task = isPetAdult() && hasBookkeeping() && isTagVisible(13)
        // Most home buttons need an adult pet, at least one bookkeeping record, and a custom tag
        // that is not hidden. For example, a pet with age 1 hides all of them whatever the tags
        // say.
        binding.ivTask.visibility = if (task) View.VISIBLE else View.GONE
        // The task badge shows only when the task button is shown and the task receiveStatus is 1.
        binding.ivTask0.visibility =
            if (task && user?.task?.receiveStatus == 1) View.VISIBLE else View.GONE
        // 装扮
        binding.ivCostume.visibility =
            if (isPetAdult() && isTagVisible(8)) View.VISIBLE else View.GONE
        // 旅行
        val travel = isPetAdult() && hasBookkeeping() && isTagVisible(4)
        binding.ivTravel.visibility = if (travel) View.VISIBLE else View.GONE
        // The travel badge shows when the pet's travel state is 0, or when the user travel corner
        // mark status is 1.
        binding.ivTravel0.visibility =
            if (travel && (pet?.travel?.state == 0 || user?.travel?.cornerMarkStatus == 1)) {
                View.VISIBLE
            } else View.GONE
        // The countdown label shows only for travel states 1 and 2; for other states it stays
        // hidden and its text is left as it was.
        binding.tvTravel.visibility =
            if (travel && pet?.travel?.state in 1..2) View.VISIBLE else View.GONE
        // 旅行-详情
        pet?.travel?.let {
            val remainingTime = it.remainingTime
            // Elapsed time is measured from the user's refreshTime. For example, remainingTime
            // 300000 ms refreshed 120000 ms ago gives a start of 180000 ms. When refreshTime is
            // null, the elapsed time is the whole epoch time, so the start clamps to 0 and the
            // recall style is shown.
            val totalTime = System.currentTimeMillis() - (user?.refreshTime ?: 0L)
            val startTime = max(0L, remainingTime - totalTime)
            // Any running countdown is cancelled before a new one may start, so repeated refreshes
            // never leave two timers running.
            travelTimer?.cancel()
            when (it.state) {
                1 -> {
                    if (startTime > 0L) {
                        // 启动旅行倒计时
                        travelTimer = TravelCountdownTimer(startTime, this).start()
                        // 正在旅行的样式
                        binding.tvTravel.setBackgroundResource(2131165457)
                        binding.tvTravel.setTextColor(ContextCompat.getColor(getActivity(), 2131034128))
                        // 剩余时间，格式为 mm:ss
                        val total = startTime / 1000
                        val minutes = total / 60
                        val seconds = total % 60
                        // Each part is zero-padded to two digits by splitting tens and units. For
                        // example, 185 s gives minutes 3 and seconds 5, shown as "03:05"; 6000 s
                        // gives "100:00".
                        val time = "${minutes / 10}${minutes % 10}:${seconds / 10}${seconds % 10}"
                        binding.tvTravel.text = time
                    } else {
                        resetTravelButton()
                    }
                }

                // 召回
                2 -> {
                    // State 2 always shows the recall style, and so does state 1 once the
                    // countdown has reached 0.
                    resetTravelButton()
                }
            }
        }
        // 串门
        binding.ivVisit.visibility =
            if (isPetAdult() && hasBookkeeping() && isTagVisible(3))
                View.VISIBLE else View.GONE
        // 排行榜
        binding.ivRanking.visibility =
            if (isPetAdult() && hasBookkeeping() && isTagVisible(11))
                View.VISIBLE else View.GONE
        // 背包
        binding.ivKnapsack.visibility =
            if (isPetAdult() && hasBookkeeping() && isTagVisible(1))
                View.VISIBLE else View.GONE
        // 浮动广告显示
        binding.clAd.visibility = if (isTagVisible(10) && !adHidden) View.VISIBLE else View.GONE
        // 账户
        binding.vAccount.visibility =
            if (isPetAdult() && hasBookkeeping()) View.VISIBLE else View.GONE
        // 记账挑战赛
        binding.vBank.visibility =
            if (isPetAdult() && hasBookkeeping()) View.VISIBLE else View.GONE
    }

    /**
     * 旅行按钮显示为召回状态
     */
    fun resetTravelButton() {
        // Switches the travel label to the recall background, white text and the text "召回".
        binding.tvTravel.setBackgroundResource(2131165460)
        binding.tvTravel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white))
        binding.tvTravel.text = "召回"
    }

    /**
     * 判断宠物是否成年。
     *
     * @return 如果宠物处于成年阶段，则返回true；否则返回false。
     */
    private fun isPetAdult(): Boolean {
        // A null pet gives a null age, which is not 2, so there is no pet and no adult.
        return pet?.age.let { it == 2 }
    }

    /**
     * 获取宠物状态
     *
     * @return 返回是否有宠物
     */
    private fun hasPet(): Boolean {
        // Only a cached first pet counts; it is null when the user has no pets or has not loaded
        // yet.
        return pet != null
    }

    /**
     * 判断用户是否有记账行为。
     *
     * @return 如果用户有记账行为，则返回true；否则返回false。
     */
    private fun hasBookkeeping(): Boolean {
        // A missing user or missing count is treated as 0, which hides every button that requires
        // bookkeeping.
        return (user?.bookkeepingTotalCount ?: 0) > 0
    }

    /**
     * 获取首页主题，即用户设置的主页主题ID
     *
     * @return 返回用户设置的主页主题ID，如果用户未设置，则返回默认值0
     */
    private fun getHomeTheme(): Long {
        // Falls back to 0 before the user arrives, so scene requests sent earlier (for example
        // from onRestart) carry theme 0.
        return user?.homeTheme ?: 0L
    }

    /**
     * 获取用户ID
     *
     * @return 返回用户ID，如果没有用户信息，则返回默认值0
     */
    private fun getHomeUserId(): Long {
        // Falls back to 0 when no user is cached, and that 0 is passed to the scene requests.
        return user?.id ?: 0L
    }

    /**
     * 判断指定的主菜单项是否不在隐藏列表中。
     *
     * @param index 主菜单项的索引，用于标识需要检查的主菜单项。
     * @return Boolean 如果主菜单项不在隐藏列表中，返回true；否则返回false。
     */
    private fun isTagVisible(index: Int): Boolean {
        // A tag that AppGlobals cannot find, or whose isHide is null or false, counts as visible;
        // only an explicit isHide of true hides it.
        return (AppGlobals.getMainCustomTag(index)?.isHide != true)
    }

    /**
     * 转场视图可见时，延迟后进入场景。
     *
     * @param index 广告位索引。
     */
    fun showAdThenScene(index: Int) {
        // An alpha of 0 means the quick-launch path has already hidden the transition, so nothing
        // is scheduled.
        if (binding.sceneTransitionView.alpha != 0f) {
            if (index == 11) LauncherLog.start("场景渲染")
            // 延迟渲染到场景
            binding.scene.postDelayed({
                if (index == 11) LauncherLog.end("场景渲染")
                binding.sceneTransitionView.start()
            }, 800L)
        }
    }

    /**
     * 处理广告请求结果
     *
     * @param bean 广告数据
     * @param index 广告位索引
     */
    override fun onAdResult(bean: Bean<AdBean>, index: Int) {
        // Closes the log entry opened before the cold-start request in init, whatever the result.
        if (index == 11) LauncherLog.end("请求冷启动开屏广告 - 服务端")
        if (bean.code == 0) {
            val ad = bean.data
            if (ad != null) {
                when (index) {
                    11, 13 -> {
                        // 加载开屏广告
                        AdUtils.setOnStart {
                            if (it) {
                                binding.root.post(SplashAdLoader(this, index, ad))
                            } else {
                                showAdThenScene(index)
                            }
                        }
                    }

                    12 -> {
                        // Slot 12 loads its ad with the callback's default methods, so no reward
                        // is reported.
                        AdUtils.loadAd(getActivity(), ad, object : AdUtils.AdCallback {})
                    }
                }
            }
            // 没有广告时直接进入场景
            if (ad == null && index == 11) {
                showAdThenScene(index)
            }
        } else {
            toast(bean.message)
            // On a failed request the message is toasted, and the cold-start slot still enters the
            // scene so the transition is not left waiting.
            if (index == 11) {
                showAdThenScene(index)
            }
        }
    }

    /**
     * 处理内部广告
     *
     * @param bean 包含内部广告信息的实体对象
     */
    override fun onInnerAdClicked(bean: Bean<InnerAdBean>) {
        if (bean.code == 0) {
            bean.data?.let { data ->
                data.ad?.let { ad ->
                    when (ad.type) {
                        // 悬浮广告
                        1 -> {
                            // A floating ad replaces any earlier one; the image ratio comes from
                            // the ad size. For example, width 300 and height 100 gives "300:100".
                            floatAd = bean.data
                            // 更新广告布局参数，设置比例
                            binding.ivAd.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                dimensionRatio = "${ad.width}:${ad.height}"
                            }
                            binding.ivAd.load(ad.cover)
                            adHidden = false
                            // Showing also depends on tag 10, and adHidden is cleared so later
                            // refreshHomeViews calls keep the ad shown.
                            binding.clAd.visibility = if (isTagVisible(10)) View.VISIBLE else View.GONE
                        }

                        3 -> {
                            // Types 3 and 4 are only stored in AdState; nothing in this class
                            // reads them back.
                            AdState.keepingResultAd = data
                        }

                        4 -> {
                            AdState.innerAd = data
                        }

                        // 弹窗广告
                        5 -> {
                            // Type 5 opens a popup ad dialog at once; any other type is ignored.
                            MainAdDialog().run {
                                arguments = Bundle().apply { putParcelable("bean", bean.data) }
                                show(this@MainActivity.supportFragmentManager)
                            }
                        }
                    }
                }
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * 处理对话框提示广告
     *
     * @param bean 包含提示广告的Bean对象
     */
    override fun onInnerAdLoaded(bean: Bean<InnerAdBean>) {
        // The tips ad is kept in specialTipsAd so scene taps can match the bubble text against its
        // titles, and the same titles are handed to the dialog box.
        if (bean.code == 0) {
            bean.data?.run {
                // 存入提示广告
                specialTipsAd = this
                ads?.let { banners ->
                    val data = banners.map { it.title }
                    // 设置对话框提示
                    binding.scene.dialogBoxView?.setSpecialTips(data)
                }
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * 处理场景状态
     *
     * @param bean 包含场景对象状态列表的Bean对象
     */
    override fun onSceneObjectStatuses(bean: Bean<List<SceneObjectStatus>>) {
        if (bean.code == 0) {
            bean.data?.run {
                // The whole status list replaces the scene's current statuses; a null list leaves
                // them unchanged.
                binding.scene.sceneStatus = this
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * 处理场景对象
     */
    override fun onSceneObject(bean: Bean<SceneObject>) {
        if (bean.code == 0) {
            bean.data?.run {
                binding.scene.set(this)
                // The task is posted so it runs after the scene has taken the new object.
                binding.scene.post(MainActivityTask(this@MainActivity, 1))
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * 用户信息请求失败时清除用户缓存并回到启动页
     *
     * @param bean 包含用户信息的Bean对象
     */
    override fun onUserRefreshed(bean: Bean<UserBean>) {
        // Successful refreshes need nothing here. On failure the global user is cleared, the
        // cached "user" preference removed, and the launcher screen opened from the current
        // activity.
        if (bean.code != 0) {
            toast(bean.message)
            // Posting null makes the first user observer return early, while the second still
            // recomputes the home views.
            AppGlobals.userLiveData.post(null)
            SharedPreferencesUtils.remove("user")
            // 重定向到启动页面
            ActivityUtils.getCurrentActivity()?.let {
                ActivityNavigator.start(it, LauncherActivity::class.java)
            }
        }
    }

    /**
     * 宠物信息变化后刷新用户信息
     *
     * @param bean 包含宠物信息的Bean对象
     */
    override fun onPetLoaded(bean: Bean<PetBean>) {
        if (bean.code == 0) {
            // A successful pet change triggers a user refresh, which brings the new pet into the
            // cached user.
            userViewModel.refreshUser()
        } else {
            toast(bean.message)
        }
    }

    /**
     * Opens the npc dialogue with the returned dialog bean. Each chosen option is logged with the
     * npc id and option index, then reported to npcViewModel.
     */
    override fun onNpcDialog(bean: Bean<NpcDialogBean>) {
        if (bean.code == 0) {
            if (bean.data != null) {
                GalGameDialog().run {
                    onProgressChanged = { id, index ->
                        if (id != null && index != null) {
                            BuryingPointUtils.page_click(
                                "click_type", "对话选项 npc-$id option-$index"
                            )
                            npcViewModel.onRangeUpdated(id, index)
                        }
                    }
                    arguments = Bundle().apply { putParcelable("bean", bean.data) }
                    show(this@MainActivity.supportFragmentManager)
                }
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * These callbacks have empty bodies because this screen takes no action on their results.
     */
    override fun onKeepingSynced(bean: Bean<SyncBaseBean<ResultBean>>) {}

    override fun onTagIconsLoaded(bean: Bean<List<KeepingTagIconBean>>) {}

    /**
     * 处理广告奖励
     *
     * @param bean 包含奖励信息的Bean对象
     */
    override fun onAdRewardResult(bean: Bean<AdRewardBean>) {
        if (bean.code == 0) {
            bean.data?.let { data ->
                if (data.resultType == 1) {
                    if (data.dialogData != null) {
                        // Reward type 1 is shown on the current activity's fragment manager, which
                        // may not be this one, and nothing shows when there is no current
                        // activity.
                        ActivityUtils.getCurrentActivity()?.let { fragmentActivity ->
                            NpcRewardDialog().run {
                                arguments = Bundle().apply {
                                    putParcelable("bean", data.dialogData)
                                }
                                setOnBinding { }
                                show(fragmentActivity.supportFragmentManager)
                            }
                        }
                    }
                } else if (data.dialogData != null) {
                    // 展示弹窗
                    MissionCenterAdRewardDialog().run {
                        arguments = Bundle().apply { putParcelable("bean", data.dialogData) }
                        setOnBinding { }
                        show(this@MainActivity.supportFragmentManager)
                    }
                }
                // The scene is restarted after every reward response that carries data, even when
                // no dialog was shown.
                sceneViewModel.onSceneStarted(1, getHomeUserId(), getHomeTheme())
            }
        } else {
            toast(bean.message)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Returning to this screen re-requests the scene with the cached user id and theme, or 0
        // when no user is cached.
        sceneViewModel.onSceneStarted(1, getHomeUserId(), getHomeTheme())
    }

    override fun onStart() {
        super.onStart()
        // Scene start and stop follow the activity's visibility.
        binding.scene.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.scene.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the countdown keeps it from ticking into this activity after it is destroyed.
        travelTimer?.cancel()
        binding.scene.onDestroy()
    }

    /**
     * 处理配置信息，有新版本时弹出更新弹窗
     *
     * @param bean 包含配置信息的Bean对象
     */
    override fun onConfigLoaded(bean: Bean<ConfigBean>) {
        if (bean.code == 0) {
            // The update dialog opens only when the returned versionCode is greater than 43.
            // Failed config responses are ignored without a toast.
            bean.data?.version?.takeIf { it.versionCode > 43 }?.let { version ->
                // 发现新版本
                UpdateDialog().run {
                    arguments = Bundle().apply { putParcelable("bean", version) }
                    show(this@MainActivity.supportFragmentManager)
                }
            }
        }
    }

    /**
     * Resource, task, push, keeping, bill, pet-list and npc-list results need no action on this
     * screen, so these overrides are empty.
     */
    override fun onResourceLoaded(bean: Bean<ResourceBean>) {}

    override fun onTaskMenuLoaded(bean: Bean<List<TaskMainMenuBean>>) {}

    override fun onTaskLeafLoaded(bean: Bean<TaskMainLeafBean>) {}

    override fun onTaskSubmitResult(bean: Bean<ResultBean>) {}

    override fun onTaskActionDone(bean: Bean<Any>) {}

    override fun onPushReceived(bean: Bean<PushBean>) {}

    override fun onKeepingTagActionDone(bean: Bean<Any>) {}

    override fun onKeepingDeleted(bean: Bean<SyncBaseBean<Any>>) {}

    override fun onKeepingTagSaved(bean: Bean<Any>) {}

    override fun onKeepingSyncDone(bean: Bean<SyncBaseBean<Any>>) {}

    override fun onBillPullLoaded(bean: Bean<SyncBaseBean<SyncBillPullBean>>) {}

    override fun onKeepingErrorCode(bean: Bean<ErrorCodeBean<*>>) {}

    override fun onPetUpdated(bean: Bean<PetBean>) {}

    override fun onPetShowList(bean: Bean<List<PetShowListBean>>) {}

    override fun onPetResult(bean: Bean<ResultBean>) {}

    override fun onNpcListLoaded(bean: Bean<List<NpcBean>>) {}
}
