/*
 * Backs the user's profile page: it wires a menu list, watches the global user data, draws
 * gradient borders around two panels and sends clicks to other screens with analytics events.
 * Clicks from views go to onClick, and menu rows go to the adapter's item handler. The invite view
 * model is built with this activity, which implements InviteFriendsCallback; the two callback
 * methods at the end turn invite results into dialogs.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.AppUtils
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.toast
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.RouteUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityMyNewBinding
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsQuery
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.view.adapter.MyMenuAdapter
import com.bravivan.chacha.mvvm.view.dialog.AdRouteDialog
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsBindingDialog
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsQueryDialog
import com.bravivan.chacha.mvvm.viewmodel.InviteFriendsViewModel
import globals.AppGlobals
import app.observer.ChangeObserver
import navigation.start
import repository.ActionListener
import repository.InviteFriendsCallback

class MyActivity : BaseActivity<ActivityMyNewBinding>(), InviteFriendsCallback {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created lazily on first use, which is the assignment in init, and built with the activity as
     * its context.
     */
    internal val menuAdapter by lazy { MyMenuAdapter(getActivity()) }

    /**
     * ViewModelProvider hands back the same view model for this activity across configuration
     * changes, but build runs once per activity instance. Only the ActionListener calls onCancel
     * and onSearch are used here.
     */
    private val inviteViewModel: ActionListener by lazy {
        ViewModelProvider(this).get(InviteFriendsViewModel::class.java).apply {
            build(this@MyActivity)
        }
    }

    /**
     * While this is null, the user-card and ad-route clicks do nothing except play the click
     * sound.
     */
    var user: UserBean? = null

    override val inflate: (LayoutInflater) -> ActivityMyNewBinding = ActivityMyNewBinding::inflate

    override fun init() {
        binding.rvMenu.adapter = menuAdapter
        // The observer is tied to this activity's lifecycle, so LiveData stops delivering updates
        // once the activity is destroyed.
        AppGlobals.userLiveData.observe(this, ChangeObserver(this, 8))
        // The stroke is centred on the path and then clipped to it, so only its inner half shows.
        // save and restore keep that clip from affecting later drawing. The gradient runs
        // diagonally from white at the top-left to the gold colour at the bottom-right, and CLAMP
        // holds the end colours past those corners.
        binding.rlVip.onDraw = { view, canvas, path, paint ->
            //画边框
            val width = view.width.toFloat()
            val height = view.height.toFloat()
            canvas.save()
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = SizeUtils.getPx(3f)
            paint.shader = LinearGradient(
                0f, 0f, width, height,
                ContextCompat.getColor(getActivity(),R.color.white),
                ContextCompat.getColor(getActivity(),R.color.color_E8C084),
                Shader.TileMode.CLAMP
            )
            canvas.clipPath(path)
            canvas.drawPath(path, paint)
            canvas.restore()
        }
        // Same border as the VIP panel, but the gradient ends in the red colour instead of gold.
        binding.rlAdRoute.onDraw = { view, canvas, path, paint ->
            //画边框
            val width = view.width.toFloat()
            val height = view.height.toFloat()
            canvas.save()
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = SizeUtils.getPx(3f)
            paint.shader = LinearGradient(
                0f, 0f, width, height, ContextCompat.getColor(getActivity(),R.color.white),
                ContextCompat.getColor(getActivity(),R.color.color_F54646),
                Shader.TileMode.CLAMP
            )
            canvas.clipPath(path)
            canvas.drawPath(path, paint)
            canvas.restore()
        }
    }

    /**
     * Every view here uses this activity as its listener, so all of them end up in onClick.
     */
    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.ivSetting.setOnClickListener(this)
        binding.llFollow.setOnClickListener(this)
        binding.llFans.setOnClickListener(this)
        binding.rlVip.setOnClickListener(this)
        binding.iOther.clFeedback.setOnClickListener(this)
        binding.iOther.clEncourage.setOnClickListener(this)
        binding.iOther.clAbout.setOnClickListener(this)
        menuAdapter.setOnItemClick { view, binding, data, index ->
            val route = data.route.orEmpty()
            // A row with a null or blank route only plays the click sound, with no navigation and
            // no analytics.
            if (route.isNotBlank()) {
                // The "WelfareCode" route does not navigate. It calls onCancel on the invite view
                // model and passes the clicked view to ViewUtils.delay, while every other route
                // goes through RouteUtils with the row's action.
                if (route == "WelfareCode") {
                    inviteViewModel.onCancel()
                    view?.let {
                        ViewUtils.delay(it)
                    }
                } else {
                    RouteUtils.startActivity(getActivity(), data.action, route)
                }
                // The analytics event records the route itself, so "WelfareCode" rows are logged
                // the same way as other rows.
                BuryingPointUtils.page_click("click_type", route)
            }
            SoundPoolUtils.playClick(getActivity())
        }
        binding.clUser.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.rlAdRoute.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Navigation goes through ActivityUtils.getCurrentActivity(), so if that returns null no
        // screen starts, but the click sound still plays.
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_setting -> ActivityUtils.getCurrentActivity()?.start(SettingActivity::class.java)
            R.id.ll_follow -> {
                val bundle = Bundle()
                // Follow and fans open the same screen and differ only in the "position" extra: 0
                // here and 1 for fans.
                bundle.putInt("position", 0)
                ActivityUtils.getCurrentActivity()?.start(FollowActivity::class.java, bundle)
            }
            R.id.ll_fans -> {
                val bundle = Bundle()
                bundle.putInt("position", 1)
                ActivityUtils.getCurrentActivity()?.start(FollowActivity::class.java, bundle)
            }
            R.id.rl_vip -> {
                ActivityUtils.getCurrentActivity()?.start(VipActivity2::class.java)
                BuryingPointUtils.page_click("click_type", "mine_vip")
            }
            R.id.cl_feedback -> ActivityUtils.getCurrentActivity()?.start(SupportActivity::class.java)
            R.id.cl_encourage -> AppUtils.skipStore(getActivity())
            R.id.cl_about -> ActivityUtils.getCurrentActivity()?.start(AboutActivity::class.java)
            // Editing opens only when bind equals 1. A null user or any other bind value is
            // ignored.
            R.id.cl_user -> if (user?.bind == 1) ActivityUtils.getCurrentActivity()
                ?.start(EditUserActivity::class.java)
            R.id.tv_login -> {
                ActivityUtils.getCurrentActivity()?.start(LoginActivity::class.java)
                BuryingPointUtils.page_click("click_type", "mine_page_login")
            }
            // Both the user and its adRoute must be non-null. The route bean reaches the dialog as
            // a Parcelable under "bean".
            R.id.rl_ad_route -> user?.let {
                it.adRoute?.let { bean ->
                    AdRouteDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable("bean", bean)
                        }
                    }.show(supportFragmentManager)
                    BuryingPointUtils.page_click("click_type", "我的-碎片引导点击")
                }
            }
        }
        // Runs after the when, so even unmatched ids and a null view produce the click sound.
        SoundPoolUtils.playClick(getActivity())
    }

    // The bind by phone/account started from the binding dialog answers like the status query.
    override fun onInviteQueryByPhone(bean: Bean<InviteFriendsQuery>) = onInviteStatusLoaded(bean)

    /**
     * A code of 0 with data opens the query dialog showing that data. A code of 0 with null data
     * opens the binding dialog. Any other code, for example 1, only toasts the server message.
     */
    override fun onInviteStatusLoaded(bean: Bean<InviteFriendsQuery>) {
        if (bean.code == 0) {
            if (bean.data != null) {
                InviteFriendsQueryDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("bean", bean.data)
                    }
                }.show(supportFragmentManager)
            } else {
                InviteFriendsBindingDialog().apply {
                    onSubmit = {
                        if (!it.isBlank()) {
                            inviteViewModel.onSearch(it)
                        }
                    }
                }.show(supportFragmentManager)
            }
        } else {
            toast(bean.message)
        }
    }

}
