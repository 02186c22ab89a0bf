/*
 * Implements InviteFriendsApi by forwarding each method to one endpoint of a Retrofit-built
 * InvitationApi. Every method returns the Flow built by the base package's flow helper, with that
 * endpoint call placed inside its block. Methods that take arguments first put them into a map of
 * named fields, turn the map into JSON through BaseExtension.asJson, and send the result as an
 * application/json request body. The api field is the only state the methods share, and they need
 * no particular call order.
 */
package model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsBanner
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsQuery
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRecord
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRewardList
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRewarded
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesCard
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesConfig
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesWithdrawConfig
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesWithdrawDetails
import com.bravivan.chacha.mvvm.model.bean.PageBean
import com.bravivan.chacha.mvvm.model.bean.RuleBean
import kotlinx.coroutines.flow.Flow
import app.model.ChachaApi.InvitationApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.InviteFriendsApi

class InviteFriendsModel : BaseModel(), InviteFriendsApi {

    /**
     * Built once per model instance through createRetrofit, and used by every method below.
     */
    override val api = createRetrofit<InvitationApi>()

    /**
     * 邀请者补贴配置
     */
    override suspend fun fetchWagesConfig(): Flow<Bean<InviteFriendsWagesConfig?>> {
        // The flow used here is the base package's helper, not kotlinx.coroutines.flow.flow, since
        // only the Flow type is imported from kotlinx.
        return flow {
            api.getWageConfig()
        }
    }

    /**
     * 邀请者提现配置
     */
    override suspend fun fetchWagesWithdrawConfig(): Flow<Bean<InviteFriendsWagesWithdrawConfig?>> {
        return flow {
            api.getWithdrawalConfig()
        }
    }

    /**
     * 邀请者查询提现方式
     */
    override suspend fun fetchWagesCard(): Flow<Bean<InviteFriendsWagesCard?>> {
        return flow {
            api.getWageCard()
        }
    }

    /**
     * 邀请者提现
     */
    override suspend fun submitWagesWithdraw(withdrawalAmount: Float, withdrawalMethod: Int, account: String, payeeName: String): Flow<Bean<Any?>> {
        return flow {
            // The map keys are the field names the request carries, and each value keeps its
            // Kotlin type when handed to asJson: the amount is a Float and the method is an Int.
            val params = mapOf(
                "withdrawalAmount" to withdrawalAmount,
                "withdrawalMethod" to withdrawalMethod,
                "account" to account,
                "payeeName" to payeeName
            )
            // asJson's result is nullable, so the elvis supplies a fallback string and a body is
            // still built rather than the call failing on null; the media type string is fixed and
            // marks the body as UTF-8 JSON.
            api.withdraw((BaseExtension.asJson(params) ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    /**
     * 邀请者提现记录
     */
    override suspend fun fetchWagesWithdrawDetails(): Flow<Bean<List<InviteFriendsWagesWithdrawDetails?>>> {
        return flow {
            api.getWithdrawalDetails()
        }
    }

    /**
     * 邀请者获取跳转广告配置
     */
    override suspend fun fetchInviteBanners(): Flow<Bean<List<InviteFriendsBanner?>>> {
        return flow {
            api.getInviteBanner()
        }
    }

    /**
     * 邀请者获取发放顺序列表
     */
    override suspend fun fetchInviteRewardList(): Flow<Bean<List<InviteFriendsRewardList?>>> {
        return flow {
            api.getInviteRewardList()
        }
    }

    /**
     * 邀请者领取奖励
     */
    override suspend fun receiveInviteReward(id: Long): Flow<Bean<InviteFriendsRewarded?>> {
        return flow {
            // The reward id goes out as a Long under the single key "id".
            val params = mapOf("id" to id)
            api.receiveInviteReward((BaseExtension.asJson(params) ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    /**
     * 获取分享链接
     */
    override suspend fun fetchInviteLink(): Flow<Bean<String?>> {
        return flow {
            // The share link is fetched from getInviteCode, while fetchInviteCode below reads
            // getInvitePassword.
            api.getInviteCode()
        }
    }

    /**
     * 获取分享邀请码
     */
    override suspend fun fetchInviteCode(): Flow<Bean<String?>> {
        return flow {
            api.getInvitePassword()
        }
    }

    /**
     * 被邀请者绑定
     */
    override suspend fun queryInviteByCode(code: String?): Flow<Bean<InviteFriendsQuery?>> {
        return flow {
            // code may be null, so the map can hold a null value, and how that is written depends
            // on asJson.
            val params = mapOf("code" to code)
            // This posts to bindInviteV2, while queryInviteByAccount posts the same one-key body
            // to bindInvite.
            api.bindInviteV2((BaseExtension.asJson(params) ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    /**
     * 被邀请者发放列表
     */
    override suspend fun fetchInviteRecordPage(page: Int, limit: Int): Flow<Bean<PageBean<InviteFriendsRecord>?>> {
        return flow {
            // page and limit are passed on unchecked, so values such as page 0 or a negative limit
            // reach the server unchanged.
            val params = mapOf("page" to page, "limit" to limit)
            api.getInviteRecords((BaseExtension.asJson(params) ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    /**
     * 被邀请者列表
     */
    override suspend fun fetchInviteRecordList(settlementStatus: Int): Flow<Bean<List<InviteFriendsRecord?>?>> {
        return flow {
            val params = mapOf("settlementStatus" to settlementStatus)
            // Per the return type, both the list and each record in it may be null.
            api.getInviteRecordsV2((BaseExtension.asJson(params) ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    /**
     * Returns the nullable text from getPasswordV2 without sending any parameters.
     */
    override suspend fun fetchWagesText(): Flow<Bean<String?>> {
        return flow {
            api.getPasswordV2()
        }
    }

    /**
     * 获取规则配置
     */
    override suspend fun fetchInviteRule(type: Int): Flow<Bean<RuleBean?>> {
        return flow {
            val params = mapOf("type" to type)
            // type picks which rule configuration is returned, and its value is not validated
            // here.
            api.getInviteRule((BaseExtension.asJson(params) ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    /**
     * 被邀请者获取首页跳转广告配置
     */
    override suspend fun fetchInviteHomeBanners(): Flow<Bean<List<InviteFriendsBanner?>?>> {
        return flow {
            // Unlike fetchInviteBanners, this V2 call allows the banner list itself to be null,
            // not only its items.
            api.getInviteBannerV2()
        }
    }

    /**
     * 被邀请者绑定
     */
    override suspend fun queryInviteByAccount(code: String?): Flow<Bean<InviteFriendsQuery?>> {
        return flow {
            val params = mapOf("code" to code)
            api.bindInvite((BaseExtension.asJson(params) ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    /**
     * 被邀请者查询
     */
    override suspend fun fetchInviteStatus(): Flow<Bean<InviteFriendsQuery?>> {
        return flow {
            // fetchInviteStatus and fetchInviteQuery yield the same InviteFriendsQuery type, from
            // queryBinding and queryBindingV2 respectively.
            api.queryBinding()
        }
    }

    /**
     * 被邀请者查询
     */
    override suspend fun fetchInviteQuery(): Flow<Bean<InviteFriendsQuery?>> {
        return flow {
            api.queryBindingV2()
        }
    }

}
