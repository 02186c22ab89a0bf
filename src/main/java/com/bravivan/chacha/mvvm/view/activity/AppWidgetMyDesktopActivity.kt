/*
 * Lists the saved app widgets that match the widget size given by the launching intent, and lets
 * the user restore one to the desktop or delete it. The layoutId extra selects one of three
 * WidgetStyleRepository specs. loadWidgets queries the Room appWidget table for that spec on the
 * IO dispatcher, then fills the adapter and toggles the empty view on the main thread. The first
 * load runs in init, and events with codes 3020, 3021 and 3022 trigger reloads. An empty list
 * shows an add button, which opens the widget store with the same spec.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityAppWidgetMyDesktopBinding
import com.bravivan.chacha.mvvm.view.adapter.AppWidgetMyAdapter
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import widget.WidgetStyleRepository

class AppWidgetMyDesktopActivity : BaseActivity<ActivityAppWidgetMyDesktopBinding>() {
    
    override val inflate: (LayoutInflater) -> ActivityAppWidgetMyDesktopBinding =
        ActivityAppWidgetMyDesktopBinding::inflate
    
    val adapter by lazy { AppWidgetMyAdapter(activity) }
    
    /**
     * Both extras read 0 when the intent has no extras.
     */
    val appWidgetId by lazy { intent.extras?.getLong("appWidgetId") ?: 0L }
    private val layoutId by lazy { intent.extras?.getInt("layoutId") ?: 0 }
    /**
     * Any layoutId outside the three known specs, including the default 0, gives null, and then
     * loading and restoring do nothing.
     */
    private val specs by lazy {
        when (layoutId) {
            WidgetStyleRepository.widget2x2Spec.layoutId -> WidgetStyleRepository.widget2x2Spec
            WidgetStyleRepository.widget4x2Spec.layoutId -> WidgetStyleRepository.widget4x2Spec
            WidgetStyleRepository.widget4x4Spec.layoutId -> WidgetStyleRepository.widget4x4Spec
            else -> null
        }
    }
    
    private fun loadWidgets() {
        specs?.let { m ->
            lifecycleScope.launch(Dispatchers.IO) {
                val queryBySpecs =
                    AppDatabase.db.appWidgetDao().getBySpecs(m.specs)
                // The adapter and the empty view are touched only on the main thread, and
                // updateEmptyView must follow set so that itemCount reflects the new list.
                launch(Dispatchers.Main) {
                    adapter.set(queryBySpecs)
                    updateEmptyView()
                }
            }
        }
    }
    
    override fun init() {
        binding.rv.adapter = adapter
        loadWidgets()
    }
    
    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvNullAdd.setOnClickListener(this)
        // The listener receives the clicked child view, so one handler serves both the restore and
        // the delete button of each row.
        adapter.setOnItemClick { view, itemBinding, data, position ->
            when (view?.id) {
                R.id.tvDesktop -> {
                    //恢复
                    specs?.let { s ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Restoring runs off the main thread with the row's data and the
                            // current spec.
                            UpdateAppWidgetCoroutine(this@AppWidgetMyDesktopActivity, data, s, null).invoke(this, null)
                        }
                        ViewUtils.delay(view)
                    }
                }
                R.id.ivDelete -> {
                    //彻底删除
                    DeleteDialog().apply {
                        onBinding(DeleteDialogBinder.INSTANCE)
                        onConfirm = DeleteWidgetAction(this@AppWidgetMyDesktopActivity, position, this)
                    }.show(supportFragmentManager)
                }
            }
            // Plays for any click in a row, even on views not matched above.
            SoundPoolUtils.playClick(activity)
        }
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                // Back closes every activity tracked by ActivityUtils, not only this one.
                ActivityUtils.closeAll()
            }
            R.id.tvNullAdd -> {
                val bundle = Bundle().apply {
                    // specs may be null here, and then the store screen receives a null spec.
                    putParcelable("specs", specs)
                }
                ActivityUtils.currentActivity?.run {
                    ActivityNavigator.start(this, AppWidgetStoreDesktopActivity::class.java, bundle)
                }
            }
        }
        SoundPoolUtils.playClick(activity)
    }
    
    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            3020 -> {
                loadWidgets()
            }
            3021 -> {
                loadWidgets()
            }
            3022 -> {
                // For this code event.data must be a String naming the sender, and events sent
                // from this activity itself cause no reload.
                val from = event.data as String
                if (from != "AppWidgetMyDesktopActivity") {
                    loadWidgets()
                }
            }
        }
    }
    
    companion object {
        
        @JvmStatic
        fun AppWidgetMyDesktopActivity.updateEmptyView() {
            binding.gNull.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        
        const val defaultCode = 0
        
    }
    
}
