/*
 * Delivers LiveData emissions to one screen, dialog, fragment or view model, choosing the handler
 * from the integer type fixed at construction. Each instance pairs one target with one type, and
 * onChanged casts both the target and the emitted value to the classes that type expects. It then
 * copies the value into the target's fields and bound views, and for some types calls the target's
 * reload or title methods. If the type, target class and value class do not match, the first cast
 * throws. Any type without its own branch lands in the final branch, which forwards a config bean
 * to a BaseViewModel's view.
 */
package app.observer

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.toast
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean
import com.bravivan.chacha.mvvm.model.bean.ConfigBean
import com.bravivan.chacha.mvvm.model.bean.PetBean
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.view.activity.AccountManageActivity
import com.bravivan.chacha.mvvm.view.activity.BettingActivity
import com.bravivan.chacha.mvvm.view.activity.BillExportActivity
import com.bravivan.chacha.mvvm.view.activity.BillImportActivity
import com.bravivan.chacha.mvvm.view.activity.BudgetActivity
import com.bravivan.chacha.mvvm.view.activity.EditUserActivity
import com.bravivan.chacha.mvvm.view.activity.KeepingActivity
import com.bravivan.chacha.mvvm.view.activity.LoginActivity
import com.bravivan.chacha.mvvm.view.activity.MessageTypeActivity
import com.bravivan.chacha.mvvm.view.activity.MissionCenterActivity
import com.bravivan.chacha.mvvm.view.activity.PetShowActivity
import com.bravivan.chacha.mvvm.view.activity.PetTravelActivity
import com.bravivan.chacha.mvvm.view.activity.TestActivity
import com.bravivan.chacha.mvvm.view.activity.VisitHomeActivity
import com.bravivan.chacha.mvvm.view.dialog.KnapsackItemDetailDialog
import com.bravivan.chacha.mvvm.view.dialog.PetShowDetailDialog
import com.bravivan.chacha.mvvm.view.dialog.ShareDialog
import com.bravivan.chacha.mvvm.view.dialog.VisitHomeShareDialog
import com.bravivan.chacha.mvvm.view.fragment.PureVipFragment
import com.bravivan.chacha.mvvm.view.fragment.StatisticCalendarFragment
import com.bravivan.chacha.mvvm.view.fragment.StatisticChartFragment
import com.bravivan.chacha.mvvm.view.fragment.StatisticDetailFragment
import com.bravivan.chacha.mvvm.viewmodel.AdViewModel
import com.bravivan.chacha.mvvm.viewmodel.BaseViewModel
import app.animation.PetView
import app.dialog.ShareTextSpanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.AdCallback
import repository.ResourceCallback
import java.util.Calendar

/**
 * [Observer] 实现类，通过 type 参数区分不同的 target + 回调目标
 */
