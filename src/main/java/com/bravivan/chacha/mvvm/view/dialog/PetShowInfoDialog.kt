/*
 * Shows a PetShowBean from the "bean" argument: its image, title, subtitle, optional activity icon
 * and a list of attribute bonuses. init turns the bean's four numeric bonus fields into Item rows
 * and hands them to the nested Adapter, which binds one row per Item. A page-show event is logged
 * every time init runs, even when no bean was passed.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogPetShowInfoBinding
import com.bravivan.chacha.databinding.ItemPetShowInfoBinding
import com.bravivan.chacha.mvvm.model.bean.PetShowBean

class PetShowInfoDialog : BaseDialogFragment<DialogPetShowInfoBinding>() {

    override val inflate: (LayoutInflater) -> DialogPetShowInfoBinding = DialogPetShowInfoBinding::inflate

    private val showBean: PetShowBean? by lazy {
        arguments?.getParcelable("bean")
    }
    private val adapter by lazy {
        Adapter(requireContext)
    }

    /**
     * One bonus row; the adapter also uses the title as the key that picks the row background.
     */
    data class Item(
        val title: String, // 标题
        val icon: Int, // 图标
        val value: Int, // 值
        val name: String // 名称
    )

    override fun init() {
        setDimAmount(0.8f)
        showBean?.let { bean ->
            binding.iv.load(bean.url)
            binding.tvTitle.text = bean.title
            binding.tvSubtitle.text = bean.subtitle
            // The adapter is attached only when a bean exists, so without one the list stays
            // empty.
            binding.rv.adapter = adapter
            val items = ArrayList<Item>()
            bean.activity?.icon?.let {
                binding.ivActivity.load(it)
            }
            // Zero bonuses are left out and rows keep this fixed order; e.g. dynamicForce 5 and
            // unlockCharm 3 with the rest 0 yield two rows, force then charm.
            if (bean.dynamicForce != 0) {
                items.add(Item("装扮属性", R.mipmap.icon_pet_value_force, bean.dynamicForce, "武力值"))
            }
            if (bean.dynamicCharm != 0) {
                items.add(Item("装扮属性", R.mipmap.icon_pet_value_charm, bean.dynamicCharm, "魅力值"))
            }
            if (bean.unlockForce != 0) {
                items.add(Item("解锁奖励", R.mipmap.icon_pet_value_force, bean.unlockForce, "武力值"))
            }
            if (bean.unlockCharm != 0) {
                items.add(Item("解锁奖励", R.mipmap.icon_pet_value_charm, bean.unlockCharm, "魅力值"))
            }
            adapter.set(items)
        }
        BuryingPointUtils.page_show("show_type","dress_detail")
    }

    override fun setListeners() {
        binding.ivDismiss.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivDismiss -> dismiss()
        }
        SoundPoolUtils.playClick(requireContext)
    }

    class Adapter(context: Context) : BaseRecyclerViewAdapter<ItemPetShowInfoBinding, Item>(context) {

        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemPetShowInfoBinding {
            return ItemPetShowInfoBinding.inflate(inflater, parent, attachToRoot)
        }

        /**
         * A title equal to "装扮属性" gets the first background and any other title the second, so the
         * titles set in init must match this string exactly.
         */
        override fun onBind(binding: ItemPetShowInfoBinding, item: Item, position: Int) {
            binding.tv1.text = item.title
            binding.v1.setBackgroundResource(
                if (item.title == "装扮属性") {
                    R.drawable.bg_build_gema
                } else {
                    R.drawable.bg_build_gong
                }
            )
            binding.iv1.setImageResource(item.icon)
            // A value of 5 shows as X5, and -2 would show as X-2.
            binding.tvValue1.text = "X${item.value}"
            binding.tvName.text = item.name
        }

    }

}
