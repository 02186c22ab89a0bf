/*
 * Sends the bookkeeping requests of KeepingApi to a Retrofit service built by BaseModel's
 * createRetrofit. Each method either puts its arguments into a map or takes the given bean as it
 * is. It serializes that with BaseExtension.asJson and wraps the text as a UTF-8 JSON request
 * body. It then calls one service endpoint inside the imported flow builder and returns the
 * resulting Flow. The methods share only the api field and need no call order.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.KeepingBean
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean
import com.bravivan.chacha.mvvm.model.bean.KeepingTagIconBean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import kotlinx.coroutines.flow.Flow
import app.model.ChachaApi.BillSyncApi as KeepingService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.KeepingApi

/**
 * 记账Model
 */
class KeepingModel : BaseModel(), KeepingApi {

    /**
     * Created once per model instance, and the pullBill and pushBill extension functions reach the
     * same service through this field.
     */
    override val api: KeepingService = createRetrofit().create(KeepingService::class.javaObjectType)

    override suspend fun getKeepingTagIcon(): Flow<Bean<List<KeepingTagIconBean>>> {
        return flow {
            // Takes no arguments, so no request body is built.
            api.getCategoryIcons()
        }
    }

    override suspend fun deleteKeepingTag(id: Long): Flow<Bean<Any>> {
        return flow {
            val map = mapOf("id" to id)
            // When asJson returns null, the request still goes out with an empty body instead of
            // throwing.
            val body = (BaseExtension.asJson(map) ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.deleteLedgerCategory(body)
        }
    }

    override suspend fun addKeepingTag(bean: KeepingTagBean): Flow<Bean<Any>> {
        return flow {
            val body = (BaseExtension.asJson(bean) ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.addLedgerCategory(body)
        }
    }

    override suspend fun unlockPicUpload(payType: Int): Flow<Bean<ErrorCodeBean<*>>> {
        return flow {
            val map = mapOf("payType" to payType)
            val body = (BaseExtension.asJson(map) ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.unlockBillImage(body)
        }
    }

    override suspend fun add(bean: KeepingBean): Flow<Bean<SyncBaseBean<ResultBean>>> {
        return flow {
            val body = (BaseExtension.asJson(bean) ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            api.addBill(body)
        }
    }

}
