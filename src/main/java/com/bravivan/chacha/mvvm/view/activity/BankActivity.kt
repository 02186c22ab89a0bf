/*
 * Shows saving plans in two tabs, active and archived, each a BankPlanFragment that differs only
 * by its "isFiled" argument. The add button asks the view model for saving modes. The answer comes
 * back through onBankModes, which opens BankModeDialog or shows a toast.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension.setupWithViewPager
import com.melvitix.tools.base.BaseFragmentAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ViewUtils.delay
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityBankBinding
import com.bravivan.chacha.mvvm.model.bean.BankModeBean
import com.bravivan.chacha.mvvm.view.dialog.BankModeDialog
import com.bravivan.chacha.mvvm.view.fragment.BankPlanFragment
import com.bravivan.chacha.mvvm.viewmodel.BankViewModel
import repository.BankCallback

/**
 * 存钱记录
 */
class BankActivity : BaseActivity<ActivityBankBinding>(), BankCallback {

    override val inflate: (LayoutInflater) -> ActivityBankBinding
        get() = ActivityBankBinding::inflate

    /*VM*/
    private val viewModel by lazy {
        // Created on first use, which is the first add click; build receives this activity, which
        // implements BankCallback.
        ViewModelProvider(this).get(BankViewModel::class.java).apply {
            build(this@BankActivity)
        }
    }

    /*适配器*/
    val titles = arrayListOf("存钱计划", "已归档")
    /**
     * Kept in the same order as titles, because the tab at position 0 is labelled from titles[0]
     * and shows fragments[0], so isFiled 0 is the plan tab and 1 the archived tab.
     */
    val fragments = arrayListOf<Fragment>(
        BankPlanFragment().apply {
            arguments = Bundle().apply {
                putInt("isFiled", 0)
            }
        },
        BankPlanFragment().apply {
            arguments = Bundle().apply {
                putInt("isFiled", 1)
            }
        })
    private val adapter by lazy { object : BaseFragmentAdapter(activity) {} }

    override fun init() {
        /*适配器*/
        binding.vp.adapter = adapter
        // Tab labels come from titles by position, so both lists must keep the same length.
        binding.tl.setupWithViewPager(binding.vp) { tab, position ->
            tab.text = titles[position]
        }
        adapter.set(fragments)

        //页面展示
        BuryingPointUtils.page_show("show_type", "存钱列表页")
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.clAdd.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.cl_add -> {
                viewModel.onPlanStart()
                view.delay()
            }
        }
        //点击声音
        SoundPoolUtils.playClick(activity)
    }

    override fun onBankModes(bean: Bean<List<BankModeBean>>) {
        // Code 0 opens the dialog only when data is non-null and otherwise does nothing; any other
        // code shows the returned message.
        if (bean.code == 0) {
            //存钱方案获取成功
            if (bean.data != null) {
                //有方案
                BankModeDialog().apply {
                    arguments = Bundle().apply {
                        // Passes the whole Bean under "bean", not just its data list.
                        putParcelable("bean", bean)
                    }
                }.show(supportFragmentManager)
            }
        } else {
            //存钱方案获取失败
            toast(bean.message)
        }
    }

}
