/*
 * Shows a dimmed dialog built from the ad route bean in its "bean" argument: a title with a
 * highlighted part, then a list of routes whose rows hand the dialog, the route and 3 to a
 * DialogChoiceListener on tap. init fills this content, while setListeners wires the click
 * handlers. Tapping the root or the close icon dismisses the dialog, and the rl view gets
 * HomeClickListener.AD_ROUTE.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import android.view.View
import app.betting.detail.HomeClickListener
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.adapter
import com.melvitix.tools.base.adapterModels
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.DialogAdRouteBinding
import com.bravivan.chacha.databinding.ItemAdRouteBinding
import com.bravivan.chacha.mvvm.model.bean.Route
import com.bravivan.chacha.mvvm.model.bean.UserBean
import app.observer.DialogChoiceListener

//广告路线---弹框
class AdRouteDialog : BaseDialogFragment<DialogAdRouteBinding>() {

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * Read once, on first access. It is null when there are no arguments or no "bean", and then
     * init leaves the title and list empty.
     */
    private val argBean by lazy { arguments?.getParcelable<UserBean.AdRoute>("bean") }

    override val inflate: (inflater: LayoutInflater) -> DialogAdRouteBinding
        get() = DialogAdRouteBinding::inflate

    override fun init() {
        setDimAmount(0.8f)

        argBean?.run {
            //标题
            SpanUtils.setText(binding.tv, title, titleHighlight, BaseExtension.getColor(2131034183))
            //列表
            list?.run {
                val routeAdapter = adapter(requireContext)
                routeAdapter.set(adapterModels<ItemAdRouteBinding, Route>(this) {
                    (data as Route?)?.let { route ->
                        (binding as ItemAdRouteBinding).tv.text = route.title
                        (binding as ItemAdRouteBinding).root.setOnClickListener(
                            DialogChoiceListener(this@AdRouteDialog, route, 3)
                        )
                    }
                })
                binding.rv.adapter = routeAdapter
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    override fun setListeners() {
        binding.root.setOnClickListener { dismiss() }
        binding.rl.setOnClickListener(HomeClickListener.AD_ROUTE)
        binding.ivClose.setOnClickListener(this)
    }
}
