/*
 * Holds one home menu entry as four immutable strings.
 */
package com.bravivan.chacha.mvvm.model.bean

data class HomeMenuBean(val icon: String, val mark: String, val route: String, val title: String)
