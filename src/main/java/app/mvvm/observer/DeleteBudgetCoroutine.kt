/*
 * Suspend function object that deletes the budget with the stored id through the view model's
 * model and returns its flow, which may be null.
 */
package app.mvvm.observer

import com.bravivan.chacha.mvvm.viewmodel.BudgetViewModel
import com.melvitix.tools.bean.Bean
import kotlinx.coroutines.flow.Flow

internal class DeleteBudgetCoroutine(
    private val viewModel: BudgetViewModel,
    private val changeId: Long
) : suspend () -> Flow<Bean<Any>>? {

    override suspend operator fun invoke(): Flow<Bean<Any>>? =
        viewModel.model.deleteBudget(changeId)
}
