/*
 * Implements the budget repository interface by putting each call's arguments into a map, turning
 * the map into JSON with asJson, and sending it as a UTF-8 JSON OkHttp request body to the
 * matching Retrofit endpoint inside the shared flow builder. Every method follows these same
 * steps, so the map keys are the only thing that differs per endpoint. The methods are independent
 * of one another and share only the api proxy.
 */
package app.model

import app.model.ChachaApi.BudgetApi as BudgetService
import com.melvitix.tools.base.BaseExtension.asJson
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.BudgetBean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.BudgetApi

class BudgetModel : BaseModel(), BudgetApi {

    /**
     * BudgetService is an alias of ChachaApi.BudgetApi, the Retrofit interface, not the
     * repository.BudgetApi that this class implements. Retrofit builds the proxy once for each
     * instance.
     */
    override val api: BudgetService = createRetrofit().create(BudgetService::class.java)

    override suspend fun deleteBudget(id: Long): Flow<Bean<Any>> {
        return flow {
            val json = mapOf(
                "id" to id
            ).asJson()
            // If asJson returns null, the call still goes out with an empty body instead of
            // throwing. The same fallback repeats in every method below.
            val req = (json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.deleteBudget(req)
        }
    }

    override suspend fun addBudgetTag(
        budgetId: Long,
        tagId: Long,
        budget: String,
        payType: Int,
    ): Flow<Bean<ErrorCodeBean<*>?>> {
        return flow {
            val json = mapOf(
                "budgetId" to budgetId,
                "tagId" to tagId,
                "budget" to budget,
                "payType" to payType
            ).asJson()
            val req = (json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // This goes through the unlockCategoryBudgetAdd endpoint. The budget amount is passed
            // as a String, not as a number.
            api.unlockCategoryBudgetAdd(req)
        }
    }

    override suspend fun updateBudget(id: Long, budget: String): Flow<Bean<Any>> {
        return flow {
            val json = mapOf(
                "id" to id,
                "budget" to budget
            ).asJson()
            val req = (json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.editBudget(req)
        }
    }

    override suspend fun addBudget(
        ledgerId: Long,
        year: Int,
        month: Int,
        budget: String,
    ): Flow<Bean<BudgetBean>> {
        return flow {
            // The year and month are sent as given, with no range check here, so whatever month
            // numbering the caller uses reaches the server.
            val json = mapOf(
                "ledgerId" to ledgerId,
                "year" to year,
                "month" to month,
                "budget" to budget
            ).asJson()
            val req = (json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.addBudget(req)
        }
    }

    override suspend fun updateBudgetTag(
        budgetId: Long,
        tagId: Long,
        budget: String,
    ): Flow<Bean<Any>> {
        return flow {
            val json = mapOf(
                "id" to budgetId,
                "tagId" to tagId,
                "budget" to budget
            ).asJson()
            val req = (json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.editCategoryBudget(req)
        }
    }

    override suspend fun deleteBudgetTag(id: Long): Flow<Bean<Any>> {
        return flow {
            val json = mapOf(
                "id" to id
            ).asJson()
            val req = (json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // This has the same body shape as deleteBudget but calls the deleteCategoryBudget
            // endpoint instead.
            api.deleteCategoryBudget(req)
        }
    }

}
