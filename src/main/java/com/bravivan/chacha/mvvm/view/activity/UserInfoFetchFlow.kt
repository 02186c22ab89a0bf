/*
 * Fetches the current user's info through a Retrofit client built for UserModel's base URL,
 * passing the global token and user id.
 */
package com.bravivan.chacha.mvvm.view.activity

import globals.AppGlobals
import app.model.UserModel
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.createRetrofit
import com.bravivan.chacha.mvvm.model.bean.UserBean

suspend fun UserInfoFetchFlow(): Bean<UserBean> {
    // A missing token is sent as an empty string, and a missing user id is sent as 0.
    return createRetrofit(UserModel().baseUrl)
        .create(UserModel.UserApi::class.java)
        .fetchUserInfo(
            token = AppGlobals.token.orEmpty(),
            id = AppGlobals.userLiveData.value?.data?.id ?: 0
        )
}
