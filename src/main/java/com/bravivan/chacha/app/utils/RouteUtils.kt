/*
 * Turns a numeric type and a route string into an action, mostly starting a screen from
 * ActivityUtils.currentActivity. Type 2 picks an activity by route name, and two routes branch on
 * the signed-in user's data in AppGlobals.userLiveData. Type 3 opens AgreementActivity with the
 * route wrapped in a WebBean. Type 4 asks AppUtils to open another app named by the route, and
 * type 5 opens the store. The result is false only when type 4 fails or the type is unknown.
 */
package com.bravivan.chacha.app.utils

import android.content.Context
import android.os.Bundle
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.AppUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.mvvm.model.bean.WebBean
import com.bravivan.chacha.mvvm.view.activity.AboutActivity
import com.bravivan.chacha.mvvm.view.activity.AccountManageActivity
import com.bravivan.chacha.mvvm.view.activity.AgreementActivity
import com.bravivan.chacha.mvvm.view.activity.AppWidgetStoreActivity
import com.bravivan.chacha.mvvm.view.activity.BankActivity
import com.bravivan.chacha.mvvm.view.activity.BettingActivity
import com.bravivan.chacha.mvvm.view.activity.BettingDetailActivity
import com.bravivan.chacha.mvvm.view.activity.BillExportActivity
import com.bravivan.chacha.mvvm.view.activity.BillImportGuideActivity
import com.bravivan.chacha.mvvm.view.activity.BillImportHistoryActivity
import com.bravivan.chacha.mvvm.view.activity.CustomMainActivity
import com.bravivan.chacha.mvvm.view.activity.FeedbackActivity
import com.bravivan.chacha.mvvm.view.activity.InviteFriendsActivity
import com.bravivan.chacha.mvvm.view.activity.InviteFriendsWagesActivity
import com.bravivan.chacha.mvvm.view.activity.KeepingActivity
import com.bravivan.chacha.mvvm.view.activity.KeepingTagAddActivity
import com.bravivan.chacha.mvvm.view.activity.KeepingTagEditActivity
import com.bravivan.chacha.mvvm.view.activity.KnapsackActivity
import com.bravivan.chacha.mvvm.view.activity.LedgerManageActivity
import com.bravivan.chacha.mvvm.view.activity.MailActivity
import com.bravivan.chacha.mvvm.view.activity.MainActivity
import com.bravivan.chacha.mvvm.view.activity.MissionCenterActivity
import com.bravivan.chacha.mvvm.view.activity.MyActivity
import com.bravivan.chacha.mvvm.view.activity.PetShowActivity
import com.bravivan.chacha.mvvm.view.activity.PetTravelActivity
import com.bravivan.chacha.mvvm.view.activity.PinActivity
import com.bravivan.chacha.mvvm.view.activity.StatisticActivity
import com.bravivan.chacha.mvvm.view.activity.StatisticSearchActivity
import com.bravivan.chacha.mvvm.view.activity.VipActivity2
import com.bravivan.chacha.mvvm.view.activity.VisitActivity
import com.bravivan.chacha.mvvm.view.activity.WagesActivity
import navigation.startActivity
import globals.AppGlobals

object RouteUtils {

