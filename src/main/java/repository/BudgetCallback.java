package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.BudgetBean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean;

import java.util.List;

/**
 * Every result that is only a status arrives as an untyped Bean; errors come with a code through
 * onBudgetError.
 */
public interface BudgetCallback {
    /**
     * 预算创建回调
     *
     * @param bean 操作结果
     */
    void onBudgetCreated(Bean<Object> bean);

    /**
     * 预算数据加载回调
     *
     * @param bean 预算数据
     */
    void onBudgetLoaded(Bean<BudgetBean> bean);

    /**
     * 预算数据保存回调
     *
     * @param bean 操作结果
     */
    void onBudgetSaved(Bean<Object> bean);

    /**
     * 预算数据删除回调
     *
     * @param bean 操作结果
     */
    void onBudgetDeleted(Bean<Object> bean);

    /**
     * 预算数据同步回调
     *
     * @param bean 同步结果
     */
    void onBudgetSynced(Bean<SyncBaseBean<List<BudgetBean>>> bean);

    /**
     * 预算动作完成回调
     *
     * @param bean 操作结果
     */
    void onBudgetActionDone(Bean<Object> bean);

    /**
     * 预算操作失败回调
     *
     * @param bean 错误信息
     */
    void onBudgetError(Bean<ErrorCodeBean<?>> bean);
}
