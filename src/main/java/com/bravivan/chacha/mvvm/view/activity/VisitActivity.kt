/*
 * Drives a screen that lists followers with pull-to-refresh and paged loading, and that opens a
 * visit from a typed account ID, a tapped follower, or the invite and random buttons. User actions
 * go to two lazily created view models, and their results come back through the VisitCallback and
 * FollowCallback methods this activity implements. Each follower page updates currentPage and the
 * adapter, which then decide whether load-more stays on and whether the empty view shows. Visit
 * results open VisitHomeActivity with an isRandom flag, and a text result opens a share dialog.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityVisitBinding
import com.bravivan.chacha.databinding.ItemVisitFollowBinding
import com.bravivan.chacha.mvvm.model.bean.FollowBean
import com.bravivan.chacha.mvvm.model.bean.FollowResultBean
import com.bravivan.chacha.mvvm.model.bean.PageBean
import com.bravivan.chacha.mvvm.model.bean.VisitBean
import com.bravivan.chacha.mvvm.view.adapter.VisitFollowAdapter
import com.bravivan.chacha.mvvm.view.dialog.VisitSettingInviteShareDialog
import com.bravivan.chacha.mvvm.viewmodel.FollowViewModel
import com.bravivan.chacha.mvvm.viewmodel.VisitViewModel
import navigation.start
import repository.FollowCallback
import repository.ValueCallback as IFollowViewModel
import repository.ControlCallback as IVisitViewModel
import repository.VisitCallback

/**
 * 串门
 */
class VisitActivity : BaseActivity<ActivityVisitBinding>(), VisitCallback, FollowCallback {

    override val inflate: (LayoutInflater) -> ActivityVisitBinding = ActivityVisitBinding::inflate

    /**
     * Both view models are created on first access through a ViewModelProvider scoped to this
     * activity, and build receives this activity before use. They are reached only through the
     * aliased callback interfaces.
     */
    private val visitViewModel: IVisitViewModel by lazy {
        ViewModelProvider(this).get(VisitViewModel::class.java).apply {
            build(this@VisitActivity)
        }
    }
    private val followViewModel: IFollowViewModel by lazy {
        ViewModelProvider(this).get(FollowViewModel::class.java).apply {
            build(this@VisitActivity)
        }
    }
    private val followAdapter by lazy { VisitFollowAdapter(activity) }

    /**
     * Holds the last page number confirmed by a successful follower response. It starts at 1 and
     * only onFollowerLoaded replaces it, so a failed load-more request does not advance it.
     */
    private var currentPage = 1
    private var pageSize = 30

