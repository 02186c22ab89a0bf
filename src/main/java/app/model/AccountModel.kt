/*
 * Maps account operations onto a Retrofit account service: each method builds its request, calls
 * the matching service method inside the base library's flow builder and returns the resulting
 * Flow of Bean. All three methods share the one service instance created when the model is
 * constructed.
 */
package app.model

import app.model.ChachaApi.AccountApi as AccountService
import com.melvitix.tools.base.BaseExtension.asJson
import com.melvitix.tools.base.BaseExtension.asJsonObject
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.AccountBean
import com.bravivan.chacha.mvvm.model.bean.AccountTypeBean
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.AccountApi

class AccountModel : BaseModel(), AccountApi {

    /**
     * Created once per model from the base class's createRetrofit; javaObjectType gives the
     * interface's Class object that create needs.
     */
    override val api = createRetrofit().create(AccountService::class.javaObjectType)

    override suspend fun deleteAccount(id: Long, delBill: Int): Flow<Bean<Any?>> {
        return flow {
            // For id 5 and delBill 1, a two-entry map is handed to asJson; if asJson returns null,
            // an empty string is sent with the JSON media type.
            api.deleteAccount((mapOf(
                "id" to id,
                "delBill" to delBill
            ).asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    override suspend fun fetchAccountTypes(): Flow<Bean<List<AccountTypeBean>?>> {
        return flow {
            api.getAccountTypes()
        }
    }

    override suspend fun submitAccountBankPlan(
        bean: AccountBean,
        payType: Int
    ): Flow<Bean<ErrorCodeBean<BankPlanBean>?>> {
        return flow {
            // If the bean can't be turned into a JSON object, an empty JSON string is sent instead
            api.addAccount(bean.asJsonObject()?.apply {
                // Gson's addProperty replaces any payType property already present on the bean's
                // JSON object.
                addProperty("payType", payType)
            }?.let {
                (it.asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } ?: ("".asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

}
