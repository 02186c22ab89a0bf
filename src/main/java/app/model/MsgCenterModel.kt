/*
 * Exposes two message service endpoints as Flows; each method makes a call with no request body
 * inside the base library's flow builder.
 */
package app.model

import app.model.ChachaApi.MessageApi as MessageService
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.MyMsgBean
import com.bravivan.chacha.mvvm.model.bean.OfficialMsgBean
import kotlinx.coroutines.flow.Flow
import repository.MessageApi

class MsgCenterModel : BaseModel(), MessageApi {

    override val api = createRetrofit().create(MessageService::class.javaObjectType)

    override suspend fun fetchOfficialMessages(): Flow<Bean<OfficialMsgBean?>> {
        return flow { api.getOfficialMessages() }
    }

    override suspend fun fetchMyMessages(): Flow<Bean<MyMsgBean?>> {
        // The my-messages result comes from the service's getUnreadCount call.
        return flow { api.getUnreadCount() }
    }

}
