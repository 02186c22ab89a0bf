/*
 * Base for dialog fragments built on a view binding: callers configure theme, window layout and
 * callbacks through fluent setters before showing, and the stored values are applied when the
 * dialog and its view are created. onCreateView inflates the binding and hands it to onBinding,
 * then onViewCreated registers the fragment with EventUtils, runs the subclass init and
 * setListeners hooks, and pushes the cancel, key and window settings onto the dialog. Every show
 * path that adds the fragment sets DialogFragment's private show state by reflection and commits
 * allowing state loss, and dismiss likewise allows state loss. onDestroy unregisters from
 * EventUtils.
 */
package com.melvitix.tools.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.R
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * B is the binding type; the class declares View.OnClickListener but leaves onClick to subclasses,
 * which also supply init and setListeners.
 */
abstract class AbstractDialogFragment<B : ViewBinding> : DialogFragment(), View.OnClickListener {

    lateinit var binding: B
    /**
     * Must be assigned before onCreateView unless a subclass overrides inflate; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var bindingInflate: (LayoutInflater) -> B
    open val inflate: (LayoutInflater) -> B get() = bindingInflate
    /**
     * These settings are read in onCreateDialog and onViewCreated, so changes after the dialog's
     * view exists have no effect until it is recreated. Setters get JVM names so they do not clash
     * with the fluent setX methods taking the same parameter.
     */
    var themeResId: Int = R.style.BaseDialogStyle
        @JvmName("assignThemeResId") set
    var gravity: Int = Gravity.CENTER
        @JvmName("assignGravity") set
    var dimAmount = 0.5f
        @JvmName("assignDimAmount") set
    var windowAnimations: Int = R.style.dialog_anim_center_scale
        @JvmName("assignWindowAnimations") set
    var width: Int = MATCH_PARENT
        @JvmName("assignWidth") set
    var height: Int = WRAP_CONTENT
        @JvmName("assignHeight") set

    /**
     * Callbacks run after the matching framework handling; onBinding gets the freshly inflated
     * binding before onViewCreated runs.
     */
    var onBinding: ((B) -> Unit)? = null
        @JvmName("assignOnBinding") set
    var onDismiss: ((DialogInterface) -> Unit)? = null
        @JvmName("assignOnDismiss") set
    var onCancel: ((DialogInterface) -> Unit)? = null
        @JvmName("assignOnCancel") set
    var onTouchOutside: (() -> Unit)? = null
        @JvmName("assignOnTouchOutside") set
    var onKey: ((DialogInterface, Int, KeyEvent) -> Boolean)? = null
        @JvmName("assignOnKey") set

    /**
     * Gives code inside lambdas with another receiver a name for this fragment.
     */
    val fragment: AbstractDialogFragment<B>
        get() = this

    /**
     * Throw IllegalStateException when the fragment is not attached, like the androidx methods
     * they wrap.
     */
    val requireActivity: FragmentActivity
        get() = requireActivity()

    val requireContext: Context
        get() = requireContext()

    /**
     * False whenever no dialog has been created.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    /**
     * Let callers check the lateinit properties without risking
     * UninitializedPropertyAccessException.
     */
    fun isBindingInflaterInitialized(): Boolean = ::bindingInflate.isInitialized

