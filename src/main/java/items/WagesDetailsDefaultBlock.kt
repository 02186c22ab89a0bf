/*
 * No-op block used when neither the item nor the adapter supplies one.
 */
package items

import com.melvitix.tools.base.BaseMultipleModel

val WagesDetailsDefaultBlock: (BaseMultipleModel<*, *>) -> Unit = {}
