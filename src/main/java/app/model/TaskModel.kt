/*
 * Adapts the task repository onto a Retrofit TaskLeafApi proxy; no call takes arguments or builds
 * a body, so each one only wraps one endpoint in the base flow helper.
 */
package app.model

import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import com.bravivan.chacha.mvvm.model.bean.TaskMainLeafBean
import kotlinx.coroutines.flow.Flow
import app.model.ChachaApi.TaskLeafApi as TaskApi
import repository.TaskApi as ITaskModel

class TaskModel: BaseModel(), ITaskModel {

    // Retrofit service created for the configured base URL
    private val mApi: TaskApi = createRetrofit().create(TaskApi::class.java)

    override val api: Any get() = mApi

    override suspend fun fetchTaskMain(): Flow<Bean<TaskMainLeafBean>> = flow { mApi.getLeafTasks() }

    /**
     * The completion is served by the finishCheatSheet endpoint.
     */
    override suspend fun completeTask(): Flow<Bean<Any>> = flow { mApi.finishCheatSheet() }

    /**
     * Unlike completeTask, this result is typed ResultBean rather than Any.
     */
    override suspend fun claimTaskReward(): Flow<Bean<ResultBean>> = flow { mApi.receiveLeafGold() }

}
