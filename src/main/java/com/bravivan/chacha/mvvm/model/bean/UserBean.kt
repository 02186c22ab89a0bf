/*
 * Holds the logged-in or viewed user's profile as one Parcelable data class, so it can be put into
 * an Intent or Bundle and passed between screens. @Parcelize generates the parcel read and write
 * code from the primary-constructor properties. For that reason every nested type declared here is
 * also Parcelable. Two computed flags turn the raw vip and pureVip beans into simple booleans for
 * callers.
 */
package com.bravivan.chacha.mvvm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only primary-constructor properties are written to the parcel, so the computed flags below are
 * not stored. Default values apply only when the class is built in Kotlin code; reading from a
 * parcel sets every field explicitly.
 */
@Parcelize
data class UserBean(
    /** 用户ID */
    var id: Long,
    /** 用户名 */
    var name: String,
    /** 用户头像 */
    var avatar: String,
    /** 绑定 1-绑定；0-未绑定 */
    var bind: Int = 0,
    /** 第三方登录用户信息 */
    var third: ThirdBean?,
    /** 分享ID */
    var uuid: Long = 0,
    /** 金币 */
    var gold: Int,
    /** 记账天数 */
    var day: String,
    /** 宠物 */
    var pets: MutableList<PetBean>?,
    /** 账本 */
    var ledgerList: MutableList<LedgerBean>?,
    /** 账户 */
    var accountList: MutableList<AccountBean>?,
    /** token */
    var token: String,
    /** 小抄 */
    var cheatSheet: CheatSheetBean?,
    /** 记账天数 */
    var bookkeepingDays: Int = 0,
    /** 记账总笔数 */
    var bookkeepingTotalCount: Int = 0,
    /** 今日任务 */
    var task: TaskBean?,
    /** 超级会员 */
    var vip: VipBean?,
    /** 纯粹会员 */
    var pureVip: PureVipBean?,
    /** 更新时间 */
    var refreshTime: Long = 0,
    /** 图片服务器域名，拼接OSS图片地址的地址 */
    var imgHost: String?,
    /** OSS目录 */
    var dir: String?,
    /** OSS目录 */
    var testDir: String?,
    /** 开关 */
    var switch: Switch? = null,
    /** 旅行 */
    var travel: Travel? = null,
    /** 关注量 */
    var followCount: Int = 0,
    /** 粉丝量 */
    var fansCount: Int = 0,
    /** 热度 */
    var heat: Int = 0,
    /** 领取赌注与否 */
    var bettingStatus: Int = 0,
    /** 是否是进阶用户（0：普通用户，1：核心用户，2：资深会员） */
    var billNoteImgStatus: Int = 0,
    /** 登录天数 */
    var heavyDependence: Int = 0,
    /** 我的功能列表 */
    var myMenu: MutableList<MyMenuBean>?,
    /** 日历数据 */
    var calendarView: CalendarView?,
    /** 是否可进入开始记账日期：0-否，1-是 */
    var ledgerStartDayIsAvailable: Int,
    /** 主题ID */
    var homeTheme: Long,
    /** 优惠 */
    var preferential: Preferential?,
    /** adRoute */
    var adRoute: AdRoute?,
    /** 用户是否关注 1是0否 */
    var followStatus: Int = 0,
    /** 注册时间 */
    var registrationTime: Long

) : Parcelable {

    /**
     * True only when pureVip is non-null and both its type and state equal 1. A null pureVip makes
     * each comparison null == 1, which is false. For example, type 1 with state 0 gives false. The
     * value is recomputed on every read.
     */
    val pureVipEnable: Boolean
        get() = pureVip?.type == 1 && pureVip?.state == 1

    /**
     * Uses the same rule as pureVipEnable, but applied to vip.
     */
    val vipEnable: Boolean
        get() = vip?.type == 1 && vip?.state == 1

    // 嵌套类
    @Parcelize
    data class Switch(
        /** 邀请码弹窗 */
        var invitationStatus: Int = 0
    ) : Parcelable

    /**
     * A nullable Int defaulting to null, so an absent status stays distinguishable from 1 or 2.
     */
    @Parcelize
    data class Travel(
        var cornerMarkStatus: Int? = null // 脚标 1-显示；2-不显示
    ) : Parcelable

    @Parcelize
    data class CalendarView(
        /** 是否可用：0-否；1-是 */
        var isAvailable: Int,
        /** 数据：无数据时为空 */
        var data: Data?
    ) : Parcelable {

        /**
         * Referenced from outside as UserBean.CalendarView.Data.
         */
        @Parcelize
        data class Data(
            /** 标题 */
            var title: String?,
            /** 要高亮展示的标题 */
            var titleHighlight: MutableList<String>?,
            /** 解锁数据 */
            var unlock: MutableList<Unlock>?
        ) : Parcelable {

            /**
             * Referenced from outside as UserBean.CalendarView.Data.Unlock.
             */
            @Parcelize
            data class Unlock(
                /** 样式 */
                var style: Int,
                /** 图标 */
                var icon: String?,
                /** 按钮文案 */
                var buttonText: String?,
                /** 值 */
                var value: Int
            ) : Parcelable

        }
    }

    @Parcelize
    data class Preferential(
        /** tips */
        var tips: String?
    ) : Parcelable

    /**
     * Carries the same title and titleHighlight pair as CalendarView.Data, plus a list of Route
     * entries.
     */
    @Parcelize
    data class AdRoute(
        /** 标题 */
        var title: String?,
        /** 要高亮展示的标题 */
        var titleHighlight: MutableList<String>?,
        /** List */
        var list: MutableList<Route>?
    ) : Parcelable
}
