/*
 * Suspendable call that takes a year and yields a Flow of the Bean-wrapped annual report for it.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.AnnualReportBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface AnnualReportApi {
    Object fetchAnnualReport(int year, Continuation<? super Flow<Bean<AnnualReportBean>>> continuation);
}
