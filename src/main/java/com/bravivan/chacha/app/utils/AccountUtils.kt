/*
 * Computes account balances by fetching four lists of amount strings concurrently from the Room
 * DAOs, summing them with BigDecimal and writing the formatted total into each bean's money field.
 * The work runs on Dispatchers.IO inside the given lifecycle scope. The callback is then posted to
 * the main thread. The single-bean overload handles one account, and the list overload runs that
 * same calculation for every bean in parallel and calls back once.
 */
package com.bravivan.chacha.app.utils

import androidx.lifecycle.LifecycleCoroutineScope
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.mvvm.model.bean.AccountBean
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

object AccountUtils {

    /**
     * 根据账户统计金额
     */
    fun findMoney(lifecycleScope: LifecycleCoroutineScope, accountBean: AccountBean, callback: (() -> Unit)? = null) =
        lifecycleScope.launch(Dispatchers.IO) {
            // 账户 id 为 0 时不统计，但仍回调
            if (accountBean.id != 0L) {
                val db = AppDatabase.db
                // Each index starts its own child query, and awaitAll returns the four lists in
                // index order.
                val amountList = (0..3).map { i ->
                    async {
                        when (i) {
                            0 -> db.accountChangeDao().getOffsetMoneysByAccountId(accountBean.id)
                            1 -> db.keepingDao().getMoneyByAccountId(accountBean.id)
                            2 -> db.accountTransferDao().getOutgoingAmountsByAccountId(accountBean.id)
                            3 -> db.accountTransferDao().getMoneysByEnterAccountId(accountBean.id)
                            else -> ArrayList<String>()
                        }
                    }

                }.awaitAll()

                // Every list is added and none subtracted, so any sign must already be part of the
                // stored strings.
                var sumAmount = BigDecimal.valueOf(0)
                amountList.forEach {
                    var itemAmount = BigDecimal.valueOf(0)
                    it.forEach { amount ->
                        val realAmount = if (amount.isEmpty()) "0" else amount
                        itemAmount = itemAmount.add(BigDecimal(realAmount))
                    }
                    sumAmount = sumAmount.add(itemAmount)
                }
                // The bean is mutated on the IO thread before the main-thread callback is
                // launched.
                accountBean.money = DecimalUtils.format00(sumAmount)
            }
            // Runs even when the id is 0, so callers always get notified.
            launch(Dispatchers.Main) {
                callback?.invoke()
            }
        }

    /**
     * 根据账户统计金额
     */
    fun findMoney(lifecycleScope: LifecycleCoroutineScope, beans: List<AccountBean>, callback: (() -> Unit)? = null) =
        lifecycleScope.launch(Dispatchers.IO) {
            // Beans with id 0 return at once, but still count in awaitAll.
            beans.map { accountBean ->
                async {
                    if (accountBean.id == 0L) return@async
                    val db = AppDatabase.db
                    val amountList = (0..3).map { i ->
                        async {
                            when (i) {
                                0 -> db.accountChangeDao().getOffsetMoneysByAccountId(accountBean.id)
                                1 -> db.keepingDao().getMoneyByAccountId(accountBean.id)
                                2 -> db.accountTransferDao().getOutgoingAmountsByAccountId(accountBean.id)
                                3 -> db.accountTransferDao().getMoneysByEnterAccountId(accountBean.id)
                                else -> ArrayList<String>()
                            }
                        }
                    }.awaitAll()

                    var sumAmount = BigDecimal.valueOf(0)
                    amountList.forEach {
                        var itemAmount = BigDecimal.valueOf(0)
                        it.forEach { amount ->
                            val realAmount = if (amount.isEmpty()) "0" else amount
                            itemAmount = itemAmount.add(BigDecimal(realAmount))
                        }
                        sumAmount = sumAmount.add(itemAmount)
                    }
                    accountBean.money = DecimalUtils.format00(sumAmount)
                }
            }.awaitAll()
            // Launched only after every bean's total is set, so the callback fires once for the
            // whole list.
            launch(Dispatchers.Main) {
                callback?.invoke()
            }
        }
}
