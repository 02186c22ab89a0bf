/*
 * Previews import data held in `AppGlobals.importBean`. `init` starts an `ImportPreviewLoader` on
 * the IO dispatcher to parse it into a multi-type adapter. An item decoration adds top spacing
 * above title rows. The `tv1` button opens an uploading dialog whose result picks a success or
 * failure dialog. `onImportResult` shows a success dialog or a toast. Event code 1012 closes the
 * screen, and the shared bean is cleared only when the activity is finishing.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.base.dialog
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import globals.AppGlobals
import app.home.cards.StatisticDetailTitleModel
import app.observer.ImportPreviewLoader
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityBillImportPreviewBinding
import com.bravivan.chacha.databinding.DialogBillImportSuccessBinding
import com.bravivan.chacha.mvvm.model.bean.CommonResultBean
import com.bravivan.chacha.mvvm.view.dialog.BillImportUploadingDialog
import com.bravivan.chacha.mvvm.viewmodel.BillViewModel
import repository.BillImportCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class BillImportPreviewActivity : BaseActivity<ActivityBillImportPreviewBinding>(), BillImportCallback {

    override val inflate: (LayoutInflater) -> ActivityBillImportPreviewBinding =
        ActivityBillImportPreviewBinding::inflate

    /**
     * `build(this)` registers this activity with the view model, and the lazy delegate creates it
     * only on first access.
     */
    private val viewModel: BillViewModel by lazy {
        val model: BaseViewModel<*, *> = ViewModelProvider(this).get(BillViewModel::class.java)
        model.build(this)
        model as BillViewModel
    }

    /**
     * The adapter's `models` list is also read by the item decoration to decide spacing per
     * position.
     */
    val adapter by lazy {
        object : BaseMultipleRecyclerViewAdapter(activity) {}
    }

    /**
     * The names are ordered Sunday first, matching `Calendar.DAY_OF_WEEK` minus one: `SUNDAY` (1)
     * maps to index 0.
     */
    val weeks = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /**
     * Computed once when the activity is constructed and truncated to `Int` for `Rect` offsets.
     */
    private val headerOffset: Int = SizeUtils.getPx(12f).toInt()

    val calendar: Calendar = Calendar.getInstance()

    override fun init() {
        binding.rv.adapter = adapter

        // 解析导入数据
        AppGlobals.importBean?.let { bean ->
            this.lifecycleScope.launch(Dispatchers.IO) {
                // Inside `launch`, `this` is the coroutine scope, so the loader gets the scope,
                // the bean and the activity. When `importBean` is null nothing is loaded and the
                // list stays empty.
                ImportPreviewLoader(this, bean, this@BillImportPreviewActivity).load()
            }
        }

        // Records a page-show event for the preview screen each time `init` runs.
        BuryingPointUtils.page_show("show_type", "import_detail_preview")
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildAdapterPosition(view)
                // `pos > 0` keeps a title at position 0 flush with the top. It also filters out
                // `NO_POSITION` (-1). A title at position 5 gets `outRect.top = headerOffset`, and
                // every other row keeps the default offsets.
                if (pos > 0 && adapter.models[pos] is StatisticDetailTitleModel) {
                    outRect.top = headerOffset
                }
            }
        })
        binding.tv0.setOnClickListener(this)
        binding.tv1.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // `tv0` closes the preview the same way the back button does.
            R.id.ivBack, R.id.tv0 -> finish()
            R.id.tv1 -> {
                val uploadingDialog = BillImportUploadingDialog()
                // Result 0 shows the success dialog and result 1 the failure dialog; any other
                // value shows nothing.
                uploadingDialog.onResult = {
                    when (it) {
                        0 -> {
                            dialog(BillImportSuccessBindingInflater.INSTANCE)
                                .apply {
                                    setOnBinding(ImportSuccessDialogBinder(this))
                                }
                                .show(supportFragmentManager)
                        }

                        1 -> {
                            // The failure dialog reuses the `BillImportSuccessViewInflater` layout
                            // but binds it with `ImportFailureDialogBinder`.
                            dialog(BillImportSuccessViewInflater.INSTANCE).apply {
                                setOnBinding(ImportFailureDialogBinder(this))
                            }.show(supportFragmentManager)
                        }

                        else -> {}
                    }
                }
                uploadingDialog.show(supportFragmentManager)
            }
        }
        // 播放点击声音
        SoundPoolUtils.playClick(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared import data is cleared when this screen finishes, so a later preview
        // never shows a finished import again.
        if (isFinishing) {
            // On a configuration change `isFinishing` is false, so the bean stays available to the
            // recreated activity.
            AppGlobals.importBean = null
        }
    }

    override fun onEvent(event: BaseEvent<Any>) {
        // Event code 1012 closes this screen from elsewhere in the app.
        if (event.code == 1012) {
            finish()
        }
    }

    override fun onImportResult(bean: Bean<CommonResultBean>) {
        // On code 0, the dialog's `tv1` only dismisses it, and the analytics event is recorded
        // when the dialog binds its view. Any other code toasts the message and shows no dialog.
        if (bean.code == 0) {
            // 显示导入成功弹窗
            dialog(DialogBillImportSuccessBinding::inflate)
                .apply {
                    setOnBinding { binding ->
                        binding.tv1.setOnClickListener { dismiss() }
                        // 埋点数据
                        BuryingPointUtils.page_show("show_type", "data_import_success_pop")
                    }
                }.show(supportFragmentManager)
        } else {
            toast(bean.message)
        }
    }
}
