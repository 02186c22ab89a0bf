/*
 * Handles a rename result for a pet by sending the new name to the pet view model.
 */
package com.bravivan.chacha.mvvm.view.activity

import com.bravivan.chacha.mvvm.model.bean.PetBean
import repository.ItemActionCallback

class PetRenameHandler(
    private val bean: PetBean,
    private val activity: MainActivity
) : (String) -> Unit {

    override fun invoke(name: String) {
        // An unchanged name skips the view model call entirely.
        if (name != bean.name) {
            (activity.petViewModel as ItemActionCallback).onItemNote(bean.id, name)
        }
    }
}
