/*
 * Shows an account's update history as a list grouped under day headers. init installs the adapter
 * and asks the presenter for the updates of the account id from the intent extras. The presenter
 * answers through getAccountUpdateList, which groups the records on an IO coroutine and passes the
 * flattened header and record items to the adapter on the main thread. An item decoration adds
 * spacing above section headers, and the back button closes the page.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingActivity
import base.BaseItem
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityAccountDetailLogBinding
import com.bravivan.chacha.mvvm.model.bean.AccountUpdateBean
import com.bravivan.chacha.mvvm.model.bean.query.AccountDetailLogQuery
import contract.AccountDetailPresenter
import contract.AccountDetailView
import item.AccountUpdateItem
import item.DateHeaderItem
import item.SectionHeaderItem
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.AccountDetailLogViewModel

/** 账户信息记录列表页 */
class AccountDetailLogActivity : BaseBindingActivity<ActivityAccountDetailLogBinding>(), AccountDetailView {

    /**
     * Created on first use and attached to this activity, so the presenter's results come back
     * through the AccountDetailView callbacks.
     */
    private val viewModel: AccountDetailPresenter by lazy {
        ViewModelProvider(this).get(AccountDetailLogViewModel::class.java).also { it.attach(this) }
    }
    /**
     * Null only when the intent has no extras. If extras exist but lack "id", getLong returns 0.
     */
    private val accountId by lazy { intent.extras?.getLong("id") }
    private var emptyItem = AccountUpdateItem()

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since Calendar numbers Sunday as 1 through
     * Saturday as 7.
     */
    private val weekDayNames = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
    private val spacing = SizeUtils.getPx(12f).toInt()
    private val calendar = Calendar.getInstance()
    private val adapter by lazy { AccountDetailLogAdapter(this) }

    override fun getAccountUpdateList(bean: Bean<List<AccountUpdateBean>>) {
        if (bean.code == 0) {
            lifecycleScope.launch(Dispatchers.IO) {
                val list = bean.data
                if (list.isNullOrEmpty()) {
                    // An empty or null result still replaces the list, so the placeholder item is
                    // shown instead of old rows.
                    launch(Dispatchers.Main) { adapter.set(arrayOf(emptyItem).toList()) }
                } else {
                    // mutableMapOf keeps insertion order, so groups appear in the order their
                    // first record occurs in the response.
                    val cacheMap = mutableMapOf<String, MutableList<AccountUpdateBean>>()
                    //将相同日期分组
                    list.forEach {
                        calendar.timeInMillis = it.updateTime
                        val year = calendar.get(Calendar.YEAR)
                        val month = calendar.get(Calendar.MONTH) + 1
                        val day = calendar.get(Calendar.DAY_OF_MONTH)
                        val week = weekDayNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
                        // The key has no year. For example, month 3 and day 5 give "3.5 " followed
                        // by the weekday name.
                        val date = "$month.$day $week"
                        if (cacheMap.containsKey(date)) {
                            cacheMap[date]?.add(it)
                        } else {
                            cacheMap[date] = mutableListOf(it)
                        }
                    }
                    //转化
                    val newList = cacheMap.map {
                        AccountDetailLogQuery(
                            date = it.key,
                            list = it.value
                        )
                    }
                    // Each group adds one header followed by its records, so adapter positions
                    // match this flattened order.
                    val itemList = mutableListOf<BaseItem<*, *>>()
                    newList.forEach {
                        itemList.add(DateHeaderItem(it.date))
                        it.list.forEach { item ->
                            itemList.add(AccountUpdateItem(item))
                        }
                    }
                    // The adapter is only touched on the main thread.
                    launch(Dispatchers.Main) {
                        adapter.set(itemList)
                    }
                }
            }
        } else {
            toast(bean.message)
        }
    }

    override fun setListeners() {
        binding.run {
            ivBack.setOnClickListener(this@AccountDetailLogActivity)
            rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val pos = parent.getChildAdapterPosition(view)
                    // pos > 0 skips the first row, which gets no top gap. It also skips
                    // RecyclerView.NO_POSITION (-1).
                    if (pos > 0 && adapter.items[pos] is SectionHeaderItem<*>) {
                        outRect.top = spacing
                    }
                }
            })
        }
    }

    /**
     * The adapter is set before the request, so a fast reply has an adapter to fill.
     */
    override fun init() {
        binding.rv.adapter = adapter
        accountId?.let {
            viewModel.getAccountUpdateList(it)
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAccountDetailLogBinding {
        return ActivityAccountDetailLogBinding::inflate
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_back) finish()
        // The click sound plays for every click routed here, including the back button after
        // finish is called.
        SoundPoolUtils.playClick(this)
    }

}