    /**
     * context is used only by types 4 and 5; every other launch goes through the current activity,
     * and when that is null the safe call skips the launch while isSuccess stays true.
     */
    fun startActivity(context: Context, type: Int, route: String): Boolean {
        var isSuccess = true
        when (type) {
            2 -> {
                when (route) {
                    "InviteFriendsWages" -> ActivityUtils.currentActivity?.startActivity<InviteFriendsWagesActivity>()
                    "Mail" -> ActivityUtils.currentActivity?.startActivity<MailActivity>()
                    "Statistic" -> ActivityUtils.currentActivity?.startActivity<StatisticActivity>()
                    "StatisticSearch" -> ActivityUtils.currentActivity?.startActivity<StatisticSearchActivity>()

                    "AppWidgetStore" -> ActivityUtils.currentActivity?.startActivity<AppWidgetStoreActivity>()

                    "CustomMain" -> {
                        // Either VIP flag allows the custom main screen; if the user data or its
                        // data is null, let yields null, which is not == true, so the user is sent
                        // to VipActivity2.
                        if (AppGlobals.userLiveData.value?.data?.let { it.pureVipEnable || it.vipEnable } == true) {
                            ActivityUtils.currentActivity?.startActivity<CustomMainActivity>()
                        } else {
                            val bundle = Bundle()
                            // VipActivity2 receives "type" = 1 here, while the plain "Vip" route
                            // below passes no bundle.
                            bundle.putInt("type", 1)
                            ActivityUtils.currentActivity?.startActivity<VipActivity2>(bundle)
                        }
                    }

                    "AccountManage" -> ActivityUtils.currentActivity?.startActivity<AccountManageActivity>()
                    "LedgerManage" -> ActivityUtils.currentActivity?.startActivity<LedgerManageActivity>()

                    "ImportBillGuide" -> ActivityUtils.currentActivity?.startActivity<BillImportGuideActivity>()
                    "ImportBillHistory" -> ActivityUtils.currentActivity?.startActivity<BillImportHistoryActivity>()
                    "BillExport" -> ActivityUtils.currentActivity?.startActivity<BillExportActivity>()

                    "Bank" -> ActivityUtils.currentActivity?.startActivity<BankActivity>()
                    "Pin" -> ActivityUtils.currentActivity?.startActivity<PinActivity>()
                    "Keeping" -> ActivityUtils.currentActivity?.startActivity<KeepingActivity>()
                    "KeepingTagAdd" -> ActivityUtils.currentActivity?.startActivity<KeepingTagAddActivity>()

                    "PetShow" -> ActivityUtils.currentActivity?.startActivity<PetShowActivity>()
                    "PetTravel" -> ActivityUtils.currentActivity?.startActivity<PetTravelActivity>()
                    "Knapsack" -> ActivityUtils.currentActivity?.startActivity<KnapsackActivity>()
                    "Betting" -> {
                        // Only bettingStatus equal to 1 opens the detail screen; any other value,
                        // or missing user data, opens BettingActivity.
                        if (AppGlobals.userLiveData.value?.data?.bettingStatus == 1) {
                            ActivityUtils.currentActivity?.startActivity<BettingDetailActivity>()
                        } else {
                            ActivityUtils.currentActivity?.startActivity<BettingActivity>()
                        }
                    }

                    "Setting" -> ActivityUtils.currentActivity?.startActivity<MyActivity>()
                    "Vip" -> ActivityUtils.currentActivity?.startActivity<VipActivity2>()
                    "Feedback" -> ActivityUtils.currentActivity?.startActivity<FeedbackActivity>()
                    "About" -> ActivityUtils.currentActivity?.startActivity<AboutActivity>()
                    "Task" -> ActivityUtils.currentActivity?.startActivity<MissionCenterActivity>()
                    "InviteFriends" -> ActivityUtils.currentActivity?.startActivity<InviteFriendsActivity>()
                    "Main" -> ActivityUtils.closeAllExceptThis(MainActivity::class.java)
                    "KeepingTagEdit" -> ActivityUtils.currentActivity?.startActivity<KeepingTagEditActivity>()

                    "Wages" -> ActivityUtils.currentActivity?.startActivity<WagesActivity>()

                    "Visit" -> ActivityUtils.currentActivity?.startActivity<VisitActivity>()

                    else -> {
                        // Any route name not matched above ends here, shows a toast and still
                        // leaves isSuccess true.
                        toast("版本过低，请更新至最新版")
                    }
                }
            }

            3 -> {
                val bundle = Bundle()
                // For type 3 the route is not matched against names; it goes into the WebBean
                // passed under key "bean".
                bundle.putParcelable("bean", WebBean("", route))
                ActivityUtils.currentActivity?.startActivity<AgreementActivity>(bundle)
            }

            4 -> {
                // openApp's Boolean becomes the result directly, with a toast shown before
                // returning false.
                isSuccess = if (AppUtils.openApp(context, route)) {
                    true
                } else {
                    toast("该应用未安装")
                    false
                }
            }

            // isSuccess stays true whatever skipStore does.
            5 -> AppUtils.skipStore(context)
            else -> isSuccess = false
        }
        // Example: (ctx, 2, "Unknown") returns true after a toast; (ctx, 7, "Mail") returns false
        // with no action; (ctx, 4, name) returns false when openApp fails.
        return isSuccess
    }

}
