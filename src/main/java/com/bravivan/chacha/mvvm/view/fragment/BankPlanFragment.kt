/*
 * Lists bank plans for the index passed as "isFiled". It asks BankViewModel to load them and gets
 * the result back through the BankCallback this fragment registers on first ViewModel access. Both
 * init and events 5001 to 5005 call onPlanIndexChanged with the same index, and onBankPlans then
 * fills the adapter or shows the error message. Tapping a plan opens its detail screen.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.FragmentBankBinding
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean
import com.bravivan.chacha.mvvm.view.activity.BankPlanDetailActivity
import com.bravivan.chacha.mvvm.view.adapter.BankPlanAdapter
import com.bravivan.chacha.mvvm.viewmodel.BankViewModel
import navigation.start
import repository.BankCallback

/**
 * 账户计划
 */
class BankPlanFragment : BaseFragment<FragmentBankBinding>(), BankCallback {

    override fun getInflate(): (LayoutInflater) -> FragmentBankBinding =
        FragmentBankBinding::inflate

    /**
     * ViewModelProvider(this) scopes the ViewModel to this fragment, and build registers the
     * fragment as its callback once, when the lazy value is first created.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(BankViewModel::class.java).apply {
            build(this@BankPlanFragment)
        }
    }

    private val adapter: BankPlanAdapter by lazy { BankPlanAdapter(requireContext) }

    /**
     * getInt gives 0 when the key is missing, so this is null only when there are no arguments at
     * all; in that case no plans are ever requested.
     */
    private val isFiled: Int? by lazy { arguments?.getInt("isFiled") }

    override fun init() {
        binding.rv.adapter = adapter
        isFiled?.let {
            viewModel.onPlanIndexChanged(it)
        }
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            5001,
            5002,
            5003,
            5004,
            5005 -> {
                isFiled?.let {
                    viewModel.onPlanIndexChanged(it)
                }
            }
        }
    }

    override fun setListeners() {
        adapter.setOnItemClick { _, _, bean, _ ->
            val bundle = Bundle().apply {
                putParcelable("bean", bean)
            }
            ActivityUtils.getCurrentActivity()?.start(
                BankPlanDetailActivity::class.java,
                bundle
            )
            SoundPoolUtils.playClick(requireContext)
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onBankPlans(bean: Bean<List<BankPlanBean>?>) {
        // A code of 0 is the success branch; null data leaves the current list and empty view
        // unchanged.
        if (bean.code == 0) {
            bean.data?.let {
                adapter.set(it)
                binding.gNull.isVisible = adapter.itemCount == 0
            }
        } else {
            // Any nonzero code shows the message and keeps the previously shown list.
            toast(bean.message)
        }
    }

}
