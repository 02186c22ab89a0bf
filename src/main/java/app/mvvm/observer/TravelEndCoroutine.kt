package app.mvvm.observer

import com.bravivan.chacha.mvvm.viewmodel.PetTravelViewModel

/**
 * changeName may be null and reaches submitPetTravel exactly as given.
 */
internal class TravelEndCoroutine(
    private val viewModel: PetTravelViewModel,
    private val changeId: Long,
    private val changeName: Long?
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        viewModel.model.submitPetTravel(changeId, changeName)
}
