package app.mvvm.observer

import com.bravivan.chacha.mvvm.viewmodel.InnerAdViewModel

/**
 * Position is fixed at construction; each invocation repeats fetchInnerAd for it.
 */
internal class InnerAdsCoroutine(
    private val viewModel: InnerAdViewModel,
    private val changePosition: Int
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        viewModel.model.fetchInnerAd(changePosition)
}
