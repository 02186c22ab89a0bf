/*
 * Binds one KeepingTagBean into an editable tag row, using the same layout as CustomTagEditModel.
 * The icon is drawn from a bitmap that the bean builds from the row context. The bean's default
 * flag decides whether the edit button shows, and its hide flag picks the move icon. Each bind
 * writes the row position back onto the bean.
 */
package app.home.cards;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.R;
import com.bravivan.chacha.databinding.ItemKeepingTagEditBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

public final class KeepingTagEditModel extends BaseMultipleModel {
    public int layoutId = R.layout.item_keeping_tag_edit;

    @Override
    public final int getViewType() {
        return this.layoutId;
    }

    public KeepingTagEditModel(KeepingTagBean keepingTagBean) {
        super(keepingTagBean);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keepingTagBean, "data");
    }

    @Override
    public final void onBind() {
        KeepingTagBean data = (KeepingTagBean) getData();
        if (data != null) {
            ((ItemKeepingTagEditBinding) getBinding()).iv.setImageBitmap(data.getIconByBitmap(getContext()));
            ((ItemKeepingTagEditBinding) getBinding()).tv.setText(data.getName());
            // This is kept current on every bind, since a reused row can show this bean at a new
            // position.
            data.setPosition(getPosition());
            // Only custom (non-default) tags can be edited
            ((ItemKeepingTagEditBinding) getBinding()).ivEdit.setVisibility(data.isDefault() == 0 ? View.VISIBLE : View.GONE);
            ((ItemKeepingTagEditBinding) getBinding()).ivMove.setImageResource(data.isHide() ? 2131493067 : 2131493068);
        }
        // ivEdit is passed to onClick even when it is hidden, and both calls sit outside the null
        // check.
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
