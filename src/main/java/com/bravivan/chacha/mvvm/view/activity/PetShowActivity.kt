/*
 * Drives a screen where the user tries decorations on a pet across tabbed pages and saves the
 * outfit. The edited pet lives in AppGlobals.petLiveData, while pet holds the baseline, and
 * refreshKanban compares the two to show force and charm deltas, enable saving and flag items that
 * must be unlocked. Requests go out through the view model's onTimeClear and onTimeRange. This
 * activity implements PetShowCallback and is handed to the view model's build, and its
 * onPetShowList and onPetShowSubmitted handle list and save results. Shared live data and posted
 * event codes 1017 and 1011 trigger redraws and list reloads, and the edited pet is cleared both
 * at start and on destroy.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.animation.PetView
import coil.load
import com.google.android.material.tabs.TabLayout
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension.setupWithViewPager
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ViewUtils.delay
import com.melvitix.tools.utils.toast
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityPetShowBinding
import com.bravivan.chacha.databinding.TabPetShowBinding
import com.bravivan.chacha.mvvm.model.bean.PetBean
import com.bravivan.chacha.mvvm.model.bean.PetShowListBean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import com.bravivan.chacha.mvvm.view.adapter.PetShowViewPagerAdapter
import com.bravivan.chacha.mvvm.view.dialog.PetShowNotVipDialog
import com.bravivan.chacha.mvvm.view.dialog.PetShowResultSaveDialog
import com.bravivan.chacha.mvvm.view.dialog.PetShowShareDialog
import com.bravivan.chacha.mvvm.viewmodel.PetShowViewModel
import globals.AppGlobals
import app.observer.ChangeObserver
import app.observer.DispatchingObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.PetShowCallback
import repository.TimestampCallback

/**
 * 宠物穿搭
 */
class PetShowActivity : BaseActivity<ActivityPetShowBinding>(), PetShowCallback {

    /**
     * Baseline pet, separate from the edited copy in AppGlobals.petLiveData; while it is null,
     * every base value and old bonus counts as zero in refreshKanban.
     */
    internal var pet: PetBean? = null
    /**
     * Set only by refreshKanban; while false, a save click sends nothing and the save text stays
     * grey.
     */
    private var decorationChanged: Boolean = false
    /**
     * Tab descriptors from the last successful list response, read by position in the tab factory
     * and the selection listener; until then tabs get null titles and images.
     */
    private var tabList: List<PetShowListBean>? = null

    override val inflate: (LayoutInflater) -> ActivityPetShowBinding = ActivityPetShowBinding::inflate

    /**
     * Created on first use, which also calls build with this activity once; every request from
     * this screen goes through it.
     */
    private val viewModel: TimestampCallback by lazy {
        ViewModelProvider(this).get(PetShowViewModel::class.java).apply { build(this@PetShowActivity) }
    }

    /**
     * First accessed inside the IO coroutine in init, so it is constructed there.
     */
    internal val spineHelper by lazy {
        PetView(activity, null)
    }

    /**
     * Item clicks on each page go to a PetShowItemClickHandler built with this activity;
     * adapterCache, data and checkeds are read per page index in onEvent and refreshKanban.
     */
    private val pagerAdapter by lazy { PetShowViewPagerAdapter(activity, PetShowItemClickHandler(this)) }

    @SuppressLint("SetTextI18n")
    override fun init() {
        // Cleared before the observers attach, so a pet left from an earlier visit is neither
        // drawn nor compared.
        AppGlobals.petLiveData.set(null)
        // Each new value of the edited pet redraws the board; diffs are measured against pet, the
        // user's pet as the server has it.
        AppGlobals.petLiveData.observe(this) {
            refreshKanban()
        }
        AppGlobals.petLiveData.observe(this, DispatchingObserver(this, 12))
        // Any change notice reloads the tab list.
        AppGlobals.changeLiveData.observe(this) {
            viewModel.onTimeClear()
        }
        AppGlobals.userLiveData.observe(this, ChangeObserver(this, 10))
        lifecycleScope.launch(Dispatchers.IO) {
            binding.sv.addSpine(spineHelper)
        }
        binding.vp.adapter = pagerAdapter
        // Builds each tab's custom view from tabList at that position; the count badge and tips
        // are hidden on every tab.
        binding.tab.setupWithViewPager(binding.vp) { tab, position ->
            TabPetShowBinding.inflate(layoutInflater).run {
                ivTab1.load(tabList?.get(position)?.unselectedUrl)
                tvTab1.text = tabList?.get(position)?.title
                tvTabCm1.visibility = View.GONE
                ivTips.visibility = View.GONE
                tab.customView = root
            }
        }
        // First list request; onPetShowList fills the tabs when the result arrives.
        viewModel.onTimeClear()
        BuryingPointUtils.page_show("show_type", "dress_list")
    }

