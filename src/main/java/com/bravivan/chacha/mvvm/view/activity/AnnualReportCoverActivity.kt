/*
 * Shows the signed-in user's avatar, nickname and membership badge on the annual report cover, and
 * a tap on the open area calls onRetry on the view model. The view model is created lazily as an
 * OtherViewModel, built with this activity, and used only through RetryCallback. When
 * onAnnualReport gets a bean with code 0 and data, it caches the report and loads the 2023
 * bookkeeping details from the Room database on the IO dispatcher. It then opens the report
 * content screen on the main thread and closes this one.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityAnnualReportCoverBinding
import com.bravivan.chacha.mvvm.model.bean.AnnualReportBean
import com.bravivan.chacha.mvvm.viewmodel.OtherViewModel
import repository.AnnualReportCallback
import repository.RetryCallback
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import widget.AppCache
import globals.AppGlobals

/**
 * 年度报告
 */
class AnnualReportCoverActivity : BaseActivity<ActivityAnnualReportCoverBinding>(), AnnualReportCallback {

    override val inflate: (LayoutInflater) -> ActivityAnnualReportCoverBinding =
        ActivityAnnualReportCoverBinding::inflate

    /**
     * Lazy, so the view model is created when it is first used, which in this class is the first
     * tap on clOpen.
     */
    private val viewModel: RetryCallback by lazy {
        ViewModelProvider(this).get(OtherViewModel::class.java).apply {
            build(this@AnnualReportCoverActivity)
        }
    }

    override fun init() {
        //头像
        val user = AppGlobals.userLiveData.value?.data
        // Coil loads the avatar, and both the placeholder and the error fallback use the default
        // avatar icon.
        binding.ivAvatar.load(user?.avatar) {
            placeholder(R.mipmap.icon_default_avatar)
            error(R.mipmap.icon_default_avatar)
        }
        //会员
        val isVip = user?.vipEnable ?: false
        val isPureVip = user?.pureVipEnable ?: false
        binding.tvNickname.text = "@${user?.name}"
        //会员
        binding.tvNickname.setTextColor(BaseExtension.getColor(if (isVip) R.color.gold else R.color.black))
        // VIP wins over pure VIP when both flags are true, and with neither flag a transparent
        // resource leaves the medal blank.
        binding.ivMedal.setImageResource(
            if (isVip) R.mipmap.icon_user_vip
            else if (isPureVip) R.mipmap.icon_user_pure_vip
            else com.melvitix.tools.R.color.transparent
        )
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.clOpen.setOnClickListener(this)
    }

    /**
     * The click sound plays for every click routed here, even for ids not matched above.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
            R.id.clOpen -> {
                viewModel.onRetry()
                ViewUtils.delay(v)
            }
        }
        SoundPoolUtils.playClick(activity)
    }

    override fun onAnnualReport(bean: Bean<AnnualReportBean>) {
        // Any code other than 0 shows the server message and keeps the user on the cover, while
        // code 0 with null data does nothing.
        if (bean.code == 0) {
            val data = bean.data
            data?.let {
                AppCache.annualReport = data
                lifecycleScope.launch(Dispatchers.IO) {
                    //记账明细
                    val calendar = Calendar.getInstance()
                    // Calendar months are zero-based, so month 0 day 1 is 1 January 2023 and month
                    // 11 day 31 below is 31 December 2023; the TimeUtils day start and day end
                    // give the millisecond range passed to getDetailsByTime.
                    calendar.set(Calendar.YEAR, 2023)
                    calendar.set(Calendar.MONTH, 0)
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    val start = TimeUtils.getStartTimeByDay(calendar.time).time
                    calendar.set(Calendar.YEAR, 2023)
                    calendar.set(Calendar.MONTH, 11)
                    calendar.set(Calendar.DAY_OF_MONTH, 31)
                    val end = TimeUtils.getEndTimeByDay(calendar.time).time
                    val queryKeepingDetails =
                        AppDatabase.db.keepingDao().getDetailsByTime(start, end)
                    // Clearing first replaces details left from an earlier load instead of
                    // appending to them.
                    AppCache.keepingDetails.clear()
                    AppCache.keepingDetails.addAll(queryKeepingDetails)
                    // Navigation and finish must run on the main thread, so control moves back
                    // from IO only after both AppCache values are set.
                    launch(Dispatchers.Main) {
                        // The content screen starts from whatever activity ActivityUtils reports
                        // as current, and finish still runs if there is none.
                        ActivityUtils.currentActivity?.run {
                            ActivityNavigator.start(this, AnnualReportContentActivity::class.java)
                        }
                        finish()
                    }
                }
            }
        } else {
            toast(bean.message)
        }
    }

}
