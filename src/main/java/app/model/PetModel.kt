/*
 * Implements PetApi with a Retrofit service for ChachaApi.PetApi, created once when the model is
 * constructed. Both operations put their arguments in a map, serialize it with
 * BaseExtension.asJson and send it as a UTF-8 JSON body inside flow. The first adopts a pet and
 * the second renames one. If serialization yields null, an empty string is sent instead.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.PetBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.PetApi

class PetModel : BaseModel(),PetApi {

    private fun <T> createApi(clazz: Class<T>): T {
        return createRetrofit().create(clazz)
    }

    override val api = createApi(ChachaApi.PetApi::class.java)

    /**
     * 领养宠物
     */
    override suspend fun fetchPetByLevel(name: String, gender: Int, colour: Int): Flow<Bean<PetBean>> =
        flow {
            // Sends name, gender and colour to adoptPet; no level value is part of the request.
            val json = with(BaseExtension) {
                mapOf(
                    "name" to name, "gender" to gender, "colour" to colour
                ).asJson()
            }
            api.adoptPet(
                (json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }

    override suspend fun fetchPetDetail(id: Long, name: String): Flow<Bean<PetBean>> = flow {
        // The pet's id goes with the new name, and the call made is modifyPetName.
        val json = with(BaseExtension) {
            mapOf(
                "id" to id, "name" to name
            ).asJson()
        }
        api.modifyPetName(
            (json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }
}
