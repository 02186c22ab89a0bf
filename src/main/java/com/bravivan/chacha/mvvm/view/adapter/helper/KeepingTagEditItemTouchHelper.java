/*
 * Handles drag-to-reorder for a keeping-tag edit list whose first row stays put. onSelectedChanged
 * records where a drag starts and enlarges the lifted row. onMove shifts the model through the
 * adapter's list one adjacent swap at a time and reports the move. On release, clearView
 * recomputes the hide flag of each KeepingTagEditModel bean in the span from start to drop. A
 * posted task then writes each such bean's list index into its position field before refreshing
 * that span. selectedPosition is the state shared between the start-of-drag and release callbacks.
 */
package com.bravivan.chacha.mvvm.view.adapter.helper;

import android.content.Context;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter;
import com.melvitix.tools.utils.VibratorUtils;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import app.home.cards.KeepingTagEditModel;
import app.home.cards.KeepingTagEditTitleModel;

public final class KeepingTagEditItemTouchHelper extends ItemTouchHelper.Callback {
    public BaseMultipleRecyclerViewAdapter adapter;
    public Context context;
    /**
     * Latest onMove source and target. Both return to DEFAULT_POSITION whenever getMovementFlags
     * is queried.
     */
    public int fromPosition;
    /**
     * Position of the dragged row at drag start, read in clearView to bound the changed span. A
     * null holder stores 0.
     */
    public int selectedPosition;
    /**
     * Holder being dragged, kept for the scale-down in the idle callback and nulled by clearView.
     */
    public RecyclerView.ViewHolder selectedViewHolder;
    public int toPosition;
    public static final int DEFAULT_POSITION = 0;

    public KeepingTagEditItemTouchHelper() {
    }

