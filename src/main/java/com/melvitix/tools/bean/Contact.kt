/*
 * Plain mutable holder for a contact's name and phone, both nullable.
 */
package com.melvitix.tools.bean

/** 通讯录联系人 */
class Contact {
    var name: String? = null
    var phone: String? = null
}