    //设置事件
    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    tab.customView?.let { TabPetShowBinding.bind(it) }?.run {
                        // selected-state image
                        iv1.setImageResource(R.mipmap.tab_selected)
                        ivTab1.load(tabList?.get(position)?.selectedUrl)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { TabPetShowBinding.bind(it) }?.run {
                    // unselected-state image
                    iv1.setImageResource(R.mipmap.tab_unselected)
                    ivTab1.load(tabList?.get(tab.position)?.unselectedUrl)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.tvSave.setOnClickListener(this)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // Back closes the screen; save sends the edited pet's id and its three slot ids only when
        // something differs from the baseline, and an empty slot sends a null id.
        if (v?.id == R.id.ivBack) {
            finish()
        } else if (v?.id == R.id.tvSave) {
            if (decorationChanged) {
                AppGlobals.petLiveData.value?.run {
                    viewModel.onTimeRange(
                        id,
                        decoration?.headwear?.id,
                        decoration?.special?.id,
                        decoration?.trouser?.id,
                    )
                    v?.delay()
                    BuryingPointUtils.page_click("click_type", "dress_list_save")
                }
            }
        }
        // The click sound plays for every click handled here, including back and ignored saves.
        SoundPoolUtils.playClick(activity)
    }

    override fun onStart() {
        super.onStart()
        binding.sv.onStart()
    }

    override fun onRestart() {
        super.onRestart()
        // Returning from a stopped state reloads the list.
        viewModel.onTimeClear()
    }

    override fun onStop() {
        super.onStop()
        binding.sv.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.sv.onDestroy()
        // Clears the shared edited pet so the next visit starts empty, matching the reset in init.
        AppGlobals.petLiveData.post(null)
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            // Rebinds every cached page adapter with its own data, stores each page's recomputed
            // checked state in pagerAdapter.data, then redraws the board; a page absent from
            // adapterCache gets checked set to null.
            1017 -> {
                for (index in 0 until pagerAdapter.itemCount) {
                    val petShowAdapter = pagerAdapter.adapterCache[index]
                    petShowAdapter?.refreshData(petShowAdapter.data)
                    petShowAdapter?.notifyDataSetChanged()
                    pagerAdapter.data[index].checked = pagerAdapter.adapterCache[index]?.computeChecked()
                }
                refreshKanban()
            }
            // Event 1011 reloads the list.
            1011 -> viewModel.onTimeClear()
        }
    }

