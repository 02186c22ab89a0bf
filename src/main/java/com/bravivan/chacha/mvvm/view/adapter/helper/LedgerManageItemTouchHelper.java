/*
 * Drives drag-to-reorder for a RecyclerView whose adapter exposes its backing list.
 * getMovementFlags allows dragging but no swiping, and onMove swaps list entries one step at a
 * time and tells the adapter. onSelectedChanged and clearView mark the start and end of each drag:
 * the first records the dragged holder and its start position and enlarges it. clearView compares
 * that start position with the final one and, if they differ, renumbers every LedgerBean or
 * AccountBean by its list index and refreshes the affected range. startPosition and selectedHolder
 * are the state these callbacks share.
 */
package com.bravivan.chacha.mvvm.view.adapter.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.utils.VibratorUtils;

import java.util.Collections;
import java.util.List;

import com.bravivan.chacha.mvvm.model.bean.AccountBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;

/**
 * 账本管理 Helper
 */
public final class LedgerManageItemTouchHelper extends ItemTouchHelper.Callback {

    public static final int NONE = 0;

    public Context context;
    public BaseRecyclerViewAdapter<?, ?> adapter;
    /**
     * Holder being dragged, set when a drag starts and set to null in clearView; the idle branch
     * of onSelectedChanged reads it to shrink the row back.
     */
    public RecyclerView.ViewHolder selectedHolder;
    /**
     * Adapter position where the current drag began, compared in clearView with the drop position
     * to find the moved span.
     */
    public int startPosition;

    /**
     * Positions from the latest onMove step, reset to 0 whenever movement flags are queried.
     */
    public int fromPosition, toPosition;

    public LedgerManageItemTouchHelper() {
    }

    /**
     * 构造方法
     */
    public LedgerManageItemTouchHelper(Context context, BaseRecyclerViewAdapter<?, ?> adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grid layouts may drag in all four directions, while linear lists drag only up and down.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager ?
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT :
                ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Zero swipe flags disable swiping, which is why onSwiped is empty.
        int swipeFlags = 0;
        fromPosition = 0;
        toPosition = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Swapping adjacent pairs shifts the items in between by one; e.g. from 1 to 4 swaps
        // (1,2), (2,3) and (3,4), so the old item 1 lands at 4 and items 2–4 each move up one.
        fromPosition = viewHolder.getBindingAdapterPosition();
        toPosition = target.getBindingAdapterPosition();
        if (fromPosition < toPosition) {
            // 拖拽位置小于目标位置时 逐个向后交换 数据
            for (int i = fromPosition; i < toPosition; i++) {
                BaseRecyclerViewAdapter<?, ?> baseRecyclerViewAdapter = adapter;
                if (baseRecyclerViewAdapter != null) {
                    List<?> data = baseRecyclerViewAdapter.getData();
                    if (data != null) {
                        Collections.swap(data, i, i + 1);
                    }
                }
            }
        } else {
            // 逐个向前交换 数据
            for (int i = fromPosition; i >= (toPosition + 1); i--) {
                BaseRecyclerViewAdapter<?, ?> baseRecyclerViewAdapter = adapter;
                if (baseRecyclerViewAdapter != null) {
                    List<?> data = baseRecyclerViewAdapter.getData();
                    if (data != null) {
                        Collections.swap(data, i, i - 1);
                    }
                }
            }
        }
        if (adapter != null) {
            // Runs after the list is already reordered so the rows match the data; returning true
            // tells ItemTouchHelper the move was applied.
            adapter.notifyItemMoved(fromPosition, toPosition);
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        selectedHolder = null;
        // If the item is dropped where it started, nothing is renumbered or refreshed.
        final int newPosition = viewHolder.getBindingAdapterPosition();
        if (startPosition == newPosition) return;
        // 受影响区间的起始位置和条目数
        final int from = startPosition > newPosition ? newPosition : startPosition;
        final int to = Math.abs(startPosition - newPosition) + 1;
        // Deferred to the view's message queue, so the renumbering and refresh run after this
        // callback returns.
        recyclerView.post(() -> {
            // 保存拖拽后的顺序，再刷新受影响的条目
            List<?> data = adapter.getData();
            // Each bean's position field is set to its index so the stored order follows the list;
            // items of other types are left unchanged.
            for (int i = 0; i < data.size(); i++) {
                Object item = data.get(i);
                if (item instanceof LedgerBean) {
                    ((LedgerBean) item).setPosition(i);
                } else if (item instanceof AccountBean) {
                    ((AccountBean) item).setPosition(i);
                }
            }
            adapter.notifyItemRangeChanged(from, to);
        });
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // 判断item是否被拖拽或侧滑
        Object isActive = (actionState != ItemTouchHelper.ACTION_STATE_IDLE);
        if (isActive == Boolean.TRUE && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // 拖拽开始时振动
            VibratorUtils.INSTANCE.vibrate(20L);
            selectedHolder = viewHolder;
            // A null holder records 0 as the start position.
            startPosition = viewHolder == null ? 0 : viewHolder.getBindingAdapterPosition();
            // 拖拽放大
            RecyclerView.ViewHolder o = selectedHolder;
            if (o != null) {
                View view = o.itemView;
                if (view != null) {
                    ViewPropertyAnimator animate = view.animate();
                    if (animate != null) {
                        // A scale of 1.1 on both axes enlarges the dragged row by 10%.
                        ViewPropertyAnimator scaleX = animate.scaleX(1.1f);
                        if (scaleX != null) {
                            ViewPropertyAnimator scaleY = scaleX.scaleY(1.1f);
                            if (scaleY != null) {
                                scaleY.start();
                            }
                        }
                    }
                }
            }
        } else if (isActive == Boolean.FALSE) {
            // 恢复原大小
            RecyclerView.ViewHolder o = selectedHolder;
            // Restores scale 1 on the remembered holder; if clearView has already cleared it,
            // nothing is animated.
            if (o != null) {
                View view = o.itemView;
                if (view != null) {
                    ViewPropertyAnimator animate = view.animate();
                    if (animate != null) {
                        ViewPropertyAnimator scaleX = animate.scaleX(1f);
                        if (scaleX != null) {
                            ViewPropertyAnimator scaleY = scaleX.scaleY(1f);
                            if (scaleY != null) {
                                scaleY.start();
                            }
                        }
                    }
                }
            }
        }
    }
}
