/*
 * Section title row for the tag edit list. The title string given to the constructor becomes the
 * model's data, and onBind writes it into the row's text view.
 */
package app.home.cards;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.R;
import com.bravivan.chacha.databinding.ItemKeepingTagEditTitleBinding;

public final class KeepingTagEditTitleModel extends BaseMultipleModel {
    public int layoutId = R.layout.item_keeping_tag_edit_title;

    public KeepingTagEditTitleModel(String title) {
        super(title);
    }

    @Override
    public final int getViewType() {
        return this.layoutId;
    }

    /**
     * getData is cast to CharSequence, which holds as long as the data is the String passed to the
     * constructor.
     */
    @Override
    public final void onBind() {
        ((ItemKeepingTagEditTitleBinding) getBinding()).tv.setText((CharSequence) getData());
    }

    @Override
    public final ViewBinding onBindViewBinding(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ItemKeepingTagEditTitleBinding binding = ItemKeepingTagEditTitleBinding.bind(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}
