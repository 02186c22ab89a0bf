/*
 * Binds a plain string as a section heading in a multi-type list. onBind copies the data string
 * into the text view and, unlike the other rows here, calls neither onClick nor SwipeManager.
 */
package app.home.cards;

import android.view.View;

import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.databinding.ItemAccountTypeTitleBinding;

public final class AccountTypeTitleModel extends BaseMultipleModel<ItemAccountTypeTitleBinding, String> {

    public int viewType = 2131427571;

    public AccountTypeTitleModel(String data) {
        super(data);
    }

    @Override
    public final int getViewType() {
        return viewType;
    }

    @Override
    public final void onBind() {
        getBinding().tv.setText(getData());
    }

    @Override
    public final ItemAccountTypeTitleBinding onBindViewBinding(View view) {
        return ItemAccountTypeTitleBinding.bind(view);
    }

}
