/*
 * Pairs two immutable integer counts, sameDayHot and total.
 */
package com.bravivan.chacha.mvvm.model.bean

data class HotValues(val sameDayHot: Int, val total: Int)