    /**
     * Hides the empty view until the first response decides it, then asks for page 1 with 30 items
     * per page.
     */
    override fun init() {
        binding.clNull.visibility = View.GONE
        binding.rv.adapter = followAdapter
        followViewModel.onCountUpdated(currentPage, pageSize)
        BuryingPointUtils.page_show("show_type", "串门起始页")
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.rlInvite.setOnClickListener(this)
        binding.ivSetting.setOnClickListener(this)
        binding.tvGo.setOnClickListener(this)
        binding.tvRandom.setOnClickListener(this)
        binding.sl.apply {
            setRefreshEnabled(true)
            // Refresh always restarts at page 1, and a response for page 1 replaces the list
            // instead of appending to it.
            setOnRefresh {
                followViewModel.onCountUpdated(1, pageSize)
            }
            setLoadMoreEnabled(true)
            // Asks for the page after the last confirmed one; for example, page 3 when currentPage
            // is 2.
            setOnLoadMore {
                followViewModel.onCountUpdated(currentPage + 1, pageSize)
            }
        }
        // Passes the follower's uuid to the same onItemChanged call that the Go button uses for a
        // typed ID.
        followAdapter.setOnItemClick { view: View?, binding: ItemVisitFollowBinding, t: FollowBean, position: Int ->
            visitViewModel.onItemChanged(t.uuid)
            if (view != null) {
                ViewUtils.delay(view)
            }
            SoundPoolUtils.playClick(activity)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.rl_invite -> {
                visitViewModel.onPanelClose()
                v.let { ViewUtils.delay(it) }
                BuryingPointUtils.page_click("click_type", "一键邀请做客")
            }
            R.id.iv_setting -> {
                ActivityUtils.currentActivity?.start(VisitSettingActivity::class.java)
            }
            R.id.tv_go -> {
                val idStr = binding.et.text.toString()
                // Blank, non-numeric or out-of-range input yields null and shows the prompt below.
                val uuid = idStr.toLongOrNull()
                if (uuid != null) {
                    visitViewModel.onItemChanged(uuid)
                    v.let { ViewUtils.delay(it) }
                } else {
                    "请输入账号ID".toast()
                }
            }
            R.id.tv_random -> {
                visitViewModel.onPanelOpen()
                v.let { ViewUtils.delay(it) }
                BuryingPointUtils.page_click("click_type", "随意串门")
            }
        }
        // This runs after the when block, so every click routed here plays the sound, including
        // back and any unmatched id.
        SoundPoolUtils.playClick(activity)
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            // Either event code reloads the follower list from page 1.
            4001->{
                followViewModel.onCountUpdated(1, pageSize)
            }
            4002->{
                followViewModel.onCountUpdated(1, pageSize)
            }
        }
    }

    override fun onFollowingLoaded(bean: Bean<PageBean<FollowBean>>) {
    }

    override fun onFollowResult(bean: Bean<FollowResultBean>) {
    }

    /**
     * A non-zero code only shows the message and leaves the list and empty view unchanged. When
     * totalLimit is above zero, a positive currentPage is stored; page 1 replaces the adapter
     * contents and later pages are appended. A totalLimit of zero or less clears the list.
     * Load-more stays on only while currentPage is below totalPage: page 2 of 3 keeps it on, and
     * page 3 of 3 turns it off.
     */
    override fun onFollowerLoaded(bean: Bean<PageBean<FollowBean>>) {
        if (bean.code == 0) {
            bean.data?.let { data ->
                if (data.totalLimit > 0) {
                    if (data.currentPage > 0) {
                        currentPage = data.currentPage
                        data.data?.let { list ->
                            if (data.currentPage == 1) {
                                followAdapter.set(list)
                            } else {
                                followAdapter.add(list)
                            }
                        }
                    }
                } else {
                    followAdapter.clear()
                }
                binding.sl.setLoadMoreEnabled(currentPage < data.totalPage)
            }
            // The empty view follows the adapter's item count, so it also shows when data was null
            // and the list was already empty.
            binding.clNull.visibility = if (followAdapter.itemCount != 0) View.GONE else View.VISIBLE
        } else {
            bean.message.toast()
        }
    }

    /**
     * On success this opens VisitHomeActivity through whatever activity ActivityUtils reports as
     * current, passing the visit bean with isRandom set to true. If there is no current activity
     * or the data is null, nothing opens.
     */
    override fun onVisitLoaded(bean: Bean<VisitBean>) {
        if (bean.code == 0) {
            bean.data?.let {
                val bundle = Bundle()
                bundle.putBoolean("isRandom", true)
                bundle.putParcelable("bean", it)
                ActivityUtils.currentActivity?.start(VisitHomeActivity::class.java, bundle)
            }
        } else {
            bean.message.toast()
        }
    }

    /**
     * This works like onVisitLoaded, except that isRandom is false.
     */
    override fun onVisitUpdated(bean: Bean<VisitBean>) {
        if (bean.code == 0) {
            bean.data?.let {
                val bundle = Bundle()
                bundle.putBoolean("isRandom", false)
                bundle.putParcelable("bean", it)
                ActivityUtils.currentActivity?.start(VisitHomeActivity::class.java, bundle)
            }
        } else {
            bean.message.toast()
        }
    }

    /**
     * On success the returned string goes in as the password argument of a new
     * VisitSettingInviteShareDialog, shown on this activity's fragment manager.
     */
    override fun onVisitText(bean: Bean<String>) {
        if (bean.code == 0) {
            bean.data?.let {
                VisitSettingInviteShareDialog().apply {
                    arguments = Bundle().apply {
                        putString("password", it)
                    }
                }.show(supportFragmentManager)
            }
        } else {
            bean.message.toast()
        }
    }

}