    /**
     * No swipe directions are ever enabled, so this callback does nothing.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    /**
     * Handles drag (2) and idle (0) only. On drag, the holder and its position are recorded,
     * VibratorUtils is called with 20, and the row grows to 1.1. On idle, the recorded row returns
     * to 1.0. Other states fall through untouched.
     */
    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        ViewPropertyAnimator viewPropertyAnimatorAnimate;
        ViewPropertyAnimator viewPropertyAnimatorScaleY;
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState != 0) {
            if (actionState == 2) {
                VibratorUtils.INSTANCE.vibrate(20L);
                this.selectedViewHolder = viewHolder;
                // Without a holder, the start position falls back to 0, the first row.
                this.selectedPosition = viewHolder == null ? 0 : viewHolder.getBindingAdapterPosition();
                RecyclerView.ViewHolder selectedHolder = this.selectedViewHolder;
                if (selectedHolder != null && selectedHolder.itemView != null && (viewPropertyAnimatorAnimate = selectedHolder.itemView.animate()) != null) {
                    float scale = 1.1f;
                    ViewPropertyAnimator viewPropertyAnimatorScaleX = viewPropertyAnimatorAnimate.scaleX(1.1f);
                    if (viewPropertyAnimatorScaleX != null && (viewPropertyAnimatorScaleY = viewPropertyAnimatorScaleX.scaleY(scale)) != null) {
                        viewPropertyAnimatorScaleY.start();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Nothing is animated back if clearView has already cleared the recorded holder.
        RecyclerView.ViewHolder releasedHolder = this.selectedViewHolder;
        if (releasedHolder == null || releasedHolder.itemView == null) {
            return;
        }
        ViewPropertyAnimator viewPropertyAnimatorAnimate2 = releasedHolder.itemView.animate();
        if (viewPropertyAnimatorAnimate2 != null) {
            float restoredScale = 1.0f;
            ViewPropertyAnimator viewPropertyAnimatorScaleX2 = viewPropertyAnimatorAnimate2.scaleX(1.0f);
            if (viewPropertyAnimatorScaleX2 != null && (viewPropertyAnimatorScaleY = viewPropertyAnimatorScaleX2.scaleY(restoredScale)) != null) {
                viewPropertyAnimatorScaleY.start();
            }
        }
    }

    /**
     * Called when the dragged row is let go. It rewrites the hide flags across the moved span and
     * posts a task that renumbers the beans and refreshes that span.
     */
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int start;
        List<?> models;
        List<?> models2;
        BaseMultipleModel<?, ?> baseMultipleModelForData;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        this.selectedViewHolder = null;
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        int startPosition = this.selectedPosition;
        // Dropping the row where it started skips the flag rewrite, the renumbering and the
        // refresh.
        if (startPosition != bindingAdapterPosition) {
            // Tags after the title row in the moved range become hidden, the ones before it visible
            boolean hidden = false;
            if (startPosition > bindingAdapterPosition) {
                start = bindingAdapterPosition;
            } else {
                start = startPosition;
            }
            // A range that begins after the hidden section's title starts out hidden; row 0 is the
            // shown section's title, so the search starts at 1.
            List<?> allModels = this.adapter != null ? this.adapter.getModels() : null;
            if (allModels != null) {
                for (int i = 1; i < start && i < allModels.size(); i++) {
                    if (allModels.get(i) instanceof KeepingTagEditTitleModel) {
                        hidden = true;
                        break;
                    }
                }
            }
            // The count includes both ends. Dragging from 6 back to 3 gives start 3 and count 4,
            // covering rows 3 through 6.
            int count = Math.abs(startPosition - bindingAdapterPosition) + 1;
            int end = start + count;
            // Example: rows [title, A, title, B, C], with C dragged from 4 up to 1, become [title,
            // C, A, title, B]. Start is 1 and nothing before it is a title, so C and A are set
            // shown. The title at 3 switches hiding on, and B becomes hidden.
            for (int index = start; index < end; index++) {
                BaseMultipleRecyclerViewAdapter baseMultipleRecyclerViewAdapter = this.adapter;
                int size = 0;
                if (baseMultipleRecyclerViewAdapter != null && (models = baseMultipleRecyclerViewAdapter.getModels()) != null) {
                    size = models.size();
                }
                // Positions beyond the current list, or any position when the list is empty, are
                // skipped.
                if (size > 0 && index >= 0 && index < size) {
                    BaseMultipleRecyclerViewAdapter baseMultipleRecyclerViewAdapter2 = this.adapter;
                    if (baseMultipleRecyclerViewAdapter2 != null && (models2 = baseMultipleRecyclerViewAdapter2.getModels()) != null) {
                        baseMultipleModelForData = (BaseMultipleModel<?, ?>) models2.get(index);
                    } else {
                        baseMultipleModelForData = null;
                    }
                    if (baseMultipleModelForData instanceof KeepingTagEditTitleModel) {
                        hidden = true;
                    } else if (baseMultipleModelForData instanceof KeepingTagEditModel) {
                        KeepingTagBean keepingTagBean = (KeepingTagBean) ((KeepingTagEditModel) baseMultipleModelForData).getData();
                        if (keepingTagBean != null) {
                            keepingTagBean.setHide(hidden);
                        }
                    }
                }
            }
            // Copied into finals for the posted lambda, which runs after this callback has
            // returned.
            final int from = start;
            final int itemCount = count;
            recyclerView.post(() -> {
                // 保存拖拽后的分类顺序，再刷新受影响的条目
                List<?> tagModels = adapter.getModels();
                // Every model in the list is renumbered, not only the moved span. Title rows still
                // take up an index, so a tag sitting right after the second title at index 3 gets
                // position 4.
                for (int i = 0; i < tagModels.size(); i++) {
                    Object model = tagModels.get(i);
                    if (model instanceof KeepingTagEditModel) {
                        KeepingTagBean bean = (KeepingTagBean) ((KeepingTagEditModel) model).getData();
                        if (bean != null) {
                            bean.setPosition(i);
                        }
                    }
                }
                adapter.notifyItemRangeChanged(from, itemCount);
            });
        }
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The first row cannot be dragged. Others move UP|DOWN|LEFT|RIGHT (15) in a
        // GridLayoutManager and UP|DOWN (3) in other layouts. Swiping is never enabled.
        int dragFlags = viewHolder.getBindingAdapterPosition() == 0 ? 0 : recyclerView.getLayoutManager() instanceof GridLayoutManager ? 15 : 3;
        this.fromPosition = DEFAULT_POSITION;
        this.toPosition = DEFAULT_POSITION;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    /**
     * Carries the dragged model to the target index by adjacent swaps in the adapter's list, then
     * notifies one move for the animation. Each call starts from the holder's position at that
     * moment.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        List<?> models;
        List<?> models2;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        // Dropping onto the first row leaves the list and the view unchanged.
        if (target.getBindingAdapterPosition() == 0) {
            return true;
        }
        this.fromPosition = viewHolder.getBindingAdapterPosition();
        int bindingAdapterPosition = target.getBindingAdapterPosition();
        this.toPosition = bindingAdapterPosition;
        // Toward the top, for example from 4 to 1: stop is 2 and the swaps are (4,3), (3,2),
        // (2,1). The dragged item ends at 1 and the rows it passed move one place down.
        if (this.fromPosition >= bindingAdapterPosition) {
            int stop = bindingAdapterPosition + 1;
            int current = this.fromPosition;
            if (stop <= current) {
                while (true) {
                    int index = current;
                    current--;
                    BaseMultipleRecyclerViewAdapter baseMultipleRecyclerViewAdapter = this.adapter;
                    if (baseMultipleRecyclerViewAdapter != null && (models2 = baseMultipleRecyclerViewAdapter.getModels()) != null) {
                        Collections.swap(models2, index, index - 1);
                    }
                    if (index == stop) {
                        break;
                    }
                }
            }
        } else {
            // Toward the end, for example from 1 to 3, the swaps are (1,2) and (2,3), stopping
            // when index + 1 reaches the target.
            int current = this.fromPosition;
            int end = this.toPosition;
            if (current < end) {
                while (true) {
                    int index = current;
                    current++;
                    BaseMultipleRecyclerViewAdapter baseMultipleRecyclerViewAdapter2 = this.adapter;
                    if (baseMultipleRecyclerViewAdapter2 != null && (models = baseMultipleRecyclerViewAdapter2.getModels()) != null) {
                        Collections.swap(models, index, current);
                    }
                    if (index + 1 >= end) {
                        break;
                    }
                }
            }
        }
        // A single notifyItemMoved covers all the swaps above. Without an adapter, nothing is
        // swapped or reported.
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemMoved(this.fromPosition, this.toPosition);
        }
        return true;
    }

    /**
     * Both arguments must be non-null. The stored adapter is the one whose model list every
     * callback reads and reorders.
     */
    public KeepingTagEditItemTouchHelper(Context context, BaseMultipleRecyclerViewAdapter adapter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.context = context;
        this.adapter = adapter;
    }
}
