/*
 * Suspend function object that asks the budget view model's model to update a budget tag with the
 * stored id, year and month.
 */
package app.mvvm.observer

import com.bravivan.chacha.mvvm.viewmodel.BudgetViewModel

internal class BudgetTagUpdateBlock(
    private val viewModel: BudgetViewModel,
    private val changeId: Long,
    private val changeYear: Long,
    private val changeMonth: String
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        viewModel.model.updateBudgetTag(changeId, changeYear, changeMonth)
}
