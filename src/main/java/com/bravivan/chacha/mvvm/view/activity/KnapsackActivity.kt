/*
 * Shows a tab strip over a ViewPager whose pages are built from categories that arrive through
 * onKnapsackCategories. init sets the adapter and the custom view for each tab, then calls
 * onReset. onKnapsackCategories stores the category list, picks the tab mode and fills the adapter
 * with one fragment for each recognised category type. The categories field is shared by the tab
 * builder, the selection listener and the fragment callbacks, and all of them index it by tab
 * position.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.google.android.material.tabs.TabLayout
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityKnapsackBinding
import com.bravivan.chacha.databinding.TabPetShowBinding
import com.bravivan.chacha.mvvm.model.bean.KnapsackCategoryBean
import com.bravivan.chacha.mvvm.model.bean.KnapsackListBean
import com.bravivan.chacha.mvvm.view.fragment.KnapsackFragmentFragment
import com.bravivan.chacha.mvvm.view.fragment.KnapsackItemFragment
import com.bravivan.chacha.mvvm.view.fragment.KnapsackShowFragment
import com.bravivan.chacha.mvvm.viewmodel.KnapsackViewModel
import app.observer.ChangeObserver
import globals.AppGlobals
import repository.KnapsackCallback

class KnapsackActivity : BaseActivity<ActivityKnapsackBinding>(), KnapsackCallback {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Created on first use; build receives this activity, which implements KnapsackCallback.
     */
    private val viewModel by lazy {
        val model = ViewModelProvider(this).get(KnapsackViewModel::class.java)
        model.build(this)
        model as KnapsackViewModel
    }

    //动态加载的标签页
    private var categories: List<KnapsackCategoryBean.DataList>? = null

    override fun init() {
        // Bound to this activity's lifecycle, so LiveData drops the observer when the activity is
        // destroyed.
        AppGlobals.userLiveData.observe(this, ChangeObserver(this, 4))
        binding.vp.apply {
            adapter = this@KnapsackActivity.getAdapter()
        }
        //绑定ViewPager和TabLayout
        BaseExtension.setupWithViewPager(
            binding.tab,
            binding.vp
        ) { tab, position ->
            val tabBinding = TabPetShowBinding.inflate(layoutInflater).apply {
                //标签图标
                ivTab1.load(categories?.get(position)?.unselectedUrl)
                //标签名
                tvTab1.text = categories?.get(position)?.name
                // The count and tips views start hidden; only a synthesis status callback shows
                // the tips badge later. While categories is null, the icon and name stay empty.
                tvTabCm1.visibility = View.GONE
                ivTips.visibility = View.GONE
            }
            tab.customView = tabBinding.root
        }
        viewModel.onReset()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
        // Played for every click, including the back button after finish has been called.
        SoundPoolUtils.playClick(getActivity())
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        //添加标签切换监听
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    // Binds the custom view made in init instead of inflating a new one, so the
                    // visible tab itself is updated.
                    val tabBinding = tab.customView?.let { TabPetShowBinding.bind(it) }
                    //选中的标签
                    tabBinding?.iv1?.setImageResource(R.mipmap.tab_selected)
                    //标签图标
                    tabBinding?.ivTab1?.load(categories?.get(position)?.selectedUrl)
                    //埋点
                    val name = categories?.get(position)?.name
                    BuryingPointUtils.page_click(
                        "click_type", "bag_tab_$name"
                    )
                }
            }

            // Mirrors onTabSelected without the tracking event: it restores the unselected
            // background and icon.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.apply {
                    val tabBinding = tab.customView?.let { TabPetShowBinding.bind(it) }
                    //未选中的标签
                    tabBinding?.iv1?.setImageResource(R.mipmap.tab_unselected)
                    //标签图标
                    tabBinding?.ivTab1?.load(categories?.get(position)?.unselectedUrl)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override val inflate: (LayoutInflater) -> ActivityKnapsackBinding = ActivityKnapsackBinding::inflate

    //背包标签页适配器
    private val adapter by lazy { KnapsackFragmentAdapter(getActivity()) }

    @JvmName("adapterOf") private fun getAdapter() = adapter

    override fun onKnapsackCategories(bean: Bean<KnapsackCategoryBean>) {
        // Only code 0 replaces the pages; any other code shows the message and keeps the current
        // categories and pages.
        if (bean.code == 0) {
            categories = bean.data?.list
            // Three or fewer tabs share the width, e.g. 3 categories give MODE_FIXED and 4 give
            // MODE_SCROLLABLE; null counts as 0.
            binding.tab.tabMode = if (categories?.size ?: 0 <= 3)
                TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
            //处理fragment数据
            getAdapter().set(
                ArrayList<BaseFragment<*>>().apply {
                    categories?.forEach { list ->
                        when (list.type) {
                            1 -> KnapsackShowFragment()
                            2 -> KnapsackItemFragment()
                            3 -> KnapsackFragmentFragment().apply {
                                // Here this is the fragment, so indexOf finds its current page
                                // index; the range check skips the update when the fragment is not
                                // in the adapter (-1) or its tab does not exist yet.
                                synthesisStatusCallback = { statusCode ->
                                    val position = getAdapter().data.indexOf(this)
                                    if (position >= 0 && position < this@KnapsackActivity.binding.tab.tabCount) {
                                        this@KnapsackActivity.binding.tab.getTabAt(position)?.apply {
                                            customView?.let { view ->
                                                val tabView = TabPetShowBinding.bind(view)
                                                // Status 1 shows the tips badge on this fragment's
                                                // tab; any other status hides it.
                                                tabView.ivTips.visibility =
                                                    if (statusCode == 1) View.VISIBLE else View.GONE
                                            }
                                        }
                                    }
                                }
                            }
                            else -> null
                        }?.let { fragment ->
                            add(fragment)
                        }
                    }
                    // Keeps every page except the visible one alive, e.g. 4 categories gives a
                    // limit of 3; with 0 or 1 category the value is 1.
                    binding.vp.offscreenPageLimit = ((categories?.size ?: 0) - 1).coerceAtLeast(1)
                }
            )
        } else {
            toast(bean.message)
        }
    }

    override fun onKnapsackList(bean: Bean<KnapsackListBean>) {

    }

}
