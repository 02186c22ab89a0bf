/*
 * Shows account types as a four-column grid in which each group title fills a whole row and each
 * type takes one cell. init sets up the grid and asks the view model, built with this activity as
 * its AccountCallback, to load the list. onAccountTypesLoaded turns the groups into title and type
 * rows for the adapter. Tapping a type starts AccountAddActivity with that type, and the back
 * button or an event with code 2020 closes the screen.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityAccountTypeBinding
import com.bravivan.chacha.mvvm.model.bean.AccountTypeBean
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.viewmodel.AccountViewModel
import repository.AccountCallback
import navigation.start
import app.home.cards.AccountTypeModel
import app.home.cards.AccountTypeTitleModel

/**
 * 账户类型界面
 */
class AccountTypeActivity : BaseActivity<ActivityAccountTypeBinding>(),
    AccountCallback {
    
    companion object {
        const val ZERO = 0
    }
    
    override val inflate: (LayoutInflater) -> ActivityAccountTypeBinding =
        ActivityAccountTypeBinding::inflate
    
    /** ViewModel */
    val viewModel: AccountViewModel by lazy {
        // The view model is built with this activity, which implements AccountCallback.
        ViewModelProvider(this).get(AccountViewModel::class.java).apply {
            build(this@AccountTypeActivity)
        }
    }
    
    /** 适配器 */
    private val adapter: AccountTypeAdapter by lazy {
        AccountTypeAdapter(activity)
    }
    
    override fun init() {
        // Span lookup: a title takes all 4 spans and a type takes 1. A title followed by 6 types
        // gives a title row, a row of 4 and a row of 2.
        binding.rv.layoutManager = GridLayoutManager(activity, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Reads the adapter's own models by position, so spans stay correct only while
                    // models matches what is displayed.
                    val model = adapter.models[position]
                    return if (model is AccountTypeTitleModel) 4 else 1
                }
            }
        }
        binding.rv.adapter = adapter
        //加载数据
        viewModel.onAccountListChanged()
    }
    
    override fun onBankPlanSubmitted(bean: Bean<ErrorCodeBean<BankPlanBean>>) {
    }
    
    override fun onAccountActionDone(bean: Bean<Any>) {
    }
    
    override fun onAccountTypesLoaded(bean: Bean<List<AccountTypeBean>>) {
        // Only code 0 fills the list, and any other code shows the message as a toast. A null data
        // list leaves the adapter untouched.
        if (bean.code == 0) {
            bean.data?.let { list ->
                val models = mutableListOf<BaseMultipleModel<*, *>>()
                // Keeps each group's title just before its entries. Groups A[x, y] and B[z] become
                // Title A, x, y, Title B, z. A group whose list is null still adds its title.
                list.forEach { accountType ->
                    models.add(AccountTypeTitleModel(accountType.name))
                    accountType.list?.forEach { type ->
                        models.add(AccountTypeModel(type))
                    }
                }
                adapter.set(models)
            }
        } else {
            bean.message.toast()
        }
    }
    
    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        // Only AccountTypeModel clicks open a screen, while title clicks just play the sound.
        adapter.setOnItemClick { view, item ->
            when (item) {
                is AccountTypeModel -> {
                    val bundle = Bundle().apply {
                        // The Parcelable goes under the key "accountType", which the started
                        // screen must read with the same key.
                        putParcelable("accountType", item.data)
                    }
                    // If there is no current activity, the safe call skips start and nothing
                    // opens.
                    ActivityUtils.getCurrentActivity()?.start(AccountAddActivity::class.java, bundle)
                }
            }
            SoundPoolUtils.playClick(activity)
        }
    }
    
    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            2020 -> {
                finish()
            }
        }
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
        // Plays the click sound for every click, including after finish() on back.
        SoundPoolUtils.playClick(activity)
    }
    
}
