/*
 * Shows a preview of the bills held in the shared AppGlobals.importBean and lets the user confirm
 * or abandon the import. On start, the adapter is bound and, if a bean is present, the view model
 * loads the preview on an IO coroutine. The activity is attached to the view model as an
 * ImportView and receives the import result through onImportCompleted. The import button opens a
 * choice dialog that leads to one of two confirmation dialogs, and the back and cancel buttons
 * close the screen.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.mvvm.model.bean.CommonResultBean
import globals.AppGlobals
import com.melvitix.tools.base.dialog
import j9.DialogClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import l8.BaseActivity
import l9.ActivityImportBillPreviewBinding
import l9.DialogBillImportSuccessBinding
import com.melvitix.tools.event.BaseEvent
import m9.ImportView
import s9.HeaderItem
import t9.ImportChoiceDialog
import z9.ImportBillPreviewViewModel
import java.util.Calendar

/**
 * 导入预览
 */
class ImportBillPreviewActivity : BaseActivity<ActivityImportBillPreviewBinding>(), ImportView {

    override val bindingInflater: (LayoutInflater) -> ActivityImportBillPreviewBinding =
        ActivityImportBillPreviewBinding::inflate

    /**
     * The lazy delegate caches the result, so attach(this) runs once per activity instance; a
     * recreated activity gets the same retained view model and attaches again.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ImportBillPreviewViewModel::class.java].also { it.attach(this) }
    }
    /**
     * This one adapter instance is read both by the RecyclerView and by the item decoration below.
     */
    private val adapter by lazy { ImportBillPreviewAdapter(this) }

    private val weekDayNames = arrayOf(
        "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"
    )
    /**
     * Computed once when the activity object is constructed and truncated to Int, because Rect
     * offsets are integers.
     */
    private val topSpacing = SizeUtils.getPx(12f).toInt()

    private val calendar = Calendar.getInstance()

    override fun initListeners() {
        binding.ivBack.setOnClickListener(this)
        // Adds topSpacing above every HeaderItem except one at position 0, so that groups are
        // separated without padding the top of the list.
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // getChildAdapterPosition returns -1 for views that are being removed; the
                // position > 0 test skips both that case and the first item.
                val position = parent.getChildAdapterPosition(view)
                if (position > 0) {
                    val data = adapter.items[position]
                    if (data is HeaderItem) {
                        outRect.top = topSpacing
                    }
                }
            }
        })
        binding.tv0.setOnClickListener(this)
        binding.tv1.setOnClickListener(this)
    }

    override fun init() {
        binding.rv.adapter = adapter
        // When no bean is set, nothing is loaded and the list stays empty. lifecycleScope cancels
        // the load if the activity is destroyed.
        AppGlobals.importBean?.let { bean ->
            lifecycleScope.launch(Dispatchers.IO) { viewModel.loadPreview(bean, this@ImportBillPreviewActivity) }
        }
        BuryingPointUtils.page_show("show_type", "import_detail_preview")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_0 -> {
                finish()
            }

            R.id.tv_1 -> {
                // Choice 0 opens the ConfirmDialogInflater dialog and choice 1 opens the
                // OverwriteDialogInflater dialog; any other value does nothing.
                ImportChoiceDialog().apply {
                    onChoice = { choice ->
                        when (choice) {
                            0 -> {
                                dialog(ConfirmDialogInflater)
                                    .apply {
                                        listener = ConfirmDialogListener(this)
                                    }
                                    .show(supportFragmentManager)
                            }

                            1 -> {
                                dialog(OverwriteDialogInflater)
                                    .apply {
                                        listener = OverwriteDialogListener(this)
                                    }
                                    .show(supportFragmentManager)
                            }
                        }
                    }
                }.show(supportFragmentManager)
            }
        }
        // The sound plays for every click routed here, including the ones that have already called
        // finish().
        SoundPoolUtils.playClick(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared import bean is cleared when this screen finishes, so a later preview
        // cannot reuse stale data.
        if (isFinishing) {
            AppGlobals.importBean = null
        }
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            // Only this event code is handled; every other code is ignored.
            1012 -> {
                // 退出
                finish()
            }
        }
    }

    override fun onImportCompleted(bean: Bean<CommonResultBean>) {
        // A code of 0 shows the success dialog, and any other code shows the returned message as a
        // toast.
        if (bean.code == 0) {
            dialog(DialogBillImportSuccessBinding::inflate)
                .apply {
                    // The listener receives the inflated dialog binding and wires the confirm
                    // button while the page-show event is logged.
                    listener = { binding ->
                        binding.confirmButton.setOnClickListener(
                            DialogClickListener(this@apply, 4)
                        )
                        BuryingPointUtils.page_show("show_type", "data_import_success_pop")
                    }
                }
                .show(supportFragmentManager)
        } else {
            toast(bean.message)
        }
    }

}
