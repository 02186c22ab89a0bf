/*
 * Applies each value a LiveData emits to one screen, dialog, fragment or view model, with the
 * integer kind picking which one and how to read the value. The target is held as Any and cast in
 * each branch to the concrete type that kind expects, so the kind and the target must be chosen
 * together when the observer is made. Most branches unwrap a user from a Bean and then set
 * visibility, text, colors and images on the target's binding from its VIP, bind and count fields.
 * Branches 25 to 28 and the fallback do no drawing and instead hand the whole Bean to the target's
 * view through a callback interface.
 */
package app.observer

import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import repository.BettingCallback
import repository.FollowCallback
import repository.InnerAdCallback
import repository.KnapsackCallback
import repository.MessageCallback
import globals.AppGlobals
import coil.load
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.TimeUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean
import com.bravivan.chacha.mvvm.model.bean.FollowBean
import com.bravivan.chacha.mvvm.model.bean.InnerAdBean
import com.bravivan.chacha.mvvm.model.bean.KnapsackListBean
import com.bravivan.chacha.mvvm.model.bean.MyMsgBean
import com.bravivan.chacha.mvvm.model.bean.PageBean
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import com.bravivan.chacha.mvvm.model.bean.PetBean
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.view.activity.BankPlanAddActivity
import com.bravivan.chacha.mvvm.view.activity.KnapsackActivity
import com.bravivan.chacha.mvvm.view.activity.LedgerManageActivity
import com.bravivan.chacha.mvvm.view.activity.MessageTypeActivity
import com.bravivan.chacha.mvvm.view.activity.MyActivity
import com.bravivan.chacha.mvvm.view.activity.NewVipActivity
import com.bravivan.chacha.mvvm.view.activity.PetShowActivity
import com.bravivan.chacha.mvvm.view.activity.PetTravelActivity
import com.bravivan.chacha.mvvm.view.activity.StatisticChartRankingDetailActivity
import com.bravivan.chacha.mvvm.view.activity.SupportActivity
import com.bravivan.chacha.mvvm.view.activity.VipActivity
import com.bravivan.chacha.mvvm.view.activity.VipActivity2
import com.bravivan.chacha.mvvm.view.dialog.BillSelectPicDialog
import com.bravivan.chacha.mvvm.view.dialog.PetShowDetailDialog
import com.bravivan.chacha.mvvm.view.dialog.PetTravelAreaDetailDialog
import com.bravivan.chacha.mvvm.view.dialog.VipPrivilegeDialog
import com.bravivan.chacha.mvvm.view.fragment.KeepingTagFragment
import com.bravivan.chacha.mvvm.view.fragment.StatisticCalendarFragment
import com.bravivan.chacha.mvvm.view.fragment.VipFragment
import com.bravivan.chacha.mvvm.viewmodel.BettingViewModel
import com.bravivan.chacha.mvvm.viewmodel.FollowViewModel
import com.bravivan.chacha.mvvm.viewmodel.InnerAdViewModel
import com.bravivan.chacha.mvvm.viewmodel.KnapsackViewModel
import com.bravivan.chacha.mvvm.viewmodel.MsgCenterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 观察者模式
 */
@Suppress("UNCHECKED_CAST")
class ChangeObserver(val target: Any, val kind: Int) : Observer<Any?> {

