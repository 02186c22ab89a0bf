/*
 * Inflates ActivityAboutBinding as a stateless function object, so AboutActivity can reuse one
 * instance.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import com.bravivan.chacha.databinding.ActivityAboutBinding

// 单例：静态成员变量
object InflateAboutBinding : (LayoutInflater) -> ActivityAboutBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(inflater)
    }
}
