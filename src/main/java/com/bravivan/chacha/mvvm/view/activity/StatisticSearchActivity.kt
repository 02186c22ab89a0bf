/*
 * Searches bills as the user types and confirms with the keyboard action. The editor action goes
 * to SearchEditorActionListener, and result lists are shown through showResults. When there are no
 * results, the list holds a single placeholder row. Tapping a bill row opens
 * StatisticDetailActivity with that bill, and events 1004, 1005 and 1006 rerun
 * StatisticSearchCoroutine on the IO dispatcher so the list follows record changes.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.betting.detail.BettingDetailShareProgressModel
import app.home.cards.BillListModel
import navigation.ActivityNavigator
import app.observer.SearchEditorActionListener
import app.observer.StatisticSearchCoroutine
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.ActivityUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityStatisticSearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class StatisticSearchActivity : BaseActivity<ActivityStatisticSearchBinding>() {

    override val inflate: (LayoutInflater) -> ActivityStatisticSearchBinding =
        ActivityStatisticSearchBinding::inflate

    private val searchAdapter by lazy {
        object : BaseMultipleRecyclerViewAdapter(activity) {}
    }

    /**
     * This single instance is the placeholder row shown whenever a result list is null or empty.
     */
    @JvmField var emptyItem = BettingDetailShareProgressModel()

    @JvmField val calendar: Calendar = Calendar.getInstance()

    /**
     * Sunday comes first, matching java.util.Calendar, where SUNDAY is 1. A DAY_OF_WEEK value
     * minus one therefore indexes this array.
     */
    @JvmField val weekDayNames = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
    @JvmField var keyword: String = ""

    /**
     * The clear button is visible only while the search field holds text.
     */
    fun updateClearButton() = binding.et.text.toString().let { text ->
        binding.ivClear.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun showResults(list: List<BaseMultipleModel<*, *>>?) {
        if (list == null || list.isEmpty()) {
            searchAdapter.set(mutableListOf(emptyItem))
        } else {
            searchAdapter.set(list)
        }
    }

    override fun init() {
        binding.rv.adapter = searchAdapter
        updateClearButton()
        // Called with null, so the screen starts with the placeholder row before any search.
        showResults(null)
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.ivClear.setOnClickListener(this)
        binding.et.doAfterTextChanged {
            updateClearButton()
        }
        binding.et.setOnEditorActionListener(SearchEditorActionListener(this))
        // Only BillListModel rows open the detail screen. Their data goes under "bean", the key
        // StatisticDetailActivity reads as its record. The click sound plays for any row.
        searchAdapter.onItemClick = { _, model ->
            when (model) {
                is BillListModel -> {
                    val bundle = Bundle()
                    bundle.putParcelable("bean", model.data as Parcelable?)
                    ActivityUtils.currentActivity?.run {
                        ActivityNavigator.start(this, StatisticDetailActivity::class.java, bundle)
                    }
                }
            }
            SoundPoolUtils.playClick(activity)
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.ivBack -> finish()
            // Emptying the field also fires doAfterTextChanged, which hides the clear button
            // again.
            binding.ivClear -> binding.et.setText("")
        }
        SoundPoolUtils.playClick(activity)
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            1004, 1005, 1006 -> {
                // Each of these events starts a fresh StatisticSearchCoroutine run in
                // lifecycleScope on the IO dispatcher.
                lifecycleScope.launch(Dispatchers.IO, block = StatisticSearchCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
    }

}
