/*
 * Lists earlier bill imports and lets the user delete one. `init` attaches the adapter and calls
 * `presenter.onImportCancelled()`. The list result comes back through `onImportHistory`, which
 * switches between an empty view and the list. Tapping a row opens a `DeleteDialog` whose confirm
 * action gets this activity and the tapped bean. A successful delete arrives in `onDeleteSuccess`,
 * which reloads the list and, when `pendingDeleteId` is set, removes local rows with that import
 * id.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityBillImportHistoryBinding
import com.bravivan.chacha.mvvm.model.bean.BillImportHistoryBean
import com.bravivan.chacha.mvvm.model.bean.CommonResultBean
import com.bravivan.chacha.mvvm.view.adapter.BillImportHistoryAdapter
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog
import com.bravivan.chacha.mvvm.viewmodel.BillViewModel
import repository.BillImportCallback
import repository.ImportCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillImportHistoryActivity : BaseActivity<ActivityBillImportHistoryBinding>(), BillImportCallback {

    @JvmField
    var pendingDeleteId: Long? = null

    override val inflate: (LayoutInflater) -> ActivityBillImportHistoryBinding =
        ActivityBillImportHistoryBinding::inflate

    /**
     * Created on first access, which happens in `init`. `build(this)` hands this activity to the
     * view model, which is then exposed only through `ImportCallback`.
     */
    val presenter: ImportCallback by lazy {
        val model: BaseViewModel<*, *> = ViewModelProvider(this).get(BillViewModel::class.java)
        model.build(this)
        model as BillViewModel
    }

    private val adapter: BillImportHistoryAdapter by lazy {
        BillImportHistoryAdapter(activity)
    }

    override fun init() {
        // The adapter is attached before the history request, so the later `adapter.set` fills a
        // list that is already on screen.
        binding.rv.adapter = adapter

        // 查询导入历史数据
        presenter.onImportCancelled()
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        // 记录点击
        adapter.setOnItemClick { _, _, bean, _ ->
            DeleteDialog().apply {
                setOnBinding(DeleteRecordDialogBinder.INSTANCE)
                // The confirm action receives the clicked bean, so it knows which import record to
                // act on.
                onConfirm = ImportHistoryItemClickAction(this@BillImportHistoryActivity, bean)
            }.show(supportFragmentManager)
        }
    }

    /**
     * The click sound plays after the `when`, so every view routed here makes the sound, the back
     * button included.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
        }
        // 播放点击声音
        SoundPoolUtils.playClick(activity)
    }

    /**
     * A code of 0 with null or empty data shows `gNull` and hides `sl`. Three records hide `gNull`
     * and hand all three to the adapter. Any non-zero code only toasts the message and leaves the
     * views unchanged.
     */
    override fun onImportHistory(bean: Bean<List<BillImportHistoryBean>>) {
        if (bean.code == 0) {
            val list = bean.data
            if (list.isNullOrEmpty()) {
                binding.gNull.visibility = View.VISIBLE
                binding.sl.visibility = View.GONE
            } else {
                binding.gNull.visibility = View.GONE
                binding.sl.visibility = View.VISIBLE
                // 显示数据
                adapter.set(list)
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * The history is reloaded before the local cleanup starts. The local delete runs on the IO
     * dispatcher inside `lifecycleScope`, so it is cancelled if the activity is destroyed first.
     */
    override fun onDeleteSuccess(bean: Bean<Any>) {
        if (bean.code == 0) {
            // 刷新导入历史记录
            presenter.onImportCancelled()
            pendingDeleteId?.let { id ->
                // 按导入记录删除本地数据
                this@BillImportHistoryActivity.lifecycleScope.launch(Dispatchers.IO) {
                    AppDatabase.db.keepingDao().deleteByImportId(id)
                    // The event is posted only after `deleteByImportId` returns.
                    EventUtils.post(BaseEvent<Any>(10121))
                }
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * Import results are not handled on this screen; the override exists only to satisfy
     * `BillImportCallback`.
     */
    override fun onImportResult(bean: Bean<CommonResultBean>) {
    }
}
