/*
 * Receives task screen results. All five handlers are abstract. onTaskResult and
 * onTaskSubmitResult share the ResultBean payload, so only the method called distinguishes them.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.ResultBean;
import com.bravivan.chacha.mvvm.model.bean.TaskMainLeafBean;
import com.bravivan.chacha.mvvm.model.bean.TaskMainMenuBean;

import java.util.List;

public interface TaskMainCallback {

    void onTaskMenuLoaded(Bean<List<TaskMainMenuBean>> bean);

    void onTaskLeafLoaded(Bean<TaskMainLeafBean> bean);

    void onTaskResult(Bean<ResultBean> bean);

    void onTaskSubmitResult(Bean<ResultBean> bean);

    void onTaskActionDone(Bean<Object> bean);
}
