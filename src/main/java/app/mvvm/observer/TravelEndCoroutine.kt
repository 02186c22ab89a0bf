/*
 * Suspend function object that submits a pet travel entry with the stored id and the nullable
 * changeName value through the view model's model, returning the result flow.
 */
package app.mvvm.observer

import com.bravivan.chacha.mvvm.viewmodel.PetTravelViewModel
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import com.melvitix.tools.bean.Bean
import kotlinx.coroutines.flow.Flow

internal class TravelEndCoroutine(
    private val viewModel: PetTravelViewModel,
    private val changeId: Long,
    private val changeName: Long?
) : suspend () -> Flow<Bean<ResultBean>> {

    override suspend operator fun invoke(): Flow<Bean<ResultBean>> =
        viewModel.model.submitPetTravel(changeId, changeName)
}
