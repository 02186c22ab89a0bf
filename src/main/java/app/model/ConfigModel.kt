/*
 * Builds a Retrofit client for the resource config API and exposes fetchConfig, which wraps
 * getConfig in a Flow through the base flow helper.
 */
package app.model

import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.ConfigBean
import kotlinx.coroutines.flow.Flow
import repository.ConfigService

/**
 * 获取配置
 */
class ConfigModel : com.melvitix.tools.base.BaseModel(), ConfigService {

    /**
     * ResourceCall also reaches through this same instance to load the resource list.
     */
    override val api: ChachaApi.ResourceConfigApi =
        createRetrofit().create(ChachaApi.ResourceConfigApi::class.java)

    override suspend fun fetchConfig(): Flow<Bean<ConfigBean>> = flow {
        api.getConfig()
    }

}
