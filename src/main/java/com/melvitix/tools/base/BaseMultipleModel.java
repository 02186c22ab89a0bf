/*
 * Base item model for a multi-layout RecyclerView adapter; each model carries its own data and
 * view type. On bind it records the adapter and holder and builds its ViewBinding from the item
 * view. Work passed to post before the first bind is queued and runs right after onBind; after
 * that, post runs the work at once. setData and changed refresh the bound row through the adapter,
 * and setChecked hands the checked state to the adapter.
 */
package com.melvitix.tools.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * 多布局Model的基类
 */
public abstract class BaseMultipleModel<B extends ViewBinding, D> {

    /**
     * 获取当前View的类型
     */
    public abstract int getViewType();

    /**
     * 当绑定Data到View的时候调用
     */
    public final void onBind(BaseMultipleRecyclerViewAdapter adapter, BaseMultipleViewHolder viewHolder) {
        // Adapter and holder are stored before the binding so that onBind and the queued work can
        // reach them; a later bind to another holder overwrites both.
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        final View v = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(v, "viewHolder.itemView");
        // The binding is rebuilt from the item view on every bind, and setting it is what makes
        // isInit true.
        this.binding = onBindViewBinding(v);
        //处理绑定后的任务
        onBind();
        //任务队列执行完成后清空
        if (postQueue.isEmpty()) return;
        // Queued work runs after the subclass onBind, in the order it was posted, and each item
        // receives this model. The queue is cleared afterwards, so nothing runs twice.
        final Iterator<Function1<BaseMultipleModel<B, D>, Unit>> iterator = postQueue.iterator();
        while (iterator.hasNext())
            iterator.next().invoke(this);
        postQueue.clear();
    }

    /**
     * 当绑定ViewBinding之后调用
     */
    public abstract void onBind();

    /**
     * 获取Context
     */
    public final Context getContext() {
        // Throws until the model has been bound, because the adapter is unset before then.
        return getAdapter().getContext();
    }

    /**
     * 关联的ViewBinding
     */
    private B binding;

    /**
     * 关联的[RecyclerView.Adapter]
     */
    private BaseMultipleRecyclerViewAdapter adapter;

    /**
     * 关联的ViewHolder
     */
    private BaseMultipleViewHolder viewHolder;

    /**
     * 获取关联的[RecyclerView.Adapter]
     */
    public final BaseMultipleRecyclerViewAdapter getAdapter() {
        // Kotlin's lateinit check throws UninitializedPropertyAccessException naming the property,
        // so the throw null after it is never reached.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return adapter;
    }

    /**
     * 获取关联的[RecyclerView.ViewHolder]
     */
    public final BaseMultipleViewHolder getViewHolder() {
        if (viewHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
            throw null;
        }
        return viewHolder;
    }

    /**
     * 获取关联ViewBinding
     */
    public final B getBinding() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * 是否选中
     */
    boolean checked;

    /**
     * 获取是否选中
     */
    public final boolean isChecked() {
        return checked;
    }

    /**
     * 获取是否选中
     */
    public final boolean getChecked$tools_release() {
        return checked;
    }

    /**
     * 设置是否选中
     */
    public final void setChecked$tools_release(boolean checked) {
        // Writes the flag directly, without going through the adapter as setChecked does.
        this.checked = checked;
    }

    /**
     * 设置是否选中
     */
    public final void setChecked(boolean checked) {
        // Before the first bind this does nothing; once bound, the adapter decides the checked
        // state through check() at this model's own index, since its holder may show another item.
        if (isInit()) getAdapter().check(getAdapter().getModels().indexOf(this), checked);
    }

    /**
     * 视图是否初始化
     */
    public final boolean isInit() {
        // The binding is set only in onBind, so this stays false until the first bind.
        return binding != null;
    }

    /**
     * 获取当前对象的绑定位置
     */
    public final int getPosition() {
        // Uses the holder's adapter position, which is NO_POSITION (-1) while the adapter has
        // pending layout updates.
        return getViewHolder().getAdapterPosition();
    }

    /**
     * 点击时后的处理
     */
    public final void onClick(View v) {
        // Forwards to the adapter with this model's current holder position, so the adapter's
        // click handling sees the same index as the holder.
        getAdapter().onClick(v, getPosition());
    }

    /**
     * 长按时后的处理
     */
    public final void onLongClick(View v) {
        getAdapter().onLongClick(v, getPosition());
    }

    /**
     * 将数据设置到对象中
     */
    public final void setData(D data) {
        this.data = data;
        // Before the first bind, changed does nothing, so calling setData from the constructor
        // causes no refresh.
        changed();
    }

    /**
     * 当前关联的数据
     */
    private D data;

    /**
     * 获取当前关联的数据
     *
     * @return 返回当前Model的数据
     */
    public final D getData() {
        return data;
    }

    /**
     * 创建时是否设置了ViewBinding
     *
     * @param layoutInflater 布局加载
     * @param viewGroup      被加载到的布局
     * @return 重写返回创建ViewBinding的对象，返回null代表此对象不支持ViewBinding的创建
     */
    public B onInflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return null;
    }

    /**
     * 获取ViewBinding
     *
     * @param itemView RecyclerView中的ItemView，再根据此itemView进行绑定ViewBinding
     * @return 返回RecyclerView中的itemView的ViewBinding
     */
    public abstract B onBindViewBinding(View itemView);

    /**
     * 任务队列，当{@link #onBind(BaseMultipleRecyclerViewAdapter, BaseMultipleViewHolder)} 方法执行完置成后执行
     */
    private final List<Function1<BaseMultipleModel<B, D>, Unit>> postQueue = new ArrayList<>();

    /**
     * 当数据绑定在View上执行
     */
    @SuppressWarnings("unchecked")
    public final void post(Function1<? super BaseMultipleModel<B, D>, Unit> run) {
        // A bound model runs the work at once on the caller's thread; an unbound one keeps it
        // until the next onBind.
        if (isInit()) run.invoke(this);
        else postQueue.add((Function1<BaseMultipleModel<B, D>, Unit>) run);
    }

    /**
     * 当{@link #data}被赋值时执行，刷新当前条目
     */
    public final void changed() {
        // Asks the adapter to redraw only this row; before the first bind there is nothing to
        // redraw, so the call is skipped.
        if (isInit()) getAdapter().notifyItemChanged(getPosition());
    }

    /**
     * 默认构造
     */
    public BaseMultipleModel() {
    }

    public BaseMultipleModel(D data) {
        this();
        // The refresh in setData is skipped here because no binding exists yet.
        setData(data);
    }
}
