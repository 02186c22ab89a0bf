/*
 * Suspend function object that, when invoked, fetches the annual report for the stored year from
 * the view model's model and returns its flow.
 */
package app.mvvm.observer

import com.bravivan.chacha.mvvm.viewmodel.OtherViewModel
import com.bravivan.chacha.mvvm.model.bean.AnnualReportBean
import com.melvitix.tools.bean.Bean
import kotlinx.coroutines.flow.Flow

internal class AnnualReportCoroutine(
    private val viewModel: OtherViewModel,
    private val changeYear: Int
) : suspend () -> Flow<Bean<AnnualReportBean>> {

    override suspend operator fun invoke(): Flow<Bean<AnnualReportBean>> =
        viewModel.model.fetchAnnualReport(changeYear)
}
