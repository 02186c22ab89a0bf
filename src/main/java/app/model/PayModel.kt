/*
 * Implements PayApi by wrapping one call on a Retrofit service for ChachaApi.PaymentApi inside
 * flow for each payment operation. Methods that take arguments first put them in a map and
 * serialize it with BaseExtension.asJson. They then send the result as a UTF-8 JSON request body,
 * falling back to an empty string when serialization yields null. Methods without arguments call
 * the service directly. The service instance is created once, when the model is constructed, and
 * every method shares it.
 */
package app.model

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.PayBean
import com.bravivan.chacha.mvvm.model.bean.PayProductBean
import com.bravivan.chacha.mvvm.model.bean.PaymentMethodBean
import com.bravivan.chacha.mvvm.model.bean.PaymentResultBean
import com.bravivan.chacha.mvvm.model.bean.Product
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import repository.PayApi

class PayModel : BaseModel(),PayApi {
    /**
     * Asks the Retrofit instance from BaseModel.createRetrofit for an implementation of the given
     * service interface.
     */
    private fun <T> createApi(clazz: Class<T>): T {
        return createRetrofit().create(clazz)
    }

    override val api = createApi(ChachaApi.PaymentApi::class.java)

    override suspend fun fetchPayProduct(type: Int): Flow<Bean<PayProductBean<*>>> = flow {
        // The product type is the only field sent to getProductList.
        val json = with(BaseExtension) { mapOf("type" to type).asJson() }
        api.getProductList((json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    /**
     * Takes no arguments, so no request body is built.
     */
    override suspend fun fetchBettingProducts(): Flow<Bean<List<Product<Product.Betting>>>> = flow {
        api.getBettingList()
    }

    /**
     * 购买套餐
     */
    override suspend fun createPayOrder(productId: Int, payType: Int): Flow<Bean<PayBean>> = flow {
        // The product id is sent under the key "product", and the payment type under "payType".
        val json = with(BaseExtension) {
            mapOf(
                "product" to productId,
                "payType" to payType
            ).asJson()
        }
        api.payOrder(
            (json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * Takes no arguments, so no request body is built.
     */
    override suspend fun fetchPaymentMethods(): Flow<Bean<List<PaymentMethodBean>>> =
        flow {
            api.getPaymentMethods()
        }


    /**
     * 查询用户协议支付状态
     */
    override suspend fun queryPaymentResult(order: String): Flow<Bean<PaymentResultBean>> = flow {
        // The body has the same single "order" field as queryPaymentResultByOrder, but it goes to
        // queryUserAgreement instead of findOrder.
        val json = with(BaseExtension) {
            mapOf(
                "order" to order
            ).asJson()
        }
        api.queryUserAgreement(
            (json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    /**
     * 查询支付订单
     */
    override suspend fun queryPaymentResultByOrder(order: String): Flow<Bean<PaymentResultBean>> =
        flow {
            // The order string is the only field, sent to findOrder.
            val json = with(BaseExtension) {
                mapOf(
                    "order" to order
                ).asJson()
            }
            api.findOrder(
                (json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
}
