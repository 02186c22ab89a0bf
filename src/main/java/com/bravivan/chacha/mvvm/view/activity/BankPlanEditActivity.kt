/*
 * Lets the user edit one plan received in the intent: rename it, pick its cover from a grid,
 * archive, restore or delete it, and choose a name from a wish list. Clicks call methods on the
 * view model, and results arrive through the BankCallback overrides, each of which acts only when
 * the result code is 0 and otherwise shows the result's message as a toast. The plan bean read
 * from the intent is the shared state: init fills the views from it, the cover result selects its
 * cover, and saving changes it in place before sending it.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.melvitix.tools.widget.span.SpanUtils
import com.melvitix.tools.widget.span.SpanUtils.load
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityBankPlanEditBinding
import com.bravivan.chacha.mvvm.model.bean.BankCoverBean
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean
import com.bravivan.chacha.mvvm.model.bean.BankWishBean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.view.adapter.BankPlanCoverAdapter
import com.bravivan.chacha.mvvm.view.dialog.BankWishDialog
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog
import com.bravivan.chacha.mvvm.viewmodel.BankViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.BankCallback
import repository.BankPlanCallback

/**
 * 存钱计划编辑页面
 */
class BankPlanEditActivity : BaseActivity<ActivityBankPlanEditBinding>(), BankCallback {
    /**
     * Lazy, so the view model is created on first use, inside init. This activity, which
     * implements BankCallback, is handed to build before any plan method is called.
     */
    private val viewModel: BankPlanCallback by lazy {
        ViewModelProvider(this)[BankViewModel::class.java].apply { build(this@BankPlanEditActivity) }
    }

    private val coverAdapter by lazy { BankPlanCoverAdapter(activity) }
    /**
     * Null when the "bean" extra is missing. The same instance is later changed in place by the
     * save path.
     */
    private val planBean by lazy {
        intent.extras?.getParcelable<BankPlanBean>("bean")
    }

    override val inflate: (LayoutInflater) -> ActivityBankPlanEditBinding = ActivityBankPlanEditBinding::inflate

