/*
 * Lets the user set, change or remove a budget amount for one spending category within a ledger's
 * month budget, whose ledger, year and month come from the launching intent. A four-column grid
 * shows the shared keeping-tag list, and when an existing budget tag is passed in, that tag's
 * entry is preselected. The finish button is coloured as active whenever the entered amount is
 * non-zero. On finish, the screen creates the month budget first if none exists, and only adds the
 * category once onBudgetLoaded returns the new budget id; otherwise it updates or adds the
 * category directly. Results come back through the BudgetCallback methods, which post events, show
 * error dialogs or toasts, and close the screen.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityBudgetTagAddBinding
import com.bravivan.chacha.mvvm.model.bean.BudgetBean
import com.bravivan.chacha.mvvm.model.bean.BudgetTagBean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import com.bravivan.chacha.mvvm.view.adapter.KeepingTagAdapter
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle1Dialog
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle2Dialog
import com.bravivan.chacha.mvvm.viewmodel.BudgetViewModel
import repository.BudgetCallback
import globals.AppGlobals
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ActivityNavigator

class BudgetTagAddActivity : BaseActivity<ActivityBudgetTagAddBinding>(), BudgetCallback {

    /**
     * Scoped to this activity and built with it, so the first access both creates the
     * BudgetViewModel and calls build.
     */
    private val viewModel by lazy {
        val activity = getActivity()
        ViewModelProvider(activity).get(BudgetViewModel::class.java).apply {
            this.build(activity)
        }
    }

    private val tagAdapter by lazy { KeepingTagAdapter(getActivity()) }

    /**
     * Stays null until AppGlobals.keepingTagList emits; until then refreshTagList does nothing.
     */
    private var tagList: MutableList<KeepingTagBean>? = null

    /**
     * Null only when the intent has no extras; a missing key in existing extras yields 0L from
     * getLong.
     */
    private val ledgerId by lazy {
        intent?.extras?.getLong("ledgerId")
    }

    private val year by lazy {
        intent?.extras?.getInt("year") ?: 0
    }

    private val month by lazy {
        intent?.extras?.getInt("month") ?: 0
    }

    /**
     * A non-null value means an existing category budget is being edited; it decides the delete
     * button, the prefilled amount and the preselected tag.
     */
    private val budgetTag by lazy {
        intent?.extras?.getParcelable<BudgetTagBean>("budgetTag")
    }

    /**
     * The month budget; when null, finish creates it before any category can be added.
     */
    private var budget: BudgetBean? = null
    /**
     * tagId and amount keep the last submitted values so onBudgetLoaded and the style-2 error
     * dialog can resend addBudgetTag.
     */
    private var tagId: Long? = null
    private var amount: String? = null
    /**
     * Counts onResume calls so the first one, already covered by the observer set in init, does
     * not refresh the grid a second time.
     */
    private var resume: Int = 0
    private var hasMoney: Boolean = false

    override val inflate: (LayoutInflater) -> ActivityBudgetTagAddBinding
        get() = ActivityBudgetTagAddBinding::inflate

    override fun init() {
        val bundle = intent?.extras
        budget = bundle?.getParcelable("budget")

        binding.rv.setItemAnimator(null)
        binding.rv.setLayoutManager(GridLayoutManager(getActivity(), 4))
        binding.rv.setAdapter(tagAdapter)

        binding.tvDelete.visibility = if (budgetTag == null) View.GONE else View.VISIBLE
        budgetTag?.let {
            // Shows the stored amount without trailing zeros, e.g. "120.50" becomes "120.5" and
            // "100.00" becomes "100", then derives hasMoney from it.
            binding.et.setText(BigDecimal(it.budget).stripTrailingZeros().toPlainString())
            refreshFinishBtn()
        }
        // Each emission replaces tagList and reapplies the adapter data and selection.
        AppGlobals.keepingTagList.observe(this) {
            tagList = it
            refreshTagList()
        }
        // 关于页面的埋点
        BuryingPointUtils.page_show("show_type", "category_budget")
    }

    override fun onResume() {
        super.onResume()
        // Runs on later resumes, such as returning from KeepingTagEditActivity, so tag edits made
        // there appear here.
        if (resume > 0) {
            refreshTagList()
        }
        resume++
    }

    /**
     * Puts the whole list into the adapter, then selects the first tag whose id equals
     * budgetTag.tagId. When no tag matches, or no budgetTag was passed, the selection is not set
     * here.
     */
    private fun refreshTagList() {
        tagList?.let {
            tagAdapter.set(it)
            budgetTag?.let { bean ->
                for ((index: Int, tagBean: KeepingTagBean) in it.withIndex()) {
                    if (tagBean.id == bean.tagId) {
                        tagAdapter.setSelectedPosition(index)
                        break
                    }
                }
            }
        }
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshFinishBtn()
            }
        })
        // The item with id -1 opens the tag editor with position 0 instead of becoming the
        // selection; any other item becomes selected.
        tagAdapter.setOnItemClick { _, _, t, position ->
            if (t.id == -1L) {
                val bundle = Bundle()
                bundle.putInt("position", 0)
                ActivityUtils.getCurrentActivity()
                    ?.let { ActivityNavigator.start(it, KeepingTagEditActivity::class.java, bundle) }
                // 关于页面的埋点
                BuryingPointUtils.page_click("click_type", "account_tag_set")
            } else {
                tagAdapter.setSelectedPosition(position)
            }
            SoundPoolUtils.playClick(getActivity())
        }
        binding.tvDelete.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_finish -> {
                // Requires a non-zero amount, a selected tag and a ledgerId before anything is
                // saved; a missing tag or ledgerId does nothing silently.
                if (hasMoney) {
                    val position = tagAdapter.selectedPosition
                    if (position != null) {
                        val keepingTagId = tagAdapter.data[position].id
                        if (ledgerId != null) {
                            val money =
                                binding.et.getMoney()
                            // Positive amounts are saved. A zero or negative amount on an existing
                            // budget tag asks to delete it. Otherwise the screen just closes.
                            if (money > BigDecimal.ZERO) {
                                tagId = keepingTagId
                                amount = DecimalUtils.format00(money)
                                if (budget == null) {
                                    // No month budget yet: only the budget is created here, and
                                    // the category is added in onBudgetLoaded from the kept tagId
                                    // and amount.
                                    viewModel.addBudget(
                                        ledgerId!!, year, month, amount!!
                                    )
                                } else {
                                    // When editing, the existing budget tag is updated with the
                                    // possibly changed tag and amount. Otherwise a new category is
                                    // added with pay type 0.
                                    var isUpdate = false
                                    val bean = budgetTag
                                    if (bean != null) {
                                        viewModel.updateBudgetTag(
                                            bean.budgetId,
                                            keepingTagId,
                                            amount!!
                                        )
                                        isUpdate = true
                                    }
                                    if (!isUpdate) {
                                        viewModel.addBudgetTag(budget!!.id, keepingTagId, amount!!, 0)
                                    }
                                }
                                with(ViewUtils) { v!!.delay() }
                            } else if (budgetTag != null) {
                                // 删除
                                budgetTag?.let {
                                    val budgetTagId = it.id
                                    // Deletion only runs after the user confirms in the dialog,
                                    // using the id captured before the dialog opens.
                                    val dialog = DeleteDialog()
                                    dialog.onBinding { dialogBinding ->
                                        dialogBinding.tvSubtitle.text = "预算设为0，会删除该类预算，确认删除吗？"
                                    }
                                    dialog.onConfirm = {
                                        viewModel.deleteBudgetTag(budgetTagId)
                                    }
                                    dialog.show(getSupportFragmentManager())
                                }
                            } else {
                                finish()
                            }
                        }
                    }
                } else {
                    toast("请输入分类预算金额")
                }
            }

            // The delete button is visible only when budgetTag exists, so the let covers the
            // hidden case.
            R.id.tv_delete -> {
                budgetTag?.let {
                    viewModel.deleteBudgetTag(it.id)
                }
                with(ViewUtils) { v!!.delay() }
            }
        }
        // Plays for every click handled here, including back.
        SoundPoolUtils.playClick(getActivity())
    }

    private fun refreshFinishBtn() {
        // Recomputed on every text change; it gates finish and sets the button colour.
        hasMoney = binding.et.getMoney() != BigDecimal.ZERO
        binding.tvFinish.setTextColor(
            ContextCompat.getColor(
                getActivity(),
                if (hasMoney) R.color.theme_text_496ff5 else R.color.theme_text_999999
            )
        )
    }

    override fun onBudgetCreated(result: Bean<Any>) {}

    override fun onBudgetActionDone(result: Bean<Any>) {}

    /**
     * On success, stores the newly created month budget, posts event 1041, and adds the pending
     * category only if finish recorded both tagId and amount.
     */
    override fun onBudgetLoaded(result: Bean<BudgetBean?>) {
        if (result.code == 0) {
            result.data?.let { budgetResult ->
                budget = result.data
                EventUtils.post(BaseEvent<Any>(1041))
                if (tagId != null && amount != null) {
                    viewModel.addBudgetTag(budgetResult.id, tagId!!, amount!!, 0)
                }
            }
        } else {
            toast(result.message)
        }
    }

    /**
     * On success, removes the local budget-tag row by budgetTag's id on the IO dispatcher, then
     * posts event 1046 and closes. When budgetTag is null, a successful result leaves the screen
     * open.
     */
    override fun onBudgetSaved(result: Bean<Any>) {
        if (result.code == 0) {
            budgetTag?.let {
                lifecycleScope.launch(Dispatchers.IO) {
                    AppDatabase.db.budgetTagDao().deleteById(it.id)
                    EventUtils.post(BaseEvent<Any>(1046))
                    finish()
                }
            }
        } else {
            toast(result.message)
        }
    }

    /**
     * A successful delete posts event 1045 and closes the screen; a failure only shows the
     * message.
     */
    override fun onBudgetDeleted(result: Bean<Any>) {
        if (result.code == 0) {
            EventUtils.post(BaseEvent<Any>(1045))
            finish()
        } else {
            toast(result.message)
        }
    }

    override fun onBudgetSynced(result: Bean<SyncBaseBean<MutableList<BudgetBean>>?>) {}

    /**
     * Code 0 is handled as success: it posts event 1044 and closes. Any other code logs the
     * rejection page and shows a dialog chosen by errorData.style.
     */
    override fun onBudgetError(result: Bean<ErrorCodeBean<*>>) {
        if (result.code == 0) {
            EventUtils.post(BaseEvent<Any>(1044))
            finish()
        } else {
            BuryingPointUtils.page_show("show_type", "分类预算-驳回提示")
            val errorDialogBean = result.data?.errorData
            errorDialogBean?.let {
                // Only styles 1 and 2 show a dialog; any other style shows neither a dialog nor a
                // toast.
                when (errorDialogBean.style) {
                    1 -> {
                        ErrorStyle1Dialog()
                            .also {
                                val bundle = Bundle()
                                bundle.putParcelable("bean", result.data?.errorData)
                                it.arguments = bundle
                            }
                            .show(getSupportFragmentManager())
                    }

                    // When this dialog is dismissed, addBudgetTag is retried with the dialog's
                    // payType, provided budget, tagId and amount are all set.
                    2 -> {
                        ErrorStyle2Dialog()
                            .also {
                                val bundle = Bundle()
                                bundle.putParcelable("bean", result.data?.errorData)
                                it.arguments = bundle
                                // 按弹窗返回的支付类型重新添加分类预算
                                it.dismissCallback = {
                                    budget?.let { budgetBean ->
                                        tagId?.let { keepingTagId ->
                                            amount?.let { amount ->
                                                viewModel.addBudgetTag(
                                                    budgetBean.id, keepingTagId,
                                                    amount, errorDialogBean.payType
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            .show(getSupportFragmentManager())
                    }
                }
            }
            // The message is toasted only when the result carries no error data to build a dialog
            // from.
            if (errorDialogBean == null) {
                toast(result.message)
            }
        }
    }

}
