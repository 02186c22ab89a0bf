/*
 * Static, process-wide holder for annual report data: a report bean starting at (0,0), a raw
 * report list and a bill-detail list, all shared by callers without locking.
 */
package widget;

import com.bravivan.chacha.mvvm.model.bean.AnnualReportBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;

import java.util.ArrayList;

/**
 * 年度报告缓存数据
 */
public final class AppCache {
  public static final AppCache INSTANCE = new AppCache();

  //年度报表数据
  public static AnnualReportBean annualReport = new AnnualReportBean(0,0);
  public static final ArrayList reports = new ArrayList<>();
  //年度报表的账单明细
  public static final ArrayList<KeepingDetailBean> keepingDetails = new ArrayList<>();
}
