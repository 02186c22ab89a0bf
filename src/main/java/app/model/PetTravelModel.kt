/*
 * Implements the pet travel service over a Retrofit pet travel API. Two fetches take no arguments
 * and call the API with no body. The other three build a map from their arguments, serialize it to
 * JSON and send it as the request body. Every call is wrapped in the base flow builder, so callers
 * get a Flow of the typed Bean.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.PetTravelAreaBean
import com.bravivan.chacha.mvvm.model.bean.PetTravelBean
import com.bravivan.chacha.mvvm.model.bean.PetTravelLandBean
import com.bravivan.chacha.mvvm.model.bean.PetTravelMoreBean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.PetTravelService

class PetTravelModel : BaseModel(), PetTravelService {

    // Retrofit service built from the default base url
    override val api: ChachaApi.PetTravelApi = createRetrofit().create(ChachaApi.PetTravelApi::class.java)

    override suspend fun fetchPetTravelMore(): Flow<Bean<PetTravelMoreBean>> {
        return flow {
            // Nothing is sent with this request, so the response depends only on the endpoint.
            api.getTravelAds()
        }
    }

    override suspend fun fetchPetTravelLand(): Flow<Bean<PetTravelLandBean>> {
        return flow {
            api.getPetMap()
        }
    }

    override suspend fun fetchPetTravel(tid: Long, pid: Long): Flow<Bean<PetTravelBean>> {
        return flow {
            // Both ids go into one map. For example, tid 3 and pid 7 become a map with keys tid
            // and pid holding those values.
            api.sendPetTravel(
                (BaseExtension.run { mapOf("tid" to tid, "pid" to pid).asJson() } ?: "")
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
    }

    override suspend fun submitPetTravel(id: Long, adId: Long?): Flow<Bean<ResultBean>> {
        return flow {
            // adId may be null, so the map can hold a null value. Whether that key then appears in
            // the JSON depends on asJson.
            api.recallPet(
                (BaseExtension.run { mapOf("id" to id, "adId" to adId).asJson() } ?: "")
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
    }

    override suspend fun fetchPetTravelArea(tid: Long): Flow<Bean<PetTravelAreaBean>> {
        return flow {
            // Only the area id is sent, under the same "tid" key used when starting a travel.
            api.getMapDetail(
                (BaseExtension.run { mapOf("tid" to tid).asJson() } ?: "")
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
    }

}
