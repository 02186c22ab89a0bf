/*
 * Binds one account-type choice into a clickable item. The icon string is loaded asynchronously
 * into the ImageView through Coil's shared image loader, the name goes into the text view, and the
 * whole root is registered as the click target.
 */
package app.home.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.databinding.ItemKeepingTagBinding;
import com.bravivan.chacha.mvvm.model.bean.AccountTypeBean;

public final class AccountTypeModel extends BaseMultipleModel<ItemKeepingTagBinding, AccountTypeBean.ListData> {

    public int viewType = 2131427630;

    public AccountTypeModel(AccountTypeBean.ListData data) {
        super(data);
    }

    @Override
    public final int getViewType() {
        return viewType;
    }

    @Override
    public final void onBind() {
        // 图标
        ImageView imageView = getBinding().iv;
        {
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            {
                String icon = null;
                String url;
                AccountTypeBean.ListData data = getData();
                // With no data, url stays null and the request is still built and enqueued for
                // this view.
                if (data != null) {
                    icon = data.getIcon();
                }
                url = icon;
                coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
                builder.data(url);
                builder.target(imageView);
                // enqueue returns at once and the image is set on the target later, so binding
                // does not wait on network or disk.
                imageLoader.enqueue(builder.build());
            }
        }
        // 记账标签
        TextView textView = getBinding().tv;
        {
            String name = null;
            String str;
            AccountTypeBean.ListData item = getData();
            if (item != null) {
                name = item.getName();
            }
            str = name;
            textView.setText(str);
        }
        // 设置点击
        {
            ConstraintLayout root = getBinding().getRoot();
            // Only the root is registered, so a tap anywhere on the item reaches the same click
            // handler.
            onClick(root);
        }
    }

    @Override
    public final ItemKeepingTagBinding onBindViewBinding(View view) {
        // 初始化
        return ItemKeepingTagBinding.bind(view);
    }

}
