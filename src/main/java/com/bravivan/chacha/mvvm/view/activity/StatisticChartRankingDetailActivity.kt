/*
 * Lists the bills of one category between startTime and endTime for the current ledger, with the
 * category and times read from the intent. Each time the global ledger LiveData emits, the ledger
 * field is replaced and RankingDetailLoader runs on the IO dispatcher. updateRankings sorts a bill
 * list and hands it to RankingDetailLoader2 on the main thread.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.observer.RankingDetailLoader
import app.observer.RankingDetailLoader2
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.widget.swipe.SwipeManager
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityStatisticChartCategoryDetailBinding
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import com.bravivan.chacha.mvvm.view.adapter.StatisticChartRankingAdapter
import globals.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 排行明细: the ledger's bills of one classify in the period, largest amount first
 */
class StatisticChartRankingDetailActivity : BaseActivity<ActivityStatisticChartCategoryDetailBinding>() {

    override val inflate: (LayoutInflater) -> ActivityStatisticChartCategoryDetailBinding =
        ActivityStatisticChartCategoryDetailBinding::inflate

    val rankingAdapter by lazy { StatisticChartRankingAdapter(activity) }

    /**
     * These are Lazy objects, read through .value. They fall back to 1 and 0L only when there are
     * no extras at all. If extras exist but a key is missing, getInt and getLong return 0.
     */
    @JvmField val classify = lazy { intent.extras?.getInt("classify") ?: 1 }
    @JvmField val startTime = lazy { intent.extras?.getLong("startTime") ?: 0L }
    @JvmField val endTime = lazy { intent.extras?.getLong("endTime") ?: 0L }
    @JvmField var ledger: LedgerBean? = null

    companion object {
        @JvmStatic
        fun updateRankings(activity: StatisticChartRankingDetailActivity, list: List<KeepingDetailBean>) {
            // Sorts by the absolute value of money, so an expense of -120.5 ranks above an income
            // of 80. Equal amounts keep their input order because the sort is stable.
            val sorted = list.sortedByDescending { it.keepingBean.money.toBigDecimal().abs() }
            activity.lifecycleScope.launch(Dispatchers.Main) { RankingDetailLoader2(activity, sorted).load() }
        }
    }

    override fun init() {
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.rv.adapter = rankingAdapter
        // Classify 1 gives the expense title; any other value, e.g. 2, gives "收入排行明细".
        binding.tvTitle.text = (if (classify.value == 1) "支出" else "收入") + "排行明细"
        AppGlobals.ledgerLiveData.observe(this) {
            // Stored before the loader starts, so the loader started for this emission is launched
            // after the new ledger is in place.
            ledger = it
            lifecycleScope.launch(Dispatchers.IO,
                block = RankingDetailLoader(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivBack) finish()
        SoundPoolUtils.playClick(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the SwipeManager entry keyed by this adapter's hash code when the screen is
        // destroyed.
        SwipeManager.remove(rankingAdapter.hashCode())
    }
}
