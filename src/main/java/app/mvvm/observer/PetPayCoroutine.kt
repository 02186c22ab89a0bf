package app.mvvm.observer

import com.bravivan.chacha.mvvm.viewmodel.PetShowViewModel

/**
 * Id, year and month are fixed at construction, so repeated invocations request the same record.
 */
internal class PetPayCoroutine(
    private val viewModel: PetShowViewModel,
    private val changeId: Int,
    private val changeYear: Long,
    private val changeMonth: Int
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        viewModel.model.fetchPetShowRecord(changeId, changeYear, changeMonth)
}
