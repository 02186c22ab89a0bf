/*
 * Shows one plan entry's amount, date and note, plus a transfer line when an account transfer was
 * passed in, and lets the user save an edited note or cancel the entry. Both actions go through
 * BankViewModel, whose results come back to onBankDone and onBankUpdated. On code 0 each callback
 * posts its event and dismisses the dialog; any other code shows the server message as a toast and
 * leaves the dialog open. The descUnsaved flag is set in onClick and cleared only in onBankDone.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import globals.AppGlobals
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogBankPlanClockDetailBinding
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean
import com.bravivan.chacha.mvvm.viewmodel.BankViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.BankCallback

class BankPlanClockDetailDialog : BaseDialogFragment<DialogBankPlanClockDetailBinding>(), BankCallback {

    override val inflate: (LayoutInflater) -> DialogBankPlanClockDetailBinding
        get() = DialogBankPlanClockDetailBinding::inflate

    private val viewModel by lazy {
        // build() registers this dialog as the callback, so onBankDone and onBankUpdated are called
        // on it.
        ViewModelProvider(this).get(BankViewModel::class.java).apply { build(this@BankPlanClockDetailDialog) }
    }
    /**
     * If this argument is absent, init fills nothing, and the OK and cancel buttons send nothing
     * but still play the click sound.
     */
    val subs by lazy { arguments?.getParcelable<BankPlanBean.PlanSubs>("bean") }
    val transfer by lazy { arguments?.getParcelable<AccountTransferBean>("accountTransfer") }
    /**
     * Lets OK retry a save that did not succeed. For example, if the note changes from "a" to "b"
     * and the request fails, subs.desc is already "b", but this flag stays true, so pressing OK
     * again with "b" still sends the update.
     */
    private var descUnsaved = false

    override fun init() {
        setDimAmount(0.8f)
        subs?.let {
            binding.tvMoney.text = DecimalUtils.toRMB(it.money)
            binding.tvTime.text = it.date
            binding.etDesc.setText(it.desc)
            // Both the account title and the transfer text depend only on whether a transfer was
            // passed, not on whether its account names resolve.
            val visible = transfer != null
            binding.tvTitleAccount.visibility = if (visible) View.VISIBLE else View.GONE
            binding.tvAccountTransferInfo.visibility =
                if (visible) View.VISIBLE else View.GONE
            val accountInfo = transfer?.let { transfer ->
                val ds = StringBuilder()
                // Both account names are looked up by id in AppGlobals.accountMap.
                ds.append("${AppGlobals.accountMap[transfer.outAccountId]?.name} 转至 ")
                ds.append(AppGlobals.accountMap[transfer.enterAccountId]?.name)
                ds.toString()
            }
            accountInfo?.let { info ->
                binding.tvAccountTransferInfo.text = info
            }
        }
    }

    override fun setListeners() {
        // Any tap on the backdrop closes the dialog without saving an edited note.
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.cl.setOnClickListener {
            //拦截内容区域的点击，避免关闭弹窗
        }
        binding.clDesc.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_desc -> {
                // This puts the cursor after the existing text and opens the keyboard, so tapping
                // anywhere in the note row starts editing at the end.
                binding.etDesc.requestFocus()
                binding.etDesc.setSelection(binding.etDesc.length())
                ViewUtils.showKeyboard(binding.etDesc)
            }
            R.id.tv_cancel -> {
                subs?.let { subs ->
                    viewModel.onPlanRemoved(subs.id)
                    ViewUtils.delay(v)
                }
            }
            R.id.tv_ok -> {
                // Trimming means whitespace-only edits count as unchanged. For example, a stored
                // note "abc" and a field holding "abc  " compare equal, so OK just dismisses.
                val desc = binding.etDesc.text.trim().toString()
                subs?.let { subs ->
                    if (subs.desc != desc || descUnsaved) {
                        // This changes the argument object itself before the request, so it keeps
                        // the new note even if the update fails; the flag keeps it marked unsaved.
                        subs.desc = desc
                        descUnsaved = true
                        viewModel.onPlanSubscribe(subs)
                        ViewUtils.delay(v)
                    } else {
                        dismiss()
                    }
                }
            }
            else -> {}
        }
        // This runs for every click routed here, including the note row and unmatched ids.
        SoundPoolUtils.playClick(requireContext)
    }

    override fun onBankDone(bean: Bean<Any>) {
        // Code 0 is success; the 5004 event is posted before the dialog closes.
        if (bean.code == 0) {
            EventUtils.post(BaseEvent<Any>(5004))
            descUnsaved = false
            dismiss()
        } else {
            toast(bean.message)
        }
    }

    override fun onBankUpdated(bean: Bean<Any>) {
        if (bean.code == 0) {
            // The 5005 event goes out right away, before the transfer record is updated on the IO
            // thread.
            EventUtils.post(BaseEvent<Any>(5005))
            lifecycleScope.launch(Dispatchers.IO) {
                transfer?.let {
                    // After a successful cancel, the linked transfer record is marked deleted and
                    // unsynced on the IO thread before the 202022 event is posted. The dialog is
                    // then dismissed on Main whether or not a transfer exists.
                    it.isDel = 1
                    it.sync = false
                    AppDatabase.db.accountTransferDao().update(it)
                    EventUtils.post(BaseEvent<Any>(202022))
                }
                // Dismissal is a UI operation, so it is sent back to Main from inside the IO
                // coroutine and runs after any database update above.
                launch(Dispatchers.Main) {
                    dismiss()
                }
            }
        } else {
            toast(bean.message)
        }
    }

}
