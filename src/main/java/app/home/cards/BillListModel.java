/*
 * Binds one bookkeeping record into a swipeable list row. onBind draws the tag's bitmap icon or a
 * fallback resource, and shows the tag name or a default label. It flags attached images, hides a
 * blank description, formats the amount with DecimalUtils.toRMB and resolves the account name
 * through AppGlobals.accountMap. The record fields come from the nested KeepingBean, while
 * KeepingDetailBean supplies the tag, and click targets and swipe handling are wired afterwards.
 */
package app.home.cards;

import android.graphics.Bitmap;
import android.view.View;

import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.widget.swipe.SwipeManager;
import com.bravivan.chacha.app.utils.DecimalUtils;
import com.bravivan.chacha.databinding.ItemBillListBinding;
import com.bravivan.chacha.mvvm.model.bean.AccountBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

import java.util.Collection;

import kotlin.text.StringsKt;
import globals.AppGlobals;

public final class BillListModel extends BaseMultipleModel<ItemBillListBinding, KeepingDetailBean> {

    public int viewType = 2131427601;

    public BillListModel(KeepingDetailBean data) {
        super(data);
    }

    @Override
    public final int getViewType() {
        return viewType;
    }

    @Override
    public final void onBind() {
        KeepingDetailBean data = getData();
        if (data != null) {
            // Stays null unless the tag produced a bitmap. The fallback below covers both a
            // missing tag and a failed bitmap, so the image view is always set on each bind of
            // non-null data.
            Bitmap iconByBitmap = null;
            // 账单图标
            KeepingTagBean tagBean = data.getKeepingTagBean();
            if (tagBean != null) {
                Bitmap bit = tagBean.getIconByBitmap(getContext());
                iconByBitmap = bit;
                if (bit != null) {
                    getBinding().iv.setImageBitmap(bit);
                }
            }
            if (iconByBitmap == null) {
                getBinding().iv.setImageResource(2131493379);
            }
            // 账单标签
            KeepingTagBean k = data.getKeepingTagBean();
            String name = k == null ? null : k.getName();
            getBinding().tvTag.setText(name == null ? "其他" : name);
            // 是否有图片
            Collection<?> u = data.getKeepingBean().getImages();
            // The picture marker shows only for a non-null, non-empty images collection.
            boolean b = !(u == null || u.isEmpty());
            getBinding().ivPic.setVisibility(b ? View.VISIBLE : View.GONE);
            // 账单描述
            getBinding().tvDesc.setText(data.getKeepingBean().getDesc());
            getBinding().tvDesc.setVisibility(data.getKeepingBean().getDesc() == null || StringsKt.isBlank(data.getKeepingBean().getDesc()) ? View.GONE : View.VISIBLE);
            // 账单金额
            getBinding().tvMoney.setText(DecimalUtils.INSTANCE.toRMB(data.getKeepingBean().getMoney()));
            AccountBean bean = AppGlobals.accountMap.get(data.getKeepingBean().getAccountId());
            getBinding().tvAccount.setText(bean == null ? null : bean.getName());
            // An accountId of 0 counts as no account and hides the label. Any other id whose
            // account is absent from the map leaves the text null but visible.
            getBinding().tvAccount.setVisibility(data.getKeepingBean().getAccountId() == 0 ? View.GONE : View.VISIBLE);
        }
        onClick(getBinding().sp);
        onClick(getBinding().scDelete);
        SwipeManager.INSTANCE.binding(getAdapter().hashCode(), getBinding().getRoot());
    }

    @Override
    public final ItemBillListBinding onBindViewBinding(View view) {
        return ItemBillListBinding.bind(view);
    }

}
