/*
 * Suspend function object that, when invoked, fetches the pet show record for the stored id, year
 * and month from the view model's model; the flow it returns may be null.
 */
package app.mvvm.observer

import com.bravivan.chacha.mvvm.viewmodel.PetShowViewModel
import com.bravivan.chacha.mvvm.model.bean.PetShowResultBean
import com.melvitix.tools.bean.Bean
import kotlinx.coroutines.flow.Flow

internal class PetPayCoroutine(
    private val viewModel: PetShowViewModel,
    private val changeId: Int,
    private val changeYear: Long,
    private val changeMonth: Int
) : suspend () -> Flow<Bean<PetShowResultBean>>? {

    override suspend operator fun invoke(): Flow<Bean<PetShowResultBean>>? =
        viewModel.model.fetchPetShowRecord(changeId, changeYear, changeMonth)
}