    fun isBindingInitialized(): Boolean = ::binding.isInitialized

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel?.invoke(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflate(inflater).apply {
            // The binding field is set before onBinding runs, so the callback and the later hooks
            // can use binding.
            binding = this
            onBinding?.invoke(this)
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onViewCreated.
        EventUtils.unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventUtils.register(this)
        // init and setListeners run here, after onCreateView assigned binding, so both may use it.
        init()
        setListeners()
        dialog?.apply {
            // Values stored by the fluent setters are copied onto the dialog only here.
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            // Only a BaseDialog reports outside touches; onCreateDialog returns one, but an
            // override returning another Dialog type leaves onTouchOutside unused.
            if (this is BaseDialog) {
                setOnTouchOutside {
                    this@AbstractDialogFragment.onTouchOutside?.invoke()
                }
            }
            setCancelable(dialogCancelable)
            // Returning false when no onKey is set leaves key handling, such as back-to-cancel, to
            // the dialog.
            setOnKeyListener { dialog, keyCode, event ->
                onKey?.invoke(dialog, keyCode, event) ?: false
            }
            window?.run {
                // Lets the dialog window draw under the status bar, whose color is made
                // transparent below.
                decorView.systemUiVisibility = (SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT

                attributes?.run {
                    gravity = this@AbstractDialogFragment.gravity
                    windowAnimations = this@AbstractDialogFragment.windowAnimations
                    width = this@AbstractDialogFragment.width
                    height = this@AbstractDialogFragment.height
                    //用这个单独处理刘海9.0新增
                    if (Build.VERSION.SDK_INT >= 28) {
                        layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                    // 设置背景阴影度0.0就是0的透明度-1.0就是1的透明度
                    dimAmount = this@AbstractDialogFragment.dimAmount
                }
                // Assigning the same object back makes the window apply the edited layout params;
                // editing them in place alone is not pushed to the window.
                attributes = attributes
            }
        }
    }

    fun onBinding(onBinding: (B) -> Unit): AbstractDialogFragment<B> {
        this.onBinding = onBinding
        return this
    }

    fun setOnBinding(onBinding: (B) -> Unit): AbstractDialogFragment<B> = onBinding(onBinding)

    fun setOnDismiss(onDismiss: (DialogInterface) -> Unit): AbstractDialogFragment<B> {
        this.onDismiss = onDismiss
        return this
    }

    fun setOnCancel(onCancel: (DialogInterface) -> Unit): AbstractDialogFragment<B> {
        this.onCancel = onCancel
        return this
    }

    fun setOnTouchOutside(onTouchOutside: () -> Unit): AbstractDialogFragment<B> {
        this.onTouchOutside = onTouchOutside
        return this
    }

    fun setOnKey(onKey: (DialogInterface, Int, KeyEvent) -> Boolean): AbstractDialogFragment<B> {
        this.onKey = onKey
        return this
    }

    fun setThemeResId(themeResId: Int): AbstractDialogFragment<B> {
        this.themeResId = themeResId
        return this
    }

    fun setGravity(gravity: Int): AbstractDialogFragment<B> {
        this.gravity = gravity
        return this
    }

    fun setDimAmount(dimAmount: Float): AbstractDialogFragment<B> {
        this.dimAmount = dimAmount
        return this
    }

    fun setWindowAnimations(windowAnimations: Int): AbstractDialogFragment<B> {
        this.windowAnimations = windowAnimations
        return this
    }

    fun setWidth(width: Int): AbstractDialogFragment<B> {
        this.width = width
        return this
    }

    fun setHeight(height: Int): AbstractDialogFragment<B> {
        this.height = height
        return this
    }

    var dialogCancelable = true
        @JvmName("assignDialogCancelable") set
    fun setDialogCancelable(cancelable: Boolean): AbstractDialogFragment<B> {
        this.dialogCancelable = cancelable
        return this
    }

    /**
     * Changed only through the fluent method below; like dialogCancelable it is applied in
     * onViewCreated.
     */
    var canceledOnTouchOutside = true
        private set
    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): AbstractDialogFragment<B> {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    /**
     * True from queuing a deferred add until its commit callback runs, while isAdded is still
     * false.
     */
    private var showPending = false

    open fun show(manager: FragmentManager) {
        showAllowingStateLoss(manager, null)
    }

    open fun showAllowingStateLoss(manager: FragmentManager, tag: String?, immediately: Boolean = false) {
        // Skipped when already added or an add is still pending, so a repeat call never adds the fragment twice.
        if (!isAdded && !showPending) {
            // 反射设置DialogFragment内部状态，同show()
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[this@AbstractDialogFragment] = false
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this@AbstractDialogFragment] = true
            val transaction = manager.beginTransaction()
            transaction.add(this@AbstractDialogFragment, tag)
            if (immediately) {
                // Runs the add synchronously, so isAdded is true on return and no pending flag is
                // needed.
                transaction.commitNowAllowingStateLoss()
            } else {
                // isAdded stays false until the add runs; a destroyed manager drops the transaction
                // without running its commit callbacks, so nothing is pending there.
                showPending = !manager.isDestroyed
                transaction.runOnCommit { showPending = false }
                transaction.commitAllowingStateLoss()
            }
        }
    }

    open fun showNow(manager: FragmentManager) {
        showAllowingStateLoss(manager, null, true)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showAllowingStateLoss(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        showAllowingStateLoss(manager, tag, true)
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // The transaction variants skip the showPending guard and check only isAdded.
        return showAllowingStateLoss(transaction, tag)
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    open fun showNow(transaction: FragmentTransaction, tag: String?): Int {
        return showAllowingStateLoss(transaction, tag, true)
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    open fun showAllowingStateLoss(transaction: FragmentTransaction, tag: String?, immediately: Boolean = false): Int {
        // Stays 0 when already added or committed immediately; otherwise it is the id from
        // commitAllowingStateLoss, which is negative unless the transaction was put on the back
        // stack.
        var backStackId = 0
        if (!isAdded) {
            // 反射设置DialogFragment内部状态，同show()
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[this@AbstractDialogFragment] = false
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this@AbstractDialogFragment] = true
            // Reset here in addition to the two flags the manager variant sets.
            val mViewDestroyed = DialogFragment::class.java.getDeclaredField("mViewDestroyed")
            mViewDestroyed.isAccessible = true
            mViewDestroyed[this@AbstractDialogFragment] = false
            transaction.add(this@AbstractDialogFragment, tag)
            backStackId = if (immediately) {
                // commitNow returns no id, and it rejects a transaction that was added to the back
                // stack.
                transaction.commitNowAllowingStateLoss()
                0
            } else {
                transaction.commitAllowingStateLoss()
            }
            val mBackStackId = DialogFragment::class.java.getDeclaredField("mBackStackId")
            mBackStackId.isAccessible = true
            // Stored where DialogFragment's dismissal reads it; a non-negative id makes dismissal
            // pop that back stack entry.
            mBackStackId[this@AbstractDialogFragment] = backStackId
        }
        return backStackId
    }

    override fun dismiss() {
        // Always dismisses allowing state loss, so dismissing after onSaveInstanceState does not
        // throw.
        super.dismissAllowingStateLoss()
    }

    abstract fun setListeners()
    abstract fun init()

    /**
     * Built with themeResId, so a theme set after the dialog exists is ignored.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?)
            : Dialog = BaseDialog(requireContext(), themeResId)

    /**
     * No-op main-thread subscriber for BaseEvent; subclasses override it to react to events
     * received while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: BaseEvent<Any>) {
    }

}
