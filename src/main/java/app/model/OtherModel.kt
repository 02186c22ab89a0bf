/*
 * Fetches an annual report through the report service, sends the year as the only key of a JSON
 * request body and returns the call wrapped in the base library's flow builder.
 */
package app.model

import app.model.ChachaApi.ReportApi as ReportService
import com.melvitix.tools.base.BaseExtension.asJson
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.AnnualReportBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.AnnualReportApi

class OtherModel : BaseModel(), AnnualReportApi {

    override val api = createRetrofit().create(ReportService::class.javaObjectType)

    override suspend fun fetchAnnualReport(year: Int): Flow<Bean<AnnualReportBean?>> {
        return flow {
            // If asJson returns null, the request body is an empty string.
            api.getAnnualReport((mapOf("year" to year).asJson() ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

}
