package app.model

import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.flow
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import com.bravivan.chacha.mvvm.model.bean.TaskMainLeafBean
import contract.ITaskModel
import kotlinx.coroutines.flow.Flow
import repository.TaskApi

/**
 * Model for leaf tasks; each method maps to one TaskApi call, run lazily when the returned Flow is
 * collected.
 */
class TaskModel: BaseModel(), ITaskModel {

    // Retrofit service created for the configured base URL
    private val mApi: TaskApi = createRetrofit().create(TaskApi::class.java)

    override val api: Any get() = mApi

    override suspend fun getLeafTasks(): Flow<Bean<TaskMainLeafBean>> = flow { mApi.getLeafTasks() }

    /**
     * Takes no arguments, so the request carries no task id.
     */
    override suspend fun leafFinishTaskCheatSheet(): Flow<Bean<Any>> = flow { mApi.finishCheatSheet() }

    /**
     * Result arrives as a ResultBean inside Bean.
     */
    override suspend fun leafReceiveGold(): Flow<Bean<ResultBean>> = flow { mApi.receiveLeafGold() }

}
