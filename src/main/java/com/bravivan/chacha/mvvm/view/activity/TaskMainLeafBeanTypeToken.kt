/*
 * Captures the TaskMainLeafBean type for Gson deserialization by subclassing TypeToken.
 */
package com.bravivan.chacha.mvvm.view.activity

import com.google.gson.reflect.TypeToken
import com.bravivan.chacha.mvvm.model.bean.TaskMainLeafBean

class TaskMainLeafBeanTypeToken : TypeToken<TaskMainLeafBean>()
