/*
 * Receives payment results. All six handlers are abstract, so implementers must override each of
 * them, and each handler takes the Bean type emitted by the matching PayApi call.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.PayBean;
import com.bravivan.chacha.mvvm.model.bean.PayProductBean;
import com.bravivan.chacha.mvvm.model.bean.PaymentMethodBean;
import com.bravivan.chacha.mvvm.model.bean.PaymentResultBean;
import com.bravivan.chacha.mvvm.model.bean.Product;

import java.util.List;

public interface PayCallback {

    void onPayProductLoaded(Bean<PayProductBean<?>> bean);

    void onPaymentMethodsLoaded(Bean<List<PaymentMethodBean>> bean);

    void onPayCreated(Bean<PayBean> bean);

    /**
     * Shares the PaymentResultBean payload with onPaymentResult, so the caller decides which of
     * the two handlers a result reaches.
     */
    void onPaymentStatus(Bean<PaymentResultBean> bean);

    void onBettingProductsLoaded(Bean<List<Product<Product.Betting>>> bean);

    void onPaymentResult(Bean<PaymentResultBean> bean);

    /**
     * 各回调方法的默认空实现。
     */
    final class DefaultImpls {
        /**
         * These static helpers take the callback as c but never call it.
         */
        public static void checkPayProduct(PayCallback c, Bean<PayProductBean<?>> bean) {}
        public static void checkPaymentMethods(PayCallback c, Bean<List<PaymentMethodBean>> bean) {}
        public static void checkBettingProducts(PayCallback c, Bean<List<Product<Product.Betting>>> bean) {}
        public static void checkPaymentResult(PayCallback c, Bean<PaymentResultBean> bean) {}
    }
}
