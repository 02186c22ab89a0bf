/*
 * Hosts the record-entry screen, with a ViewPager2 of two KeepingTagFragment pages tied to a tab
 * layout and a custom keyboard view that collects time, amount, description and images. init wires
 * the pager. When the intent extras carry a KeepingBean or only a time, init also preselects the
 * page and preloads the keyboard. setListeners hooks the keyboard's onFinish to a background save
 * against the ledger field, adds a shared-preferences counter for the widget dialog, and adds a
 * soft-keyboard listener that slides the keyboard view up. currentTab follows the visible page and
 * is passed to the tag-edit screen, and event 1007 turns a save result into a toast.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import globals.AppGlobals
import app.observer.DispatchingObserver
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension.setupWithViewPager
import com.melvitix.tools.base.BaseFragmentAdapter
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.helper.SoftKeyboardStateHelper
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityKeepingBinding
import com.bravivan.chacha.mvvm.model.bean.AccountBean
import com.bravivan.chacha.mvvm.model.bean.KeepingBean
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import com.bravivan.chacha.mvvm.view.dialog.AppWidgetKeepingDialog
import com.bravivan.chacha.mvvm.view.dialog.LedgerDialog
import com.bravivan.chacha.mvvm.view.fragment.KeepingTagFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.start
import app.observer.AddFirstBillWidgetCoroutine

class KeepingActivity : BaseActivity<ActivityKeepingBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Index of the visible pager page. It is set from the bean in init and then by the page-change
     * callback, and it is read when opening KeepingTagEditActivity.
     */
    var currentTab = 0

    /**
     * onFinish saves only while this is non-null. If it is null, the keyboard's finish still fires
     * analytics and the dialog counter, but nothing is saved.
     */
    internal var ledger: LedgerBean? = null
    var account: AccountBean? = null
    private var keyboardHeight = 0

    /**
     * Tab captions by position. Their order must match fragments, because the tab layout looks
     * titles up by pager position.
     */
    private val titles = arrayListOf(
        "支出",
        "收入"
    )
    /**
     * Each page gets a "type" argument equal to the title at the same index, so page 0 and title 0
     * describe the same kind of record.
     */
    val fragments: ArrayList<Fragment> = arrayListOf(
        KeepingTagFragment().apply {
            arguments = Bundle().apply {
                putString("type", "支出")
            }
        },
        KeepingTagFragment().apply {
            arguments = Bundle().apply {
                putString("type", "收入")
            }
        }
    )

    private val adapter: BaseFragmentAdapter by lazy {
        object : BaseFragmentAdapter(activity) {}
    }

    val bean: KeepingBean? by lazy {
        intent.extras?.getParcelable("bean")
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so the containsKey check is what lets null mean
     * "no time was passed".
     */
    private val time: Long? by lazy {
        intent.extras?.takeIf { it.containsKey("time") }?.getLong("time")
    }

    /**
     * Only the value 0 makes onDestroy run its first-bill step. The default -1 skips it.
     */
    var openState = -1

    override val inflate: (LayoutInflater) -> ActivityKeepingBinding = ActivityKeepingBinding::inflate

    override fun init() {
        AppGlobals.ledgerLiveData.observe(this, DispatchingObserver(this, 7))
        AppGlobals.currentAccount.observe(this) { account = it }

        binding.vp.adapter = adapter
        binding.tl.setupWithViewPager(binding.vp) { tab, position ->
            tab.text = titles[position]
        }
        adapter.set(fragments)

        // The lazy properties are copied to locals so they can be smart-cast after the null
        // checks. Delegated properties cannot be smart-cast.
        val bean = bean
        val time = time
        if (bean != null) {
            // A classifyId of 1 selects page 0, and any other value selects page 1.
            currentTab = if (bean.classifyId == 1L) {
                0
            } else {
                1
            }
            binding.vp.setCurrentItem(currentTab, false)
            (fragments[currentTab] as KeepingTagFragment).scrollToId = bean.tagId
            binding.keyboard.loadRecord(bean.time, bean.money, bean.desc, bean.images)
        } else if (time != null) {
            // With only a time, the keyboard starts at that time with amount "0" and no
            // description or images.
            binding.keyboard.loadRecord(time, "0", null, null)
        }
        if (this.bean == null) {
            BuryingPointUtils.page_show("show_type", "account_page_add")
        }
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.vLedgerClick.setOnClickListener(this)
        binding.clManage.setOnClickListener(this)
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTab = position
            }
        })
        binding.keyboard.onFinish = { time, money, desc, images ->
            ledger?.also {
                // The save runs on the IO dispatcher inside this activity's lifecycleScope, so it
                // is cancelled if the activity is destroyed first.
                lifecycleScope.launch(Dispatchers.IO) {
                    saveKeepingCoroutine(this@KeepingActivity, money, it.id.toLong(), time, desc, images)
                }
            }
            BuryingPointUtils.page_click("click_type", "account_done")
            // Offers the widget dialog on the 3rd, 11th and 20th record, then pauses it for 15 days
            run {
                val time = SharedPreferencesUtils.getLong("AppWidgetKeepingDialogStop")
                // The stored stop time is 0 unless a pause is active, so a 0 value always passes
                // this check. Example: with a stop stored 10 days ago, the whole block is skipped
                // and the counter does not advance.
                if (System.currentTimeMillis() - time > 1000L * 60 * 60 * 24 * 15) {
                    if (time > 0) {
                        SharedPreferencesUtils.put("AppWidgetKeepingDialogStop", 0L)
                    }
                    // Example: a stored count of 3 shows the dialog and stores 4. A count of 20
                    // shows it, records the stop time and resets the count to 0 without
                    // incrementing.
                    val count = SharedPreferencesUtils.getInt("AppWidgetKeepingDialogShow")
                    if (count == 3 || count == 11 || count == 20) {
                        AppWidgetKeepingDialog().show(supportFragmentManager)
                        if (count == 20) {
                            SharedPreferencesUtils.put(
                                "AppWidgetKeepingDialogStop",
                                System.currentTimeMillis()
                            )
                            SharedPreferencesUtils.put("AppWidgetKeepingDialogShow", 0)
                        }
                    }
                    if (count != 20) {
                        SharedPreferencesUtils.put("AppWidgetKeepingDialogShow", count + 1)
                    }
                }
            }
        }
        SoftKeyboardStateHelper(
            activity,
            binding.root
        ).addSoftKeyboardStateListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {

            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                keyboardHeight = keyboardHeightInPx
                if (keyboardHeight > 0) {
                    val desc = binding.keyboard.binding.etDesc
                    val xy = IntArray(2)
                    desc.getLocationOnScreen(xy)
                    // descTop is the screen y of the description field plus 26dp of margin,
                    // converted to px.
                    val descTop = xy[1] + SizeUtils.getPx(26f)
                    // This is how far the keyboard overlaps the area below descTop. Example: with
                    // a root height of 2000, descTop of 1500 and a keyboard of 800, min = 800 -
                    // 500 = 300, so the view moves up 300px. With a 400px keyboard, min is -100,
                    // so there is no shift.
                    val min =
                        keyboardHeight - (binding.root.height - descTop)
                    binding.keyboard.animate()
                        .translationY(if (min > 0) -min.toFloat() else 0f)
                        .setInterpolator(DecelerateInterpolator())
                        .start()

                }
            }

            override fun onSoftKeyboardClosed() {
                keyboardHeight = 0
                binding.keyboard.animate()
                    .translationY(0f)
                    .start()
                // Clearing focus keeps the description field from holding focus after the soft
                // keyboard has been hidden.
                binding.keyboard.binding.etDesc.clearFocus()
            }
        })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back ->
                finish()
            R.id.v_ledger_click -> {
                LedgerDialog().show(supportFragmentManager)
                BuryingPointUtils.page_click("click_type", "account_page_books")
            }
            R.id.cl_manage -> {
                // The current tab is passed as "position" so the edit screen can open on the same
                // type.
                ActivityUtils.currentActivity?.start(KeepingTagEditActivity::class.java, Bundle().apply {
                    putInt("position", currentTab)
                })
                BuryingPointUtils.page_click("click_type", "account_tag_set")
            }
        }
        // Runs after every handled or unhandled click, including back.
        SoundPoolUtils.playClick(activity)
    }

    override fun onDestroy() {
        if (openState == 0) {
            if (SharedPreferencesUtils.getInt("billCount") == 0) {
                // The coroutine is launched in the previous activity's scope because this
                // activity's own scope is ending with onDestroy.
                ActivityUtils.prevActivity?.also {
                    it.lifecycleScope.launch(Dispatchers.IO) { AddFirstBillWidgetCoroutine(this@KeepingActivity, null).invoke(this, null) }
                }
                // Setting billCount to 1 means later destroys skip this step, even when openState
                // is 0 again.
                SharedPreferencesUtils.put("billCount", 1)
            }
        }
        super.onDestroy()
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            1007 -> {
                (event.data as ResultBean?)?.also {
                    // A null reward list gives a fixed message. Otherwise, each reward appends its
                    // name and count to the success text.
                    it.reward.also { list ->
                        val msg = if (list == null) {
                            "完成记账"
                        } else {
                            StringBuilder("成功记账").apply {
                                list.forEach { ref ->
                                    append("，${ref.name}+${ref.count}")
                                }
                            }
                        }
                        // Event 1050 is posted together with the toast whenever the result data is
                        // non-null.
                        EventUtils.post(BaseEvent<Any>(1050))
                        toast(msg)
                    }
                }
            }
        }
    }

}
