/*
 * Immutable data class whose generated equals, hashCode and copy cover all eight fields, including
 * both uid and uuid.
 */
package com.bravivan.chacha.mvvm.model.bean

data class VisitorData(
        val date: String,
        val is_view: Boolean,
        val title: String,
        val user_avatar: String,
        val is_vip: Boolean,
        val uid: Long,
        val uuid: Long,
        val user_name: String
)
