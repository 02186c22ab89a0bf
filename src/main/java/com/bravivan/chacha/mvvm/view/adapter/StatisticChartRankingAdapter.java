/*
 * Binds bill entries in the chart's ranking list, using the bill-list row layout. Each row shows
 * the tag icon and name (with fallbacks), a "month.day description" line, a picture marker when
 * the entry has images, the amount, and the account name looked up in AppGlobals.accountMap. The
 * sp and scDelete views are reported to the inherited onClick. The row root is registered with
 * SwipeManager under this adapter's hashCode and is enabled or disabled for swiping by
 * swipeDisabled.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.swipe.SwipeManager;
import com.bravivan.chacha.app.utils.DecimalUtils;
import com.bravivan.chacha.databinding.ItemBillListBinding;
import com.bravivan.chacha.mvvm.model.bean.AccountBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

import java.util.Calendar;

import globals.AppGlobals;

/**
 * 统计图表 排行榜适配器
 * @property swipeDisabled Boolean 能否滑动
 */
public final class StatisticChartRankingAdapter extends BaseRecyclerViewAdapter<ItemBillListBinding, KeepingDetailBean> {

    /**
     * Applied to each row as it binds, so a change reaches rows already on screen only after they
     * are bound again.
     */
    public boolean swipeDisabled = false;

    public StatisticChartRankingAdapter(final Context context) {
        super(context);
    }

    @Override
    public void onBind(final ItemBillListBinding binding, final KeepingDetailBean t, final int position) {
        KeepingTagBean tag = t.getKeepingTagBean();
        // A missing tag or a null bitmap both fall back to a fixed drawable resource; one of the
        // two branches always sets the image, so a recycled row never keeps the previous entry's
        // icon.
        Bitmap bitmap = tag != null ? tag.getIconByBitmap(getContext()) : null;
        if (bitmap != null) binding.iv.setImageBitmap(bitmap);
        if (bitmap == null) binding.iv.setImageResource(2131493379);
        String tagName = t.getKeepingTagBean() != null ? t.getKeepingTagBean().getName() : null;
        // Falls back to "其他" when there is no tag or the tag has no name.
        binding.tvTag.setText(tagName != null ? tagName : "其他");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(t.getKeepingBean().getTime());
        // Calendar.MONTH is zero-based, hence + 1; an entry on day 7 of the third month with
        // description "lunch" shows "3.7 lunch", and a null description leaves "3.7 ".
        String desc = (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DATE) + " "
                + (t.getKeepingBean().getDesc() == null ? "" : t.getKeepingBean().getDesc());
        // True when the entry has no images, null or empty; the picture marker is then hidden.
        boolean img = t.getKeepingBean().getImages() == null || t.getKeepingBean().getImages().isEmpty();
        binding.ivPic.setVisibility(img ? View.GONE : View.VISIBLE);
        binding.tvDesc.setText(desc);
        String price = DecimalUtils.INSTANCE.toRMB(t.getKeepingBean().getMoney());
        binding.tvMoney.setText(price);
        // Account id 0 hides the label; a non-zero id not in accountMap leaves it visible with
        // null text.
        AccountBean account = (AccountBean) AppGlobals.accountMap.get(t.getKeepingBean().getAccountId());
        binding.tvAccount.setText(account != null ? account.getName() : null);
        binding.tvAccount.setVisibility(t.getKeepingBean().getAccountId() == 0 ? View.GONE : View.VISIBLE);
        // Two separate click targets, the row body and the delete control, both reported with the
        // same item and position.
        onClick(binding.sp, binding, t, position);
        onClick(binding.scDelete, binding, t, position);
        //swipe
        SwipeManager.INSTANCE.binding(this.hashCode(), binding.getRoot());
        // After the SwipeManager registration above, the swipe flag is reapplied on every bind so
        // recycled rows follow the current swipeDisabled value.
        binding.getRoot().setDisable(swipeDisabled);
    }

    @Override
    public ItemBillListBinding onCreateViewBinding(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        return ItemBillListBinding.inflate(inflater, parent, attachToRoot);
    }


}
