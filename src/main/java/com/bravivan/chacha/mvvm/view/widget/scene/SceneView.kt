/*
 * Builds a horizontally scrollable scene from a `SceneObject` tree and shows or hides each piece
 * from a list of `SceneObjectStatus` entries matched by tag. Setting `uuid` restores a cached
 * scene and status list from SharedPreferences. `set(SceneObject)` saves the scene and posts a
 * rebuild that tears down the old views, rescales to the view height and builds the children
 * recursively inside one `ConstraintLayout`. Every rebuild and every new `sceneStatus` runs
 * `updateStatus`, which gates visibility by tag prefix, custom tags and the user's bookkeeping
 * count. `onResume` restores the initial scroll offset once.
 */
package com.bravivan.chacha.mvvm.view.widget.scene

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import globals.AppGlobals
import coil.load
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseExtension.asJson
import com.melvitix.tools.base.BaseExtension.color
import com.melvitix.tools.base.BaseExtension.getFragmentActivity
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.log
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.CacheUtils
import com.bravivan.chacha.mvvm.model.bean.NpcBean
import com.bravivan.chacha.mvvm.model.bean.PetBean
import com.bravivan.chacha.mvvm.model.bean.TaskMainLeafBean
import com.bravivan.chacha.mvvm.view.widget.DialogBoxView
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObjectStatus
import java.io.File
import java.io.FileInputStream

class SceneView : HorizontalScrollView, DefaultLifecycleObserver {

    /**
     * Last scene applied; `set` compares it by `toString()`, so a scene with the same string form
     * does not trigger a rebuild.
     */
    private var sceneHistory: SceneObject? = null
    private var statusHistory: List<SceneObjectStatus>? = null

    /**
     * 场景数据
     */
    var sceneStatus: List<SceneObjectStatus>? = null
        set(value) {
            // The list is saved only when `uuid` is already set, and a null value is passed to
            // `put` too; `initStatus` applies it only if children exist, otherwise the next
            // rebuild picks it up.
            field = value
            uuid?.let {
                SharedPreferencesUtils.put("SceneObjectStatus_$it", value)
            }
            initStatus()
        }

