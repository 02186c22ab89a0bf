/*
 * Three suspendable task calls that take nothing but the continuation. They fetch the main task
 * data, complete a task, and claim a reward returned as a ResultBean.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.ResultBean;
import com.bravivan.chacha.mvvm.model.bean.TaskMainLeafBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface TaskApi {
    Object fetchTaskMain(Continuation<? super Flow<Bean<TaskMainLeafBean>>> continuation);

    Object completeTask(Continuation<? super Flow<Bean<Object>>> continuation);

    Object claimTaskReward(Continuation<? super Flow<Bean<ResultBean>>> continuation);
}
