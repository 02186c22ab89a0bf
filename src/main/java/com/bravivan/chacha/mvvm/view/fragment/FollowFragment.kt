/*
 * Shows a paged, refreshable list of follow entries and lets the user toggle follow status on a
 * row or open a visit page for it. The "type" argument picks which list request loadData sends.
 * Both view models are built with this fragment as their callback, so requests go out through
 * FollowViewModel or VisitViewModel and results come back to the overridden callback methods. The
 * page field is shared between the load-more listener and the result handlers, and it changes only
 * when a successful response reports a positive currentPage.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.FragmentFollowBinding
import com.bravivan.chacha.mvvm.model.bean.FollowBean
import com.bravivan.chacha.mvvm.model.bean.FollowResultBean
import com.bravivan.chacha.mvvm.model.bean.PageBean
import com.bravivan.chacha.mvvm.model.bean.VisitBean
import com.bravivan.chacha.mvvm.view.activity.VisitHomeActivity
import com.bravivan.chacha.mvvm.view.adapter.FollowAdapter
import com.bravivan.chacha.mvvm.viewmodel.FollowViewModel
import com.bravivan.chacha.mvvm.viewmodel.VisitViewModel
import navigation.ActivityNavigator
import repository.ControlCallback
import repository.FollowCallback
import repository.VisitCallback

class FollowFragment : BaseFragment<FragmentFollowBinding>(), FollowCallback, VisitCallback {

    /** 类型 **/
    private val type: Int by lazy { arguments?.getInt("type") ?: 0 }
    /** 当前页码 **/
    private var page = INITIAL_PAGE
    /** 页容量 **/
    private var pageSize = 30

    // 初始化ViewModel
    private val followViewModel: FollowViewModel by lazy {
        // The view model is scoped to this fragment, and build registers the fragment as its
        // callback. Because it is lazy, this happens on the first call from loadData or the click
        // handler.
        ViewModelProvider(this)[FollowViewModel::class.java].apply {
            build(this@FollowFragment)
        }
    }
    private val visitViewModel: VisitViewModel by lazy {
        ViewModelProvider(this)[VisitViewModel::class.java].apply {
            build(this@FollowFragment)
        }
    }

    override fun getInflate(): (LayoutInflater) -> FragmentFollowBinding = FragmentFollowBinding::inflate

    private val adapter by lazy { FollowAdapter(requireContext) }
    private fun getFollowModel() = followViewModel
    private fun getVisitModel() = visitViewModel

    override fun init() {
        binding.gNull.visibility = View.GONE
        adapter.followBack = type
        // With no item animator, notifyItemChanged in onFollowResult redraws the row without the
        // default change animation.
        binding.rv.itemAnimator = null
        binding.rv.adapter = adapter
        loadData(page)
    }

    /**
     * Type 0 calls onCountUpdated and type 1 calls onLevelUpdated; any other type sends no
     * request. The requested page is not stored here, so a failed request leaves page unchanged.
     */
    private fun loadData(page: Int) {
        when (type) {
            0 -> {
                getFollowModel().onCountUpdated(page, pageSize)
            }
            1 -> {
                getFollowModel().onLevelUpdated(page, pageSize)
            }
        }
    }

    override fun setListeners() {
        //适配器点击事件
        adapter.setOnItemClick { view, _, bean, _ ->
            when (view?.id) {
                R.id.tvCheck -> {
                    getFollowModel().onScoreUpdated(
                        if (bean.followStatus == 0) {
                            1
                        } else {
                            0
                        }, bean.uid
                    )
                    with(ViewUtils) { view?.delay() }
                }
                else -> {
                    (getVisitModel() as ControlCallback).onItemChanged(bean.uuid)
                    with(ViewUtils) { view?.delay() }
                }
            }
            // The click sound plays for both branches.
            SoundPoolUtils.playClick(requireContext)
        }
        //刷新加载
        binding.sl.setRefreshEnabled(true)
            .setOnRefresh {
                // Refresh always asks for page 1, so the response replaces the adapter contents
                // rather than appending.
                loadData(INITIAL_PAGE)
            }
            .setLoadMoreEnabled(true)
            .setOnLoadMore {
                // For example, after page 2 has loaded this asks for page 3.
                loadData(page + 1)
            }
    }

    /** 更新空界面 **/
    private fun updateEmptyView() {
        binding.gNull.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * On code 0, a positive totalLimit and a positive currentPage, currentPage is stored in page.
     * Page 1 replaces the list and later pages append to it. A totalLimit of 0 or less clears the
     * list. Load-more stays enabled while page < totalPage, so page 3 of 3 disables it. A non-zero
     * code only shows a toast and leaves the list as it is.
     */
    override fun onFollowerLoaded(bean: Bean<PageBean<FollowBean>>) {
        if (bean.code == 0) {
            bean.data?.apply {
                if (this.totalLimit > 0) {
                    if (this.currentPage > 0) {
                        page = this.currentPage
                        this.data?.let {
                            if (this.currentPage == 1) {
                                adapter.set(it)
                            } else {
                                adapter.add(it)
                            }
                        }
                    }
                } else {
                    adapter.clear()
                }
                binding.sl.setLoadMoreEnabled(page < totalPage)
            }
            updateEmptyView()
        } else {
            toast(bean.message)
        }
    }

    /**
     * This applies the same paging rules as onFollowerLoaded to the other list response.
     */
    override fun onFollowingLoaded(bean: Bean<PageBean<FollowBean>>) {
        if (bean.code == 0) {
            bean.data?.apply {
                if (this.totalLimit > 0) {
                    if (this.currentPage > 0) {
                        page = this.currentPage
                        this.data?.let {
                            if (this.currentPage == 1) {
                                adapter.set(it)
                            } else {
                                adapter.add(it)
                            }
                        }
                    }
                } else {
                    adapter.clear()
                }
                binding.sl.setLoadMoreEnabled(page < totalPage)
            }
            updateEmptyView()
        } else {
            toast(bean.message)
        }
    }

    /**
     * Inside apply, this.type is the result bean's type, not the fragment's type argument. Every
     * row whose uid equals toUid takes that value as its followStatus and is redrawn, and
     * duplicate rows are all updated.
     */
    override fun onFollowResult(bean: Bean<FollowResultBean>) {
        if (bean.code == 0) {
            bean.data?.apply {
                adapter.data.forEachIndexed { index, followBean ->
                    //遍历列表的数据
                    if (followBean.uid == this.toUid) {
                        followBean.followStatus = this.type
                        adapter.notifyItemChanged(index)
                    }
                }
                // A type of 1 posts event 4001, and any other value posts 4002.
                EventUtils.post(BaseEvent<Any>(if (this.type == 1) 4001 else 4002))
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * The activity starts only when the response succeeded, its data is non-null and a current
     * activity exists. Otherwise nothing happens.
     */
    override fun onVisitUpdated(bean: Bean<VisitBean>) {
        if (bean.code == 0) {
            bean.data?.let { data ->
                ActivityUtils.currentActivity?.let { activity ->
                    ActivityNavigator.start(activity, VisitHomeActivity::class.java, Bundle().apply {
                        putBoolean("isRandom", false)
                        putParcelable("bean", data)
                    })
                }
            }
        } else {
            toast(bean.message)
        }
    }

    override fun onClick(v: View?) {}

    companion object {
        /** 初始页码 **/
        private const val INITIAL_PAGE = 1
    }
}
