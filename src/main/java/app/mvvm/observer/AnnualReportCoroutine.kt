package app.mvvm.observer

import com.bravivan.chacha.mvvm.viewmodel.OtherViewModel

/**
 * The year is fixed at construction, so every invocation requests the same report.
 */
internal class AnnualReportCoroutine(
    private val viewModel: OtherViewModel,
    private val changeYear: Int
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        viewModel.model.fetchAnnualReport(changeYear)
}
