/*
 * Turns the KeepingEventListener callbacks into payment requests and publishes each successful
 * answer through its own BaseLiveData field. init builds a PayModel and binds one observer to each
 * of the six fields. Every callback follows the same chain: launcher wraps one model call, success
 * posts the resulting bean, fail hands the Throwable to a handler object, and launch starts it. A
 * failure posts nothing, so the matching field receives no update.
 */
package com.bravivan.chacha.mvvm.viewmodel

import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.PayBean
import com.bravivan.chacha.mvvm.model.bean.PayProductBean
import com.bravivan.chacha.mvvm.model.bean.PaymentMethodBean
import com.bravivan.chacha.mvvm.model.bean.PaymentResultBean
import com.bravivan.chacha.mvvm.model.bean.Product
import app.model.PayModel
import app.mvvm.observer.PayObserver
import app.mvvm.observer.PayStatusObserver
import repository.KeepingEventListener
import repository.PayApi
import repository.PayCallback

class PayViewModel : BaseViewModel<PayCallback, PayApi>(), KeepingEventListener {

    //商品列表
    val goodsList = BaseLiveData<Bean<PayProductBean<*>>>()

    //支付方式
    val paymentMethods = BaseLiveData<Bean<List<PaymentMethodBean>>>()

    //支付结果
    val payResult = BaseLiveData<Bean<PayBean>>()

    //支付结果
    val paymentResult = BaseLiveData<Bean<PaymentResultBean>>()

    /**
     * Filled by onSearchKeyword, which calls queryPaymentResult. paymentResult carries the same
     * bean type but comes from queryPaymentResultByOrder, so the two must not be swapped.
     */
    val signingResult = BaseLiveData<Bean<PaymentResultBean>>()

    /**
     * Filled only by onFinishEdit.
     */
    val bettingProducts = BaseLiveData<Bean<List<Product<Product.Betting>>>>()

    /**
     * Binds each field to exactly one observer. PayObserver takes goodsList, payResult and
     * signingResult with 2, 1 and 0. PayStatusObserver takes paymentMethods, paymentResult and
     * bettingProducts with 0, 1 and 2. No class and number pair repeats. Returns the new PayModel
     * instance.
     */
    override fun init(): BaseModel {
        val model = PayModel()
        observe(goodsList, PayObserver(this, 2))
        observe(paymentMethods, PayStatusObserver(this, 0))
        observe(payResult, PayObserver(this, 1))
        observe(paymentResult, PayStatusObserver(this, 1))
        observe(signingResult, PayObserver(this, 0))
        observe(bettingProducts, PayStatusObserver(this, 2))
        return model
    }

    /**
     * Passes the id unchanged to fetchPayProduct and posts the answer to goodsList.
     */
    override fun onTagSelected(id: Int) {
        launcher { model.fetchPayProduct(id) }
            .success {
                goodsList.post(it)
            }
            .fail(GoodsFailHandler)
            .launch()
    }

    /**
     * Passes start and end to createPayOrder in that order, and posts the created order to
     * payResult.
     */
    override fun onRangeSelected(start: Int, end: Int) {
        launcher { model.createPayOrder(start, end) }
            .success {
                payResult.post(it)
            }
            .fail(PayFailHandler)
            .launch()
    }

    /**
     * Takes no input and posts the list of methods to paymentMethods.
     */
    override fun onStartEdit() {
        launcher { model.fetchPaymentMethods() }
            .success {
                paymentMethods.post(it)
            }
            .fail(PaymentMethodFailHandler)
            .launch()
    }

    /**
     * The string is used as an order key for queryPaymentResultByOrder. Its result goes to
     * paymentResult, not signingResult.
     */
    override fun onTagNameChanged(order: String) {
        launcher { model.queryPaymentResultByOrder(order) }
            .success {
                paymentResult.post(it)
            }
            .fail(PaymentResultFailHandler)
            .launch()
    }

    override fun onSearchKeyword(order: String) {
        launcher { model.queryPaymentResult(order) }
            .success {
                signingResult.post(it)
            }
            .fail(SigningFailHandler)
            .launch()
    }

    /**
     * Takes no input and fills bettingProducts on success.
     */
    override fun onFinishEdit() {
        launcher { model.fetchBettingProducts() }
            .success {
                bettingProducts.post(it)
            }
            .fail(BettingFailHandler)
            .launch()
    }

    /**
     * Each of the six handler objects only prints the Throwable's message to standard output,
     * which shows "null" when the message is null. None of them posts to a field or rethrows.
     */
    object GoodsFailHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            println(e.message)
        }
    }

    object BettingFailHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            println(e.message)
        }
    }

    object PayFailHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            println(e.message)
        }
    }

    object PaymentResultFailHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            println(e.message)
        }
    }

    object PaymentMethodFailHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            println(e.message)
        }
    }

    object SigningFailHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            println(e.message)
        }
    }
}
