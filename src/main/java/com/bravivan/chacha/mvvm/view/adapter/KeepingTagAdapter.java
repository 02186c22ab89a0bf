/*
 * Binds tag cells, each showing an icon, a name and a background that marks at most one selected
 * position. The selection is a nullable position held in selectedPosition. setSelectedPosition
 * changes it and asks for the old and new rows to redraw, and onBind reads it for every row. The
 * icons "setting" and "add" use bundled images; any other icon comes from the bean's own bitmap.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemKeepingTagBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

import java.util.Objects;

public final class KeepingTagAdapter extends BaseRecyclerViewAdapter<ItemKeepingTagBinding, KeepingTagBean> {
    /**
     * Null means no tag is selected; change it through setSelectedPosition so the affected rows
     * are redrawn.
     */
    public Integer selectedPosition;
    public final Integer[] backgroundRes;

    public KeepingTagAdapter(Context context) {
        super(context);
        this.backgroundRes = new Integer[]{2131165490, 2131165527};
    }

    @Override
    public final void onBind(ItemKeepingTagBinding binding, KeepingTagBean bean, int position) {
        View v = binding.v;
        Integer selected = this.selectedPosition;
        // When there is no selection, or the selection is another row, the cell gets
        // backgroundRes[0].
        v.setBackgroundResource(selected == null || selected.intValue() != position ? this.backgroundRes[0] : this.backgroundRes[1]);
        ImageView iv = binding.iv;
        String icon = bean.getIcon();
        Bitmap bitmap;
        if (Objects.equals(icon, "setting")) {
            bitmap = BitmapFactory.decodeResource(this.getContext().getResources(), 2131493070);
        } else if (Objects.equals(icon, "add")) {
            // For the "add" entry this replaces the background chosen above, whether or not that
            // row is selected.
            binding.v.setBackgroundResource(2131165468);
            bitmap = BitmapFactory.decodeResource(this.getContext().getResources(), 2131493065);
        } else {
            bitmap = bean.getIconByBitmap(this.getContext());
        }
        iv.setImageBitmap(bitmap);
        binding.tv.setText(bean.getName());
        ConstraintLayout root = binding.getRoot();
        this.onClick(root, binding, bean, position);
    }

    // Refreshes both the previously and the newly selected item
    public final void setSelectedPosition(Integer position) {
        // Equal values, including null to null, return without notifying; moving from 2 to 5
        // redraws rows 2 and 5, and clearing from 3 to null redraws only row 3.
        if (!Objects.equals(this.selectedPosition, position)) {
            Number previous = this.selectedPosition;
            this.selectedPosition = position;
            if (previous != null) {
                this.notifyItemChanged(previous.intValue());
            }
            Number current = this.selectedPosition;
            if (current != null) {
                this.notifyItemChanged(current.intValue());
            }
        }
    }

    @Override
    public final ItemKeepingTagBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        ItemKeepingTagBinding binding = ItemKeepingTagBinding.inflate(layoutInflater, viewGroup, attachToRoot);
        return binding;
    }
}
