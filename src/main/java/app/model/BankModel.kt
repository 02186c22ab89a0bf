/*
 * Turns each savings-plan operation of BankService into one request on a Retrofit API built when
 * the model is created. Calls that carry data serialize it to JSON and send it as a UTF-8 JSON
 * request body, while the cover, mode and wish-wall fetches take no body. Each method wraps its
 * single API call in the base flow helper and returns the result.
 */
package app.model

import com.melvitix.tools.base.BaseExtension.asJson
import com.melvitix.tools.base.BaseExtension.asJsonObject
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.BankService

class BankModel : BaseModel(), BankService {

    /**
     * Built once per instance and shared by every method below.
     */
    override val api = createRetrofit(null)
        .create(ChachaApi.SavingsApi::class.javaObjectType)

    //提交计划
    override suspend fun submitBankPlan(
        bean: BankPlanBean,
        payType: Int
    ) = flow {
        // The bean's JSON fields are sent together with an extra payType property added to the
        // same object.
        val json = bean.asJsonObject()?.apply {
            addProperty("payType", payType)
        }
        // Without a JSON object the request falls back to the JSON form of an empty string
        api.addSavingsPlan(json?.let {
            (it.asJson() ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        } ?: ("".asJson() ?: "")
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    //签到计划
    override suspend fun subscribeBankPlan(subs: BankPlanBean.PlanSubs) = flow {
        // If the subscription cannot be serialized, the request still goes out with an empty body.
        api.clockPlan((subs.asJson() ?: "")
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    //撤销签到
    override suspend fun removeBankWish(id: Long) = flow {
        // The body is a map with the single key "id", so the server receives only the record's id.
        api.cancelPlanClock((mapOf("id" to id).asJson() ?: "")
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    //删除计划
    override suspend fun cancelBankPlan(id: Long) = flow {
        api.deletePlan((mapOf("id" to id).asJson() ?: "")
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    //标记计划
    override suspend fun updateBankPlanStatus(id: Long, isFiled: Int) = flow {
        // The two keys, id and isFiled, travel together in one object.
        api.markPlanFiled((mapOf("id" to id, "isFiled" to isFiled).asJson() ?: "")
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    //获取计划封面
    override suspend fun fetchBankCovers() = flow {
        api.getBankCovers()
    }

    //获取计划目标
    override suspend fun fetchBankModes() = flow {
        api.getModeList()
    }

    //获取计划详细
    override suspend fun fetchBankPlan(id: Long) = flow {
        api.getPlanDetail((mapOf("id" to id).asJson() ?: "")
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    //获取计划列表
    override suspend fun fetchBankPlans(isFiled: Int) = flow {
        // isFiled is the only field sent and selects which plan list comes back.
        api.getPlanList((mapOf("isFiled" to isFiled).asJson() ?: "")
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    //获取心愿墙
    override suspend fun fetchBankWishes() = flow {
        api.getWishBanks()
    }
}
