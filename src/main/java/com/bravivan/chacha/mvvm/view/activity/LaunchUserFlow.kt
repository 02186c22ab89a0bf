/*
 * Runs UserInfoFetchFlow through the library's flow helper and returns a nullable user result.
 */
package com.bravivan.chacha.mvvm.view.activity

import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.UserBean

suspend fun LaunchUserFlow(): Bean<UserBean>? {
    return flow { UserInfoFetchFlow() }
}