    override fun onPetShowSubmitted(bean: Bean<ResultBean?>) {
        when (bean.code) {
            0 -> {
                val decoration1 = pet?.decoration
                val newPet = AppGlobals.petLiveData.value
                val decoration2 = newPet?.decoration
                // Picks the item for the share dialog: the first slot whose object differs by
                // equals, checked trouser, then headwear, then special; with no difference it
                // falls back to the trouser. Example: only the headwear changed, so the new
                // headwear is shared.
                val bean2 = when {
                    decoration1?.trouser != decoration2?.trouser -> decoration2?.trouser
                    decoration1?.headwear != decoration2?.headwear -> decoration2?.headwear
                    decoration1?.special != decoration2?.special -> decoration2?.special
                    else -> decoration2?.trouser
                }
                // With result data, the save dialog shows first and the share dialog follows when
                // it is dismissed; with null data the share dialog shows at once.
                bean.data?.also { data ->
                    PetShowResultSaveDialog().apply {
                        arguments = Bundle().apply { putParcelable("bean", data) }
                        setOnDismiss {
                            PetShowShareDialog().apply {
                                arguments = Bundle().apply {
                                    putParcelable("bean", bean2)
                                    putParcelable("pet", newPet)
                                }
                            }.show(supportFragmentManager)
                        }
                    }.show(supportFragmentManager)
                } ?: PetShowShareDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("bean", bean2)
                        putParcelable("pet", newPet)
                    }
                }.show(supportFragmentManager)
                // Posts 1011, which onEvent answers by reloading the list.
                EventUtils.post(BaseEvent<Any>(1011))
            }
            // The three codes 20239, 20381 and 20382 all open the same dialog, passing the code in
            // its arguments; any other non-zero code only shows the server message as a toast.
            20239 -> {
                PetShowNotVipDialog().apply {
                    arguments = Bundle().apply { putInt("code", bean.code) }
                }.show(supportFragmentManager)
            }
            20381 -> {
                PetShowNotVipDialog().apply {
                    arguments = Bundle().apply { putInt("code", bean.code) }
                }.show(supportFragmentManager)
            }
            20382 -> {
                PetShowNotVipDialog().apply {
                    arguments = Bundle().apply { putInt("code", bean.code) }
                }.show(supportFragmentManager)
            }
            else -> toast(bean.message)
        }
    }

    override fun onPetShowList(bean: Bean<List<PetShowListBean>?>) {
        when (bean.code) {
            0 -> {
                bean.data?.run {
                    // Assigned before pagerAdapter.set, so the tab factory in init finds titles
                    // and images for the new pages.
                    tabList = this
                    // Four or more tabs scroll; up to three share the width. Example: three tabs
                    // give MODE_FIXED, five give MODE_SCROLLABLE.
                    binding.tab.tabMode =
                        if (size > 3) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
                    pagerAdapter.set(this)
                    // Fades the pager in only while it is fully transparent, so later reloads do
                    // not animate again.
                    if (binding.vp.alpha == 0f) binding.vp.animate().alpha(1f).start()
                }
            }
            else -> toast(bean.message)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshKanban() {
        // Example: base force 50, baseline slots give 3+0+2=5, edited slots 4+1+2=7, so
        // forceChange is 2 and the board shows "50(+2)" with "(+2)" green; a change of -3 shows
        // "50(-3)" in red, and 0 shows plain "50".
        val forceBase = pet?.force ?: 0
        val charmBase = pet?.charm ?: 0
        val forceOldDynamic = pet?.decoration?.run {
            (headwear?.dynamicForce ?: 0) + (special?.dynamicForce ?: 0) + (trouser?.dynamicForce ?: 0)
        } ?: 0
        val charmOldDynamic = pet?.decoration?.run {
            (headwear?.dynamicCharm ?: 0) + (special?.dynamicCharm ?: 0) + (trouser?.dynamicCharm ?: 0)
        } ?: 0
        val forceNewDynamic = AppGlobals.petLiveData.value?.decoration?.run {
            (headwear?.dynamicForce ?: 0) + (special?.dynamicForce ?: 0) + (trouser?.dynamicForce ?: 0)
        } ?: 0
        val charmNewDynamic = AppGlobals.petLiveData.value?.decoration?.run {
            (headwear?.dynamicCharm ?: 0) + (special?.dynamicCharm ?: 0) + (trouser?.dynamicCharm ?: 0)
        } ?: 0
        val forceChange = forceNewDynamic - forceOldDynamic
        val charmChange = charmNewDynamic - charmOldDynamic
        val forceChangeStr = if (forceChange != 0)  "(${if (forceChange > 0) "+" else ""}${forceChange})" else ""
        val charmChangeStr = if (charmChange != 0) "(${if (charmChange > 0) "+" else ""}${charmChange})" else ""
        with(SpanUtils) {
            (forceBase.toString() + forceChangeStr).toSpannableString {
                setFontStyle(
                    forceChangeStr,
                    color = ContextCompat.getColor(
                        activity,
                        if (forceChange > 0) R.color.color_00c848 else R.color.color_ff3f50
                    )
                )
            }.load(binding.tvKanbanForce)
            (charmBase.toString() + charmChangeStr).toSpannableString {
                setFontStyle(
                    charmChangeStr,
                    color = ContextCompat.getColor(
                        activity,
                        if (charmChange > 0) R.color.color_00c848 else R.color.color_ff3f50
                    )
                )
            }.load(binding.tvKanbanCharm)
        }
        val decoration1 = pet?.decoration
        val decoration2 = AppGlobals.petLiveData.value?.decoration
        // Slots are compared by id here, not by equals as in the share pick in onPetShowSubmitted.
        decorationChanged = decoration1?.headwear?.id != decoration2?.headwear?.id
                || decoration1?.special?.id != decoration2?.special?.id
                || decoration1?.trouser?.id != decoration2?.trouser?.id
        // Any edited slot with gained equal to 0 prefixes "解锁并" (unlock and) to "保存" (save); an
        // empty slot does not count as locked.
        val locked = when {
            decoration2?.headwear?.gained == 0 -> true
            decoration2?.special?.gained == 0 -> true
            decoration2?.trouser?.gained == 0 -> true
            else -> false
        }
        val saveStr = (if (locked) "解锁并" else "") + "保存"
        binding.tvSave.text = saveStr
        binding.tvSave.setTextColor(
            ContextCompat.getColor(
                activity,
                if (decorationChanged) R.color.color_333333 else R.color.color_aaaaaa
            )
        )
        // Posted to the pager so it runs after pending layout; each cached page adapter marks
        // position index as checked and records that view's on-screen x and y in checkeds under
        // the same index, storing 0,0 when no view is found.
        binding.vp.post {
            pagerAdapter.adapterCache.forEach { (index, petShowAdapter2) ->
                petShowAdapter2?.setChecked(index, true)
                petShowAdapter2?.let {
                    val positionArr = IntArray(2)
                    petShowAdapter2.findViewByPosition(index)?.getLocationOnScreen(positionArr)
                    pagerAdapter.checkeds[index] = Pair(positionArr[0], positionArr[1])
                }
            }
        }
    }

}
