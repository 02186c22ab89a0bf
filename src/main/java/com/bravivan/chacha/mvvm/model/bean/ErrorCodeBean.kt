package com.bravivan.chacha.mvvm.model.bean

/**
 * 带错误弹窗的返回：errorData 不为空时按其 style 弹窗
 */
data class ErrorCodeBean<T>(
    var data: T?,
    var errorData: ErrorDialogBean?,
)
