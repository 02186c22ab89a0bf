/*
 * Declares an adapter that adds only a Context-taking constructor to
 * BaseMultipleRecyclerViewAdapter.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.content.Context
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter

internal class StatisticCalendarAdapter(context: Context) : BaseMultipleRecyclerViewAdapter(context)
