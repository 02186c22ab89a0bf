/*
 * Suspend function object that, when invoked, fetches the inner ad for the stored position from
 * the view model's model and returns the resulting flow.
 */
package app.mvvm.observer

import com.bravivan.chacha.mvvm.viewmodel.InnerAdViewModel
import com.bravivan.chacha.mvvm.model.bean.InnerAdBean
import com.melvitix.tools.bean.Bean
import kotlinx.coroutines.flow.Flow

internal class InnerAdsCoroutine(
    private val viewModel: InnerAdViewModel,
    private val changePosition: Int
) : suspend () -> Flow<Bean<InnerAdBean>> {

    override suspend operator fun invoke(): Flow<Bean<InnerAdBean>> =
        viewModel.model.fetchInnerAd(changePosition)
}
