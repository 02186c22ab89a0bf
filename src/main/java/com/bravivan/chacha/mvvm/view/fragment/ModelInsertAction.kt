/*
 * Callback that places newModel at the anchor title's current index, pushing the anchor down one
 * slot, then writes each later tag row's adapter index into its KeepingTagBean.
 */
package com.bravivan.chacha.mvvm.view.fragment

import app.home.cards.KeepingTagEditModel
import app.home.cards.KeepingTagEditTitleModel
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean

/**
 * 将新模型插入到锚点所在位置，并更新其后标签的位置
 */
class ModelInsertAction(
    private val adapter: BaseMultipleRecyclerViewAdapter,
    private val anchor: KeepingTagEditTitleModel,
    private val newModel: BaseMultipleModel<*, *>
) : (Int, BaseMultipleModel<*, *>) -> Unit {

    override fun invoke(
        index: Int,
        data: BaseMultipleModel<*, *>
    ) {
        // 获取锚点的位置
        val anchorPosition = adapter.models.indexOf(anchor)
        // An anchor not found in models (index -1) leaves the list unchanged. Example: with the
        // anchor at 3, newModel goes to 3, the anchor moves to 4, and every tag row from index 3
        // onward gets setPosition equal to its index.
        if (anchorPosition >= 0) {
            // 插入新模型到锚点位置
            adapter.add(anchorPosition, newModel)
            // 更新后续模型的position
            for (i in anchorPosition until adapter.itemCount) {
                (adapter.models[i] as? KeepingTagEditModel)?.apply {
                    (this.data as KeepingTagBean?)?.setPosition(i)
                }
            }
        }
    }

}
