/*
 * Keeps local bookkeeping data in step with a server for bills, account changes, account transfers
 * and budgets. Each kind reads its own sync time from SharedPreferences, pulls changed pages into
 * Room with the sync flag set, then splits the rows still marked unsynced into batches and uploads
 * them one after another, saving the server's update time as it goes. Budgets are only pulled,
 * never uploaded. Every step runs in the lifecycleScope of an activity held through a weak
 * reference, so init must be called before any sync method does anything. The chains start
 * separately and do not wait for one another.
 */
package com.bravivan.chacha.app.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.FlowLauncher
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.log
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean
import com.bravivan.chacha.mvvm.model.bean.KeepingBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.AccountModel
import app.model.BudgetModel
import app.model.KeepingModel
import app.model.getGrade
import app.model.pullAccountChange
import app.model.pullAccountTransfer
import app.model.pullBill
import app.model.pushAccountChange
import app.model.pushAccountTransfer
import app.model.pushBill
import java.lang.ref.WeakReference

/**
 *  同步工具类
 */
object SyncUtils {

    /**
     * A weak reference does not stop the activity from being collected; this stays null until init
     * runs.
     */
    private var wr: WeakReference<FragmentActivity>? = null

    /**
     * Resolves to null before init or once the activity is collected; each public sync method then
     * returns null without launching anything.
     */
    private val activity: FragmentActivity?
        get() = wr?.get()

    /**
     * Replaces any earlier activity; running chains read this property at each step, so their
     * later steps use whichever activity is current then.
     */
    fun init(activity: FragmentActivity) {
        wr = WeakReference(activity)
    }

    /**
     * Starts the bill, budget and account chains without waiting, so they run side by side and can
     * finish in any order.
     */
    fun sync() {
        syncBill()
        syncBudget()
        syncAccount()
    }

    /**
     * 清除所有同步时间
     */
    fun removeSyncTime() {
        // Removing the keys makes the next getLong calls fall back to -1, so the next pull of each
        // kind starts from that default time instead of a saved one.
        SharedPreferencesUtils.run {
            remove("syncTime2")
            remove("syncBudget")
            remove("syncAccountChangeTime")
            remove("syncAccountTransferTime")
        }
    }

    //流水-----------------------------------------------------------------------------------------

    fun syncBill() = activity?.lifecycleScope?.launch(Dispatchers.IO) {
        //先从线上拉取变动流水，再上传本地未同步的流水
        SharedPreferencesUtils.getLong("syncTime2", -1L).let {
            // Upload starts only inside this callback, after the last pulled page is stored with
            // its sync flag set. Pulls begin at page 1 with 20 rows per page.
            pullBill(it, 1, 20) {
                //查询需要上传的流水记录，分页上传
                AppDatabase.db.keepingDao().getBySync(false).let { beans ->
                    val syncData: MutableList<List<KeepingBean>> = mutableListOf()
                    // Cuts the unsynced rows into batches of 3 by copying the head and then
                    // clearing it from the list. For example, 7 rows give batches of 3, 3 and 1.
                    // This relies on getBySync returning a mutable list, because clearing a
                    // subList removes those items from the list it came from.
                    while (beans.isNotEmpty()) {
                        syncData.add(
                            if (beans.size > 3) {
                                // toList copies the head; a bare subList is a view that the clear
                                // below would empty, leaving an empty batch.
                                beans.subList(0, 3).toList()
                            } else {
                                beans.subList(0, beans.size).toList()
                            }
                        )
                        if (beans.size > 3) {
                            beans.subList(0, 3).clear()
                        } else {
                            beans.subList(0, beans.size).clear()
                        }
                    }
                    //上传流水
                    pushBill(syncData, 0) {
                        //通知刷新流水
                        EventUtils.post(BaseEvent(10101, "sync"))
                        //通知刷新统计
                        EventUtils.post(BaseEvent(10111, "sync"))
                    }
                }
            }
        }
    }