    override fun init() {
        // An isFiled value of 1 hides tvDelete and turns tvCancel into delete and tvOk into
        // restore. Any other value keeps tvDelete visible and gives tvCancel archive and tvOk
        // save.
        planBean?.let {
            binding.tvDelete.visibility = if (it.isFiled == 1) View.GONE else View.VISIBLE
            binding.tvCancel.text = if (it.isFiled == 1) "删除" else "归档"
            binding.tvOk.text = if (it.isFiled == 1) "恢复" else "保存"
            binding.etName.setText(it.name)
        }
        // Without an item animator, a change of selection redraws the cells without the default
        // change animation.
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = GridLayoutManager(activity, 4)
        binding.rv.adapter = coverAdapter
        viewModel.onPlanRefresh()
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.vWishLib.setOnClickListener(this)
        // Picking a cover only moves the selection. Nothing is sent until tvOk is pressed.
        coverAdapter.setOnItemClick { _, _, _, position ->
            coverAdapter.selectedPosition = position
            SoundPoolUtils.playClick(activity)
        }
        binding.tvCancel.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)
    }

    override fun onBankCovers(bean: Bean<List<BankCoverBean>>) {
        when (bean.code) {
            0 -> {
                bean.data?.let {
                    coverAdapter.set(it)
                    // If the plan's cover matches no item, indexOfFirst returns -1 and no cell is
                    // selected. For example, with covers [a, b, c] and plan cover b, position 1 is
                    // selected.
                    val position = it.indexOfFirst { item -> item.cover == planBean?.cover }
                    if (position >= 0) {
                        coverAdapter.selectedPosition = position
                    }
                }
            }

            else -> toast(bean.message)
        }
    }

    override fun onBankWishes(bean: Bean<List<BankWishBean>>) {
        when (bean.code) {
            0 -> {
                if (bean.data != null) {
                    val dialog = BankWishDialog()
                    val bundle = Bundle()
                    // The dialog gets the current trimmed name as "wish" and the whole result
                    // bean. The wish the user picks replaces the name field's text.
                    bundle.putString("wish", binding.etName.text.trim().toString())
                    bundle.putParcelable("bean", bean)
                    dialog.arguments = bundle
                    dialog.onWishSelected = {
                        binding.etName.setText(it)
                    }
                    dialog.show(supportFragmentManager)
                }
            }

            else -> toast(bean.message)
        }
    }

    override fun onBankPlanSubmitted(bean: Bean<ErrorCodeBean<BankPlanBean>>) {
        when (bean.code) {
            0 -> {
                // Posts event 5002 before closing, so listeners are told of the change.
                EventUtils.post(BaseEvent<Any>(5002))
                finish()
            }

            else -> toast(bean.message)
        }
    }

    override fun onBankCancelled(bean: Bean<Any>) {
        when (bean.code) {
            0 -> {
                EventUtils.post(BaseEvent<Any>(5003))
                planBean?.let {
                    it.planSubs.orEmpty().let { planSubs ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Only non-blank transfer ids are kept. For example, ids "t1", "" and
                            // " " give ["t1"].
                            val tempList = ArrayList<String>()
                            planSubs.forEach {
                                if (!it.transferId.isBlank()) {
                                    tempList.add(it.transferId)
                                }
                            }
                            if (tempList.isNotEmpty()) {
                                // Event 202022 is posted only when at least one transfer was
                                // marked.
                                AppDatabase.db.accountTransferDao().markDeleted(*tempList.toTypedArray())
                                EventUtils.post(BaseEvent<Any>(202022))
                            }
                            // finish() must run on the main thread, so it is posted back from the
                            // IO coroutine after the database work. When planBean is null, this
                            // coroutine never starts and the page stays open after a successful
                            // delete.
                            launch(Dispatchers.Main) {
                                finish()
                            }
                        }
                    }
                }
            }

            else -> toast(bean.message)
        }
    }

    override fun onBankPlanSubscribed(bean: Bean<Any>) {
        when (bean.code) {
            0 -> {
                EventUtils.post(BaseEvent<Any>(5002))
                finish()
            }

            else -> toast(bean.message)
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch, but the click sound at the end still
        // plays.
        when (v?.id) {
            //返回
            R.id.ivBack -> {
                finish()
            }
            //删除
            R.id.tvDelete -> {
                showDeleteDialog()
            }
            //获取愿望
            R.id.vWishLib -> {
                viewModel.onPlanFinished()
                ViewUtils.delay(v)
            }
            //归档
            R.id.tvCancel -> {
                // With isFiled 1 this button opens the same confirmation as tvDelete. Otherwise it
                // requests onPlanProgress with 1, while tvOk in the isFiled 1 mode uses 0.
                planBean?.let {
                    if (it.isFiled == 1) {
                        showDeleteDialog()
                    } else {
                        viewModel.onPlanProgress(it.id, 1)
                        ViewUtils.delay(v)
                    }
                }
            }
            //恢复或保存
            R.id.tvOk -> {
                planBean?.let {
                    if (it.isFiled == 1) {
                        viewModel.onPlanProgress(it.id, 0)
                        ViewUtils.delay(v)
                    } else {
                        // Tracks whether the name or the cover differs from the bean. If neither
                        // changed, no update is sent and the page stays open.
                        var action = false
                        //检查标题
                        val name = binding.etName.text.trim().toString()
                        // The bean is changed before the request, so a failed update still leaves
                        // the new name and cover in memory.
                        if (it.name != name) {
                            it.name = name
                            action = true
                        }
                        //检查Cover
                        val position = coverAdapter.selectedPosition
                        // The range check guards against a null selection or a position beyond the
                        // current list. For example, position 5 with 4 items gives no cover, and
                        // the cover stays unchanged.
                        val selectedCover = if (position != null && position in 0 until coverAdapter.itemCount) {
                            coverAdapter.data[position]
                        } else {
                            null
                        }
                        selectedCover?.let { cover ->
                            if (it.cover != cover.cover) {
                                it.cover = cover.cover
                                action = true
                            }
                        }
                        if (action) {
                            viewModel.onPlanUpdated(it, 0)
                            ViewUtils.delay(v)
                        }
                    }
                }
            }
        }
        // Plays for every click handled here, including back and clicks that send nothing.
        SoundPoolUtils.playClick(activity)
    }

    private fun showDeleteDialog() {
        val deleteDialog = DeleteDialog()
        // The highlighted text is built only once the dialog's binding exists, because it is
        // written into that binding's subtitle view.
        deleteDialog.onBinding {
            // the part between the spaces is highlighted
            val string = SpanUtils.toSpannableString("删除存钱计划，会将相关账户下的 转账记录 同步删除！确认要删除吗？") {
                ForegroundColorSpan(Color.RED)
            }
            string.load(deleteDialog.binding.tvSubtitle)
        }
        // Confirming asks for the plan to be deleted by id. The result is handled in
        // onBankCancelled, and nothing is sent when planBean is null.
        deleteDialog.onConfirm = {
            planBean?.let {
                viewModel.onPlanDeleted(it.id)
            }
        }
        deleteDialog.show(supportFragmentManager)
    }
}
