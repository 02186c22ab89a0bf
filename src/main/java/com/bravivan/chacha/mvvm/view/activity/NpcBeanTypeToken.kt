/*
 * Captures the NpcBean type for Gson deserialization by subclassing TypeToken.
 */
package com.bravivan.chacha.mvvm.view.activity

import com.google.gson.reflect.TypeToken
import com.bravivan.chacha.mvvm.model.bean.NpcBean

class NpcBeanTypeToken : TypeToken<NpcBean>()
