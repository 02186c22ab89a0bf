/*
 * Shows the saved widget entries whose specs match the "specs" argument. It reads them from the
 * Room database on an IO coroutine and hands the list to the adapter on the main thread. Item
 * clicks are routed by view id: the row opens the edit screen, the desktop button requests a
 * pinned widget or opens a help page when pinning is unsupported, and the delete icon removes the
 * entry after a confirm dialog. Some bus events trigger a reload, and the empty-state group
 * follows the adapter count after each load or delete.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.AppWidgetUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.FragmentAppWidgetMyBinding
import com.bravivan.chacha.mvvm.view.activity.AgreementActivity
import com.bravivan.chacha.mvvm.view.activity.AppWidgetEditActivity
import com.bravivan.chacha.mvvm.view.activity.AppWidgetStoreActivity
import com.bravivan.chacha.mvvm.view.adapter.AppWidgetMyAdapter
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog
import navigation.start
import globals.AppGlobals
import widget.WidgetStyleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppWidgetMyFragment : BaseFragment<FragmentAppWidgetMyBinding>() {

    override fun getInflate(): (LayoutInflater) -> FragmentAppWidgetMyBinding =
        FragmentAppWidgetMyBinding::inflate

    /**
     * Lazy and built with requireContext, so first access must come after the fragment is
     * attached.
     */
    val adapter: AppWidgetMyAdapter by lazy { AppWidgetMyAdapter(requireContext) }

    /**
     * Null when there are no arguments or no "specs" key; loadBeans then does nothing, so the list
     * and empty view are never updated.
     */
    private val specs: String? by lazy { arguments?.getString("specs") }

    /**
     * Evaluated once on first use, and the fragment keeps that answer for its lifetime.
     */
    private val isPinSupported: Boolean by lazy {
        AppWidgetUtils.isRequestPinAppWidgetSupported(requireContext)
    }

    override fun init() {
        binding.rv.adapter = adapter
        loadBeans()
    }

    /**
     * The query runs on IO, and the result is posted to Main because the adapter and views must
     * only be touched on the UI thread; set replaces the whole list each time.
     */
    private fun loadBeans() {
        specs?.let { specs ->
            lifecycleScope.launch(Dispatchers.IO) {
                val list = AppDatabase.db.appWidgetDao().getBySpecs(specs)
                launch(Dispatchers.Main) {
                    adapter.set(list)
                    updateEmptyView()
                }
            }
        }
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            3020,
            3021 -> {
                loadBeans()
            }

            // The event data must be a String here, or the cast throws; an event whose key equals
            // this fragment's name does not cause a reload.
            3022 -> {
                val key = event.data as String
                if (key != "AppWidgetMyFragment") {
                    loadBeans()
                }
            }
        }
    }

    override fun setListeners() {
        binding.tvNullAdd.setOnClickListener(this)
        adapter.setOnItemClick { v, _, bean, pos ->
            when (v?.id) {
                R.id.rl -> {
                    val bundle = Bundle().apply {
                        putParcelable("bean", bean)
                    }
                    ActivityUtils.getCurrentActivity()?.start(
                        AppWidgetEditActivity::class.java,
                        bundle
                    )
                }

                R.id.tvDesktop -> {
                    if (isPinSupported) {
                        // When findSpecs returns null, nothing happens and currentWidget keeps its
                        // previous value; otherwise currentWidget is assigned before the pin
                        // request is made.
                        WidgetStyleRepository.findSpecs(bean.specs)?.let {
                            WidgetStyleRepository.currentWidget = bean
                            AppWidgetUtils.requestPinAppWidget(requireContext, it, bean)
                        }
                    } else {
                        val bundle = Bundle().apply {
                            // If the fixed key is missing from webBeans, a null bean is put in the
                            // bundle.
                            putParcelable("bean", AppGlobals.webBeans["\u5c0f\u7ec4\u4ef6\u6559\u7a0b"])
                        }
                        ActivityUtils.getCurrentActivity()?.start(
                            AgreementActivity::class.java,
                            bundle
                        )
                    }
                    ViewUtils.delay(v)
                }

                R.id.ivDelete -> {
                    val dialog = DeleteDialog()
                    dialog.onBinding(DeleteDialogSubtitleBinder.INSTANCE)
                    // Nothing is deleted unless the user confirms; the dialog stays open until the
                    // database delete has finished.
                    dialog.onConfirm = {
                        lifecycleScope.launch(Dispatchers.IO) {
                            // The deleted row is the bean captured when the item was tapped.
                            AppDatabase.db.appWidgetDao().delete(bean)
                            launch(Dispatchers.Main) {
                                // The position is looked up again at confirm time instead of using
                                // the tapped pos, because the list may have been reloaded in the
                                // meantime; an index of -1 skips the removal but still refreshes
                                // the empty view.
                                val index = adapter.data.indexOf(bean)
                                if (index >= 0) {
                                    adapter.del(index)
                                }
                                updateEmptyView()
                                dialog.dismissAllowingStateLoss()
                            }
                        }
                    }
                    dialog.show(parentFragmentManager)
                }
            }
            // Plays for every item click, including ids matched by no branch.
            SoundPoolUtils.playClick(requireContext)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_null_add -> {
                ActivityUtils.getCurrentActivity()?.start(
                    AppWidgetStoreActivity::class.java
                )
            }
        }
        // Plays for any clicked view, even when the id matches no branch.
        SoundPoolUtils.playClick(requireContext)
    }

    fun updateEmptyView() = with(binding) {
        // The empty-state group shows only when the adapter holds zero items, e.g. right after
        // deleting the last entry.
        gNull.isVisible = adapter.itemCount == 0
    }

}
