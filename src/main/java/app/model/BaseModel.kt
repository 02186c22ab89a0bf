package app.model

import androidx.activity.a_2
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.ConfigBean
import kotlinx.coroutines.flow.Flow
import repository.ConfigService

/**
 * 获取配置
 */
class BaseModel : app.model.BaseModel(), ConfigService {

    /**
     * The service is cast to ResourceConfigApi, which ResourceCall also reads through model.api.
     */
    override val api: ChachaApi.ResourceConfigApi =
        a_2.i(null, 2, null, ChachaApi.ResourceConfigApi::class.java,
            "createRetrofit(baseUrl).\u2026(T::class.javaObjectType)") as ChachaApi.ResourceConfigApi

    /**
     * This takes no parameters; getConfig is called with no request body.
     */
    override suspend fun config(): Flow<Bean<ConfigBean>> = flow {
        api.getConfig()
    }

}
