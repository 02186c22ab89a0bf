/*
 * Screen for creating or editing one income or expense tag: it reads an optional existing tag and
 * a classify value from the intent, loads icon rows through KeepingViewModel, and lets the user
 * type a name and pick an icon. Results from the ViewModel come back through the KeepingCallback
 * overrides, each acting only on code 0 and otherwise showing the message as a toast. The save
 * button's state is recomputed only in updateSaveButton, so it must run after every name edit or
 * icon pick. A successful save or delete posts a BaseEvent and closes the screen.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.toast
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityKeepingTagAddBinding
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean
import com.bravivan.chacha.mvvm.model.bean.KeepingTagIconBean
import com.bravivan.chacha.mvvm.view.adapter.KeepingTagAddAdapter
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog
import com.bravivan.chacha.mvvm.viewmodel.KeepingViewModel
import globals.AppGlobals
import repository.KeepingCallback

/**
 * 添加/编辑标签
 */
class KeepingTagAddActivity : BaseActivity<ActivityKeepingTagAddBinding>(), KeepingCallback {

    companion object {
        /**
         * Serves as the success code in every callback check and as the fallback ledger id when no
         * ledger is current.
         */
        const val DEFAULT_CODE = 0
    }

    override val inflate: (LayoutInflater) -> ActivityKeepingTagAddBinding = ActivityKeepingTagAddBinding::inflate

    // 适配器
    private val adapter: KeepingTagAddAdapter by lazy { KeepingTagAddAdapter(activity) }

    // ViewModel
    private val viewModel by lazy {
        // Created lazily on first access in init; build receives this activity, which is the
        // KeepingCallback whose overrides below handle the results.
        ViewModelProvider(this).get(KeepingViewModel::class.java).apply { build(this@KeepingTagAddActivity) }
    }

    // 收支标签
    private val tagBean by lazy { intent.extras?.getParcelable<KeepingTagBean>("bean") }
    private val classify by lazy {
        // Bundle.getLong returns 0 for a missing key, so 1L is reached only when there are no
        // extras at all; a passed tag's own classify wins over the extra.
        tagBean?.classify ?: intent.extras?.getLong("classify") ?: 1L
    }

    // 当前选中的标签图标
    private var selectedIcon: KeepingTagIconBean.Icon? = null

    override fun onKeepingTagSaved(bean: Bean<Any>) {
        if (bean.code == DEFAULT_CODE) {
            // Posts 1001 after creating a tag and 1002 after editing one, decided by whether a tag
            // was passed in.
            EventUtils.post(BaseEvent<Any>(if(tagBean == null) 1001 else 1002))
            finish()
        } else {
            toast(bean.message)
        }
    }

    override fun onKeepingTagActionDone(bean: Bean<Any>) {
        if (bean.code == DEFAULT_CODE) {
            // Acts only in edit mode; with no tag passed in, a successful result does nothing.
            tagBean?.let { tagBean ->
                val tagId = tagBean.id
                lifecycleScope.launch(Dispatchers.IO) {
                    AppDatabase.db.run {
                        keepingDao().deleteByTagId(tagId)
                        budgetTagDao().deleteByTag(tagId)
                    }
                    EventUtils.post(BaseEvent<Any>(1003))
                    // Runs on the IO dispatcher, so the event post and finish happen off the main
                    // thread; the tag's records and budgets are removed before 1003 is posted so
                    // listeners never see stale rows.
                    finish()
                }
            }
        } else {
            toast(bean.message)
        }
    }

    override fun onKeepingErrorCode(bean: Bean<ErrorCodeBean<*>>) {
    }

    override fun onTagIconsLoaded(bean: Bean<List<KeepingTagIconBean>>) {
        if (bean.code == DEFAULT_CODE) {
            bean.data?.let { items ->
                adapter.set(items)
                // let on a non-null icon yields Unit, so run executes only while nothing is
                // selected yet, keeping the user's pick if the icons are delivered again.
                selectedIcon?.let {

                } ?: run {
                    tagBean?.let { bean ->
                        items.forEach { item ->
                            item.list.forEach { icon ->
                                if (bean.iconId == icon.id) {
                                    selectedIcon = icon
                                    val rowIndex = items.indexOf(item)
                                    val columnIndex = item.list.indexOf(icon)
                                    adapter.setSelection(rowIndex, columnIndex)
                                    // Leaves the outer let at the first icon whose id matches, so
                                    // later duplicates are not selected. updateSaveButton is not
                                    // called here, but since the matched id equals the tag's
                                    // iconId, iconChanged would stay false anyway.
                                    return@let
                                }
                            }
                        }
                    }
                }
                binding.rv.run {
                    // Fades the list in only while it is still fully transparent; later loads
                    // leave its alpha alone.
                    if (alpha == 0f) {
                        animate().alpha(1f).start()
                    }
                }
            }
        } else {
            toast(bean.message)
        }
    }

