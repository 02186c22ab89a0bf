package app.mvvm.observer

import com.bravivan.chacha.mvvm.viewmodel.BudgetViewModel

/**
 * Suspend block bound to one budget id; each invocation repeats the removal.
 */
internal class DeleteBudgetCoroutine(
    private val viewModel: BudgetViewModel,
    private val changeId: Long
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        viewModel.model.deleteBudget(changeId)
}
