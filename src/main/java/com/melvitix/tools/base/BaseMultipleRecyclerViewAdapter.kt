/*
 * Keeps an ordered list of models that drives a RecyclerView, with each model giving its own view
 * type, optional view binding and bind step. A second list holds the positions of checked rows.
 * Every add, set, del or clear changes the models first, then moves the checked positions, then
 * sends the matching RecyclerView notification, and then runs the optional callback. Selection
 * goes through check, which follows single or multiple mode. The getChecked methods test each
 * stored position again against that model's own checked flag.
 */
package com.melvitix.tools.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * @描述：最基础的RecyclerView.Adapter 要求每一个item的布局必须绑定一个BaseMultipleModel
 * 请注意每一个BaseMultipleModel必须保证他的type是唯一的，切不可只存在一个type而导致UI为异常显示
 */
abstract class BaseMultipleRecyclerViewAdapter(
    val context: Context,
) : RecyclerView.Adapter<BaseMultipleViewHolder>() {
    /**
     * These are the only values check handles; with any other checkMode it changes nothing.
     */
    companion object {
        const val CHECK_MODE_SINGLE: Int = 1
        const val CHECK_MODE_MULTIPLE: Int = 2
    }

    //当前数据集
    val models: MutableList<BaseMultipleModel<*, *>> = arrayListOf()
    val binders: MutableMap<Class<*>, Binder<*, *>> = mutableMapOf()
    var checkMode: Int = CHECK_MODE_SINGLE
    /**
     * Stores row indices, not models, so every insert or removal before an entry must shift it to
     * keep it pointing at the same model.
     */
    private val checkeds: MutableList<Int> = arrayListOf()

    /**
     * Adds by to every stored position at or after from; for example, inserting 2 rows at 3 turns
     * [1, 4] into [1, 6].
     */
    private fun shiftCheckeds(from: Int, by: Int) {
        for (i in checkeds.indices) if (checkeds[i] >= from) checkeds[i] += by
    }
    var onItemClick: ((View, BaseMultipleModel<*, *>) -> Unit)? = null
        /**
         * The JVM name keeps this generated setter from clashing with setOnItemClick below, which
         * has the same JVM signature.
         */
        @JvmName("assignOnItemClick") set
    fun setOnItemClick(onItemClick: ((View, BaseMultipleModel<*, *>) -> Unit)?) {
        this.onItemClick = onItemClick
    }
    var onItemLongClick: ((View, BaseMultipleModel<*, *>) -> Boolean)? = null
    var onChecked: ((Int, Boolean, BaseMultipleModel<*, *>) -> Unit)? = null

    //添加一个model到末尾
    open fun add(data: BaseMultipleModel<*, *>, callback: ((position:Int,data: BaseMultipleModel<*, *>)->Unit)? = null) {
        // Read before adding, so it equals the new row's index.
        val pos = itemCount
        models.add(data)
        notifyItemInserted(pos)
        callback?.invoke(pos,data)
    }

    //在指定位置插入一个model
    open fun add(pos: Int, data: BaseMultipleModel<*, *>, callback: ((position:Int,data: BaseMultipleModel<*, *>)->Unit)? = null) {
        models.add(pos, data)
        shiftCheckeds(pos, 1)
        notifyItemInserted(pos)
        // Rebinds pos through the last row, since all of their indices moved; inserting at 2 into
        // 5 rows gives itemCount 6 and rebinds rows 2 to 5.
        notifyItemRangeChanged(pos, itemCount - pos)
        callback?.invoke(pos,data)
    }

    //覆盖某个位置的数据
    open fun set(pos: Int, data: BaseMultipleModel<*, *>, callback: ((position:Int,data: BaseMultipleModel<*, *>)->Unit)? = null) {
        // checkeds is left as is, so a checked entry at pos now refers to the new model and counts
        // only if that model's own flag is true.
        models[pos] = data
        notifyItemChanged(pos)
        callback?.invoke(pos,data)
    }

    //添加一组model到末尾
    open fun add(data: List<BaseMultipleModel<*, *>>, callback: ((start:Int,data: List<BaseMultipleModel<*, *>>)->Unit)? = null) {
        val pos = itemCount
        models.addAll(data)
        notifyItemRangeInserted(pos, data.size)
        callback?.invoke(pos,data)
    }

    //清空原有数据集并作为唯一数据集
    @SuppressLint("NotifyDataSetChanged")
    open fun set(data: List<BaseMultipleModel<*, *>>, callback: ((data: List<BaseMultipleModel<*, *>>) -> Unit)? = null) {
        models.clear()
        // Old positions mean nothing for the new list.
        checkeds.clear()
        models.addAll(data)
        notifyDataSetChanged()
        callback?.invoke(data)
    }

    //在指定位置插入一组model
    open fun add(pos: Int, data: List<BaseMultipleModel<*, *>>,  callback: ((position:Int,data: List<BaseMultipleModel<*, *>>)->Unit)? = null) {
        models.addAll(pos, data)
        shiftCheckeds(pos, data.size)
        notifyItemRangeInserted(pos, data.size)
        notifyItemRangeChanged(pos, itemCount - pos)
        callback?.invoke(pos,data)
    }

    //删除某个下标的数据
    open fun del(pos: Int, callback: ((position:Int,data: BaseMultipleModel<*, *>)->Unit)? = null) {
        val model = models.removeAt(pos)
        // Removes the entry equal to pos by value, and the next line moves later entries down;
        // deleting row 2 turns [1, 2, 5] into [1, 4].
        checkeds.remove(pos)
        shiftCheckeds(pos + 1, -1)
        notifyItemRemoved(pos)
        notifyItemRangeChanged(pos, itemCount - pos)
        callback?.invoke(pos,model)
    }

    //清空数据集
    @SuppressLint("NotifyDataSetChanged")
    open fun clear(callback: ((data: List<BaseMultipleModel<*, *>>) -> Unit)? = null) {
        models.clear()
        checkeds.clear()
        notifyDataSetChanged()
        // The callback receives the models list itself, now empty.
        callback?.invoke(models)
    }

    /**
     * 选择某个下标
     */
    fun check(position: Int, checked: Boolean = true) {
        val model = models.getOrNull(position)
        // Returns early for an out-of-range position or an unchanged state, so onChecked fires
        // only on a real change.
        if (model == null || model.checked == checked) return
        when (checkMode) {
            CHECK_MODE_SINGLE -> {
                // Unchecks and rebinds each earlier row that is still flagged.
                checkeds.forEach {
                    val ch = models.getOrNull(it)
                    if (ch?.checked == true) {
                        ch.checked = false
                        notifyItemChanged(it)
                    }
                }
                checkeds.clear()
                // Unchecking in single mode leaves no entry at all.
                if (checked) checkeds.add(position)
                model.checked = checked
                notifyItemChanged(position)
                onChecked?.invoke(position,checked,model)
            }

            CHECK_MODE_MULTIPLE -> {
                // A position is added only when its flag was false, because of the early return,
                // so repeats come only from flags changed outside check.
                if (checked) checkeds.add(position) else checkeds.remove(position)
                model.checked = checked
                notifyItemChanged(position)
                onChecked?.invoke(position,checked,model)
            }
        }
    }

    /**
     * 获取所有选中下标
     */
    fun getCheckedPositions() : List<Int> {
        // Keeps check order, not row order, and drops entries whose model is no longer flagged.
        return checkeds.filter {
            models.getOrNull(it)?.checked ?: false
        }
    }

    /**
     * 获取最后一个选中下标
     */
    fun getCheckedPosition() : Int? {
        // This is the most recently added entry that is still flagged.
        return checkeds.findLast {
            models.getOrNull(it)?.checked ?: false
        }
    }

    fun getCheckedModels(): List<BaseMultipleModel<*, *>> {
        return checkeds.mapNotNull {
            models.getOrNull(it)
        }.filter {
            it.checked
        }
    }

    fun getCheckedModel(): BaseMultipleModel<*, *>? {
        return getCheckedPosition()?.run {
            models.getOrNull(this)
        }
    }

    /**
     * 如果adapter的item是多样性时，binders就是绑定每一样布局的作用域和数据类型
     */
    inline fun <reified B : ViewBinding, reified D> onBind(noinline block: BaseMultipleModel<B, D>.() -> Unit) {
        // Binders are keyed by the binding class, which is where the models look them up, so a
        // second onBind for the same B replaces the first.
        this.binders[B::class.java] = Binder<B, D>(block = block)
    }

    override fun onBindViewHolder(holder: BaseMultipleViewHolder, position: Int) {
        val pos = holder.adapterPosition
        models[pos].onBind(this, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMultipleViewHolder {
        val inflater = LayoutInflater.from(context)
        // Inflates from the first model with this viewType; if that model returns no binding,
        // viewType itself is used as the layout resource id.
        val model = models.firstOrNull{it.viewType == viewType}
        val binding = model?.onInflateViewBinding(inflater,parent)
        val view = binding?.root?:inflater.inflate(viewType, parent, false)
        return BaseMultipleViewHolder(view)
    }

    override fun getItemCount(): Int {
        return models.size
    }

    override fun getItemViewType(position: Int): Int {
        return models[position].viewType
    }

    fun onClick(view: View, position: Int) {
        // position is fixed when the listener is set, so a row must be rebound after indices
        // shift.
        view.setOnClickListener {
            onItemClick?.invoke(it, models[position])
        }
    }

    fun onLongClick(view: View, position: Int) {
        view.setOnLongClickListener {
            // Without onItemLongClick this returns false, leaving the long click unconsumed.
            onItemLongClick?.invoke(it, models[position]) ?: false
        }
    }


    /**
     * Wraps an onBind block so that blocks for different B and D can share the binders map.
     */
    data class Binder<B : ViewBinding, D>(
        var block: (BaseMultipleModel<B, D>.() -> Unit),
    )
}
