/*
 * Wraps the NPC service for listing NPCs, advancing to the next step and loading a dialogue. Each
 * method puts its arguments in a small map, serializes it into a JSON request body, and returns
 * the service call wrapped in the base library's flow builder.
 */
package app.model

import app.model.ChachaApi.NpcApi as NpcService
import com.melvitix.tools.base.BaseExtension.asJson
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.NpcBean
import com.bravivan.chacha.mvvm.model.bean.NpcDialogBean
import com.bravivan.chacha.mvvm.model.bean.NpcNextBean
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.NpcApi

class NpcModel : BaseModel(), NpcApi {

    override val api = createRetrofit().create(NpcService::class.javaObjectType)

    override suspend fun fetchNpcList(position: Int): Flow<Bean<List<NpcBean>?>> {
        return flow {
            // position is the only key in the body; if asJson returns null, an empty string is
            // sent with the JSON media type.
            api.getNpcs((mapOf("position" to position).asJson() ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    override suspend fun fetchNpcNext(npcId: Long, optionId: Long): Flow<Bean<NpcNextBean?>> {
        return flow {
            // Both ids go into one map, so npcId 3 with optionId 7 sends the keys npcId and
            // optionId together in a single body.
            api.getNextNpc((mapOf("npcId" to npcId, "optionId" to optionId).asJson() ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

    override suspend fun fetchNpcDialog(npcId: Long): Flow<Bean<NpcDialogBean?>> {
        return flow {
            api.getNpcDialogue((mapOf("npcId" to npcId).asJson() ?: "")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        }
    }

}
