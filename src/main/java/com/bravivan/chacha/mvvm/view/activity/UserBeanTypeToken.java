/*
 * Gson TypeToken that keeps the generic type Bean<UserBean>, so FastLauncherActivity can parse the
 * cached user JSON into it.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;

public final class UserBeanTypeToken extends TypeToken<Bean<UserBean>> {
}
