/*
 * Switches among a fixed list of fragments in one container using a single transaction. Every
 * other added fragment is hidden, and the target is shown, or added on first use, so fragments are
 * kept rather than recreated. The change is committed with commitAllowingStateLoss, so it is
 * allowed even after state is saved.
 */
package com.melvitix.tools.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 在 containerId 中切换 fragments：显示选中的一个，隐藏其余
 */
class FragmentUtils(
    private val fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val containerId: Int,
) {

    fun switchFragment(index: Int) {
        val target = fragments[index]
        fragmentManager.beginTransaction().apply {
            fragments.forEach { if (it !== target && it.isAdded) hide(it) }
            if (target.isAdded) show(target) else add(containerId, target)
        }.commitAllowingStateLoss()
    }
}
