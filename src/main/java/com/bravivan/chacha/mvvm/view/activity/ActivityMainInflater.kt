/*
 * Wraps ActivityMainBinding.inflate as a function object, so code expecting a (LayoutInflater) ->
 * binding can receive it.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import com.bravivan.chacha.databinding.ActivityMainBinding

internal object ActivityMainInflater :
    (LayoutInflater) -> ActivityMainBinding {

    override fun invoke(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }
}
