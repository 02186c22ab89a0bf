/*
 * Base activity that lazily inflates a view binding, shows it as content and sets an immersive,
 * light status bar. onCreate then registers the activity with EventUtils and ActivityUtils and
 * creates three result launchers, before calling the subclass's init and setListeners. onDestroy
 * undoes that registration. The request methods each store one pending callback, which the
 * matching launcher result later invokes.
 */
package com.melvitix.tools.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.StatusBarUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基类 Activity
 * B 根 View 绑定类型
 */
abstract class BaseActivity<B : ViewBinding> : FragmentActivity(), View.OnClickListener {

    /** 绑定视图对象 */
    val binding: B by lazy {
        // The binding is built on first access; onCreate reaches it in setContentView, so the
        // subclass's inflate must be set by then.
        inflate(layoutInflater)
    }

    /** 初始化绑定视图回调函数 */
    abstract val inflate: (LayoutInflater) -> B
    /**
     * The JVM getter is renamed because a property named activity would otherwise compile to
     * getActivity() and clash with the function below.
     */
    @get:JvmName("activityOrThis")
    val activity get() = this
    fun getActivity() = this

    //region 注册和取消注册
    private fun register() {
        EventUtils.register(this)
        ActivityUtils.add(activity)
        // Launchers are created here, inside onCreate, because the Activity Result API only
        // accepts registration before the activity is started.
        launcher0 =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                onResult0?.invoke(it == true)
            }
        launcher1 =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // With no permissions requested the map is empty, all() returns true, and the
                // callback receives true.
                onResult1?.invoke(it?.values?.all { granted -> granted } == true)
            }
        launcher2 =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A result such as RESULT_CANCELED gives false, but any returned Intent is still
                // passed on.
                onResult2?.invoke(it?.resultCode == Activity.RESULT_OK, it?.data)
            }
    }

    /**
     * If onCreate returned early, the launchers are still null and the null checks skip them.
     */
    private fun unregister() {
        ActivityUtils.remove(activity)
        EventUtils.unregister(activity)
        if (launcher0 != null) {
            launcher0!!.unregister()
        }
        if (launcher1 != null) {
            launcher1!!.unregister()
        }
        if (launcher2 != null) {
            launcher2!!.unregister()
        }
    }
    //endregion

    //region 事件处理
    /** EventUtils 事件处理函数 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: BaseEvent<Any>) {
        // 子类可以重写此方法
    }
    //endregion

    //region 生命周期函数
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When ActivityUtils.onCreate returns true, no content, status bar, registration, init or
        // listeners are set up.
        if (ActivityUtils.onCreate(activity, savedInstanceState)) return
        setContentView(binding.getRoot())
        StatusBarUtils.setStatusBarImmersive(this)
        StatusBarUtils.setStatusBarLight(this, true)
        register()
        // init runs after register, so it can already use requestPermission and
        // startActivityForResult.
        init()
        setListeners()
    }

    public override fun onDestroy() {
        super.onDestroy()
        unregister()
    }
    //endregion

    //region 子类需要重写的抽象函数
    /** 初始化 */
    abstract fun init()

    /** 监听器初始化 */
    abstract fun setListeners()
    //endregion

    //region 权限和启动 Activity 的请求和回调
    private var onResult0: ((Boolean) -> Unit)? = null
    /**
     * Each launcher has one callback slot, so a second request made before the first result
     * arrives replaces the first callback.
     */
    private var onResult1: ((Boolean) -> Unit)? = null
    private var onResult2: ((Boolean, Intent?) -> Unit)? = null
    private var launcher0: ActivityResultLauncher<String>? = null
    private var launcher1: ActivityResultLauncher<Array<String>>? = null
    private var launcher2: ActivityResultLauncher<Intent>? = null

    /**
     * 请求单个权限并处理结果
     * @param permission 权限字符串
     * @param onResult0 处理结果的回调，参数为布尔值，表示权限是否被授予
     */
    fun requestPermission(permission: String, onResult0: ((Boolean) -> Unit)? = null) {
        this.onResult0 = onResult0
        // Before registration, or after an early return in onCreate, the launcher is null: nothing
        // launches and the callback never fires.
        launcher0?.launch(permission)
    }

    /**
     * 请求多个权限并处理结果
     * @param permissions 权限字符串数组
     * @param onResult1 处理结果的回调，参数为布尔值，表示权限是否全部被授予
     */
    fun requestPermissions(permissions: Array<String>, onResult1: ((Boolean) -> Unit)? = null) {
        this.onResult1 = onResult1
        launcher1?.launch(permissions)
    }

    /**
     * 启动 Activity 并处理结果
     * @param intent Intent 对象
     * @param onResult2 处理结果的回调，参数为布尔值和 Intent 对象，表示 Activity 是否返回 RESULT_OK 和返回的数据
     */
    fun startActivityForResult(intent: Intent, onResult2: ((Boolean, Intent?) -> Unit)? = null) {
        this.onResult2 = onResult2
        launcher2?.launch(intent)
    }
    //endregion
}
