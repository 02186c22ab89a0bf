/*
 * Receiver that is handed the Bean-wrapped annual report once it has loaded.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.AnnualReportBean;

public interface AnnualReportCallback {
    /**
     * 年度报告加载回调
     */
    void onAnnualReport(Bean<AnnualReportBean> bean);
}
