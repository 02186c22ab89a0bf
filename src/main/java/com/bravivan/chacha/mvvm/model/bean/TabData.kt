/*
 * Tab entry holding an id, a title and a type number.
 */
package com.bravivan.chacha.mvvm.model.bean

data class TabData(val id: Int, val title: String, val type: Int)
