/*
 * Pairs the sign list with user info in one record.
 */
package com.bravivan.chacha.mvvm.model.bean

data class SignInListBean(val list: SignList, val userInfo: UserInfo)
