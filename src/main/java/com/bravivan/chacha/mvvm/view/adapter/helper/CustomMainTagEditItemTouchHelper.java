/*
 * Drives drag-to-reorder for a tag edit list whose row 0 is fixed. A drag can start on any row but
 * row 0. onMove shifts the dragged model through the adapter's list by adjacent swaps and reports
 * each move. Once the row is released, clearView rewrites the hide flag of each CustomTagEditModel
 * bean in the span between where the drag began and where it ended. onSelectedChanged stores the
 * drag-start position in selectedPosition and clearView reads it back, so these two callbacks
 * bracket every drag. The lifted row is enlarged while held and restored when the drag goes idle.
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
import com.bravivan.chacha.mvvm.model.bean.MainCustomTagBean;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.home.cards.CustomTagEditModel;
import app.home.cards.KeepingTagEditTitleModel;

public final class CustomMainTagEditItemTouchHelper extends ItemTouchHelper.Callback {
    public BaseMultipleRecyclerViewAdapter adapter;
    public Context context;
    /**
     * Source and target of the latest onMove step. getMovementFlags resets both to
     * DEFAULT_POSITION.
     */
    public int fromPosition;
    /**
     * Adapter position of the row when the drag began. It is compared with the release position in
     * clearView and is 0 if the holder was null.
     */
    public int selectedPosition;
    /**
     * The row being dragged, kept so the idle callback can scale it back. clearView sets it to
     * null.
     */
    public RecyclerView.ViewHolder selectedViewHolder;
    public int toPosition;
    public static final int DEFAULT_POSITION = 0;

    public CustomMainTagEditItemTouchHelper() {
    }

    /**
     * getMovementFlags always passes 0 swipe flags, so this callback has nothing to do.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    /**
     * Only two action states are handled. Drag (2) records the holder and its position, calls
     * VibratorUtils with 20 and scales the row to 1.1. Idle (0) scales the held row back to 1.0.
     * Any other state, such as swipe, returns with no effect.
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
                // A null holder records position 0, the fixed row, and clearView then uses that as
                // the drag start.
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
        // If clearView has already nulled this field, no scale-down happens here.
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
     * Runs once the dragged row is released. Only rows between the drag start and the release
     * point can have changed section, so only that span gets its hide flags rewritten and is
     * refreshed.
     */
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int start;
        List<?> models;
        List<?> models2;
        BaseMultipleModel baseMultipleModelForData;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        this.selectedViewHolder = null;
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        int startPosition = this.selectedPosition;
        // A drop back on the starting row changes nothing, so no flag is rewritten and no refresh
        // is posted.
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
            // Both ends are included. A drag from 2 to 5 gives start 2 and count 4, covering rows
            // 2 through 5.
            int count = Math.abs(startPosition - bindingAdapterPosition) + 1;
            int end = start + count;
            // Example: rows [title, A, B, title, C, D], with A dragged from 1 to 4, become [title,
            // B, title, C, A, D]. Start is 1 and the pre-scan finds no title before it, so B stays
            // shown. The title at 2 switches hidden on, and C and A become hidden.
            for (int index = start; index < end; index++) {
                BaseMultipleRecyclerViewAdapter baseMultipleRecyclerViewAdapter = this.adapter;
                int size = 0;
                if (baseMultipleRecyclerViewAdapter != null && (models = baseMultipleRecyclerViewAdapter.getModels()) != null) {
                    size = models.size();
                }
                // Indices outside the current model list are skipped, so an empty list or a span
                // past the end leaves the flags untouched.
                if (size > 0 && index >= 0 && index < size) {
                    BaseMultipleRecyclerViewAdapter baseMultipleRecyclerViewAdapter2 = this.adapter;
                    if (baseMultipleRecyclerViewAdapter2 != null && (models2 = baseMultipleRecyclerViewAdapter2.getModels()) != null) {
                        baseMultipleModelForData = (BaseMultipleModel) models2.get(index);
                    } else {
                        baseMultipleModelForData = null;
                    }
                    if (baseMultipleModelForData instanceof KeepingTagEditTitleModel) {
                        hidden = true;
                    } else if (baseMultipleModelForData instanceof CustomTagEditModel) {
                        MainCustomTagBean mainCustomTagBean = (MainCustomTagBean) ((CustomTagEditModel) baseMultipleModelForData).getData();
                        if (mainCustomTagBean != null) {
                            mainCustomTagBean.setHide(hidden);
                        }
                    }
                }
            }
            // Posted so that it runs after clearView and ItemTouchHelper's own cleanup return. It
            // receives the same start and count.
            // The rows rebind, storing their new positions and hide icons.
            final int changedStart = start;
            recyclerView.post(() -> {
                if (this.adapter != null) this.adapter.notifyItemRangeChanged(changedStart, count);
            });
        }
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Row 0 gets no drag directions, so it cannot be lifted. Other rows may move
        // UP|DOWN|LEFT|RIGHT (15) under a GridLayoutManager and only UP|DOWN (3) otherwise. Swipe
        // flags are always 0.
        int dragFlags = viewHolder.getBindingAdapterPosition() == 0 ? 0 : recyclerView.getLayoutManager() instanceof GridLayoutManager ? 15 : 3;
        this.fromPosition = DEFAULT_POSITION;
        this.toPosition = DEFAULT_POSITION;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    /**
     * Moves the dragged model to the target index through a chain of adjacent swaps in the
     * adapter's list, then reports a single move so RecyclerView animates it. A single drag may
     * call this several times, each time from the holder's current position.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        List<?> models;
        List<?> models2;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        // Row 0 is never a drop target. The list is left as is, no move is reported, and from and
        // to keep their earlier values.
        if (target.getBindingAdapterPosition() == 0) {
            return true;
        }
        this.fromPosition = viewHolder.getBindingAdapterPosition();
        int bindingAdapterPosition = target.getBindingAdapterPosition();
        this.toPosition = bindingAdapterPosition;
        // Moving toward the top, for example from 5 to 2: stop is 3 and the loop swaps (5,4),
        // (4,3), (3,2). The item lands at index 2 and rows 2 to 4 shift one place later.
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
            // Moving toward the end, for example from 2 to 5, the loop swaps (2,3), (3,4), (4,5)
            // and stops once index + 1 reaches the target.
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
        // One move is reported from source to target, matching the list after the swaps. With a
        // null adapter, neither the list nor the view changes.
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyItemMoved(this.fromPosition, this.toPosition);
        }
        return true;
    }

    /**
     * Both arguments are checked for null. With the no-argument constructor, adapter stays null,
     * and onMove and clearView then change no model.
     */
    public CustomMainTagEditItemTouchHelper(Context context, BaseMultipleRecyclerViewAdapter adapter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.context = context;
        this.adapter = adapter;
    }
}
