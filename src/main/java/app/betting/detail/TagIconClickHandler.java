/*
 * Click callback for one icon in the tag-add icon list. It receives the view, binding, icon and
 * icon index, then passes all of them to the adapter's onIconClick listener together with the
 * position it was built with. If no listener is set, the click has no effect.
 */
package app.betting.detail;

import android.view.View;

import com.bravivan.chacha.databinding.ItemKeepingTagAddIconBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagIconBean;
import com.bravivan.chacha.mvvm.view.adapter.KeepingTagAddAdapter;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TagIconClickHandler extends Lambda implements Function4 {
    public final KeepingTagAddAdapter $adapter;
    /**
     * Fixed when the handler is created, not read at click time.
     */
    public final int $position;

    public TagIconClickHandler(KeepingTagAddAdapter keepingTagAddAdapter, int i3) {
        super(4);
        this.$adapter = keepingTagAddAdapter;
        this.$position = i3;
    }

    @Override
    public final Object invoke(Object view, Object binding, Object data, Object index) {
        View itemView = (View) view;
        ItemKeepingTagAddIconBinding itemKeepingTagAddIconBinding = (ItemKeepingTagAddIconBinding) binding;
        KeepingTagIconBean.Icon icon = (KeepingTagIconBean.Icon) data;
        int iconIndex = ((Number) index).intValue();
        // A null binding or icon throws here, before the listener is consulted.
        Intrinsics.checkNotNullParameter(itemKeepingTagAddIconBinding, "binding");
        Intrinsics.checkNotNullParameter(icon, "data");
        Function5 onIconClick = this.$adapter.getOnIconClick();
        if (onIconClick != null) {
            // Argument order is view, binding, icon, captured position, then icon index; both
            // integers are boxed.
            onIconClick.invoke(itemView, itemKeepingTagAddIconBinding, icon, Integer.valueOf(this.$position), Integer.valueOf(iconIndex));
        }
        return Unit.INSTANCE;
    }
}
