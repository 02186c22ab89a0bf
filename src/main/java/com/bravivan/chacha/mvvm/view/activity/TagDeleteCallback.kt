package com.bravivan.chacha.mvvm.view.activity

import app.home.cards.CustomTagEditModel
import app.home.cards.KeepingTagEditTitleModel
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.bravivan.chacha.mvvm.model.bean.MainCustomTagBean

/**
 * Puts a removed (restored) tag back at the end of the shown tags, just above the hidden section's
 * title, and renumbers the tags from there on. The lambda arguments are ignored.
 */
class TagDeleteCallback(val adapter: BaseMultipleRecyclerViewAdapter, val titleModel: KeepingTagEditTitleModel, val model: BaseMultipleModel<*, *>) : ((Int, BaseMultipleModel<*, *>) -> Unit) {
    override fun invoke(p1: Int, data: BaseMultipleModel<*, *>) {
        // titleModel must be in adapter.models, because indexOf returns -1 otherwise. The model is
        // inserted at the title's old index, which pushes the title down one.
        val pos = adapter.models.indexOf(titleModel)
        adapter.add(pos, model)
        //重新索引
        for (index in pos until adapter.itemCount) {
            // Each tag's position becomes its adapter index, counting every row. For example, a
            // tag inserted at index 5 gets position 5.
            val item = adapter.models[index]
            if (item is CustomTagEditModel) {
                (item.data as MainCustomTagBean?)?.position = index
            }
        }
    }
}