    /**
     * Every call runs exactly one branch chosen by kind, and the first statement of each branch
     * casts target, so a target of another type throws ClassCastException there. Generic casts on
     * t are unchecked, which is why the class suppresses that warning, and a wrong payload type
     * shows up only later, when a field is read.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            1 -> {
                // Worked case: gained 0 and unlockType 2 make the price row visible. If mode.vip
                // is 1 and the user lacks vipEnable, isVip becomes true and the button reads the
                // VIP text. Otherwise the button says unlock-and-save because the row is visible.
                // Nothing is redrawn while bankMode is still null.
                target as BankPlanAddActivity
                target.user = (t as Bean<UserBean>?)?.data
                val mode = target.bankMode
                if (mode != null) {
                    target.binding.clSavePrice.visibility = if (mode.gained == 0 && mode.unlockType > 0) VISIBLE else GONE
                    target.binding.ivSavePrice.load(mode.unlockIcon)
                    target.binding.tvSavePrice.text = mode.unlockValue.toString()
                    // isVip is false when the user is null and vipEnable is therefore not true?
                    // No: a null user gives vipEnable != true, so a VIP mode counts as needing VIP
                    // for a signed-out user too.
                    target.isVip = mode.vip == 1 && target.user?.vipEnable != true
                    // The price row's visibility is set a few lines above and then read back here,
                    // so the ordering of those two assignments matters.
                    target.binding.tvSave.text = if (mode.gained == 0 && target.isVip == true) {
                        "开通 VIP 保存"
                    } else if (target.binding.clSavePrice.visibility == VISIBLE) {
                        "解锁并保存"
                    } else {
                        "保存"
                    }
                }
            }

            // A null user leaves the coin text as it was, rather than clearing it.
            4 -> {
                target as KnapsackActivity
                val user = (t as Bean<UserBean>?)?.data
                if (user != null) {
                    target.binding.tvCoin.text = "${user.gold}"
                }
            }

            5 -> {
                target as LedgerManageActivity
                // Ledgers come from the user payload, not from a separate list source, and nothing
                // happens when either is missing.
                val ledgerList = (t as Bean<UserBean>?)?.data?.ledgerList
                if (ledgerList != null) {
                    // sortedBy returns a new list in ascending getPosition order and is stable, so
                    // ledgers with equal positions keep their incoming order.
                    target.adapter.set(ledgerList.sortedBy { it.getPosition() })
                }
            }

            7 -> {
                target as MessageTypeActivity
                val user = (t as Bean<UserBean>?)?.data
                // The VIP prompt is hidden only for a present user with vipEnable; a signed-out
                // user sees it.
                target.binding.vipCl.visibility = if (user != null && user.vipEnable) GONE else VISIBLE
            }

            8 -> {
                // target.user is assigned first, and every later line reads it back, so the VIP
                // styling below uses the same value as the avatar block.
                target as MyActivity
                val user = (t as Bean<UserBean>?)?.data
                target.user = user
                // tvTitle is set only in the non-null branch, so signing out leaves the previous
                // title text in place.
                if (user == null) {
                    target.binding.riv.setBackgroundResource(R.mipmap.default_avatar)
                    target.binding.riv.load(R.mipmap.default_avatar)
                    target.binding.tvLogin.visibility = VISIBLE
                    target.binding.iconEdit1.visibility = GONE
                    target.binding.tvSubtitle.text = "登录绑定后可跨设备同步数据"
                } else {
                    target.binding.riv.load(user.avatar) {
                        placeholder(R.mipmap.default_avatar)
                        error(R.mipmap.default_avatar)
                    }
                    target.binding.tvTitle.text = user.name
                    // For a bound user the subtitle shows the day field; bind 0 falls back to the
                    // sign-in hint and shows the login button instead of the edit icon.
                    target.binding.tvSubtitle.text = if (user.bind != 0) user.day else "登录绑定后可跨设备同步数据"
                    target.binding.tvLogin.visibility = if (user.bind == 0) VISIBLE else GONE
                    target.binding.iconEdit1.visibility = if (user.bind == 0) GONE else VISIBLE
                }
                val vipEnable = target.user?.vipEnable == true
                target.binding.tvTitle.setTextColor(ContextCompat.getColor(target.activity, if (vipEnable) R.color.colorYellowDeep else R.color.colorTextMajor))
                target.binding.iconEdit1.setImageResource(if (vipEnable) R.mipmap.edit_icon_vip else R.mipmap.ic_arrow_right)
                target.binding.iconEdit2.visibility = if (vipEnable) VISIBLE else GONE
                target.binding.tvFollowCount.text = "${target.user?.followCount ?: 0}"
                target.binding.tvFansCount.text = "${target.user?.fansCount ?: 0}"
                target.binding.rlVip.setBackgroundResource(if (vipEnable) R.mipmap.my_vip_bg1 else R.mipmap.my_vip_bg2)
                target.binding.tvVipSubtitle.setTextColor(ContextCompat.getColor(target.activity, if (vipEnable) R.color.color216BEF else R.color.color757575))
                target.binding.tvVipOpen.visibility = if (vipEnable) GONE else VISIBLE
                // Worked case: vip type 1 with state 2 shows the renew label; any other type or
                // state shows the open label.
                target.binding.tvVipOpen.text = if (target.user?.vip?.type == 1) {
                    if (target.user?.vip?.state == 2) "去续费" else "去开通"
                } else {
                    "去开通"
                }
                target.binding.ivVipBadge.visibility = if (vipEnable) VISIBLE else GONE
                // 会员提示：优先显示优惠提示，否则按会员状态显示
                val currentUser = target.user
                // Preferential tips take priority over the VIP status text. Type 1 with state 1
                // shows the end date in yyyy.MM.dd, with a missing endTime formatted as 0L. State
                // 2 shows the expired prompt, and every other case shows the discount line.
                target.binding.tvVipTime.text = if (currentUser == null) {
                    null
                } else {
                    currentUser.preferential?.tips ?: if (target.user?.vip?.type == 1) {
                        when (target.user?.vip?.state) {
                            1 -> "VIP有效期至 " + TimeUtils.longToString(target.user?.vip?.endTime ?: 0L, "yyyy.MM.dd")
                            2 -> "会员已过期，快去续费吧"
                            else -> "超低折扣，低至0.07/天"
                        }
                    } else {
                        "超低折扣，低至0.07/天"
                    }
                }
                //我的菜单
                val myMenu = target.user?.myMenu
                // A null menu still reaches the adapter as an empty list, so items from an earlier
                // user are cleared.
                target.binding.clMenu.visibility = if (myMenu.isNullOrEmpty()) GONE else VISIBLE
                target.menuAdapter.set(myMenu ?: arrayListOf())
                // 鼓励
                target.binding.iOther.clEncourage.visibility = if ((target.user?.bookkeepingTotalCount ?: 0) > 0) VISIBLE else GONE
                // 碎片引导入口显示控制
                if (target.user?.adRoute != null) {
                    target.binding.rlAdRoute.visibility = VISIBLE
                    BuryingPointUtils.page_show("show_type", "我的-碎片引导入口")
                } else {
                    target.binding.rlAdRoute.visibility = GONE
                }
            }

            // 会员操作
            9 -> {
                target as NewVipActivity
                // The cast is non-null here, so a null emission throws instead of being treated as
                // signed out.
                val user = (t as Bean<UserBean>).data
                target.user = user
                // Three flags are kept apart: userIsVip is either VIP kind, isVip only the full
                // one, and isPureVip only the pure one. Later branches and the activity read each
                // flag separately.
                target.userIsVip = user?.vipEnable == true || target.user?.pureVipEnable == true
                target.isVip = target.user?.vipEnable == true
                target.isPureVip = target.user?.pureVipEnable == true
                Log.d(target.tag, "initView: ${target.userIsVip}")
                // This reads as isVip || (isPureVip && pageType != 0). With isVip false, isPureVip
                // true and pageType 0, the help entry is hidden.
                target.binding.clSupportHelp.visibility = if (target.isVip || target.isPureVip && target.pageType != 0) VISIBLE else GONE
                target.binding.tvOpen.visibility = if (target.user?.vipEnable == true) {
                    GONE
                } else if (target.pageType != 0 && target.user?.pureVipEnable == true) {
                    GONE
                } else {
                    VISIBLE
                }
                if (target.user?.vipEnable == true) {
                    // reverse works in place on the activity's lists, so each emission with
                    // vipEnable flips a two-item list again. The adapter is only reset in this VIP
                    // case.
                    if (target.vipTypeList.size == 2) {
                        target.vipTypeList.reverse()
                    }
                    if (target.mealList.size == 2) {
                        target.mealList.reverse()
                    }
                    target.adapter.set(target.mealList)
                }
                // The ad shows only on page type 0 for a user with neither VIP kind.
                target.binding.ivAd.visibility = if (target.pageType == 0 && !target.userIsVip) VISIBLE else GONE
            }

            10 -> {
                target as PetShowActivity
                val user = (t as Bean<UserBean>?)?.data
                if (user != null) {
                    target.binding.tvCoin.text = "${user.gold}"
                    // Only the first pet is used; an empty or null list sets target.pet to null.
                    target.pet = user.pets?.firstOrNull()
                    // The shared pet value is filled only while it is empty, so it is seeded once
                    // and later emissions do not overwrite it. It gets a separate pet and
                    // decoration object built with copy(), instead of the same instance as
                    // target.pet.
                    if (AppGlobals.petLiveData.value == null) {
                        AppGlobals.petLiveData.set(target.pet?.let { it.copy(decoration = it.decoration?.copy()) })
                    }
                    target.spineHelper.updatePet(target.pet)
                }
            }

            11 -> {
                target as PetTravelActivity
                // The payload's pets are read, and only a non-empty list goes further.
                val pets = (t as Bean<UserBean>?)?.data?.pets
                if (!pets.isNullOrEmpty()) {
                    val pet = pets[0]
                }
            }

            14 -> {
                target as StatisticChartRankingDetailActivity
                // A payload that is not a LedgerBean ends the call without touching the activity.
                if (t !is LedgerBean) return
                target.ledger = t
                // The loader runs on the IO dispatcher inside lifecycleScope, so it is cancelled
                // when the activity's lifecycle is destroyed. ledger is assigned just above so the
                // loader can see it.
                target.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO,
                    block = RankingDetailLoader(target, null) as suspend CoroutineScope.() -> Unit)
            }

            15 -> {
                target as SupportActivity
                // A null user counts as zero bookkeeping entries and hides the help entries and
                // their panel.
                target.user = (t as Bean<UserBean>?)?.data
                // Both help entries and their panel (bg2) share one rule: they appear only once the
                // user has at least one bookkeeping entry.
                target.binding.clQqHelp.visibility = if ((target.user?.bookkeepingTotalCount ?: 0) > 0) VISIBLE else GONE
                target.binding.clWxHelp.visibility = if ((target.user?.bookkeepingTotalCount ?: 0) > 0) VISIBLE else GONE
                target.binding.bg2.visibility = if ((target.user?.bookkeepingTotalCount ?: 0) > 0) VISIBLE else GONE
            }

            16 -> {
                target as VipActivity
                // The cast is non-null, so a null emission throws, while a Bean with null data
                // shows the signed-out state with the default avatar and name.
                target.user = (t as Bean<UserBean>).data
                target.binding.apply {
                    ivAvatar.load(target.user?.avatar) {
                        placeholder(R.mipmap.default_avatar)
                        error(R.mipmap.default_avatar)
                    }
                    tvNickname.text = target.user?.name ?: "未登录"
                    val vipEnable = target.user?.vipEnable ?: false
                    rl.setBackgroundResource(if (vipEnable) R.mipmap.set_meal1 else R.mipmap.set_meal2)
                    tvNickname.setTextColor(ContextCompat.getColor(target.activity, if (vipEnable) R.color.colorYellowDeep else R.color.colorTextMajor))
                    ivMedal.visibility = if (vipEnable) VISIBLE else GONE
                    tvVipTime.setTextColor(ContextCompat.getColor(target.activity, if (vipEnable) R.color.color216BEF else R.color.color757575))
                    // Same rule as the VIP time line on the profile screen, without preferential
                    // tips. Type 1 with state 1 shows the end date, state 2 the expired prompt,
                    // and everything else the not-yet-member text.
                    tvVipTime.text = when {
                        target.user?.vip?.type == 1 -> when {
                            target.user?.vip?.state == 1 -> "VIP有效期至 " + TimeUtils.longToString(target.user?.vip?.endTime ?: 0L, "yyyy.MM.dd")
                            target.user?.vip?.state == 2 -> "VIP已过期 , 去续费"
                            else -> "您还不是高级养茶人"
                        }
                        else -> "您还不是高级养茶人"
                    }
                    ivBadge.setImageResource(if (vipEnable) R.mipmap.vip_logo_yellow_deep else R.mipmap.vip_logo_blue)
                    tvState.setTextColor(ContextCompat.getColor(target.activity, if (vipEnable) R.color.color216BEF else R.color.color757575))
                    tvState.text = when {
                        vipEnable -> "- 高级养茶人 -"
                        else -> "- 未开通 -"
                    }
                    // Both open buttons follow vipEnable alone; pure VIP is not considered on this
                    // screen.
                    tvCardOpen.visibility = if (vipEnable) GONE else VISIBLE
                    tvOpen.visibility = if (vipEnable) GONE else VISIBLE
                }
            }

            17 -> {
                target as VipActivity2
                // The adapter is refreshed before updateUserView, so list rows redraw against the
                // newly assigned user.
                target.user = (t as Bean<UserBean>).data
                target.adapter.notifyDataSetChanged()
                target.updateUserView()
            }

            18 -> {
                target as BillSelectPicDialog
                // Only the user is stored; the dialog itself reads it later.
                target.user = (t as Bean<UserBean>?)?.data
            }

            19 -> {
                target as PetShowDetailDialog
                // Unlike the other branches, the value here is a bare PetBean, not a Bean wrapper,
                // and null is passed through.
                target.updatePutOnButton(t as PetBean?)
            }

            20 -> {
                target as PetTravelAreaDetailDialog
                val pets = (t as Bean<UserBean>?)?.data?.pets
                // An empty or missing pet list clears the dialog's pet to null instead of keeping
                // the old one.
                target.pet = if (!pets.isNullOrEmpty()) pets[0] else null
            }

            21 -> {
                target as VipPrivilegeDialog
                // Non-null cast, so a null emission throws here too; a null user counts as not VIP
                // and shows the open button.
                val user = (t as Bean<UserBean>).data
                val vipEnable = user?.vipEnable ?: false
                target.binding.tvOpen.visibility = if (vipEnable) GONE else VISIBLE
            }

            22 -> {
                target as KeepingTagFragment
                if (t !is LedgerBean) return
                // A LedgerBean without categoryList returns early and keeps the previous tagBean.
                val tagBean = t.categoryList ?: return
                target.tagBean = tagBean
                // The selection is cleared before refreshTags, so a position from the old tag list
                // is never applied to the new one.
                target.adapter.setSelectedPosition(null)
                target.refreshTags()
            }

            23 -> {
                target as StatisticCalendarFragment
                val calendarView: UserBean.CalendarView? = (t as Bean<UserBean>?)?.data?.calendarView
                // A null payload or field is assigned as is, which clears the calendar data.
                target.binding.scv.calendarView = calendarView
            }

            24 -> {
                target as VipFragment
                // Mirrors the activity version above, but colors resolve through requireContext,
                // and the open buttons are not toggled here.
                target.user = (t as Bean<UserBean>).data
                target.binding.apply {
                    ivAvatar.load(target.user?.avatar) {
                        placeholder(R.mipmap.default_avatar)
                        error(R.mipmap.default_avatar)
                    }
                    tvNickname.text = target.user?.name ?: "未登录"
                    val vipEnable = target.user?.vipEnable ?: false
                    rl.setBackgroundResource(if (vipEnable) R.mipmap.set_meal1 else R.mipmap.set_meal2)
                    tvNickname.setTextColor(ContextCompat.getColor(target.requireContext, if (vipEnable) R.color.colorYellowDeep else R.color.colorTextMajor))
                    ivMedal.visibility = if (vipEnable) VISIBLE else GONE
                    tvVipTime.setTextColor(ContextCompat.getColor(target.requireContext, if (vipEnable) R.color.color216BEF else R.color.color757575))
                    tvVipTime.text = when {
                        target.user?.vip?.type == 1 -> when {
                            target.user?.vip?.state == 1 -> "VIP有效期至 " + TimeUtils.longToString(target.user?.vip?.endTime ?: 0L, "yyyy.MM.dd")
                            target.user?.vip?.state == 2 -> "VIP已过期 , 去续费"
                            else -> "您还不是高级养茶人"
                        }
                        else -> "您还不是高级养茶人"
                    }
                    ivBadge.setImageResource(if (vipEnable) R.mipmap.vip_logo_yellow_deep else R.mipmap.vip_logo_blue)
                    tvState.setTextColor(ContextCompat.getColor(target.requireContext, if (vipEnable) R.color.color216BEF else R.color.color757575))
                    tvState.text = when {
                        vipEnable -> "- 高级养茶人 -"
                        else -> "- 未开通 -"
                    }
                }
            }

            25 -> {
                // View-model kinds do no UI work; they cast the view model's view to the matching
                // callback and hand over the whole Bean, including its null data.
                target as BettingViewModel
                (target.view as BettingCallback).onBettingDetail(t as Bean<BettingDetailBean>)
            }

            26 -> {
                // The payload must be a paged list of follow entries, and the cast is unchecked,
                // as in the other forwarding branches.
                target as FollowViewModel
                (target.view as FollowCallback).onFollowerLoaded(t as Bean<PageBean<FollowBean>>)
            }

            27 -> {
                // The payload is forwarded as the inner-ad click result.
                target as InnerAdViewModel
                (target.view as InnerAdCallback).onInnerAdClicked(t as Bean<InnerAdBean>)
            }

            28 -> {
                // The payload is forwarded as the knapsack list.
                target as KnapsackViewModel
                (target.view as KnapsackCallback).onKnapsackList(t as Bean<KnapsackListBean>)
            }

            else -> {
                // Every kind not matched above, including 2, 3, 6, 12, 13 and anything over 28,
                // reaches this branch and must have a MsgCenterViewModel target.
                target as MsgCenterViewModel
                (target.view as MessageCallback).onMyMessages(t as Bean<MyMsgBean>)
            }
        }
    }
}
