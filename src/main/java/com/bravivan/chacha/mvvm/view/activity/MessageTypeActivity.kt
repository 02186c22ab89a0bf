/*
 * Shows one of four paged lists, picked by the "type" string in the launch extras: system
 * messages, new fans, or visitor records fetched either for the uid extra or for 0. init binds the
 * matching adapter and asks the view model for page 1, and the swipe layout's refresh and
 * load-more re-request through requestPage. Results come back through the SocialMsgCallback
 * overrides. These replace the list on page 1, append on later pages, and store the server's page
 * number in currentPage, so the next load-more asks for the page after it. Item taps send visit or
 * follow requests, whose results open VisitHomeActivity or update a fans row.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.observer.ChangeObserver
import app.observer.DispatchingObserver
import navigation.start
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.dialog
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityMessageTypeBinding
import com.bravivan.chacha.databinding.DialogVisitHomeHeatBinding
import com.bravivan.chacha.mvvm.model.bean.FollowResultBean
import com.bravivan.chacha.mvvm.model.bean.NewFansBean
import com.bravivan.chacha.mvvm.model.bean.PageDataArray
import com.bravivan.chacha.mvvm.model.bean.PageDataObject
import com.bravivan.chacha.mvvm.model.bean.SystemMsgBean
import com.bravivan.chacha.mvvm.model.bean.VisitBean
import com.bravivan.chacha.mvvm.model.bean.VisitorBean
import com.bravivan.chacha.mvvm.view.adapter.NewFansAdapter
import com.bravivan.chacha.mvvm.view.adapter.SystemMsgAdapter
import com.bravivan.chacha.mvvm.view.adapter.VisitorListAdapter
import com.bravivan.chacha.mvvm.viewmodel.MessageTypeViewModel
import globals.AppGlobals
import repository.SocialMsgCallback

class MessageTypeActivity : BaseActivity<ActivityMessageTypeBinding>(), SocialMsgCallback {

    override val inflate: (LayoutInflater) -> ActivityMessageTypeBinding = ActivityMessageTypeBinding::inflate

    /**
     * Null when the activity has no extras or no "type" key. In that case no branch in init or
     * requestPage matches, so no adapter is set and nothing is requested.
     */
    val type by lazy {
        intent.extras?.getString("type")
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so this is null only when there are no extras at
     * all. Only then is the uid-based visitor request skipped.
     */
    val uid by lazy {
        intent.extras?.getLong("uid")
    }

    /**
     * The activity is passed to build and itself implements SocialMsgCallback; the overrides below
     * handle the results of the requests made through this view model.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(MessageTypeViewModel::class.java).apply { build(this@MessageTypeActivity) }
    }
    private val systemMsgAdapter by lazy {
        SystemMsgAdapter(this)
    }
    private val visitorAdapter by lazy {
        VisitorListAdapter(this)
    }
    private val newFansAdapter by lazy {
        NewFansAdapter(this)
    }

    /**
     * The last page number confirmed by a successful response, not by a request; load-more asks
     * for currentPage + 1.
     */
    private var currentPage = 1
    private var pageSize = 30

    // Requests the given page of the list that matches the current type
    private fun requestPage(currentPage: Int) {
        // Must stay in step with the branches in init: each type string maps to the same
        // view-model call, so refresh and load-more fetch the list that init set up.
        when (type) {
            "TA的访客记录" -> {
                uid?.let { viewModel.onTimeAndStepChanged(it, currentPage, pageSize) }
            }

            "我的访客记录" -> {
                viewModel.onTimeAndStepChanged(0, currentPage, pageSize)
            }

            "新增粉丝" -> {
                viewModel.onStepChanged(currentPage, pageSize)
            }

            "系统消息" -> {
                viewModel.onRangeChanged(currentPage, pageSize)
            }
        }
    }

    /**
     * Only the two visitor types show the hot-value panel and observe AppGlobals.userLiveData.
     * revisitMode is false for the uid type and true for the type that requests with 0.
     */
    override fun init() {
        binding.tvTitle.text = type
        // With no item animator, notifyItemChanged in onFollowResult redraws a row without a
        // change animation.
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = LinearLayoutManager(this)
        when (type) {
            "TA的访客记录" -> {
                AppGlobals.userLiveData.observe(this, ChangeObserver(this, 7))
                binding.hotValueCl.visibility = View.VISIBLE
                visitorAdapter.revisitMode = false
                binding.rv.adapter = visitorAdapter
                // currentPage is still 1 at this point, so this loads the first page.
                uid?.let { viewModel.onTimeAndStepChanged(it, currentPage, pageSize) }
            }

            "我的访客记录" -> {
                binding.hotValueCl.visibility = View.VISIBLE
                visitorAdapter.revisitMode = true
                binding.rv.adapter = visitorAdapter
                AppGlobals.userLiveData.observe(this, DispatchingObserver(this, 10))
                viewModel.onTimeAndStepChanged(0, currentPage, pageSize)
                BuryingPointUtils.page_show(
                    "show_type", "我的访客记录页"
                )
            }

            "新增粉丝" -> {
                viewModel.onStepChanged(currentPage, pageSize)
                binding.rv.adapter = newFansAdapter
            }

            "系统消息" -> {
                binding.rv.visibility = View.VISIBLE
                binding.rv.adapter = systemMsgAdapter
                viewModel.onRangeChanged(currentPage, pageSize)
            }
        }
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.todayHotQuery.setOnClickListener(this)
        binding.hotVipEnter.setOnClickListener(this)
        binding.hotVipTv1.setOnClickListener(this)
        // Only taps on the row open the detail screen. A click sound plays for any tapped
        // view of the item.
        systemMsgAdapter.setOnItemClick { view, _, bean, _ ->
            when (view?.id) {
                R.id.item_system_msg_cl -> {
                    val bundle = Bundle()
                    bundle.putString("type", "消息详情")
                    bundle.putString("subtitle", bean.subtitle)
                    bundle.putString("title", bean.title)
                    bundle.putString("date", bean.date)
                    bundle.putString("text_content", bean.text_content)
                    bundle.putString("content", bean.content)
                    ActivityUtils.getCurrentActivity()?.start(MessageDetailActivity::class.java, bundle)
                    ViewUtils.delay(view)
                }
            }
            SoundPoolUtils.playClick(activity)
        }
        // The enter button and any other view of the item both send the same request. Only the
        // tracking label differs, and it depends on type.
        visitorAdapter.setOnItemClick { view, _, data, _ ->
            when (view?.id) {
                R.id.item_visitor_msg_enter -> {
                    viewModel.onTimeUpdated(data.uuid)
                    ViewUtils.delay(view)
                }

                else -> {
                    viewModel.onTimeUpdated(data.uuid)
                    view?.let { ViewUtils.delay(it) }
                }
            }
            SoundPoolUtils.playClick(activity)
            BuryingPointUtils.page_click(
                "click_type",
                if (type == "我的访客记录") "我的访客记录里点串门" else "TA的访客记录里点串门"
            )
        }
        newFansAdapter.setOnItemClick { view, _, bean, _ ->
            when (view?.id) {
                R.id.tvCheck -> {
                    // Sends 0 when the fan is already a mutual follow and 1 otherwise, together
                    // with the fan's uid; onFollowResult then updates the matching rows.
                    viewModel.onCountChanged(if (bean.is_mutual_follow) 0 else 1, bean.uid)
                    ViewUtils.delay(view)
                }

                else -> {
                    viewModel.onTimeUpdated(bean.uuid)
                    view?.let { ViewUtils.delay(it) }
                }
            }
            SoundPoolUtils.playClick(activity)
        }
        // Refresh always asks for page 1, which every list callback treats as a full replace.
        binding.sl.run {
            setRefreshEnabled(true)
            setOnRefresh {
                requestPage(1)
            }
            setLoadMoreEnabled(true)
            setOnLoadMore {
                // Example: after page 2 has loaded, currentPage is 2 and this asks for 3. If that
                // response has a nonzero code, currentPage stays 2, so the next pull asks for 3
                // again.
                requestPage(currentPage + 1)
            }
        }
    }

    override fun onSystemMsgLoaded(bean: Bean<PageDataArray<SystemMsgBean>>) {
        if (bean.code == 0) {
            bean.data?.let {
                // A totalLimit of 0 or less empties the list. A positive totalLimit with
                // currentPage 0 or less leaves both the list and currentPage unchanged.
                if (it.totalLimit > 0) {
                    if (it.currentPage > 0) {
                        currentPage = it.currentPage
                        val typed = it.data
                        if (it.currentPage == 1) {
                            systemMsgAdapter.set(typed)
                            // Event 6000 is posted only when page 1 loads, never on appended
                            // pages.
                            EventUtils.post(BaseEvent(6000, null))
                        } else {
                            systemMsgAdapter.add(typed)
                        }
                    }
                } else {
                    systemMsgAdapter.clear()
                }
                // Example: currentPage 3 with totalPage 3 disables load-more, while 2 with 3 keeps
                // it on.
                binding.sl.setLoadMoreEnabled(currentPage < it.totalPage)
            }
            // The empty view follows the adapter's count after the update. When data is null the
            // old list stays, and the empty view shows only if that list is empty.
            binding.gNull.visibility = if (systemMsgAdapter.itemCount == 0) View.VISIBLE else View.GONE
        } else {
            toast(bean.message)
        }
    }

    override fun onNewFansLoaded(bean: Bean<PageDataArray<NewFansBean>>) {
        if (bean.code == 0) {
            bean.data?.let {
                // Unlike the other list callbacks, this one clears the list when currentPage is 0
                // or less. When totalLimit is 0 or less, nothing changes here, not even the
                // load-more state.
                if (it.totalLimit > 0) {
                    if (it.currentPage > 0) {
                        currentPage = it.currentPage
                        val typed = it.data
                        if (it.currentPage == 1) {
                            newFansAdapter.set(typed)
                            EventUtils.post(BaseEvent(6000, null))
                        } else {
                            newFansAdapter.add(typed)
                        }
                    } else {
                        newFansAdapter.clear()
                    }
                    binding.sl.setLoadMoreEnabled(currentPage < it.totalPage)
                }
            }
            binding.gNull.visibility = if (newFansAdapter.itemCount == 0) View.VISIBLE else View.GONE
        } else {
            toast(bean.message)
        }
    }

    override fun onVisitorsLoaded(bean: Bean<PageDataObject<VisitorBean>>) {
        if (bean.code == 0) {
            bean.data?.let {
                if (it.totalLimit > 0) {
                    if (it.currentPage > 0) {
                        currentPage = it.currentPage
                        val typedData = it.data!!
                        if (it.currentPage == 1) {
                            // Hot values are set only from page 1, so appended pages leave the
                            // totals shown by the first page.
                            binding.totalHotValue.text = "${typedData.hotValues.total}"
                            binding.todayHotValue.text = "${typedData.hotValues.sameDayHot}"
                            visitorAdapter.set(typedData.list)
                            EventUtils.post(BaseEvent(6000, null))
                        } else {
                            visitorAdapter.add(typedData.list)
                        }
                    }
                } else {
                    visitorAdapter.clear()
                }
                binding.sl.setLoadMoreEnabled(currentPage < it.totalPage)
            }
            binding.gNull.visibility = if (visitorAdapter.itemCount == 0) View.VISIBLE else View.GONE
        } else {
            toast(bean.message)
        }
    }

    override fun onVisitLoaded(bean: Bean<VisitBean>) {
        if (bean.code == 0) {
            // Nothing opens when the call succeeds with null data. The VisitBean travels as a
            // parcelable under "bean".
            bean.data?.let {
                val bundle = Bundle().apply {
                    putBoolean("isRandom", false)
                    putParcelable("bean", it)
                }
                ActivityUtils.getCurrentActivity()?.start(VisitHomeActivity::class.java, bundle)
            }
        } else {
            toast(bean.message)
        }
    }

    override fun onFollowResult(bean: Bean<FollowResultBean>) {
        if (bean.code == 0) {
            bean.data?.let {
                // Every row whose uid equals toUid is updated, so duplicate entries for one user
                // all change. A type of 1 marks a mutual follow, and any other value clears it.
                newFansAdapter.data.forEachIndexed { index, newFansBean ->
                    if (newFansBean.uid == it.toUid) {
                        newFansBean.is_mutual_follow = it.type == 1
                        newFansAdapter.notifyItemChanged(index)
                    }
                }
            }
        } else {
            toast(bean.message)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            // Both VIP views open the same screen from whatever activity is current.
            R.id.hot_vip_enter -> ActivityUtils.getCurrentActivity()?.start(VipActivity2::class.java)
            R.id.hot_vip_tv1 -> ActivityUtils.getCurrentActivity()?.start(VipActivity2::class.java)
            R.id.today_hot_query -> {
                dialog(DialogVisitHomeHeatBinding::inflate).show(supportFragmentManager)
            }
        }
        // Runs for any view, including ids not handled above.
        v?.let { ViewUtils.delay(it) }
        SoundPoolUtils.playClick(activity)
    }

}
