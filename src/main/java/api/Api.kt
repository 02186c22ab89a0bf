package api

import com.melvitix.tools.base.BaseModel

/**
 * 接口基地址：系统属性 chacha.api，未设置时为 ChachaApi 的地址
 */
class Api {
    /**
     * Read once when the Api is built; later changes to defaultBaseUrl are not seen.
     */
    val base_url: String = BaseModel.defaultBaseUrl
}
