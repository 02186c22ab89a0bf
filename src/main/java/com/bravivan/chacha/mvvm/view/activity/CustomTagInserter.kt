/*
 * Inserts the constructor's model into the adapter's list at the anchor title model's current
 * index. It then sets the position of each custom tag bean from that index onward to its list
 * index.
 */
package com.bravivan.chacha.mvvm.view.activity

import app.home.cards.CustomTagEditModel
import app.home.cards.KeepingTagEditTitleModel
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.bravivan.chacha.mvvm.model.bean.MainCustomTagBean

class CustomTagInserter(
    private val adapter: BaseMultipleRecyclerViewAdapter,
    private val anchor: KeepingTagEditTitleModel,
    private val model: BaseMultipleModel<*, *>
) : (Int, BaseMultipleModel<*, *>) -> Unit {
    override fun invoke(position: Int, data: BaseMultipleModel<*, *>) {
        val index = adapter.models.indexOf(anchor)
        // An anchor no longer in the list leaves the adapter unchanged.
        if (index >= 0) {
            // The new model takes the anchor's place; positions are renumbered from there on
            adapter.add(index, model)
            // With the anchor at 3, a custom tag model at list index 5 gets position 3 + 2 = 5.
            adapter.models.subList(index, adapter.itemCount).forEachIndexed { offset, it ->
                if (it is CustomTagEditModel) {
                    (it.data as MainCustomTagBean?)?.position = index + offset
                }
            }
        }
    }
}
