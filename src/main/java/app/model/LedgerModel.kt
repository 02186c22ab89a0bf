/*
 * Wraps the ledger endpoints on one Retrofit api built at construction. Each method packs its
 * arguments into a map, serializes it to a JSON request body, calls one api method, and leaves the
 * response as the flow block's last value. The api method each one calls is named in its comment.
 */
package app.model

import com.melvitix.tools.base.BaseExtension.asJson
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import app.model.ChachaApi.LedgerApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.LedgerService

class LedgerModel : BaseModel(), LedgerService {

    /**
     * Created once with the model and reused by every ledger request.
     */
    override val api = createRetrofit<LedgerApi>()

    //编辑账本
    override suspend fun addLedgerRecord(
        id: Long,
        name: String,
        coverId: Long,
        startDay: Int,
        payType: Int
    ) = flow {
        // Posted to editLedger; unlike the body in updateLedgerRecord, this one carries id and no
        // typeId.
        val map = mapOf(
            "id" to id,
            "name" to name,
            "coverId" to coverId,
            "startDay" to startDay,
            "payType" to payType,
        )
        // A null from asJson falls back to an empty body that still carries the JSON media type;
        // every body-building method here does the same.
        val body = (map.asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val response = api.editLedger(body)
        response
    }

    //获取账本封面列表
    override suspend fun fetchLedgerCovers() = flow {
        val response = api.getLedgerCovers()
        response
    }

    //获取账本类型列表
    override suspend fun fetchLedgerTypes() = flow {
        val response = api.getLedgerTypes()
        response
    }

    //解锁账本起始日
    override suspend fun deleteLedgerRecord(payType: Int) = flow {
        // Only payType is posted, and the request goes to unlockLedgerStartDay.
        val map = mapOf(
            "payType" to payType
        )
        val body = (map.asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val response = api.unlockLedgerStartDay(body)
        response
    }

    //添加账本
    override suspend fun updateLedgerRecord(
        name: String,
        typeId: Long,
        coverId: Long,
        startDay: Int,
        payType: Int
    ) = flow {
        // Posted to addLedger; it carries typeId where the edit body carries id.
        val map = mapOf(
            "name" to name,
            "typeId" to typeId,
            "coverId" to coverId,
            "startDay" to startDay,
            "payType" to payType,
        )
        val body = (map.asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val response = api.addLedger(body)
        response
    }

    //删除账本
    override suspend fun fetchLedgerDetail(id: Long) = flow<Bean<Any>> {
        // The explicit Bean<Any> fixes the flow's element type; only id is posted, to
        // deleteLedger.
        val map = mapOf(
            "id" to id
        )
        val body = (map.asJson() ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val response = api.deleteLedger(body)
        response
    }

}