    /**
     * 拉取用户云端流水数据，有下一页时继续拉取，拉取完成后执行[callback]
     */
    private fun pullBill(
        syncTime: Long,
        page: Int,
        limit: Int,
        callback: () -> Unit
    ) {
        // With no activity the block is skipped, so no further page is requested, the callback
        // never runs and the chain ends.
        activity?.run {
            log("pullBill updateTime =$syncTime page = $page limit = $limit")
            FlowLauncher(lifecycleScope) {
                KeepingModel().pullBill(syncTime, page, limit)
            }.success { bean ->
                log("pullBill code = ${bean.code}")
                // A code other than 0, a null data or a null page ends the chain here without
                // storing anything and without calling the callback, so the upload step does not
                // start.
                if (bean.code == 0) {
                    val syncBean = bean.data
                    if (syncBean != null) {
                        log("pullBill updateTime = ${syncBean.updateTime}")
                        val pageBean = syncBean.data
                        if (pageBean != null) {
                            log("pullBill data.size = ${pageBean.data?.size}")
                            lifecycleScope.launch(Dispatchers.IO) {
                                //保存至本地
                                AppDatabase.db.keepingDao().let { dao ->
                                    pageBean.data?.forEach {
                                        // Each pulled row is stored with sync set to true; a null
                                        // row list stores nothing but still saves the time and
                                        // moves on.
                                        dao.insert(it.copy(sync = true))
                                    }
                                }

                                //保存同步时间
                                SharedPreferencesUtils.put("syncTime2", syncBean.updateTime)

                                //通知刷新流水
                                EventUtils.post(BaseEvent(10101, "sync"))
                                //通知刷新统计
                                EventUtils.post(BaseEvent(10111, "sync"))

                                //是否有下一页
                                if (pageBean.totalPage > page) {
                                    // Later pages reuse the first syncTime, not the one just
                                    // saved, so every page comes from the same query. Example:
                                    // with totalPage 3, pages 1, 2 and 3 are fetched, and at page
                                    // 3 the test 3 > 3 fails and the callback runs.
                                    pullBill(syncTime, page + 1, limit, callback)
                                } else {
                                    callback()
                                }
                            }
                        }
                    }
                }
            }.fail {
                // A failed request only prints, so later pages and the upload callback are not
                // reached.
                println("pullBill fail =${it.message}")
            }.launch()
        }
    }

    /**
     * 上传流水到服务器
     */
    private fun pushBill(
        syncData: List<List<KeepingBean>>,
        page: Int,
        callback: () -> Unit
    ) {
        // An empty batch list goes straight to the callback, so the sync time stays the pull's
        // when there is nothing to upload.
        activity?.run {
            log("pushBill syncData.size = ${syncData.size} page = $page")
            // page indexes syncData, not a server page. With 7 rows there are 3 batches: indexes
            // 0, 1 and 2 are sent, and index 3 reaches the else branch.
            if (page < syncData.size) {
                val data = syncData[page]
                FlowLauncher(lifecycleScope) {
                    KeepingModel().pushBill(data)
                }.success { bean ->
                    log("pushBill code = ${bean.code}")
                    // The next batch is sent from this coroutine only after this one is stored, so
                    // uploads go strictly one at a time. A non-zero code skips the marking and the
                    // time update but still moves on, leaving those rows unsynced for a later run.
                    lifecycleScope.launch(Dispatchers.IO) {
                        //保存同步成功的流水为已同步
                        AppDatabase.db.keepingDao().let { dao ->
                            if (bean.code == 0) {
                                data.forEach {
                                    // Each row is copied with sync = 1 and saved, so the local
                                    // rows no longer match getBySync(false).
                                    dao.update(it.copy(sync = true))
                                }
                                //更新同步时间：服务器收下这批流水的时间
                                bean.data?.let { SharedPreferencesUtils.put("syncTime2", it.updateTime) }
                            }
                        }

                        //继续处理上传下一页
                        pushBill(syncData, page + 1, callback)
                    }
                }.fail {
                    // A failed upload stops the chain; the remaining batches and the callback are
                    // not reached, and the unsent rows keep their unsynced flag.
                    println("pushBill fail =${it.message}")
                }.launch()
            } else {
                // Runs only once every batch has had a response. The sync time stays the server
                // time of the pull or of the last accepted batch.
                callback()
            }
        }
    }

