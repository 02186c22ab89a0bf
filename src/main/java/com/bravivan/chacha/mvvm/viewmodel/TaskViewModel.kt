/*
 * Drives the task screen's data. Each state callback starts one asynchronous model request through
 * a launcher chain and posts the resulting Bean to a matching LiveData. init registers an observer
 * on each of five LiveData fields. A failed request only prints its exception message, so no value
 * is posted.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.mvvm.observer.TaskObserverA
import app.mvvm.observer.TaskObserverB
import app.model.TaskModel
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import com.bravivan.chacha.mvvm.model.bean.TaskMainLeafBean
import com.bravivan.chacha.mvvm.model.bean.TaskMainMenuBean
import repository.StateCallback
import repository.TaskApi
import repository.TaskMainCallback

/**
 * 任务页面视图模型，处理任务中心数据逻辑（任务列表、小抄、任务完成等）
 */
class TaskViewModel : BaseViewModel<TaskMainCallback, TaskApi>(), StateCallback {

    /**
     * 创建任务数据模型并注册数据观察者：
     * - cheatSheetLiveData       -> TaskObserverB(0)
     * - mainMenuLiveData         -> TaskObserverA(0)
     * - finishTaskLiveData       -> TaskObserverB(1)
     * - mainLeafLiveData         -> TaskObserverA(1)
     * - finishTaskResultLiveData -> TaskObserverB(2)
     */
    override fun init(): BaseModel {
        val taskModel = TaskModel()
        // Each LiveData gets an observer built from this view model and an index. TaskObserverB
        // takes 0 to 2 and TaskObserverA takes 0 to 1, so the class and index together identify
        // the stream.
        observe(cheatSheetLiveData, TaskObserverB(this, 0))
        observe(mainMenuLiveData, TaskObserverA(this, 0))
        observe(finishTaskLiveData, TaskObserverB(this, 1))
        observe(mainLeafLiveData, TaskObserverA(this, 1))
        observe(finishTaskResultLiveData, TaskObserverB(this, 2))
        return taskModel
    }

    /**
     * 任务中心主数据
     */
    val mainLeafLiveData = BaseLiveData<Bean<TaskMainLeafBean>>()

    /** 获取任务中心主数据，成功发布到主数据LiveData，失败时打印错误信息 */
    override fun onStateUpdated() {
        // The fetched task-main Bean goes to mainLeafLiveData. The success and fail handlers are
        // attached before launch() is called, and a failure posts nothing.
        launcher { model.fetchTaskMain() }.success { mainLeafLiveData.post(it) }.fail { println(it.message) }
            .launch()
    }

    /** 小抄LiveData */
    val cheatSheetLiveData = BaseLiveData<Bean<Any>>()

    /** 完成小抄，成功发布到小抄LiveData，失败时打印错误信息 */
    override fun onStateCleared() {
        // The completeTask result goes to cheatSheetLiveData, whose Bean<Any> type places no
        // constraint on what the model returns.
        launcher { model.completeTask() }.success { cheatSheetLiveData.post(it) }.fail { println(it.message) }.launch()
    }

    /** 完成任务LiveData */
    val finishTaskLiveData = BaseLiveData<Bean<ResultBean>>()

    /** 完成任务结果LiveData */
    val finishTaskResultLiveData = BaseLiveData<Bean<ResultBean>>()

    /** 任务菜单LiveData */
    val mainMenuLiveData = BaseLiveData<Bean<List<TaskMainMenuBean>>>()

    /** 完成任务，成功发布到完成任务结果LiveData，失败时打印错误信息 */
    override fun onStateReset() {
        // The claimTaskReward result goes to finishTaskResultLiveData. finishTaskLiveData has the
        // same Bean<ResultBean> type but is not posted by this callback.
        launcher { model.claimTaskReward() }.success { finishTaskResultLiveData.post(it) }.fail { println(it.message) }.launch()
    }
}
