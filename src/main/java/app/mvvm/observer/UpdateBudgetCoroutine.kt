/*
 * Suspend function object that updates the budget with the stored id and name through the view
 * model's model.
 */
package app.mvvm.observer

import com.bravivan.chacha.mvvm.viewmodel.BudgetViewModel

internal class UpdateBudgetCoroutine(
    private val viewModel: BudgetViewModel,
    private val changeId: Long,
    private val changeName: String
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        viewModel.model.updateBudget(changeId, changeName)
}
