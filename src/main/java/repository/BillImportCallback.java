/*
 * Receiver for bill import events. Only onImportResult is abstract, so an implementer must handle
 * it, while history, deletion and completion default to doing nothing.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.BillImportHistoryBean;
import com.bravivan.chacha.mvvm.model.bean.CommonResultBean;

import java.util.List;

public interface BillImportCallback {
    /**
     * 导入历史加载回调
     */
    default void onImportHistory(Bean<List<BillImportHistoryBean>> bean) {
    }

    /**
     * 删除导入历史回调
     */
    default void onDeleteSuccess(Bean<Object> bean) {
    }

    /**
     * 导入结果回调
     */
    void onImportResult(Bean<CommonResultBean> bean);

    /**
     * 导入完成回调
     */
    default void onImportDone(Bean<Object> bean) {
    }
}
