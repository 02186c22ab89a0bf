/*
 * Supplies a new InviteFriendsModel each time it is invoked.
 */
package com.bravivan.chacha.mvvm.view.activity

import model.InviteFriendsModel

internal object ListFactory : () -> InviteFriendsModel {

    override fun invoke(): InviteFriendsModel {
        return InviteFriendsModel()
    }
}
