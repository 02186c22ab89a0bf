/*
 * Saves a bookkeeping record from KeepingActivity using the tag selected in the current tab's
 * KeepingTagFragment. It either updates the activity's existing bean or inserts a new KeepingBean
 * through the Room keeping DAO. Both paths store the result in AppGlobals.lastKeepingBean and post
 * a BaseEvent carrying a KeepingDetailBean of the record and its tag. Without a valid tag nothing
 * is saved and a toast is shown instead.
 */
package com.bravivan.chacha.mvvm.view.activity

import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.mvvm.model.bean.KeepingBean
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean
import com.bravivan.chacha.mvvm.view.fragment.KeepingTagFragment
import globals.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

suspend fun CoroutineScope.saveKeepingCoroutine(activity: KeepingActivity,
                                                number: String,
                                                bookId: Long,
                                                time: Long,
                                                remarks: String?,
                                                photoList: List<String>?) {
        val dao = AppDatabase.db.keepingDao()
        // The fragment at the current tab must be a KeepingTagFragment, otherwise the cast throws.
        val tagFragment = activity.fragments[activity.currentTab] as KeepingTagFragment
        val checkPosition = tagFragment.adapter.selectedPosition
        // A null selection, or an index at or past the adapter's item count, yields no tag instead
        // of an out-of-range read.
        val tag = if ((checkPosition != null) && (checkPosition<tagFragment.adapter.itemCount)){
            //当前选择的标签
            tagFragment.adapter.data[checkPosition] as KeepingTagBean
        }else null
    // A tag id of zero or below counts as no valid category and leads to the failure toast.
    if ((tag!=null)&&(tag.id>0)) {
            // Classify 1 stores the amount with a leading minus, so "12.5" becomes "-12.5". Any
            // other classify keeps the number as given.
            val symbol = if (tag.classify == 1L) "-" else ""
            val ctTime = System.currentTimeMillis()
            if (activity.bean != null) {
                // With a null account, the record is saved under account id 0.
                val userId = activity.account?.id ?: 0L
                //修改记录
                val newBean = activity.bean?.copy(
                    tagId = tag.id,
                    classifyId = tag.classify,
                    money = symbol + number,
                    ledgerId = bookId,
                    time = time,
                    accountId = userId,
                    desc = remarks,
                    editTime = ctTime,
                    sync = false,
                    images = photoList?.toMutableList()
                )
                if (newBean != null) {
                    // The edit path sets openState to 1 and closes the activity after posting. The
                    // insert path below sets it to 0 and leaves the activity open.
                    activity.openState = 1
                    dao.update(newBean)
                    AppGlobals.lastKeepingBean = newBean
                    val keepingDetailBean = KeepingDetailBean(newBean, tag)
                    EventUtils.post(
                        BaseEvent(
                            1005,
                            keepingDetailBean
                        )
                    )
                    EventUtils.post(BaseEvent<Any>(1050))
                    activity.finish()
                }
            } else {
                //增加记录
                val userId = activity.account?.id ?: 0L
                val newBean = KeepingBean(
                    id = UUID.randomUUID().toString(),
                    money = symbol + number,
                    tagId = tag.id,
                    classifyId = tag.classify,
                    ledgerId = bookId,
                    time = time,
                    accountId = userId,
                    desc = remarks,
                    sync = false,
                    images = photoList?.toMutableList()
                )
                activity.openState = 0
                dao.insert(newBean)
                AppGlobals.lastKeepingBean = newBean
                val keepingDetailBean = KeepingDetailBean(newBean, tag)
                EventUtils.post(BaseEvent(1004, keepingDetailBean))
                // Only inserts record lastKeepingTime in preferences, and only the edit path sets
                // editTime.
                SharedPreferencesUtils.put("lastKeepingTime", System.currentTimeMillis())
            }
        } else {
            // The toast is launched on the main dispatcher because this suspend function may be
            // running on another one.
            launch(Dispatchers.Main) {
                toast("记账失败，未选择正确的分类")
            }
        }
}
