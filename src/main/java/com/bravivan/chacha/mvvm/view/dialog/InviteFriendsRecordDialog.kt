/*
 * Shows the user's invite records as a paged list with pull-to-refresh and load-more. Page
 * requests go through InviteFriendsViewModel, which reports back through onInviteRecordPageLoaded
 * because the dialog registers itself as the callback. init asks for the first page, refresh asks
 * for page 1 again, and load-more asks for the page after currentPage. The response decides
 * whether the list is replaced, appended to or cleared, and whether load-more stays enabled.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogInviteFriendsRecordBinding
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsRecord
import com.bravivan.chacha.mvvm.model.bean.PageBean
import com.bravivan.chacha.mvvm.view.adapter.InviteFriendsRecordAdapter
import com.bravivan.chacha.mvvm.viewmodel.InviteFriendsViewModel
import repository.InviteFriendsCallback

/**
 * @des 邀请好友记录弹窗
 */
class InviteFriendsRecordDialog : BaseDialogFragment<DialogInviteFriendsRecordBinding>(),
    View.OnClickListener, InviteFriendsCallback {

    override val inflate: (layoutInflater: LayoutInflater) -> DialogInviteFriendsRecordBinding
        get() = DialogInviteFriendsRecordBinding::inflate

    /**
     * The lazy block registers this dialog as the callback through build(). Its first use in init
     * therefore wires up the callback before any request is sent.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(InviteFriendsViewModel::class.java).apply {
            build(this@InviteFriendsRecordDialog)
        }
    }

    private val adapter by lazy {
        InviteFriendsRecordAdapter(requireContext)
    }

    /**
     * Only changes when a successful response arrives, so a failed load-more requests the same
     * next page again.
     */
    private var currentPage = 1
    private var pageSize = 30

    override fun init() {
        setDimAmount(0.8f)
        binding.rv.adapter = adapter
        viewModel.onPageChanged(currentPage, pageSize)
    }

    override fun setListeners() {
        binding.run {
            ivClose.setOnClickListener(this@InviteFriendsRecordDialog)
            sl.setRefreshEnabled(true).setOnRefresh {
                // currentPage is not reset here; the response reporting page 1 resets it and
                // replaces the list.
                viewModel.onPageChanged(1, pageSize)
            }
                .setLoadMoreEnabled(true).setOnLoadMore {
                    viewModel.onPageChanged(currentPage + 1, pageSize)
                }
        }
    }

    override fun onInviteRecordPageLoaded(bean: Bean<PageBean<InviteFriendsRecord>>) {
        when (bean.code) {
            0 -> {
                bean.data?.apply {
                    // A totalLimit of zero or less means no records, so the list is cleared
                    // instead of merged.
                    if (totalLimit > 0) {
                        if (currentPage > 0) {
                            // The unqualified currentPage is the response's page. For example, the
                            // dialog is on page 2 and the response reports page 3: the field
                            // becomes 3 and the items are appended.
                            this@InviteFriendsRecordDialog.currentPage = currentPage
                            data?.let {
                                if (currentPage == 1) {
                                    adapter.set(it)
                                } else {
                                    adapter.add(it)
                                }
                            }
                        }
                    } else {
                        adapter.clear()
                    }
                    // Also runs on the empty branch with the unchanged page. With currentPage 3
                    // and totalPage 3, load-more is switched off.
                    binding.sl.setLoadMoreEnabled(this@InviteFriendsRecordDialog.currentPage < totalPage)
                }
            }
            else -> {
                // Any nonzero code leaves the list and currentPage untouched and only shows the
                // server message.
                bean.message.toast()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> dismiss()
        }
        SoundPoolUtils.playClick(requireContext)
    }

}
