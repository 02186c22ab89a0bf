/*
 * Declares payment calls in suspend style. Each returns Object and takes a trailing Continuation,
 * yielding a Flow of Bean-wrapped results. createPayOrder takes a product id and a pay type and
 * yields a PayBean. The two payment-result queries both take an order id string and yield the same
 * PaymentResultBean type.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.PayBean;
import com.bravivan.chacha.mvvm.model.bean.PayProductBean;
import com.bravivan.chacha.mvvm.model.bean.PaymentMethodBean;
import com.bravivan.chacha.mvvm.model.bean.PaymentResultBean;
import com.bravivan.chacha.mvvm.model.bean.Product;

import java.util.List;

public interface PayApi {

    Object fetchBettingProducts(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<List<Product<Product.Betting>>>>> continuation);

    Object fetchPaymentMethods(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<List<PaymentMethodBean>>>> continuation);

    /**
     * PayProductBean<?> hides the product's type parameter, so callers must cast to reach typed
     * data.
     */
    Object fetchPayProduct(int type, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<PayProductBean<?>>>> continuation);

    Object createPayOrder(int productId, int payType, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<PayBean>>> continuation);

    Object queryPaymentResult(String orderId, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<PaymentResultBean>>> continuation);

    Object queryPaymentResultByOrder(String orderId, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<PaymentResultBean>>> continuation);
}
