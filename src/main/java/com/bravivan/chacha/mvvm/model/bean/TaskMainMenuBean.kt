package com.bravivan.chacha.mvvm.model.bean

/**
 * 任务菜单项
 */
class TaskMainMenuBean
