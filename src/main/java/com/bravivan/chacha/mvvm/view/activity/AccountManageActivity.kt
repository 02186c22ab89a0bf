/*
 * Shows a screen listing the user's accounts, with header totals for assets, debt and net assets
 * and rows that can be dragged. init attaches the adapter and the drag helper, then observes
 * AppGlobals.accountsLiveData. Each emission stores the list in accounts and calls reloadAccounts,
 * and several event codes call it too. reloadAccounts filters, copies and sorts the accounts and
 * hands them to AccountUtils.findMoney. Its callback computes the totals, redraws the header,
 * fills the adapter and toggles the empty view. The visibility flag is kept in SharedPreferences
 * under "assetsVisibility" and also controls whether the adapter masks amounts.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import navigation.ActivityNavigator
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.AccountUtils
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityAccountManageBinding
import com.bravivan.chacha.mvvm.model.bean.AccountBean
import com.bravivan.chacha.mvvm.view.adapter.AccountAdapter
import com.bravivan.chacha.mvvm.view.adapter.helper.LedgerManageItemTouchHelper
import globals.AppGlobals
import java.math.BigDecimal

/**
 * 账户管理页面
 */
class AccountManageActivity : BaseActivity<ActivityAccountManageBinding>() {
    override val inflate: (LayoutInflater) -> ActivityAccountManageBinding =
        ActivityAccountManageBinding::inflate

    private val adapter by lazy {
        AccountAdapter(activity)
    }

    /**
     * Holds the latest list from the live data; it stays null until the first emission, so
     * reloadAccounts does nothing before then.
     */
    internal var accounts: List<AccountBean>? = null

    /**
     * Sum of the non-negative balances computed in reloadAccounts.
     */
    private var assets = BigDecimal.ZERO
    /**
     * Sum of the negative balances, so this value is always zero or below.
     */
    private var debt = BigDecimal.ZERO

    /**
     * 资产是否可见
     */
    private var assetsVisible: Boolean =
        SharedPreferencesUtils.getBoolean("assetsVisibility", true)

    override fun init() {
        binding.rv.adapter = adapter
        // 拖拽
        val itemTouchHelper = ItemTouchHelper(LedgerManageItemTouchHelper(activity, adapter))
        itemTouchHelper.attachToRecyclerView(binding.rv)
        // Runs before any data has arrived, so the empty view shows while the adapter is still
        // empty.
        updateEmptyView()
        // 监听账户列表
        AppGlobals.accountsLiveData.observe(this) { _accounts ->
            // 更新
            accounts = _accounts
            reloadAccounts()
        }
        BuryingPointUtils.page_show("show_type", "wallet_manage_page")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_visibility -> {
                assetsVisible = !assetsVisible
                SharedPreferencesUtils.put("assetsVisibility", assetsVisible)
                // 更新资产
                updateAssetsDisplay()
            }

            R.id.iv_add -> {
                ActivityUtils.getCurrentActivity()
                    ?.let { ActivityNavigator.start(it, AccountTypeActivity::class.java) }
                BuryingPointUtils.page_click("click_type", "wallet_manage_add")
            }
        }
        //点击音效
        SoundPoolUtils.playClick(activity)
    }

    /**
     * 重新加载账户数据
     */
    internal fun reloadAccounts() {
        accounts?.let { _accounts ->
            // 过滤掉id为0的账户 拷贝
            val list = _accounts.filter { it.id != 0L }.map { it.copy() }
            // 安装position排序
            val sortedList = list.sortedWith(PositionComparator())
            // Totals, list and empty view are updated only inside this callback, so they use the
            // beans as they stand once findMoney calls it.
            AccountUtils.findMoney(lifecycleScope, sortedList) {
                // 计算资产
                var totalAssets = BigDecimal.valueOf(0L)
                sortedList.forEach {
                    var money = it.money.toBigDecimal()
                    // Clamping makes each balance count on one side only, for example balances
                    // 100, -30 and 0 give assets 100 and debt -30.
                    if (money <= BigDecimal.ZERO) {
                        money = BigDecimal.ZERO
                    }
                    totalAssets = totalAssets.add(money)
                }
                assets = totalAssets
                // 计算负债
                var totalDebt = BigDecimal.valueOf(0L)
                sortedList.forEach {
                    var money = it.money.toBigDecimal()
                    if (money >= BigDecimal.ZERO) {
                        money = BigDecimal.ZERO
                    }
                    totalDebt = totalDebt.add(money)
                }
                debt = totalDebt
                // 更新资产
                updateAssetsDisplay()
                // 更新列表
                adapter.set(sortedList)
                // 更新空布局
                updateEmptyView()
            }
        }
    }

    /**
     * 更新可见性
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateAssetsDisplay() {
        if (assetsVisible) {
            binding.ivVisibility.setImageResource(R.mipmap.icon_asset_open)
            with(DecimalUtils) {
                // Debt is already negative, so adding it subtracts, for example 100 plus -30 shows
                // 70.
                val netAssets = assets.add(debt)
                binding.tvNetAssetsMoney.text = netAssets.toRMB()
                binding.tvAssetsMoney.text = assets.toRMB()
                binding.tvDebtMoney.text = debt.toRMB()
            }
        } else {
            binding.ivVisibility.setImageResource(R.mipmap.icon_asset_close)
            binding.tvNetAssetsMoney.text = "****"
            binding.tvAssetsMoney.text = "****"
            binding.tvDebtMoney.text = "****"
        }
        // The adapter gets the same flag so rows mask their amounts together with the header; the
        // full refresh is skipped while the list is empty.
        adapter.amountVisible = assetsVisible
        if (adapter.itemCount > 0) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.ivVisibility.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)

        // Opens the detail screen for the tapped account, passing its id under the key "id".
        adapter.setOnItemClick { _, _, t, _ ->
            val bundle = Bundle()
            bundle.putLong("id", t.id)
            ActivityUtils.getCurrentActivity()?.let {
                ActivityNavigator.start(it, AccountDetailActivity::class.java, bundle)
            }
            // 点击音效
            SoundPoolUtils.playClick(activity)
        }
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            // These codes rebuild the totals and list from the stored accounts; any other code is
            // ignored.
            202021,
            202022,
            202011,
            1004,
            1005,
            1006,
            1013,
            10132,
            10133 -> {
                reloadAccounts()
            }
        }
    }

    private fun updateEmptyView() {
        binding.gNull.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    class PositionComparator : Comparator<AccountBean> {
        override fun compare(p0: AccountBean, p1: AccountBean): Int {
            // Orders ascending by position, and because sortedWith is stable, accounts with equal
            // positions keep their live-data order.
            return compareValues(p0.position, p1.position)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
