/*
 * Declares a list adapter for statistic detail rows that adds nothing to its base class.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.content.Context
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter

class StatisticDetailAdapter(context: Context) : BaseMultipleRecyclerViewAdapter(context)
