/*
 * Callback that appends model to the end of the fragment's adapter and then renumbers the tag rows
 * from position onward.
 */
package com.bravivan.chacha.mvvm.view.fragment

import app.home.cards.KeepingTagEditModel
import com.melvitix.tools.base.BaseMultipleModel
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean

/**
 * 将模型添加到列表末尾，并更新指定位置之后标签的位置
 */
class TagInsertAction(
    private val fragment: KeepingTagEditFragment,
    private val model: BaseMultipleModel<*, *>,
    private val position: Int
) : ((Int, BaseMultipleModel<*, *>) -> Unit) {

    /**
     * Rows before position keep their stored value. For example, position 2 with 5 items after the
     * append sets indices 2, 3 and 4 on any KeepingTagBean found there.
     */
    override fun invoke(
        index: Int,
        data: BaseMultipleModel<*, *>
    ) {
        // 插入数据
        fragment.adapter.add(this.model)
        // 更新后续模型的position
        for (i in position until fragment.adapter.itemCount) {
            (fragment.adapter.models[i] as? KeepingTagEditModel)?.apply {
                (this.data as KeepingTagBean?)?.setPosition(i)
            }
        }
    }

}
