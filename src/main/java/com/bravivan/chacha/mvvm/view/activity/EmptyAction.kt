/*
 * A no-op callback object for places requiring a () -> Unit.
 */
package com.bravivan.chacha.mvvm.view.activity

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
