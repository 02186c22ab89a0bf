/*
 * Lets the user pick one of two genders and one of two colours, name the pet and submit the
 * adoption through PetViewModel. Each click updates the gender or colour field, then re-runs
 * select() to refresh the option images and plays the click sound. The view model answers through
 * the PetCallback methods, and only onPetUpdated acts on its result.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityPetAdoptBinding
import com.bravivan.chacha.mvvm.model.bean.PetBean
import com.bravivan.chacha.mvvm.model.bean.PetShowListBean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import com.bravivan.chacha.mvvm.viewmodel.PetViewModel
import repository.PetCallback

/**
 * 领养宠物：选择性别和颜色、起名后领养；成功后发出事件 1010（主页弹出宠物信息）并关闭
 */
class PetAdoptActivity : BaseActivity<ActivityPetAdoptBinding>(), PetCallback {

    override val inflate: (LayoutInflater) -> ActivityPetAdoptBinding = ActivityPetAdoptBinding::inflate

    /**
     * Created on first access, which is the adopt click; build receives this activity, the
     * PetCallback that the view model's results come back to.
     */
    private val petViewModel: PetViewModel by lazy {
        ViewModelProvider(this).get(PetViewModel::class.java).apply { build(this@PetAdoptActivity) }
    }

    // 性别 1 或 2，颜色 1 或 2
    private var gender = 1
    private var colour = 1

    /**
     * Applies the default pick, gender 1 and colour 1, to the option alphas before any click.
     */
    override fun init() {
        select()
    }

    override fun setListeners() {
        binding.rivSex1.setOnClickListener(this)
        binding.rivSex2.setOnClickListener(this)
        binding.rivColor1.setOnClickListener(this)
        binding.rivColor2.setOnClickListener(this)
        binding.tvAdopt.setOnClickListener(this)
        binding.tvGiveUp.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.riv_sex_1 -> gender = 1
            R.id.riv_sex_2 -> gender = 2
            R.id.riv_color_1 -> colour = 1
            R.id.riv_color_2 -> colour = 2
            R.id.tv_adopt -> {
                // The name is trimmed before sending, so "  Mo " goes out as "Mo". An empty name
                // is passed on as it is, and any check is left to the view model.
                petViewModel.onItemAction(binding.etName.text.toString().trim(), gender, colour)
            }
            R.id.tv_give_up -> finish()
        }
        // Runs after every click, including adopt and give-up, so the alphas always match the
        // current fields.
        select()
        SoundPoolUtils.playClick(getActivity())
    }

    /**
     * 选中的性别和颜色不透明，其余半透明
     */
    private fun select() {
        binding.rivSex1.alpha = if (gender == 1) 1f else 0.4f
        binding.rivSex2.alpha = if (gender == 2) 1f else 0.4f
        binding.rivColor1.alpha = if (colour == 1) 1f else 0.4f
        binding.rivColor2.alpha = if (colour == 2) 1f else 0.4f
    }

    override fun onPetUpdated(bean: Bean<PetBean>) {
        // Code 0 means success, and the returned pet goes out with the event. Any other code
        // toasts the message and keeps the screen open for another try.
        if (bean.code == 0) {
            EventUtils.post(BaseEvent<Any>(1010, bean.data))
            finish()
        } else {
            toast(bean.message)
        }
    }

    override fun onPetLoaded(bean: Bean<PetBean>) {}

    override fun onPetShowList(bean: Bean<List<PetShowListBean>>) {}

    override fun onPetResult(bean: Bean<ResultBean>) {}
}
