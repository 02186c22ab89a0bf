package com.melvitix.tools.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** 在 IO 线程调用 api，并以 Flow 发射其结果 */
suspend fun <T> flow(api: suspend () -> T) = kotlinx.coroutines.flow.flow { emit(api()) }.flowOn(Dispatchers.IO)
