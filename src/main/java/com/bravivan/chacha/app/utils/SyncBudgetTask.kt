/*
 * Fetches budgets from the saved syncBudget time through SyncBudgetCoroutine on the activity's
 * lifecycle scope. On success it switches to an IO coroutine, stores each budget and its nested
 * category-budget entries, posts an event, and then saves the returned updateTime as the next sync
 * time.
 */
package com.bravivan.chacha.app.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.FlowLauncher
import com.melvitix.tools.base.flow
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.log
import com.bravivan.chacha.app.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.BudgetModel
import app.model.SyncBudgetCoroutine

/**
 * 同步预算
 */
fun syncBudget(activity: FragmentActivity) {
    //上次同步时间
    val syncTime = SharedPreferencesUtils.getLong("syncBudget")
    log("syncBudget syncTime = $syncTime")
    FlowLauncher(activity.lifecycleScope) {
            flow(SyncBudgetCoroutine(syncTime, BudgetModel()))
        }
        .success {
            // A nonzero code, null data or a null list skips every write and leaves the saved time
            // unchanged, so the next call starts from the same time.
            if (it.code == 0) {
                val data = it.data
                if (data != null) {
                    log("syncBudget updateTime = ${data.updateTime}")
                    // 写入数据库
                    data.data?.let { list ->
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            val database = AppDatabase.db
                            list.forEach { budget ->
                                database.budgetDao().insert(budget)
                            }
                            // Null lists are dropped and the rest are flattened into one vararg
                            // insert; for example, budgets holding 2 entries and null give an
                            // array of 2.
                            list.mapNotNull { budget ->
                                budget.ledgerCategoryBudget
                            }.flatMap { tag ->
                                tag
                            }.toTypedArray().let { tags ->
                                database.appWidgetDao().insert(*tags)
                            }
                            EventUtils.post(BaseEvent<Any>(10131))
                            // This is saved last, after the inserts, so a failure in them keeps
                            // the old time for the next sync.
                            SharedPreferencesUtils.put("syncBudget", data.updateTime)
                        }
                    }
                }
            }
        }.fail {
            println(it.message)
        }.launch()
}
