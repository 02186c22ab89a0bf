/*
 * Lets the user pick a date range and a ledger, then writes every bill in that range to a CSV file
 * in the cache directory and offers to share it. init sets the range to the current month and ties
 * the ledger to the global ledger LiveData. Clicking export loads all rows with export() on an IO
 * coroutine, formats them, writes them with saveFile and shows the success dialog on the main
 * thread. exportFile holds the last file and is reused while its name still matches the range. It
 * is cleared when the ledger changes and on every resume. Only users whose vipEnable is true can
 * export; others get PetShowNotVipDialog.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.dialog
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityBillExportBinding
import com.bravivan.chacha.databinding.DialogBillImportSuccessBinding
import com.bravivan.chacha.mvvm.model.bean.CalendarItemBean
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import com.bravivan.chacha.mvvm.view.dialog.KeepingCalendarDialog
import com.bravivan.chacha.mvvm.view.dialog.LedgerDialog
import com.bravivan.chacha.mvvm.view.dialog.PetShowNotVipDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import globals.AppGlobals
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Date

class BillExportActivity : BaseActivity<ActivityBillExportBinding>() {

    companion object {
        /**
         * Page index passed to export() for the first query; later pages are fetched by recursion.
         */
        const val DEFAULT_PAGE = 0
    }

    override val inflate: (LayoutInflater) -> ActivityBillExportBinding = ActivityBillExportBinding::inflate

    /**
     * Epoch millis. init and the picker set startTime to the start of a day and endTime to the end
     * of a day.
     */
    var startTime = 0L
    var endTime = 0L
    var ledger: LedgerBean? = null

    /**
     * Last written CSV. It is reused only when its name equals fileName(), so it must be cleared
     * whenever anything outside the dates changes.
     */
    var exportFile: File? = null

    override fun init() {
        // Start of the first day of the current month.
        updateStartTime(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.time.run { TimeUtils.getStartTimeByDay(this).time })
        // The range end is the month start plus one month minus one day, at the end of that day.
        // From March 1 this gives April 1, then March 31 23:59:59.
        updateEndTime(Calendar.getInstance().apply {
            timeInMillis = startTime
            add(Calendar.MONTH, 1)
            add(Calendar.DAY_OF_MONTH, -1)
        }.time.run { TimeUtils.getEndTimeByDay(this).time })

        // The selected ledger follows the global ledger value whenever ledgerLiveData fires,
        // including on first observe if a value is already set.
        AppGlobals.ledgerLiveData.observe(this) {
            ledger = AppGlobals.ledgerLiveData.value
            binding.tvLedger.text = ledger?.name
            // The file name carries only the dates, so a ledger change must drop the cached file
            // or the old ledger's file would be reshared.
            exportFile = null
        }

        BuryingPointUtils.page_show("show_type", "data_export_page_1")
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen, for example after sharing, forces the next export to rebuild
        // the file.
        exportFile = null
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.clTimeStart.setOnClickListener(this)
        binding.clTimeEnd.setOnClickListener(this)
        binding.clLedger.setOnClickListener(this)
        binding.tvExport.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.iv_back -> finish()
            R.id.clTimeStart -> {
                selectDate(startTime) {
                    // The picker returns the start of a day and endTime is the end of a day, so
                    // choosing the same day as the end still passes.
                    if (it < endTime) {
                        updateStartTime(it)
                    } else {
                        toast("开始日期不能大于结束日期")
                    }
                }
            }
            R.id.clTimeEnd -> {
                // A new end from the picker is the start of its day, and is moved to the end of
                // that day, so rows later on that day stay inside the range.
                selectDate(endTime) {
                    // Both values are starts of days here, so choosing the same day as the start
                    // gives equal values and is rejected.
                    if (it > startTime) {
                        updateEndTime(TimeUtils.getEndTimeByDay(Date(it)).time)
                    } else {
                        toast("结束日期不能小于开始日期")
                    }
                }
            }
            R.id.cl_ledger -> {
                LedgerDialog().show(supportFragmentManager)
            }
            R.id.tvExport -> {
                val ledger = this.ledger
                if (ledger != null) {
                    // A missing user or missing data counts as non-VIP.
                    val isVip = AppGlobals.userLiveData.value?.data?.vipEnable ?: false
                    if (isVip) {
                        // Same range and no reset since the last export, so the file on disk is
                        // shown again without querying.
                        if (exportFile?.name == fileName()) {
                            showExportSuccess(exportFile!!)
                        } else {
                            lifecycleScope.launch(Dispatchers.IO) {
                                val export = export(DEFAULT_PAGE)
                                // No rows means no file is written and exportFile keeps its old
                                // value.
                                if (export.isEmpty()) {
                                    toast("当前账本该时间段内没有账单")
                                    return@launch
                                }

                                val contents = mutableListOf<String>()
                                // The header has seven columns with a trailing comma, matching the
                                // trailing comma on each row. Text fields are quoted when they hold
                                // a comma, quote or line break.
                                contents.add("时间,收支,分类,金额,账本,账户,备注,")

                                export.forEach {
                                    val keepingBean = it.keepingBean
                                    val keepingTagBean = it.keepingTagBean
                                    // Time, type, tag, amount, ledger, account and note, each
                                    // followed by a comma. Ledger and account names are looked up
                                    // in the global maps by id, and a missing one becomes an empty
                                    // field.
                                    contents.add(""
                                            .plus(TimeUtils.longToString(keepingBean.time, "yyyy-MM-dd HH:mm:ss"))
                                            .plus(",")
                                            .plus(when(keepingBean.classifyId) {
                                                // classifyId 1 is written as expense and 2 as
                                                // income. Any other value leaves the column empty.
                                                1L   -> "支出"
                                                2L   -> "收入"
                                                else -> ""
                                            })
                                            .plus(",")
                                            .plus(csvField(keepingTagBean?.name ?: ""))
                                            .plus(",")
                                            .plus(keepingBean.money)
                                            .plus(",")
                                            .plus(csvField(AppGlobals.ledgerMap[keepingBean.ledgerId]?.name ?: ""))
                                            .plus(",")
                                            .plus(csvField(AppGlobals.accountMap[keepingBean.accountId]?.name ?: ""))
                                            .plus(",")
                                            .plus(csvField(keepingBean.desc ?: ""))
                                            .plus(",")
                                    )
                                }

                                val file = saveFile(contents)
                                // Saved before the dialog so a second tap with the same range
                                // reuses this file.
                                exportFile = file

                                // The dialog touches views and fragments, so it is switched back
                                // to the main thread.
                                launch(Dispatchers.Main) {
                                    showExportSuccess(file)
                                }
                            }
                        }
                    } else {
                        PetShowNotVipDialog().apply {
                            arguments = Bundle().apply {
                                putInt("code", 30002)
                            }
                        }.show(supportFragmentManager)
                    }

                    ViewUtils.delay(view)
                } else {
                    toast("请选择需要导入的账本")
                }
            }
        }
        // Plays for every click, including back and clicks that only show a toast.
        SoundPoolUtils.playClick(activity)
    }

    /**
     * Quotes a field holding a comma, quote, CR or LF and doubles any inner quotes. For example,
     * say "hi", ok becomes "say ""hi"", ok". Other values pass through unchanged.
     */
    private fun csvField(value: String): String {
        return if (value.contains(',') || value.contains('"') || value.contains('\n') || value.contains('\r')) {
            "\"" + value.replace("\"", "\"\"") + "\""
        } else {
            value
        }
    }

    /**
     * Keeps the field and its yyyy.MM.dd label in step. updateEndTime does the same for the end.
     */
    private fun updateStartTime(time: Long) {
        startTime = time
        binding.tvTimeStart.text = TimeUtils.longToString(startTime, "yyyy.MM.dd")
    }

    private fun updateEndTime(time: Long) {
        endTime = time
        binding.tvTimeEnd.text = TimeUtils.longToString(endTime, "yyyy.MM.dd")
    }

    /**
     * Opens the calendar at the given time, with years from ten before to ten after it. It hands
     * back the start of the chosen day, or nothing if the selection has no time item.
     */
    private fun selectDate(time: Long, onDateSet: (Long) -> Unit) {
        val calendarDialog = KeepingCalendarDialog()
        val calendar = Calendar.getInstance().apply {
            timeInMillis = time
        }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0 while CalendarItemBean counts from 1. The conversion is
        // undone when the selection is read back.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        calendarDialog.arguments = Bundle().apply {
            putParcelable("time", CalendarItemBean(year, month, day))
            putInt("startYear", year - 10)
            putInt("endYear", year + 10)
        }
        calendarDialog.onDaySelected = {
            it.time?.let { item ->
                calendar.set(Calendar.YEAR, item.year)
                calendar.set(Calendar.MONTH, item.month - 1)
                calendar.set(Calendar.DAY_OF_MONTH, item.day)
                onDateSet.invoke(TimeUtils.getStartTimeByDay(calendar.time).time)
            }
        }
        calendarDialog.show(supportFragmentManager)
    }

    /**
     * Loads the current ledger's rows between startTime and endTime, pageSize rows per query. It
     * recurses to the next page until a page comes back empty. With 2500 rows, pages 0, 1 and 2
     * give 1000, 1000 and 500 rows, and page 3 is empty and ends it, so there are four queries.
     * With no ledger it returns an empty list.
     */
    suspend fun export(page: Int): List<KeepingDetailBean> {
        val keepingDao = AppDatabase.db.keepingDao()
        val list: MutableList<KeepingDetailBean> = ledger?.let {
            // The offset skips the earlier pages, so page 2 starts at row 2000.
            keepingDao.getDetailsPage(
                    it.id,
                    startTime,
                    endTime,
                    pageSize,
                    page * pageSize
            ).toMutableList()
        } ?: ArrayList()
        if (list.isEmpty()) return list
        list.addAll(export(page + 1))
        return list
    }

    private val pageSize = 1000

    /**
     * Writes the lines to cacheDir/fileName(), replacing any older file with that name. Each line
     * is followed by the system line separator. An IOException is only printed, and the File is
     * still returned. With an empty list nothing is touched.
     */
    private fun saveFile(contents: List<String>): File {
        val file = File(cacheDir, fileName())
        try {
            if (contents.isNotEmpty()) {
                if (!file.exists()) {
                    file.parentFile?.mkdirs()
                }
                if (file.exists()) {
                    file.delete()
                }
                if (!file.exists()) {
                    file.createNewFile()
                }
                // Append mode is opened on a file created just above, so the output starts empty.
                val fileOutpuStream = FileOutputStream(file, true)
                // UTF-8 byte order mark
                val bytes = byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte())
                // The UTF-8 byte order mark comes first so spreadsheet programs read the Chinese
                // text as UTF-8.
                fileOutpuStream.write(bytes)
                contents.forEach {
                    // Kotlin's toByteArray encodes as UTF-8 by default, matching the byte order
                    // mark.
                    fileOutpuStream.write(it.toByteArray())
                    fileOutpuStream.write(System.getProperty("line.separator")?.toByteArray())
                }
                fileOutpuStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Built only from the start and end dates, so two ledgers over the same range share one name.
     */
    private fun fileName(): String {
        return "茶茶账_${TimeUtils.longToString(startTime, "yyyyMMdd")}_${TimeUtils.longToString(endTime, "yyyyMMdd")}.csv"
    }

    /**
     * FileProvider.getUriForFile needs a provider declared under this authority whose paths cover
     * the cache directory. Otherwise it throws.
     */
    private val fileProviderAuthority by lazy { "${packageName}.fileprovider" }

    /**
     * Shows the completion dialog. Its button shares the file as a content URI through an
     * ACTION_SEND chooser.
     */
    private fun showExportSuccess(file: File) {
        val dialog = dialog(DialogBillImportSuccessBinding::inflate)
        dialog.setOnBinding { binding ->
            binding.tvTitle.text = "导出完成"
            binding.tvSubtitle.text = StringBuilder("点击保存按钮，将文件发送给自己的微信或QQ即可保存。")

            binding.tv1.text = "保存文件"
            binding.tv1.setOnClickListener {
                // Shares the exported file through the FileProvider
                val uri = FileProvider.getUriForFile(this@BillExportActivity, fileProviderAuthority, file)
                startActivity(Intent(Intent.ACTION_SEND).apply {
                    type = "*/*"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Without this flag the receiving app could not read the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                })
                dialog.dismiss()
            }
            BuryingPointUtils.page_show("show_type", "data_export_success_pop")
        }
        dialog.show(supportFragmentManager)
    }

}
