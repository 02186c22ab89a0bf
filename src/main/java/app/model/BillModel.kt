/*
 * Adapts the bill import repository onto a Retrofit BillImportApi proxy built once per instance.
 * The history read passes straight through. The other three calls turn their argument into a JSON
 * body with a UTF-8 JSON media type. Every result comes back as a Flow of Bean from the base flow
 * helper.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.BillImportHistoryBean
import com.bravivan.chacha.mvvm.model.bean.CommonResultBean
import com.bravivan.chacha.mvvm.model.bean.ImportBean
import repository.BillImportApi as IBillModel
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.model.ChachaApi.BillImportApi as BillApi

class BillModel: BaseModel(), IBillModel {

    // Retrofit service created for the configured base URL
    private val mApi: BillApi = createRetrofit().create(BillApi::class.java)

    override val api: Any get() = mApi

    /**
     * The key is posted under the JSON field filename to verifyImportFile, not to a delete
     * endpoint.
     */
    override suspend fun removeImportByKey(key: String): Flow<Bean<Any>> = flow { mApi.verifyImportFile((BaseExtension.asJson(mapOf("filename" to key)) ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())) }

    override suspend fun fetchImportHistory(): Flow<Bean<List<BillImportHistoryBean>>> = flow { mApi.getImportRecords() }

    /**
     * The whole ImportBean is serialized, so its fields decide the request's JSON keys.
     */
    override suspend fun submitImport(bean: ImportBean): Flow<Bean<CommonResultBean>> = flow { mApi.importBill((BaseExtension.asJson(bean) ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())) }

    /**
     * Posts the id as a one-key JSON object; a null from asJson falls back to an empty body
     * string.
     */
    override suspend fun deleteImportById(id: Long): Flow<Bean<Any>> = flow { mApi.deleteImportRecord((BaseExtension.asJson(mapOf("id" to id)) ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())) }

}
