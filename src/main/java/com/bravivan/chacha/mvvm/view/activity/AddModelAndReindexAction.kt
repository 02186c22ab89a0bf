/*
 * When invoked, appends the stored model to the activity's tag adapter, then renumbers the tag
 * beans from index size onward.
 */
package com.bravivan.chacha.mvvm.view.activity

import app.home.cards.CustomTagEditModel
import com.melvitix.tools.base.BaseMultipleModel
import com.bravivan.chacha.mvvm.model.bean.MainCustomTagBean

class AddModelAndReindexAction(val activity: CustomMainActivity, val model: BaseMultipleModel<*, *>, val size: Int):((Int, BaseMultipleModel<*, *>) -> Unit) {
    override fun invoke(p1: Int, data: BaseMultipleModel<*, *>) {
        activity.tagAdapter.add(model)
        //重新索引
        for (index in size until activity.tagAdapter.itemCount) {
            val item = activity.tagAdapter.models[index]
            if (item is CustomTagEditModel) {
                // The data must be a MainCustomTagBean or null, or the cast throws. With size 3
                // and four items after the add, only index 3 is renumbered, and it gets position
                // 3.
                val tagBean = item.data as MainCustomTagBean?
                tagBean?.position = index
            }
        }
    }
}
