/*
 * Shows the outcome of a pet's outing from the ResultBean passed in the intent: its title, its tip
 * and a list of rewards. If that extra is missing, nothing is filled in. The ad button tv1 loads
 * the result's ad through AdUtils. The back arrow and tv0 both close the screen.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import coil.load
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.AdUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityPetTravelResultBinding
import com.bravivan.chacha.databinding.ItemPetTravelResultBinding
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import globals.AppGlobals

/**
 * 外出结果: the "bean" extra (ResultBean) that PetTravelAreaDetailDialog puts in the bundle
 */
class PetTravelResultActivity : BaseActivity<ActivityPetTravelResultBinding>() {

    override val inflate: (LayoutInflater) -> ActivityPetTravelResultBinding = ActivityPetTravelResultBinding::inflate

    /**
     * Read lazily from the extras. It is null when the activity starts without a "bean"
     * parcelable.
     */
    private val bean by lazy { intent.extras?.getParcelable<ResultBean>("bean") }
    private val adapter by lazy { Adapter(this) }

    override fun init() {
        bean?.let {
            binding.tvTitle.text = it.title
            binding.tvTip.text = it.tip
            binding.rv.adapter = adapter
            // A null reward list leaves the adapter empty.
            it.reward?.let { list -> adapter.set(list) }
        }
        // Shown when vipEnable is false or unknown (no user data yet) and the result carries an
        // ad, so a VIP user never sees it.
        binding.tv1.isVisible = AppGlobals.userLiveData.value?.data?.vipEnable != true && bean?.ad != null
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tv0.setOnClickListener(this)
        binding.tv1.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back, R.id.tv0 -> finish()
            // Does nothing if the result has no ad.
            R.id.tv1 -> bean?.ad?.let { AdUtils.loadAd(this, it) }
        }
        SoundPoolUtils.playClick(this)
    }

    class Adapter(context: Context) :
        BaseRecyclerViewAdapter<ItemPetTravelResultBinding, ResultBean.Reward>(context) {
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ) = ItemPetTravelResultBinding.inflate(inflater, parent, attachToRoot)

        /**
         * Type 1 rewards show the app's coin mipmap, and type 2 rewards load their icon URL into
         * jv. Any other type hides both images but still shows the name and count; for example, a
         * count of 3 shows "X3".
         */
        override fun onBind(binding: ItemPetTravelResultBinding, item: ResultBean.Reward, position: Int) {
            binding.iv.isVisible = item.type == 1
            binding.jv.isVisible = item.type == 2
            when (item.type) {
                1 -> binding.iv.setImageResource(
                    context.resources.getIdentifier("icon_coin", "mipmap", context.packageName)
                )
                2 -> binding.jv.load(item.icon)
            }
            binding.tvName.text = item.name
            binding.tvSubtitle.text = "X${item.count}"
        }
    }
}
