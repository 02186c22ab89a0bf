/*
 * Binds one MainCustomTagBean into an editable tag row. onBindViewBinding wraps the row view in
 * ItemKeepingTagEditBinding, and onBind then fills the icon, name and move icon from the bean.
 * getViewType returns the layout id, so this model shares one view type with any other model that
 * uses the same layout. The bean is also written to, because each bind stores the row position on
 * it.
 */
package app.home.cards;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.R;
import com.bravivan.chacha.databinding.ItemKeepingTagEditBinding;
import com.bravivan.chacha.mvvm.model.bean.MainCustomTagBean;

public final class CustomTagEditModel extends BaseMultipleModel {
    public int layoutId = R.layout.item_keeping_tag_edit;

    @Override
    public final int getViewType() {
        return this.layoutId;
    }

    /**
     * The bean reaches the base constructor before this check runs, so a null bean is rejected
     * only after super has received it.
     */
    public CustomTagEditModel(MainCustomTagBean mainCustomTagBean) {
        super(mainCustomTagBean);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainCustomTagBean, "data");
    }

    @Override
    public final void onBind() {
        MainCustomTagBean data = (MainCustomTagBean) getData();
        if (data != null) {
            ((ItemKeepingTagEditBinding) getBinding()).iv.setImageResource(data.getIcon());
            ((ItemKeepingTagEditBinding) getBinding()).tv.setText(data.getName());
            // This is rewritten on every bind, so the bean carries the position of the row it last
            // filled; that position changes as rows are reused.
            data.setPosition(getPosition());
            ((ItemKeepingTagEditBinding) getBinding()).ivEdit.setVisibility(View.GONE);
            ((ItemKeepingTagEditBinding) getBinding()).ivMove.setImageResource(data.isViewHide() ? 2131493067 : 2131493068);
        }
        // Both views are passed to the base onClick outside the null check, so they are handed
        // over even when no bean is bound.
        ImageView imageView = ((ItemKeepingTagEditBinding) getBinding()).ivEdit;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivEdit");
        onClick(imageView);
        imageView = ((ItemKeepingTagEditBinding) getBinding()).ivMove;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivMove");
        onClick(imageView);
    }

    @Override
    public final ViewBinding onBindViewBinding(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ItemKeepingTagEditBinding binding = ItemKeepingTagEditBinding.bind(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}
