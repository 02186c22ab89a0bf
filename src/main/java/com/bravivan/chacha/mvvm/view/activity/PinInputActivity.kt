/*
 * Full-screen PIN entry that runs a caller-supplied sequence of steps from the "process" int
 * array: 0 verify, 1 set, 2 confirm. When the sequence succeeds, it applies the caller's "action".
 * showNextStep pulls the next step from a shared iterator and resets the title, prompt and code
 * view. The code view's text listener calls handleComplete once every indicator is filled. Step 0
 * checks the input against the PIN loaded from preferences, step 1 replaces the in-memory pin, and
 * step 2 checks against that new value; finishWithResult then writes or removes the "PIN"
 * preference and returns RESULT_OK with the action and pin.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityPinInputBinding

class PinInputActivity : BaseActivity<ActivityPinInputBinding>() {

    override val inflate: (LayoutInflater) -> ActivityPinInputBinding
        get() = ActivityPinInputBinding::inflate

    /**
     * Values handled are add, update, delete and verify; verify hides the back icon and blocks
     * system back, and only add, update and delete change preferences.
     */
    private val action by lazy {
        intent.extras?.getString("action")
    }

    // 依次执行的步骤：0 验证，1 设置，2 确认
    private val processIterator by lazy {
        // Null when the extra is missing. The iterator is built once and consumed across
        // showNextStep calls, so each listed step is shown once and never revisited.
        intent.extras?.getIntArray("process")?.toTypedArray()?.let { array ->
            (if (array.isEmpty()) emptySequence() else array.asSequence()).iterator()
        }
    }

    /**
     * Stays null until showNextStep takes a step, and handleComplete ignores completed input while
     * it is null.
     */
    var step: Int? = null
    var pin: String? = null

    /**
     * Set after a mismatch; keeps the indicators red until the user edits the code.
     */
    private var hasError = false

    override fun init() {
        binding.ivBack.visibility = if (action == "verify") View.GONE else View.VISIBLE
        // Stored PIN used by step 0; step 1 later overwrites this field with the new entry, not
        // the preference.
        pin = SharedPreferencesUtils.get("PIN", null)

        showNextStep() // 初始显示第一步
        // The open sound plays 500 ms after setup.
        binding.vcv.postDelayed({ SoundPoolUtils.playOpen(activity) }, 500)
    }

    override fun onClick(view: android.view.View?) {
        when (view?.id) {
            R.id.ivBack -> {
                finish()
            }
        }
        SoundPoolUtils.playClick(activity)
    }

    private fun showNextStep(): Boolean {
        // Returns false when there is no process extra or no steps are left, and callers treat
        // false as the end of the sequence. A step number outside 0–2 is still stored in step but
        // also returns false.
        val iterator = processIterator ?: return false
        if (iterator.hasNext()) {
            step = iterator.next()
            when (step) {
                0 -> {
                    binding.tvTitle.text = "输入密码"
                    binding.tv.text = "请输入锁定密码"
                    binding.vcv.code = ""
                    return true
                }

                1 -> {
                    binding.tvTitle.text = "设置密码"
                    binding.tv.text = "请设置新锁定密码"
                    binding.vcv.code = ""
                    return true
                }

                2 -> {
                    binding.tvTitle.text = "设置密码"
                    binding.tv.text = "请再次输入新锁定密码"
                    binding.vcv.code = ""
                    return true
                }
            }
        }
        return false
    }

    /**
     * Red indicator and code text on error, otherwise the two grey colours.
     */
    private fun updateIndicatorColors(activity: PinInputActivity) {
        activity.binding.vcv.setIndicatorColor(
            if (activity.hasError) BaseExtension.getColor(R.color.color_red) else BaseExtension.getColor(R.color.color_gray_8)
        )
        activity.binding.vcv.setCodeTextColor(
            if (activity.hasError) BaseExtension.getColor(R.color.color_red) else BaseExtension.getColor(R.color.color_gray_2)
        )
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)

        // Input is complete only when its length equals indicatorCount, e.g. 4 characters for 4
        // indicators. A shorter edit made after an error clears the red colouring once.
        binding.vcv.setOnTextChange { str ->
            val isComplete = str.length == binding.vcv.indicatorCount

            if (isComplete) {
                handleComplete(str)
            } else {
                if (hasError) {
                    hasError = false
                    updateIndicatorColors(this)
                }
            }
        }
    }

    private fun handleComplete(input: String?) {
        when (step) {
            // 验证/解锁
            0 -> {
                if (input == pin) {
                    // When verify is the last step (delete, verify) the flow finishes here; for
                    // update it moves on to step 1.
                    if (!showNextStep()) finishWithResult()
                } else {
                    hasError = true
                    toast("验证错误")
                    updateIndicatorColors(this)
                }
            }
            // 设置新密码
            1 -> {
                pin = input // 保存第一次输入
                showNextStep()
            }
            // 确认密码
            2 -> {
                // Compared against the step-1 entry. On mismatch step stays 2 and pin keeps the
                // first entry, so only the confirmation has to be retyped.
                if (input == pin) {
                    finishWithResult()
                } else {
                    hasError = true
                    toast("验证错误")
                    updateIndicatorColors(this)
                }
            }
        }
    }

    private fun finishWithResult() {
        // For verify neither branch runs, so the preference is left untouched.
        when (action) {
            "add", "update" -> {
                SharedPreferencesUtils.put("PIN", pin)
            }
            "delete" -> {
                SharedPreferencesUtils.remove("PIN")
            }
        }

        val result = Intent().apply {
            putExtra("action", action)
            // For delete this is still the PIN that was just removed, since pin was loaded from
            // preferences and never cleared.
            putExtra("pin", pin)
        }
        setResult(RESULT_OK, result)
        finish()
    }

    override fun onBackPressed() {
        // During verify the system back action does nothing, and the back icon is hidden too.
        if (action != "verify") {
            super.onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_STEP = 0
    }

}