    //账户---------------------------------------------------------------------------------------

    fun syncAccount() = activity?.apply {
        // Both chains start at once and save their times under separate keys.
        syncAccountChange()
        syncAccountTransfer()
    }

    //账户变动------------------------------------------------------------------------------------

    fun syncAccountChange() = activity?.apply {
        // Returns the activity, not the launched job, so callers cannot wait on this chain.
        lifecycleScope.launch(Dispatchers.IO) {
            //先从线上拉取变动数据，再上传本地未同步的数据
            SharedPreferencesUtils.getLong("syncAccountChangeTime", -1L).let {
                // Same order as bills: pull from the saved time at page 1, 20 rows per page, and
                // upload only once the last page is stored.
                pullAccountChange(it, 1, 20) {
                    //查询需要上传的变动记录
                    AppDatabase.db.accountChangeDao().getBySync(false).let { beans ->
                        val syncData: MutableList<List<AccountChangeBean>> = mutableListOf()
                        // Batches here hold up to 200 rows; for example, 450 unsynced rows give
                        // batches of 200, 200 and 50. The list from getBySync is emptied as it is
                        // split.
                        while (beans.isNotEmpty()) {
                            syncData.add(
                                if (beans.size > 200) {
                                    beans.subList(0, 200).toList()
                                } else {
                                    beans.subList(0, beans.size).toList()
                                }
                            )
                            if (beans.size > 200) {
                                beans.subList(0, 200).clear()
                            } else {
                                beans.subList(0, beans.size).clear()
                            }
                        }
                        //上传
                        pushAccountChange(syncData, 0) {
                        }
                    }
                }
            }
        }
    }

    /**
     * 拉取云端账户变动数据，有下一页时继续拉取，拉取完成后执行[callback]
     */
    private fun pullAccountChange(syncTime: Long, page: Int, limit: Int, callback: () -> Unit) {
        // Same paging logic as pullBill; a non-zero code, a null body or page, a missing activity
        // or a failure each end the chain without the callback.
        activity?.run {
            log("pullAccountChange updateTime =$syncTime page = $page limit = $limit")
            FlowLauncher(lifecycleScope) {
                AccountModel().pullAccountChange(syncTime, page, limit)
            }.success { bean ->
                log("pullAccountChange code = ${bean.code}")
                if (bean.code == 0) {
                    val syncBean = bean.data
                    if (syncBean != null) {
                        log("pullAccountChange updateTime = ${syncBean.updateTime}")
                        val pageBean = syncBean.data
                        if (pageBean != null) {
                            log("pullAccountChange data.size = ${pageBean.data?.size}")
                            lifecycleScope.launch(Dispatchers.IO) {
                                //保存至本地，并标记为已同步
                                val db = AppDatabase.db
                                pageBean.data?.forEach {
                                    // apply sets sync on the pulled object itself before it is
                                    // inserted, so the stored row carries the synced flag.
                                    db.accountChangeDao().insert(it.apply { sync = true })
                                }

                                //保存同步时间
                                SharedPreferencesUtils.put("syncAccountChangeTime", syncBean.updateTime)

                                EventUtils.post(BaseEvent<Any>(10132))

                                //是否有下一页
                                if (pageBean.totalPage > page) {
                                    // Pages continue with the original syncTime until totalPage is
                                    // reached, and only then does the upload callback run.
                                    pullAccountChange(syncTime, page + 1, limit, callback)
                                } else {
                                    callback()
                                }
                            }
                        }
                    }
                }
            }.fail {
                println("pullAccountChange fail =${it.message}")
            }.launch()
        }
    }

