/*
 * Creates an anonymous concrete adapter and runs block on it to set binders and callbacks.
 */
@file:JvmName("BaseMultipleRecyclerViewAdapterKt")

package com.melvitix.tools.base

import android.content.Context

fun adapter(
    context: Context,
    block: BaseMultipleRecyclerViewAdapter.() -> Unit = {}
) : BaseMultipleRecyclerViewAdapter = object : BaseMultipleRecyclerViewAdapter(context) {}.apply { block(this) }