class DispatchingObserver(
    private val target: Any,
    private val type: Int
) : Observer<Any?> {

    /**
     * Casts such as Bean<UserBean> can only check the raw Bean class at runtime, so a wrong
     * payload type surfaces later, when data is read as a UserBean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // The run blocks are inline lambdas, so a bare return inside them leaves onChanged itself
        // and skips everything after it in that branch.
        when (type) {
            // ===== Activity 系列 =====
            TYPE_ACCOUNT_MANAGE -> {
                (target as AccountManageActivity).run {
                    // A null emission or missing data still reaches reloadAccounts, with accounts
                    // set to null rather than left unchanged.
                    val array = (value as Bean<UserBean>?)?.data?.accountList
                    accounts = array
                    reloadAccounts()
                }
            }
            TYPE_BETTING -> {
                (target as BettingActivity).run {
                    // The cast is non-null, so a null emission throws here instead of clearing
                    // user.
                    val data = value as Bean<UserBean>
                    user = data.data
                }
            }
            TYPE_BILL_EXPORT -> {
                (target as BillExportActivity).run {
                    // A null ledger is ignored, so the previous ledger and its label stay in
                    // place.
                    val data = value as LedgerBean?
                    data?.let {
                        ledger = it
                        binding.tvLedger.text = it.name
                    }
                }
            }
            TYPE_BILL_IMPORT -> {
                (target as BillImportActivity).run {
                    val data = value as LedgerBean?
                    data?.let {
                        ledger = it
                        binding.tvLedgerName.text = it.name
                    }
                }
            }
            TYPE_BUDGET -> {
                (target as BudgetActivity).run {
                    // Only the field is updated; no view is touched in this branch.
                    val data = value as LedgerBean?
                    data?.let { ledger = it }
                }
            }
            TYPE_EDIT_USER -> {
                 val body = value as Bean<UserBean>?
                 (target as EditUserActivity).run {
                      val bean = body?.data
                      // userBean is assigned before the null check, so a null emission clears the
                      // stored user but leaves the avatar and labels as they were.
                      userBean = bean
                      if (bean == null) return
                      // Coil loads the avatar asynchronously into rivAvatar, with ic_app shown
                      // while loading and if the request fails.
                      val imageLoader = Coil.imageLoader(binding.rivAvatar.context)
                      val request = ImageRequest.Builder(binding.rivAvatar.context)
                          .data(bean.avatar)
                          .target(binding.rivAvatar)
                          .placeholder(R.drawable.ic_app)
                          .error(R.drawable.ic_app)
                          .build()
                      imageLoader.enqueue(request)

                      binding.tvNickName.text = bean.name
                      binding.tvAccount.text = bean.uuid.toString()
                      // When third is null, the WeChat and QQ labels keep whatever text and colour
                      // they already had.
                      bean.third?.let { third ->
                          val bindWx = !third.wechat.isNullOrEmpty()
                          val bindQq = !third.qq.isNullOrEmpty()
                          binding.tvWechat.text = if (bindWx) "已绑定" else "去绑定"
                          binding.tvWechat.setTextColor(
                              ContextCompat.getColor(
                                  this.activity,
                                  if (bindWx) R.color.c_666666 else R.color.c_b2b2b2
                              )
                          )
                          binding.tvQq.text = if (bindQq) "已绑定" else "去绑定"
                          binding.tvQq.setTextColor(
                              ContextCompat.getColor(
                                  this.activity,
                                  if (bindQq) R.color.c_666666 else R.color.c_b2b2b2
                              )
                          )
                      }
                 }
            }
            TYPE_KEEPING -> {
                (target as KeepingActivity).run {
                    val data = value as LedgerBean?
                    data?.let {
                        ledger = it
                        binding.tvLedgerName.text = it.name
                    }
                }
            }
            TYPE_LOGIN -> {
                (target as LoginActivity).run {
                    val data = value as Bean<UserBean>?
                    userBean = data?.data
                    // With no user, for example after a null emission, the back button is hidden.
                    if (userBean == null) {
                        binding.ivBack.visibility = View.GONE
                    } else {
                        binding.ivBack.visibility = View.VISIBLE
                    }
                }
            }
            TYPE_MESSAGE_TYPE -> {
                (target as MessageTypeActivity).run {
                    // The VIP block is hidden only when vipEnable is exactly true, so a null body
                    // or a null flag leaves it visible.
                    val body = value as Bean<UserBean>?
                    binding.vipCl.visibility = if (body?.data?.vipEnable == true) View.GONE else View.VISIBLE
                }
            }
            TYPE_MISSION_CENTER -> {
                (target as MissionCenterActivity).run {
                    // A null message returns before the toast, so the null written back below
                    // produces no toast if it is delivered to this observer.
                    val msg = value as String?
                    if (msg == null) return
                    toast(msg)
                    // The message is cleared right after it is shown, so this live data holds null
                    // until a new message arrives.
                    refreshLiveData.set(null)
                }
            }
            TYPE_PET_SHOW -> {
                (target as PetShowActivity).run {
                    val info = value as PetBean?
                    info?.let { spineHelper.updatePet(it) }
                }
            }
            TYPE_PET_TRAVEL -> {
                (target as PetTravelActivity).run {
                    val msg = value as String?
                    if (msg == null) return
                    toast(msg)
                    toastLiveData.set(null)
                }
            }
            TYPE_TEST -> {
                (target as TestActivity).run {
                    val body = value as Bean<UserBean>?
                    val user = body?.data
                    // The first pet is used, or null when the list is null or empty, and gsv
                    // receives that possibly null pet.
                    val pet = user?.pets?.takeIf { it.isNotEmpty() }?.get(0)
                    binding.gsv.pet = pet
                    // Missing user fields fall back to 0, so scene 1 is still restarted when no
                    // user is present.
                    val userId = user?.id ?: 0L
                    val homeTheme = user?.homeTheme ?: 0L
                    // Scene 1 is finished before it is started again with the same user id and
                    // home theme.
                    viewModel.value.onSceneFinished(1, userId, homeTheme)
                    viewModel.value.onSceneStarted(1, userId, homeTheme)
                }
            }
            TYPE_VISIT_HOME -> {
                (target as VisitHomeActivity).run {
                    val msg = value as String?
                    if (msg == null) return
                    toast(msg)
                    toastLiveData.set(null)
                }
            }

            // ===== Dialog 系列 =====
            TYPE_KNAPSACK_ITEM_DETAIL -> {
                 val body = value as Bean<UserBean>?
                 (target as KnapsackItemDetailDialog).run {
                      // The user is replaced only when the response code is 0; any other code, or
                      // a null body, keeps the current user.
                      if (body?.code == 0) {
                          user = body.data
                      }
                 }
            }
            TYPE_PET_SHOW_DETAIL -> {
                 val body = value as Bean<UserBean>?
                 (target as PetShowDetailDialog).run {
                      // The unlock button update also runs for a null body, receiving null.
                      updateUnlockButton(body?.data)
                 }
            }
            TYPE_SHARE_DIALOG -> {
                 val body = value as Bean<UserBean>?
                 (target as ShareDialog).run {
                      // A null body or null data returns from onChanged, leaving the share text
                      // and pets untouched.
                      val bean = body?.data ?: return
                      val bookkeepingDays = bean.bookkeepingDays.toString()
                      val bookkeepingTotalCount = bean.bookkeepingTotalCount.toString()
                      // For example, 12 days and 340 entries give the text with 12 on the first
                      // line and 340 on the second; ShareTextSpanner receives both number strings
                      // and the full text.
                      val text = "我已在茶茶帐记账 $bookkeepingDays 天\n共记录 $bookkeepingTotalCount 笔账单"
                      val string = SpanUtils.toSpannableString(
                          text,
                          ShareTextSpanner(bookkeepingDays, this, bookkeepingTotalCount, text)
                      )
                      // with(SpanUtils) puts its load extension in scope, so the spanned string
                      // can be applied to binding.tv.
                      with(SpanUtils) { string.load(binding.tv) }

                      // Both spines get the first pet, or null when the user has none.
                      val pet = bean.pets?.takeIf { it.isNotEmpty() }?.get(0)
                      mainSpine.setPet(pet)
                      sideSpine.updatePet(pet)
                      // With no pet, the label ends in an empty name after the ID prefix.
                      binding.tvKanban.text = "ID：${pet?.name ?: ""}"
                 }
            }
            TYPE_VISIT_HOME_SHARE_DIALOG -> {
                 val body = value as Bean<UserBean>?
                 (target as VisitHomeShareDialog).run {
                      val info = body?.data ?: return
                      val pet = info.pets?.takeIf { it.isNotEmpty() }?.get(0)
                      // A missing pet sets the name text to null and passes null to the spine.
                      binding.tvPetNameLeft.text = pet?.name
                      leftSpine.updatePet(pet)
                 }
            }

            // ===== Fragment 系列 =====
            TYPE_PURE_VIP -> {
                (target as PureVipFragment).run {
                    // The non-null cast throws on a null emission, but a Bean whose data is null
                    // is accepted and shows the logged-out state below.
                    user = (value as Bean<UserBean>).data
                    val imageLoader = Coil.imageLoader(binding.ivAvatar.context)
                    val request = ImageRequest.Builder(binding.ivAvatar.context)
                        .data(user?.avatar)
                        .target(binding.ivAvatar)
                        .placeholder(R.drawable.ic_app)
                        .error(R.drawable.ic_app)
                        .build()
                    imageLoader.enqueue(request)

                    binding.tvNickname.text = user?.name ?: "未登录"

                    // Either membership flag being true counts as VIP, and this single flag drives
                    // the background, colours, medal and badge.
                    val isVip = user?.vipEnable == true || user?.pureVipEnable == true
                    binding.rl.setBackgroundResource(
                        if (isVip) R.drawable.bg_bfa472_dc9699_17 else R.drawable.bg_s_ffbf9b_r_17
                    )
                    binding.tvNickname.setTextColor(
                        ContextCompat.getColor(requireContext, if (isVip) R.color.white else R.color.c_555555)
                    )
                    binding.ivMedal.visibility = if (isVip) View.VISIBLE else View.GONE
                    binding.tvVipTime.setTextColor(
                        ContextCompat.getColor(requireContext, if (isVip) R.color.c_f2e99e else R.color.c_ff7285)
                    )
                    // The pure VIP end time takes precedence. With both flags true,
                    // pureVip.endTime is shown; a missing end time formats 0L, and a non-member
                    // sees the one-time purchase text.
                    val content = if (user?.pureVipEnable == true) {
                        val time = user?.pureVip?.endTime ?: 0L
                        "有效期至 ${TimeUtils.longToString(time, "yyyy.MM.dd")}"
                    } else if (user?.vipEnable == true) {
                        val time = user?.vip?.endTime ?: 0L
                        "有效期至 ${TimeUtils.longToString(time, "yyyy.MM.dd")}"
                    } else "一次付费，终身买断"
                    binding.tvVipTime.text = content

                    binding.ivBadge.setImageResource(if (isVip) R.drawable.ic_pure_vip_badge_vip else R.drawable.ic_pure_vip_badge_def)
                }
            }
            TYPE_STATISTIC_CALENDAR -> {
                (target as StatisticCalendarFragment).run {
                    val data = value as LedgerBean?
                    data?.let {
                        // The shift runs only for the first ledger received (ledger still null)
                        // and only when today is before the ledger's startDay. For example, on 3
                        // March with startDay 10, calendar moves to 3 February, giving month = 1 +
                        // 1 = 2 and day 3. From January, Calendar.add rolls back into December of
                        // the previous year.
                        if (ledger == null && day < it.startDay) {
                            calendar.add(Calendar.MONTH, -1)
                            year = calendar[Calendar.YEAR]
                            month = calendar[Calendar.MONTH] + 1
                            day = calendar[Calendar.DAY_OF_MONTH]
                        }
                        // ledger is assigned only after the check, so later emissions never shift
                        // the date again.
                        ledger = it
                        binding.tvLedgerName.text = it.name
                        // The title and data are refreshed after the new ledger and any shifted
                        // date are in place.
                        updateTitle()
                        reloadData()
                    }
                }
            }
            TYPE_STATISTIC_CHART -> {
                (target as StatisticChartFragment).run {
                    val data = value as LedgerBean?
                    data?.let {
                        // This is the same first-ledger rule as the calendar branch, keyed on
                        // ledgerBean being null.
                        if (ledgerBean == null && day < it.startDay) {
                            calendar.add(Calendar.MONTH, -1)
                            year = calendar[Calendar.YEAR]
                            month = calendar[Calendar.MONTH] + 1
                            day = calendar[Calendar.DAY_OF_MONTH]
                        }
                        // Setting ledgerBean here stops later emissions from moving the calendar
                        // back another month.
                        ledgerBean = it
                        binding.tvLedgerName.text = it.name
                        updateTitle()
                        loadData()
                    }
                }
            }
            TYPE_STATISTIC_DETAIL -> {
                (target as StatisticDetailFragment).run {
                    val data = value as LedgerBean?
                    data?.let {
                        // This is the same first-ledger rule, applied to the detail fragment's
                        // ledger and calendar.
                        if (ledger == null && day < it.startDay) {
                            calendar.add(Calendar.MONTH, -1)
                            year = calendar[Calendar.YEAR]
                            month = calendar[Calendar.MONTH] + 1
                            day = calendar[Calendar.DAY_OF_MONTH]
                        }
                        // The ledger is stored before updateTitle and loadData, so both see the
                        // new ledger.
                        ledger = it
                        binding.tvLedgerName.text = it.name
                        updateTitle()
                        loadData()
                    }
                }
            }

            // ===== ViewModel 系列 =====
            TYPE_AD -> {
                (target as AdViewModel).run {
                    (view as AdCallback).onAdRewardResult(value as Bean<AdRewardBean>)
                }
            }

            // ===== ViewModel 基类（其余 type） =====
            else -> {
                (target as BaseViewModel).run {
                    (view as ResourceCallback).onConfigLoaded(value as Bean<ConfigBean>)
                }
            }
        }
    }

    /**
     * These codes are passed as the constructor's type and select a branch in onChanged. TYPE_AD
     * sends an ad reward bean to the AdViewModel's view as an AdCallback. Codes with no branch of
     * their own, such as TYPE_CUSTOM_MAIN, reach the else branch and need a BaseViewModel target
     * whose view is a ResourceCallback.
     */
    companion object {
        const val TYPE_ACCOUNT_MANAGE = 0
        const val TYPE_BETTING = 1
        const val TYPE_BILL_EXPORT = 2
        const val TYPE_BILL_IMPORT = 3
        const val TYPE_BUDGET = 4
        const val TYPE_CUSTOM_MAIN = 5
        const val TYPE_EDIT_USER = 6
        const val TYPE_KEEPING = 7
        const val TYPE_LOGIN = 8
        const val TYPE_MESSAGE_TYPE = 10
        const val TYPE_MISSION_CENTER = 11
        const val TYPE_PET_SHOW = 12
        const val TYPE_PET_TRAVEL = 13
        const val TYPE_STATISTIC_CHART_CATEGORY = 14
        const val TYPE_TEST = 15
        const val TYPE_VISIT_HOME = 16
        const val TYPE_ACCOUNT_DIALOG = 17
        const val TYPE_KNAPSACK_ITEM_DETAIL = 18
        const val TYPE_LEDGER_DIALOG = 19
        const val TYPE_PET_SHOW_DETAIL = 20
        const val TYPE_SHARE_DIALOG = 21
        const val TYPE_VISIT_HOME_SHARE_DIALOG = 22
        const val TYPE_KEEPING_TAG_EDIT = 23
        const val TYPE_PURE_VIP = 24
        const val TYPE_STATISTIC_CALENDAR = 25
        const val TYPE_STATISTIC_CHART = 26
        const val TYPE_STATISTIC_DETAIL = 27
        const val TYPE_AD = 28
    }
}