    var uuid: Long? = null
        set(value) {
            // Assigning a non-null id reads both cached entries; malformed JSON is printed and
            // treated as absent, so nothing is applied for it.
            field = value
            value?.let { uuid ->
                val obj = SharedPreferencesUtils.sharedPreferences.getString("SceneObject_$uuid", null)?.let {
                    try {
                        Gson().fromJson<SceneObject?>(it,
                            object : TypeToken<SceneObject?>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                obj?.let {
                    set(obj)
                }
                val list =
                    SharedPreferencesUtils.sharedPreferences.getString("SceneObjectStatus_$uuid", null)
                        ?.let {
                            try {
                                Gson().fromJson<List<SceneObjectStatus>>(it,
                                    object : TypeToken<List<SceneObjectStatus>?>() {}.type)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                list?.let {
                    // Goes through the setter, so the list is saved again and applied at once if
                    // children already exist; the posted rebuild from `set` also reads it.
                    sceneStatus = list
                }
            }
        }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            // Moves the observer from the old owner to the new one, so only the current owner's
            // `onResume` reaches this view.
            field?.lifecycle?.removeObserver(this)
            field = value
            value?.lifecycle?.addObserver(this)
        }
    /**
     * Ensures `onResume` restores the scroll offset at most once for the life of this view.
     */
    private var isScrolled = false

    /**
     * The single direct child of the scroll view; every scene view is added inside it.
     */
    private val mContainerView: ConstraintLayout by lazy {
        ConstraintLayout(context)
    }

    var onRender: (() -> Unit)? = null
    var onAddView: ((view: SceneChildView) -> Unit)? = null
    /**
     * Receives the clicked child and the first status whose tag equals the child's tag, or null
     * when none matches.
     */
    var onClick: ((view: SceneChildView, status: SceneObjectStatus?) -> Unit)? = null

    /**
     * Scroll offset computed after the root container or `ChaChaView` is laid out; `onResume`
     * reuses it.
     */
    private var dx: Int = 0

    constructor(context: Context) : super(context) {
        // Observer registration happens only when the context resolves to an activity that is a
        // `LifecycleOwner`.
        lifecycleOwner = context.getFragmentActivity() as? LifecycleOwner
        addView(mContainerView)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        lifecycleOwner = context.getFragmentActivity() as? LifecycleOwner
        addView(mContainerView)
    }

    /**
     * Ratio of view height to the scene's design height, recomputed on each rebuild; e.g. height
     * 1080 and `h` 1920 give 0.5625.
     */
    var scale: Float = 1f

    /**
     * Only Int and Float are scaled; any other Number, such as Double or Long, becomes 0. With
     * scale 0.5, x = 400 gives 200f.
     */
    private fun scaleValue(value: Number): Float {
        return when (value) {
            is Int -> value * scale
            is Float -> value * scale
            else -> 0f
        }
    }

    /**
     * Flat list of every built child, nested ones included, in build order; `updateStatus` walks
     * it.
     */
    private val childViews = mutableListOf<SceneChildView>()

    /**
     * Generated once and reused across rebuilds, so the dialog box and dog tag constraints always
     * point at the current `ChaChaView`.
     */
    private val chaChaViewId by lazy { generateViewId() }
    private var cloudSkyView: CloudSkyView? = null
    private var chaChaView: ChaChaView? = null
    var dialogBoxView: DialogBoxView? = null
    var dogTagView: DogTagView? = null
    var leafView: LeafView? = null

    var pet: PetBean? = null
        set(value) {
            // Also forwarded to views built later, because type 5 and the dog tag read `pet` when
            // they are created.
            field = value
            chaChaView?.setPet(value)
            dogTagView?.setPet(value)
        }

    /**
     * Drops references only; the views stay in the hierarchy until `set` calls `removeAllViews`
     * after this.
     */
    fun onDestroy() {
        cloudSkyView?.onDestroy()
        cloudSkyView = null
        chaChaView?.onDestroy()
        chaChaView = null
        dialogBoxView = null
        dogTagView = null
        leafView = null
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Restores the offset only if no restore has run yet, the view is still at 0 and an offset
        // exists; posting lets it run after pending layout.
        if (!isScrolled && scrollX == 0 && dx > 0) {
            isScrolled = true
            post {
                log("dx = $dx")
                scrollTo(dx, 0)
            }
        }
    }

    /**
     * Plain methods taking no owner, so they are not observer callbacks; `set` calls `onStop`
     * before each rebuild.
     */
    fun onStart() {
        cloudSkyView?.onStart()
        chaChaView?.onStart()
    }

    fun onStop() {
        cloudSkyView?.onStop()
        chaChaView?.onStop()
    }

    fun set(sceneObject: SceneObject) {
        if (sceneHistory.toString() != sceneObject.toString()) {
            sceneHistory = sceneObject
            // The scene is saved before the rebuild is posted, so a later `uuid` assignment
            // restores it.
            uuid?.let {
                SharedPreferencesUtils.put("SceneObject_$it", sceneObject)
            }
            post {
                // Old children are cleared, animated views stopped and released, and the container
                // emptied before new children are built.
                childViews.clear()
                onStop()
                onDestroy()
                mContainerView.removeAllViews()
                // Must run before building, because children read `scale`; a height of 0 makes
                // every size 0, and an `h` of 0 gives an infinite or NaN scale.
                scale = height / sceneObject.h.toFloat()
                set(sceneObject, mContainerView)
                // Every child was just built GONE, so the statuses are applied straight away,
                // before `onRender` fires.
                statusHistory = null
                updateStatus()
                onRender?.invoke()
            }
        }
    }

    /**
     * True when no custom tag exists for the id or the tag is not hidden.
     */
    private fun isShow(taskId: Int): Boolean {
        val taskBean = AppGlobals.getMainCustomTag(taskId)
        return taskBean == null || !taskBean.isHide
    }

    /**
     * Each child gets a copy of its matching status, so changes to `display` never alter
     * `sceneStatus`. Prefix rules can force `display` to 0. A child with no status that fails its
     * rule gets a synthetic hidden status. `display` 0 means GONE and anything else, including no
     * status, means VISIBLE. E.g. tag "mailbox1" with no status and a count of 0 gets
     * `SceneObjectStatus("", 0, null)` and is hidden.
     */
    private fun updateStatus() {
        statusHistory = sceneStatus
        childViews.forEach { childView ->
            var status = if (childView.data?.tag.isNullOrBlank()) null
            else sceneStatus?.find {
                it.tag == childView.data?.tag
            }?.copy()
            var tag = status?.tag ?: ""
            // Missing user data counts as 0, which hides task, mailbox and leaf children.
            val unfinishedCount = AppGlobals.userLiveData.value?.data?.bookkeepingTotalCount ?: 0
            if (tag.startsWith("task")) {
                if (!isShow(9) || unfinishedCount <= 0) {
                    status?.display = 0
                }
            }
            if (tag.startsWith("mailbox")) {
                if (!isShow(7) || unfinishedCount <= 0) {
                    status?.display = 0
                }
            }
            if (tag.startsWith("leaf")) {
                // The status data is re-serialised and parsed as a leaf bean; the result, null on
                // failure or missing data, is still handed to the `LeafView`.
                val leafBean = status?.data?.asJson()?.let {
                    try {
                        Gson().fromJson<TaskMainLeafBean?>(it,
                            object : TypeToken<TaskMainLeafBean?>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                (childView.view as? LeafView)?.set(leafBean)
                if (!isShow(6) || unfinishedCount <= 0) {
                    status?.display = 0
                }
            }
            if (tag.startsWith("npc")) {
                if (!isShow(2)) {
                    status?.display = 0
                }
            }
            // No status matched, so the child's own tag decides whether the same gating rules
            // still hide it.
            if (status == null) {
                tag = childView.data?.tag ?: ""
                status = when {
                    tag.startsWith("task") -> {
                        if (!isShow(9) || unfinishedCount <= 0)
                            SceneObjectStatus("", 0, null)
                        else null
                    }

                    tag.startsWith("mailbox") -> {
                        if (!isShow(7) || unfinishedCount <= 0)
                            SceneObjectStatus("", 0, null)
                        else null
                    }

                    tag.startsWith("leaf") -> {
                        if (!isShow(6) || unfinishedCount <= 0)
                            SceneObjectStatus("", 0, null)
                        else null
                    }

                    tag.startsWith("npc") -> {
                        if (!isShow(2)) SceneObjectStatus("", 0, null)
                        else null
                    }

                    else -> null
                }
            }
            // Captured before the change so the npc branch can detect a GONE to VISIBLE
            // transition.
            val oldVisibility = childView.view?.visibility
            childView.view?.visibility =
                if (status != null && status.display == 0) View.GONE else View.VISIBLE
            if (childView.view is ChaChaView) {
                // The dialog box and dog tag mirror the `ChaChaView`, but only when they already
                // exist.
                dialogBoxView?.visibility = childView.view!!.visibility
                dogTagView?.visibility = childView.view!!.visibility
            }
            // 新首页埋点
            if (tag.startsWith("npc")) {
                // The show event fires only when an npc child goes from GONE to VISIBLE and its
                // data parses; since children start GONE, the first apply of a visible npc logs
                // it.
                if (oldVisibility != null && oldVisibility == View.GONE) {
                    val newVisibility = childView.view?.visibility
                    if (newVisibility != oldVisibility) {
                        val npcBean = status?.data?.asJson()?.let {
                            try {
                                Gson().fromJson<NpcBean?>(it,
                                    object : TypeToken<NpcBean?>() {}.type)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                        npcBean?.run {
                            BuryingPointUtils.page_show("show_type", "新首页 npc-${npcBean.id}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing before the first build, because there are no children to update.
     */
    fun initStatus() {
        if (childViews.isNotEmpty()) updateStatus()
    }

    /**
     * Creates one view for `obj.view`, positions it, recurses into container items and registers
     * it. Unmatched types, 4 among them, yield null, so that object and its items are skipped.
     */
    private fun set(obj: SceneObject, view: ConstraintLayout) {
        val childView = when (obj.view) {
            0 -> {
                val sceneContainerView = SceneContainerView(context)
                // The loader hands back a value that the other branches use as a file path, and
                // the view loads from it asynchronously.
                CacheUtils.load(context, obj.src ?: "") {
                    sceneContainerView.load(it)
                }
                sceneContainerView.post {
                    // Centres the object's x in the viewport: width 1080 gives cX 540, and center
                    // x 1500 gives offset 960. An offset of 0 or less scrolls to cX instead.
                    val cX = this@SceneView.width / 2F
                    val x = obj.centerPointF.x - cX
                    log("view = ${obj.view}")
                    log("width = ${this@SceneView.width} cX = $cX")
                    log("x = ${obj.centerPointF.x} centerX = $x")
                    this@SceneView.scrollTo(if (x > 0) x.toInt() else cX.toInt(), 0)
                    this@SceneView.dx = if (x > 0) x.toInt() else cX.toInt()
                }
                sceneContainerView
            }

            1 -> {
                val imageView = ImageView(context)
                CacheUtils.load(context, obj.src ?: "") {
                    imageView.load(it)
                }
                imageView
            }

            2 -> {
                val lottieAnimationView = LottieAnimationView(context)
                CacheUtils.load(context, obj.src ?: "") {
                    // Plays the downloaded animation from the file stream in an endless loop.
                    lottieAnimationView.setAnimation(FileInputStream(File(it)), null)
                    lottieAnimationView.repeatCount = LottieDrawable.INFINITE
                    lottieAnimationView.playAnimation()
                }
                lottieAnimationView
            }

            3 -> {
                // Only one reference is kept, so a second type 3 object replaces the one
                // `onStart`, `onStop` and `onDestroy` act on.
                cloudSkyView = CloudSkyView(context)
                cloudSkyView?.scale = scale
                obj.items?.run {
                    cloudSkyView?.set(this)
                }
                cloudSkyView?.onStart()
                cloudSkyView
            }

            5 -> {
                chaChaView = ChaChaView(context)
                // The fixed id lets the dialog box and dog tag constrain themselves to this view.
                chaChaView?.id = chaChaViewId
                chaChaView?.setScale(scale)
                chaChaView?.setW(obj.w)
                chaChaView?.setH(obj.h)
                chaChaView?.setPet(pet)
                // The same centring as type 0 runs here, and its offset overwrites `dx` if both
                // exist. The dialog box and dog tag are created only after layout, in the same
                // parent.
                chaChaView?.post {
                    val cX = this@SceneView.width / 2F
                    val x = obj.centerPointF.x - cX
                    log("view = ${obj.view}")
                    log("width = ${this@SceneView.width} cX = $cX")
                    log("x = ${obj.centerPointF.x} centerX = $x")
                    this@SceneView.scrollTo(if (x > 0) x.toInt() else cX.toInt(), 0)
                    this@SceneView.dx = if (x > 0) x.toInt() else cX.toInt()
                    // 初始化对话框
                    dialogBoxView = DialogBoxView(context)
                    dialogBoxView?.run {
                        setTextColor(R.color.textMainLine.color)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        maxWidth = SizeUtils.getPx(206).toInt()
                        view.let { v ->
                            val layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.bottomToTop = chaChaViewId
                            layoutParams.startToStart = chaChaViewId
                            layoutParams.endToEnd = chaChaViewId
                            // The negative margin pulls the box down over the top of the
                            // `ChaChaView`.
                            layoutParams.bottomMargin = -SizeUtils.getPx(30F).toInt()
                            v.addView(this, layoutParams)


                            setOnClickListener {
                                // A bubble with zero alpha ignores taps.
                                if (alpha > 0) {
                                    onClick?.invoke(SceneChildView(obj, this),
                                        sceneStatus?.find { it.tag == obj.tag })
                                }
                            }
                        }
                    }
                    // 初始化狗牌
                    dogTagView = DogTagView(context)
                    dogTagView?.setPet(pet)
                    dogTagView?.run {
                        view.let { v ->

                            val layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.bottomToBottom = chaChaViewId
                            layoutParams.startToStart = chaChaViewId
                            layoutParams.endToEnd = chaChaViewId
                            // The negative margin lets the tag hang below the `ChaChaView`'s
                            // bottom edge.
                            layoutParams.bottomMargin = -SizeUtils.getPx(22).toInt()
                            v.addView(this, layoutParams)

                            setOnClickListener {
                                val childView = SceneChildView(obj, this)
                                onClick?.invoke(childView, sceneStatus?.find {
                                    it.tag == obj.tag
                                })
                            }
                        }
                    }
                    // `updateStatus` ran before this post, when these views did not yet exist, so
                    // they copy the `ChaChaView`'s current visibility here.
                    chaChaView?.visibility?.let {
                        dialogBoxView?.visibility = it
                        dogTagView?.visibility = it
                    }
                }
                chaChaView
            }

            6 -> {
                // The leaf view is sized by its content rather than the scaled `w` and `h`; see
                // the layout params below.
                leafView = LeafView(context)
                leafView
            }

            7 -> {
                val imageView = FukubukuroView(context)
                CacheUtils.load(context, obj.src ?: "") {
                    imageView.load(it)
                }
                imageView
            }

            else -> {
                null
            }
        }
        childView?.run {
            // 设置坐标和大小
            obj.realWidth = (scaleValue(obj.w)).toInt()
            obj.realHeight = (scaleValue(obj.h)).toInt()
            obj.realX = scaleValue(obj.x)
            obj.realY = scaleValue(obj.y)

            val layoutParams = if (obj.view == 6) {
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            } else {
                ConstraintLayout.LayoutParams(
                    obj.realWidth,
                    obj.realHeight
                )
            }
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.marginStart = obj.realX.toInt()
            layoutParams.topMargin = obj.realY.toInt()

            // Nested items are built into this container, so their margins are relative to it;
            // they also enter `childViews` before their container.
            if (this is SceneContainerView) {
                obj.items?.forEach {
                    set(it, this as ConstraintLayout)
                }
            }
            // Every child starts hidden until `updateStatus` decides.
            visibility = View.GONE
            val sceneChild = SceneChildView(obj, this)
            // Objects with `action` 1 get no click listener.
            if (obj.action != 1) setOnClickListener {
                onClick?.invoke(sceneChild, sceneStatus?.find { it.tag == obj.tag })
            }
            view.addView(this, layoutParams)
            childViews.add(sceneChild)
            // Posted, so the callback runs after the rebuild step that added the view, including
            // `updateStatus`.
            post { onAddView?.invoke(sceneChild) }
        }
    }
}