    /**
     * 分页上传账户变动数据
     */
    private fun pushAccountChange(syncData: List<List<AccountChangeBean>>, page: Int, callback: () -> Unit) {
        activity?.run {
            log("pushAccountChange syncData.size = ${syncData.size} page = $page")
            // One request per batch; the else branch runs once page equals the batch count, at
            // once if there was nothing to upload.
            if (page < syncData.size) {
                val data = syncData[page]
                FlowLauncher(lifecycleScope) {
                    AccountModel().pushAccountChange(data)
                }.success { bean ->
                    log("pushAccountChange code = ${bean.code}")
                    lifecycleScope.launch(Dispatchers.IO) {
                        //保存同步成功的数据为已同步
                        if (bean.code == 0) {
                            val db = AppDatabase.db
                            data.forEach {
                                db.accountChangeDao().insert(it.apply { sync = true })
                            }
                            //更新同步时间：服务器收下这批数据的时间
                            bean.data?.let { SharedPreferencesUtils.put("syncAccountChangeTime", it.updateTime) }
                        }

                        //继续处理上传下一页
                        pushAccountChange(syncData, page + 1, callback)
                    }
                }.fail {
                    println("pushAccountChange fail =${it.message}")
                }.launch()
            } else {
                // The caller passes an empty callback, so finishing this upload triggers nothing
                // further.
                callback()
            }
        }
    }

    //账户转账------------------------------------------------------------------------------------

    fun syncAccountTransfer() = activity?.apply {
        // Like syncAccountChange, returns the activity rather than the job and keeps its own time
        // key.
        lifecycleScope.launch(Dispatchers.IO) {
            //先从线上拉取转账数据，再上传本地未同步的数据
            SharedPreferencesUtils.getLong("syncAccountTransferTime", -1L).let {
                pullAccountTransfer(it, 1, 20) {
                    AppDatabase.db.accountTransferDao().getBySync(false).let { beans ->
                        val syncData: MutableList<List<AccountTransferBean>> = mutableListOf()
                        // Requires getBySync to return a mutable list, because each batch is
                        // removed from it as it is taken.
                        while (beans.isNotEmpty()) {
                            syncData.add(
                                if (beans.size > 200) {
                                    beans.subList(0, 200).toList()
                                } else {
                                    beans.subList(0, beans.size).toList()
                                }
                            )
                            if (beans.size > 200) {
                                beans.subList(0, 200).clear()
                            } else {
                                beans.subList(0, beans.size).clear()
                            }
                        }
                        //上传
                        pushAccountTransfer(syncData, 0) {
                            //刷新账户流水
                            EventUtils.post(BaseEvent<Any>(10131))
                        }
                    }
                }
            }
        }
    }

    /**
     * 拉取云端账户转账数据，有下一页时继续拉取，拉取完成后执行[callback]
     */
    private fun pullAccountTransfer(syncTime: Long, page: Int, limit: Int, callback: () -> Unit) {
        // Mirrors pullAccountChange for transfers: each stored page saves the server time and
        // posts an event, then fetches the next page or calls back.
        activity?.run {
            log("pullAccountTransfer updateTime =$syncTime page = $page limit = $limit")
            FlowLauncher(lifecycleScope) {
                AccountModel().pullAccountTransfer(syncTime, page, limit)
            }.success { bean ->
                log("pullAccountTransfer code = ${bean.code}")
                if (bean.code == 0) {
                    val syncBean = bean.data
                    if (syncBean != null) {
                        log("pullAccountTransfer updateTime = ${syncBean.updateTime}")
                        val pageBean = syncBean.data
                        if (pageBean != null) {
                            log("pullAccountTransfer data.size = ${pageBean.data?.size}")
                            lifecycleScope.launch(Dispatchers.IO) {
                                //保存至本地，并标记为已同步
                                val db = AppDatabase.db
                                pageBean.data?.forEach {
                                    // The row is marked as synced in place before it is saved, so
                                    // it is excluded from getBySync(false).
                                    db.accountTransferDao().insert(it.apply { sync = true })
                                }

                                //保存同步时间
                                SharedPreferencesUtils.put("syncAccountTransferTime", syncBean.updateTime)

                                EventUtils.post(BaseEvent<Any>(10133))

                                //是否有下一页
                                if (pageBean.totalPage > page) {
                                    // With totalPage 1 only one request is made; 1 > 1 is false,
                                    // so the upload callback runs straight after this page.
                                    pullAccountTransfer(syncTime, page + 1, limit, callback)
                                } else {
                                    callback()
                                }
                            }
                        }
                    }
                }
            }.fail {
                println("pullAccountTransfer fail =${it.message}")
            }.launch()
        }
    }

