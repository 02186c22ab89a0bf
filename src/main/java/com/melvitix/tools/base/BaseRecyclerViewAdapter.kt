/*
 * Keeps a list of items for a RecyclerView and builds each row from a ViewBinding that the
 * subclass inflates. Each row is passed to the subclass's onBind. Every mutator changes the data
 * list first, then sends the matching RecyclerView notification, then calls its optional callback.
 * Subclasses call onClick or onLongClick from onBind to route row views to the shared onItemClick
 * and onItemLongClick handlers.
 */
package com.melvitix.tools.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

@Suppress("LeakingThis")
abstract class BaseRecyclerViewAdapter<B : ViewBinding, T>(
    val context: Context
) : RecyclerView.Adapter<BaseViewHolder<B>>() {
    val data = mutableListOf<T>()

    var onItemClick: ((v: View, binding: B, item: T, position: Int) -> Unit)? = null
        /**
         * Renames the JVM setter so it does not clash with setOnItemClick below, which has the
         * same signature once compiled.
         */
        @JvmName("assignOnItemClick") set

    fun setOnItemClick(onItemClick: ((v: View, binding: B, item: T, position: Int) -> Unit)?) {
        this.onItemClick = onItemClick
    }

    var onItemLongClick: ((v: View, binding: B, item: T, position: Int) -> Boolean)? = null

    override fun onBindViewHolder(holder: BaseViewHolder<B>, position: Int) {
        // The position indexes data directly, so any change to data must be paired with a matching
        // notify call, as every mutator here does.
        onBind(holder.viewBinding, data[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<B> {
        val inflater = LayoutInflater.from(context)
        // viewType is ignored, so every row uses the one binding type. attachToParent stays false
        // because RecyclerView attaches the row itself.
        val binding = onCreateViewBinding(inflater, parent)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun set(data: List<T>, onSet: ((data: List<T>) -> Unit)? = null) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
        onSet?.invoke(data)
    }

    open fun set(
        index: Int,
        item: T,
        onSet: ((index: Int, item: T) -> Unit)? = null
    ) {
        data[index] = item
        notifyItemChanged(index)
        onSet?.invoke(index, item)
    }

    open fun add(data: List<T>, onAdded: ((position: Int, data: List<T>) -> Unit)? = null) {
        // Taken before adding. With 3 items and 2 new ones, the inserted range starts at 3 and
        // spans 2.
        val position = itemCount
        this.data.addAll(data)
        notifyItemRangeInserted(position, data.size)
        onAdded?.invoke(position, data)
    }

    abstract fun onCreateViewBinding(
        inflater: LayoutInflater,
        group: ViewGroup,
        attachToParent: Boolean = false
    ): B

    abstract fun onBind(binding: B, item: T, position: Int)

    @SuppressLint("NotifyDataSetChanged")
    open fun clear(onCleared: ((data: List<T>) -> Unit)? = null) {
        // Copied first so the callback still gets the removed items after the list is emptied.
        val removedData = data.toList()
        data.clear()
        notifyDataSetChanged()
        onCleared?.invoke(removedData)
    }

    open fun add(item: T, onAdded: ((position: Int, item: T) -> Unit)? = null) {
        val position = itemCount
        data.add(item)
        notifyItemInserted(position)
        onAdded?.invoke(position, item)
    }

    open fun del(position: Int, onDeleted: ((index: Int, item: T) -> Unit)? = null) {
        val removedEl = data[position]
        data.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds every later row because onClick and onLongClick capture the position at bind
        // time. Removing index 2 of 5 leaves 4 items and rebinds indices 2 and 3.
        notifyItemRangeChanged(position, itemCount - position)
        onDeleted?.invoke(position, removedEl)
    }

    fun onLongClick(
        view: View,
        binding: B,
        item: T,
        position: Int
    ) {
        view.setOnLongClickListener {
            // Returns false when no handler is set, so the long press is not consumed.
            onItemLongClick?.invoke(it, binding, item, position) ?: false
        }
    }

    fun onClick(
        view: View,
        binding: B,
        item: T,
        position: Int
    ) {
        view.setOnClickListener {
            onItemClick?.invoke(it, binding, item, position)
        }
    }

    open fun add(index: Int, item: T, onAdded: ((index: Int, item: T) -> Unit)? = null) {
        data.add(index, item)
        notifyItemInserted(index)
        // Inserting at 1 into 4 items gives 5, so indices 1 to 4 rebind with their shifted
        // positions.
        notifyItemRangeChanged(index, itemCount - index)
        onAdded?.invoke(index, item)
    }

    open fun add(index: Int, itemList: List<T>, onAdded: ((index: Int, item: List<T>) -> Unit)? = null) {
        data.addAll(index, itemList)
        notifyItemRangeInserted(index, itemList.size)
        notifyItemRangeChanged(index, itemCount - index)
        onAdded?.invoke(index, itemList)

    }
}
