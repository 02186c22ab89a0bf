/*
 * Inflates ActivityAccountAddBinding as a stateless function object, so AccountAddActivity reuses
 * one instance on every read.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import com.bravivan.chacha.databinding.ActivityAccountAddBinding

// 单例：静态成员变量
object InflateAccountAddBinding : (LayoutInflater) -> ActivityAccountAddBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAccountAddBinding {
        return ActivityAccountAddBinding.inflate(inflater)
    }
}
