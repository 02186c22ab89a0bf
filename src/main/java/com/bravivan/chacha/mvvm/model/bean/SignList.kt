/*
 * Button status code plus a mutable list of Sign entries.
 */
package com.bravivan.chacha.mvvm.model.bean

data class SignList(val buttonStatus: Int, val list: MutableList<Sign>)
