/*
 * Shows the detail card for one travel area, read from the "bean" argument, and lets the caller's
 * pet set out on a trip, be recalled, or watch an ad. init fills the card and the reward list,
 * then picks the action button's label and colours from the travel state of the area's location
 * (1, 2, or anything else). onClick sends each tap by view id and then by that same state: it
 * calls a view model reset method or the caller's adCallback. The PetTravelCallback methods at the
 * bottom take Bean results and either dismiss, open a follow-up dialog or activity, or show a
 * toast. The caller must set pet before showing the dialog, because both action taps do nothing
 * while it is null.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.base.dialog
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils.delay
import com.melvitix.tools.utils.toast
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogNotVipAdBinding
import com.bravivan.chacha.databinding.DialogPetTravelAreaDetailBinding
import com.bravivan.chacha.databinding.ItemPetTravelAreaDetailBinding
import com.bravivan.chacha.mvvm.model.bean.PetBean
import com.bravivan.chacha.mvvm.model.bean.PetTravelAreaBean
import com.bravivan.chacha.mvvm.model.bean.PetTravelBean
import com.bravivan.chacha.mvvm.model.bean.PetTravelLandBean
import com.bravivan.chacha.mvvm.model.bean.PetTravelMoreBean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import com.bravivan.chacha.mvvm.view.activity.PetTravelResultActivity
import com.bravivan.chacha.mvvm.viewmodel.PetTravelViewModel
import repository.PetTravelCallback
import navigation.start
import globals.AppGlobals
import app.observer.ChangeObserver

class PetTravelAreaDetailDialog : BaseDialogFragment<DialogPetTravelAreaDetailBinding>(), PetTravelCallback {

    companion object {
        @JvmField
        val DEFAULT_CODE = 0
    }

    override val inflate: (LayoutInflater) -> DialogPetTravelAreaDetailBinding = DialogPetTravelAreaDetailBinding::inflate

    /**
     * Set by the caller; its id is sent with every reset request, and the tv0 and tvGo taps are
     * skipped while it is null.
     */
    var pet: PetBean? = null
    /**
     * Null when there are no arguments or no "bean" entry; init then leaves the card blank and
     * only registers observers and logs the page event.
     */
    private val bean by lazy { arguments?.getParcelable<PetTravelAreaBean>("bean") }
    /**
     * The view model is scoped to this dialog and created lazily. On first access, the dialog is
     * passed to build as the PetTravelCallback.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(PetTravelViewModel::class.java).apply {
            build(this@PetTravelAreaDetailDialog)
        }
    }
    private val adapter by lazy { Adapter(requireContext) }
    /**
     * Called from tv0 taps in state 2 and in the default state, and from tv0 in the dialog that
     * opens for result code 20533.
     */
    var adCallback: (() -> Unit)? = null

    override fun init() {
        setDimAmount(0.8f)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        bean?.let {
            binding.tvName.text = it.name
            binding.tvSubtitle.text = it.subtitle
            binding.tvMsg.text = it.msg
            binding.ivCover.load(it.cover)

            // 展示奖励
            binding.rv.adapter = adapter
            // A null reward list leaves the adapter empty.
            it.reward?.let { list ->
                adapter.set(list)
            }

            // State 1 and state 2 each get their own label. Any other value, null included, gets
            // the default label; for example, a location with no travel falls to the else branch.
            val state = getTravelAreaBean()?.location?.travel?.state
            binding.tvGo.text = when (state) {
                1 -> "探索中…"
                2 -> "召回茶茶"
                else -> "出发"
            }
            // Shadow, background and text colours each use one resource for state 1 and another
            // for every other state.
            binding.tvGo.mShadowColor = ContextCompat.getColor(
                requireContext,
                if (state == 1) 2131034157 else 2131034160
            )
            binding.tvGo.setBackgroundColor(ContextCompat.getColor(
                requireContext,
                if (state == 1) 2131034176 else 2131034183
            ))
            binding.tvGo.setTextColor(ContextCompat.getColor(
                requireContext,
                if (state == 1) 2131034120 else 2131034216
            ))

            // tv0 is shown only when the area carries an ad, and it shows the ad's title.
            binding.tv0.isVisible = it.ad != null
            binding.tv0.text = it.ad?.title
            // The ad-shown event is logged only while tv0 is visible, with one label for state 2
            // and another for states other than 1; state 1 logs nothing.
            if (binding.tv0.isVisible) {
                when (getTravelAreaBean()?.location?.travel?.state) {
                    1 -> {

                    }
                    2 -> {
                        BuryingPointUtils.page_show(
                            "show_type",
                            "外出地点详情弹窗-召回广告"
                        )
                    }
                    else -> {
                        BuryingPointUtils.page_show(
                            "show_type",
                            "外出地点详情弹窗-出发广告"
                        )
                    }
                }
            }
        }
        // Any emission on changeLiveData closes the dialog. The observers are tied to this
        // dialog's lifecycle.
        AppGlobals.changeLiveData.observe(this) { dismiss() }
        AppGlobals.userLiveData.observe(this, ChangeObserver(this, 20))
        // This is logged on every init, even when bean is null.
        BuryingPointUtils.page_show("show_type", "adventure_detail_pop")
    }

    override fun setListeners() {
        // rl and cl_board have their own listeners but empty branches in onClick. Taps on them are
        // consumed there and never reach cl, which dismisses.
        binding.cl.setOnClickListener(this)
        binding.rl.setOnClickListener(this)
        binding.clBoard.setOnClickListener(this)
        binding.tv0.setOnClickListener(this)
        binding.tvGo.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // This id comes from the tools library's R, unlike the others, which come from the
            // app's R.
            com.melvitix.tools.R.id.cl -> dismiss()
            R.id.rl,
            R.id.cl_board -> {

            }
            // In state 2 the ad callback runs and delay(2000L) is called on tv0, so the dialog
            // stays open. In other states except 1, the callback runs and then the dialog is
            // dismissed. Both paths need an ad on the area.
            R.id.tv0 -> {
                pet?.let {
                    val bean = getTravelAreaBean() ?: return@let
                    when (bean.location?.travel?.state) {
                        1 -> {

                        }
                        2 -> {
                            if (getTravelAreaBean()?.ad != null) {
                                // 展示广告
                                adCallback?.invoke()
                                view?.delay(2000L)
                            }
                        }
                        else -> {
                            if (getTravelAreaBean()?.ad != null) {
                                // 展示广告
                                adCallback?.invoke()
                                dismiss()
                            }
                        }
                    }
                }
            }
            // 出发
            R.id.tvGo -> {
                pet?.let {
                    val bean = getTravelAreaBean() ?: return@let
                    // In state 2, onItemReset gets the pet id. In other states except 1,
                    // onRangeReset gets the area id and the pet id. In state 1 nothing is sent,
                    // yet delay() still runs on the button.
                    when (bean.location?.travel?.state) {
                        1 -> {

                        }
                        2 -> {
                            viewModel.onItemReset(it.id)
                        }
                        else -> {
                            viewModel.onRangeReset(bean.id, it.id)
                        }
                    }
                    view?.delay()
                }
            }
        }
        // The click sound plays on every tap, including dismiss taps and taps with empty branches.
        SoundPoolUtils.playClick(requireContext)
    }

    override fun onTravelArea(bean: Bean<PetTravelAreaBean>) {

    }

    override fun onTravelLand(bean: Bean<PetTravelLandBean>) {

    }

    override fun onTravelMore(bean: Bean<PetTravelMoreBean>) {

    }

    override fun onTravelLoaded(bean: Bean<PetTravelBean>) {
        // The result code decides what follows. 0 posts event 1014 with this dialog as data, then
        // closes the dialog. Codes 20383 and 20533 open follow-up dialogs over this one. Any other
        // code toasts the server message.
        when (bean.code) {
            0 -> {
                EventUtils.post(BaseEvent(1014, this))
                dismiss()
            }
            20383 -> {
                val dialog = PetShowNotVipDialog()
                dialog.arguments = Bundle().apply {
                    // The code is passed on under the "code" key, so the follow-up dialog receives
                    // 20383.
                    putInt("code", bean.code)
                }
                dialog.show(parentFragmentManager)
            }
            20533 -> {
                // A missing dialogData means nothing is shown for this code.
                bean.data?.dialogData?.let { dialogData ->
                    val dialog = dialog(DialogNotVipAdBinding::inflate)
                    dialog.onBinding = {
                        it.tvTitle.text = dialogData.title
                        val subtitle = SpanUtils.toSpannableString(dialogData.subtitle, NotVipAdSpanStyler(dialogData, dialog))
                        with(SpanUtils) { subtitle.load(it.tvSubtitle) }
                        it.ivIcon.load(dialogData.icon)
                        it.tv0.setOnClickListener {
                            // The ad dialog is dismissed before adCallback runs. tv1 only
                            // dismisses, and the page event is logged each time the ad dialog
                            // binds.
                            dialog.dismiss()
                            adCallback?.invoke()
                        }
                        it.tv1.setOnClickListener { dialog.dismiss() }
                        BuryingPointUtils.page_show(
                            "show_type",
                            "外出带广告弹窗"
                        )
                    }
                    dialog.show(parentFragmentManager)
                }
            }
            else -> toast(bean.message)
        }
    }

    /**
     * On code 0 the result activity opens only when data is present and there is a current
     * activity. Event 1015 is posted and the dialog closes even when data is null.
     */
    override fun onTravelSubmitted(bean: Bean<ResultBean>) {
        if (bean.code == 0) {
            bean.data?.let {
                val bundle = Bundle().apply { putParcelable("bean", it) }
                ActivityUtils.currentActivity?.start(PetTravelResultActivity::class.java, bundle)
            }
            EventUtils.post(BaseEvent<Any>(1015))
            dismiss()
        } else {
            toast(bean.message)
        }
    }

    /**
     * Binds one reward row per PetTravelAreaBean.Reward.
     */
    class Adapter(context: Context) :
        BaseRecyclerViewAdapter<ItemPetTravelAreaDetailBinding, PetTravelAreaBean.Reward>(context) {
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ) = ItemPetTravelAreaDetailBinding.inflate(inflater, parent, attachToRoot)

        /**
         * Type 1 shows iv with the coin mipmap, looked up by name at runtime. Type 2 shows jv,
         * loaded from the icon URL. Any other type hides both images.
         */
        override fun onBind(binding: ItemPetTravelAreaDetailBinding, data: PetTravelAreaBean.Reward, position: Int) {
            binding.iv.isVisible = data.type == 1
            binding.jv.isVisible = data.type == 2
            when (data.type) {
                1 -> binding.iv.setImageResource(
                    context.resources.getIdentifier("icon_coin", "mipmap", context.packageName)
                )
                2 -> binding.jv.load(data.icon)
            }
            binding.tvName.text = data.name
            binding.tvSubtitle.text = data.subtitle
            // The time-limit tag shows only when isTimeLimit equals 1.
            binding.tvLimit.isVisible = data.isTimeLimit == 1
        }
    }

    /**
     * This returns the same lazily read argument, so every state check reads the state as it was
     * passed in.
     */
    fun getTravelAreaBean(): PetTravelAreaBean? = bean
}