    /**
     * 分页上传账户转账数据
     */
    private fun pushAccountTransfer(syncData: List<List<AccountTransferBean>>, page: Int, callback: () -> Unit) {
        activity?.run {
            log("pushAccountTransfer syncData.size = ${syncData.size} page = $page")
            // When every batch has a response, the caller's callback posts one event; an empty
            // batch list reaches it at once.
            if (page < syncData.size) {
                val data = syncData[page]
                FlowLauncher(lifecycleScope) {
                    AccountModel().pushAccountTransfer(data)
                }.success { bean ->
                    log("pushAccountTransfer code = ${bean.code}")
                    // A non-zero code skips the marking and the time update but still moves to the
                    // next batch, so one refused batch does not hold back the rest.
                    lifecycleScope.launch(Dispatchers.IO) {
                        //保存同步成功的数据为已同步
                        if (bean.code == 0) {
                            val db = AppDatabase.db
                            data.forEach {
                                db.accountTransferDao().insert(it.apply { sync = true })
                            }
                            //更新同步时间：服务器收下这批数据的时间
                            bean.data?.let { SharedPreferencesUtils.put("syncAccountTransferTime", it.updateTime) }
                        }

                        //继续处理上传下一页
                        pushAccountTransfer(syncData, page + 1, callback)
                    }
                }.fail {
                    println("pushAccountTransfer fail =${it.message}")
                }.launch()
            } else {
                callback()
            }
        }
    }

    //预算---------------------------------------------------------------------------------------

    fun syncBudget() = activity?.let { activity ->
        activity.lifecycleScope.launch(Dispatchers.IO) {
            //向服务器拉取预算数据
            val syncTime = SharedPreferencesUtils.getLong("syncBudget", -1L)
            // Budgets come in one request with no paging; the outer IO launch only reads the saved
            // time and starts the request.
            FlowLauncher(activity.lifecycleScope) {
                BudgetModel().getGrade(syncTime)
            }.success { bean ->
                log("syncBudget code = ${bean.code}")
                // Rows are stored only for code 0 with non-null data and list; in any other case
                // the saved time is left as it was.
                if (bean.code == 0) {
                    bean.data?.data?.let { budgets ->
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            //更新预算数据
                            budgets.forEach { AppDatabase.db.budgetDao().insert(it) }
                            // The ledgerCategoryBudget lists of all budgets go into one array, and
                            // budgets whose list is null are skipped; lists of 2 and 3 items plus
                            // one null give 5 tags in one call. The saved time below falls back to
                            // the previous one when the response has no update time.
                            AppDatabase.db.budgetTagDao().insertAll(*budgets.mapNotNull { it.ledgerCategoryBudget }.flatten().toTypedArray())
                            EventUtils.post(BaseEvent<Any>(10131))
                            //更新同步时间
                            SharedPreferencesUtils.put("syncBudget", bean.data?.updateTime ?: syncTime)
                        }
                    }
                }
            }.fail {
                // A failed request only prints, so the saved budget time stays the same for the
                // next call.
                println("syncBudget fail =${it.message}")
            }.launch()
        }
    }

}
