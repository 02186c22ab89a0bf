/*
 * Fills mission cards from Daily items. Each card gets a title, a reward icon loaded
 * asynchronously through Coil's shared image loader, a reward count and a progress count. The
 * button's background, shadow color, text color and label follow the item's status. The data may
 * be null, in which case no view is set, but the button is still passed to onClick with that null.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemMissionRvCardBinding;
import com.bravivan.chacha.mvvm.model.bean.Daily;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

import coil.ImageLoader;

import coil.Coil;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;


import coil.request.ImageRequest;

public final class DailyMissionItemAdapter extends BaseRecyclerViewAdapter {

    public DailyMissionItemAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z9) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemMissionRvCardBinding bind = ItemMissionRvCardBinding.inflate(layoutInflater, viewGroup, z9);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(inflater, parent, attachToRoot)");
        return bind;
    }

    /**
     * The item is taken as nullable here, unlike the other adapters' binds, so only the binding is
     * checked for null.
     */
    @Override
    public void onBind(ViewBinding viewBinding, Object obj, int i10) {
        ItemMissionRvCardBinding itemMissionRvCardBinding = (ItemMissionRvCardBinding) viewBinding;
        Daily daily = (Daily) obj;
        Intrinsics.checkNotNullParameter(itemMissionRvCardBinding, "binding");
        String str = "";
        if (daily != null) {
            itemMissionRvCardBinding.tvTitle.setText(daily.getTitle());
            ImageView imageView = itemMissionRvCardBinding.ivRaward;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivRaward");
            String icon = daily.getIcon();
            ImageLoader imageLoader = (ImageLoader) Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(icon);
            // The request targets the ImageView and is enqueued, so the icon appears later and
            // onBind does not wait for the download.
            imageLoader.enqueue(builder.target(imageView).build());
            TextView textView = itemMissionRvCardBinding.tvRawardValue;
            // For a reward number of 50 this gives "x 50"; String.valueOf turns the number into
            // text before formatting.
            str = String.format("x %s", Arrays.copyOf(new Object[]{String.valueOf(daily.getRewardNum())}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
            textView.setText(str);
            TextView textView2 = itemMissionRvCardBinding.tvProgressValue;
            // This shows completed over maximum, so a completeNum of 3 and a maxNum of 5 give "进度
            // 3/5" (progress 3/5).
            str = String.format("进度 %s/%s", Arrays.copyOf(new Object[]{String.valueOf(daily.getCompleteNum()), String.valueOf(daily.getMaxNum())}, 2));
            Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
            textView2.setText(str);
            RoundTextView roundTextView = itemMissionRvCardBinding.btnMission;
            // Status 0 shows "去完成" (go complete), status 1 shows "领取" (claim) and status 2 shows
            // "已完成" (completed); any other value leaves the button's look and text as they were
            // before this bind.
            int status = daily.getStatus();
            if (status != 0) {
                if (status != 1) {
                    if (status == 2) {
                        roundTextView.setBackgroundResource(2131034176);
                        roundTextView.setMShadowColor(2131034157);
                        roundTextView.setTextColor(ContextCompat.getColor(roundTextView.getContext(), 2131034120));
                        roundTextView.setText("已完成");
                    }
                } else {
                    roundTextView.setBackgroundResource(2131034152);
                    roundTextView.setMShadowColor(2131034145);
                    roundTextView.setTextColor(ContextCompat.getColor(roundTextView.getContext(), 2131034120));
                    roundTextView.setText("领取");
                }
            } else {
                roundTextView.setBackgroundResource(2131034183);
                roundTextView.setMShadowColor(2131034160);
                roundTextView.setTextColor(ContextCompat.getColor(roundTextView.getContext(), 2131034216));
                roundTextView.setText("去完成");
            }
        }
        RoundTextView roundTextView2 = itemMissionRvCardBinding.btnMission;
        Intrinsics.checkNotNullExpressionValue(roundTextView2, "binding.btnMission");
        // Only the mission button is passed to onClick here, together with the card's data and
        // position, whether or not the data was null.
        onClick(roundTextView2, itemMissionRvCardBinding, daily, i10);
    }
}
