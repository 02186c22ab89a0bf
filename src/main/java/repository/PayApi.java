package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.PayBean;
import com.bravivan.chacha.mvvm.model.bean.PayProductBean;
import com.bravivan.chacha.mvvm.model.bean.PaymentMethodBean;
import com.bravivan.chacha.mvvm.model.bean.PaymentResultBean;
import com.bravivan.chacha.mvvm.model.bean.Product;

import java.util.List;

public interface PayApi {

    Object fetchBettingProducts(kotlin.coroutines.Continuation<? super f8.f_2<Bean<List<Product<Product.Betting>>>>> continuation);

    Object fetchPaymentMethods(kotlin.coroutines.Continuation<? super f8.f_2<Bean<List<PaymentMethodBean>>>> continuation);

    Object fetchPayProduct(int type, kotlin.coroutines.Continuation<? super f8.f_2<Bean<PayProductBean<?>>>> continuation);

    Object createPayOrder(int productId, int payType, kotlin.coroutines.Continuation<? super f8.f_2<Bean<PayBean>>> continuation);

    Object queryPaymentResult(String orderId, kotlin.coroutines.Continuation<? super f8.f_2<Bean<PaymentResultBean>>> continuation);

    Object queryPaymentResultByOrder(String orderId, kotlin.coroutines.Continuation<? super f8.f_2<Bean<PaymentResultBean>>> continuation);
}
