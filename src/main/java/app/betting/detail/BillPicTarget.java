/*
 * Coil image-load target for one bill picture row. When a load succeeds, it stores the bitmap in
 * the adapter's image cache, keyed by the row position, and then shows the drawable in the row's
 * image view; the start and error callbacks do nothing.
 */
package app.betting.detail;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bravivan.chacha.databinding.ItemBillPicBinding;
import com.bravivan.chacha.mvvm.view.adapter.BillPicAdapter;

import coil.target.Target;

public final class BillPicTarget implements Target {
    public final BillPicAdapter adapter;
    public final int position;
    public final ItemBillPicBinding binding;

    public BillPicTarget(BillPicAdapter billPicAdapter, int i, ItemBillPicBinding itemBillPicBinding) {
        this.adapter = billPicAdapter;
        this.position = i;
        this.binding = itemBillPicBinding;
    }

    @Override
    public final void onError(Drawable drawable) {
    }

    @Override
    public final void onStart(Drawable drawable) {
    }

    @Override
    public final void onSuccess(Drawable drawable) {
        // Only bitmap-backed drawables go into the cache; any other drawable type is still
        // displayed but is not cached.
        if (drawable instanceof BitmapDrawable) {
            this.adapter.imageCache.put(Integer.valueOf(this.position), ((BitmapDrawable) drawable).getBitmap());
        }
        this.binding.iv.setImageDrawable(drawable);
    }
}
