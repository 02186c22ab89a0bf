/*
 * Listener for import steps that carry plain values rather than Bean responses: a submitted
 * ImportBean, a file name, a cancel, a deleted id.
 */
package repository;

import com.bravivan.chacha.mvvm.model.bean.ImportBean;

public interface ImportCallback {
    /**
     * 导入账单提交回调
     */
    void onImportSubmitted(ImportBean importBean);

    /**
     * 导入名称回调
     */
    void onImportNamed(String fileName);

    /**
     * 取消导入回调
     */
    void onImportCancelled();

    /**
     * 删除导入回调
     */
    void onImportDeleted(long id);
}