    override fun init() {
        binding.run {
            // Example: no tag and classify 1 gives 新建支出分类; an existing tag with classify 2 gives
            // 编辑收入分类.
            tvTitle.text = "${if(tagBean == null) "新建" else "编辑"}${if (classify == 1L) "支出" else "收入"}分类"
            tvDelete.visibility = if (tagBean == null) View.GONE else View.VISIBLE
            tagBean?.let { tagBean ->
                et.setText(tagBean.name)
            }
            // With item animations off, selection changes redraw the rows without an animation.
            rv.itemAnimator = null
            rv.adapter = adapter
        }
        viewModel.getKeepingTagIcon()
        // Runs before the icons arrive, so in create mode the button starts disabled because
        // selectedIcon is still null.
        updateSaveButton()
    }

    override fun setListeners() {
        binding.run {
            ivBack.setOnClickListener(this@KeepingTagAddActivity)
            tvSave.setOnClickListener(this@KeepingTagAddActivity)
            et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateSaveButton()
                }
            })
        }
        // holder and item are unused; the pick is stored both here and in the adapter so the row
        // highlight and the save rule agree.
        adapter.onIconClick = { holder, item, icon, rowIndex, columnIndex ->
            selectedIcon = icon
            // 更新列表中的选中状态
            adapter.setSelection(rowIndex, columnIndex)
            updateSaveButton()
        }
        binding.tvDelete.setOnClickListener(this)
    }

    /**
     * 更新保存按钮状态（立即启用/禁用并改变文字颜色）
     * - 新增标签：名称非空且已选图标
     * - 编辑标签：名称非空且与原始不一致，或已选图标与原始图标不同
     */
    private fun updateSaveButton() {
        val currentText = binding.et.text.toString()
        // Example in edit mode with original name Food and icon 5: Food with icon 5 gives false,
        // Food2 gives true, and a blank name with icon 7 still gives true through iconChanged.
        val enable = if (tagBean == null) {
            // 新增模式
            !currentText.isBlank() && selectedIcon != null
        } else {
            // 编辑模式
            val nameChanged = !currentText.isBlank() && currentText != tagBean?.name
            val iconChanged = selectedIcon != null && selectedIcon?.id != tagBean?.iconId
            nameChanged || iconChanged
        }

        binding.tvSave.isEnabled = enable
        // 从资源获取颜色值
        val textColorResId = if (enable) R.color.blue400 else R.color.gray200
        binding.tvSave.setTextColor(ContextCompat.getColor(activity, textColorResId))
    }

    override fun onClick(v: View?) = v.run {
        when (this?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_save -> {
                // A click with no icon selected saves nothing, though the click sound below still
                // plays.
                selectedIcon?.let { selectedIcon ->
                    val tagName = binding.et.text.toString()
                    // In edit mode the passed tag object itself is overwritten and sent, keeping
                    // its id; only with no tag is a new bean built with id 0 and the current
                    // ledger's id, or 0 if no ledger is set.
                    var bean = tagBean
                    bean?.name = tagName
                    bean?.iconId = selectedIcon.id
                    bean?.icon = selectedIcon.icon
                    if (bean == null) {
                        bean = KeepingTagBean(
                            0L,
                            AppGlobals.ledgerLiveData.value?.id ?: DEFAULT_CODE.toLong(),
                            tagName,
                            classify,
                            selectedIcon.id,
                            selectedIcon.icon
                        )
                    }
                    viewModel.addKeepingTag(bean)
                    with(ViewUtils) { v?.delay() }
                }
            }

            R.id.tv_delete -> {
                // 删除分类
                DeleteDialog().run {
                    setOnBinding { binding ->
                        binding.tvSubtitle.text = "删除分类将会清除该分类下所有收支记录，且无法恢复。"
                    }
                    // Deletion starts only after the dialog's confirm; with no tag passed nothing
                    // is deleted, and the delete button is hidden in that case.
                    onConfirm = {
                        tagBean?.also { bean ->
                            viewModel.deleteKeepingTag(bean.id)
                        }
                    }
                    with(ViewUtils) { v?.delay() }
                    show(supportFragmentManager)
                }
            }
        }
        // Plays for every click handled here, including back and clicks on ids not listed.
        SoundPoolUtils.playClick(activity)
    }



}
