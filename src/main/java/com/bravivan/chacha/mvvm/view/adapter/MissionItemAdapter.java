/*
 * Fills each mission card row from a Novice item: the title, a reward icon that Coil's shared
 * image loader loads asynchronously, the reward count, the progress count, and a button whose
 * colours and label follow the item's status. Rows are inflated from ItemMissionRvCardBinding. The
 * button, not the whole card, is handed to the base class's onClick together with the row's
 * binding, data and position.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemMissionRvCardBinding;
import com.bravivan.chacha.mvvm.model.bean.Novice;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

import coil.ImageLoader;


import coil.request.ImageRequest;

import coil.Coil;

public final class MissionItemAdapter extends BaseRecyclerViewAdapter<ItemMissionRvCardBinding, Novice> {

    public MissionItemAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onBind(@NonNull ItemMissionRvCardBinding binding, @Nullable Novice data, int position) {
        // A null item leaves every view as it was. On a recycled row, that means the previous
        // item's text and button style stay visible.
        if (data != null) {
            binding.tvTitle.setText(data.getTitle());
            ImageView ivRaward = binding.ivRaward;
            String icon = data.getIcon();
            ImageLoader imageEngine = Coil.imageLoader(ivRaward.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(ivRaward.getContext());
            builder.data(icon);
            // Loading is queued rather than run inline, so the icon appears some time after onBind
            // has returned.
            imageEngine.enqueue(builder.target(ivRaward).build());
            // The reward number is printed as given, so a reward of 5 shows as "x 5".
            binding.tvRawardValue.setText(String.format("x %s", data.getRewardNum()));
            // Completed and maximum counts are printed unchanged, so 3 and 10 give "进度 3/10";
            // nothing clamps the first count to the second.
            binding.tvProgressValue.setText(String.format("进度 %s/%s", data.getCompleteNum(), data.getMaxNum()));
            RoundTextView btnMission = binding.btnMission;
            // status 0: not done yet, 1: reward can be claimed, 2: finished
            int status = data.getStatus();
            // A status other than 0, 1 or 2 matches no branch, so the button keeps the background,
            // shadow, text colour and label it last had.
            if (status != 0) {
                if (status != 1) {
                    if (status == 2) {
                        btnMission.setBackgroundResource(2131034176);
                        btnMission.setMShadowColor(2131034157);
                        btnMission.setTextColor(ContextCompat.getColor(btnMission.getContext(), 2131034120));
                        btnMission.setText("已完成");
                    }
                } else {
                    btnMission.setBackgroundResource(2131034152);
                    btnMission.setMShadowColor(2131034145);
                    btnMission.setTextColor(ContextCompat.getColor(btnMission.getContext(), 2131034120));
                    btnMission.setText("领取");
                }
            } else {
                btnMission.setBackgroundResource(2131034183);
                btnMission.setMShadowColor(2131034160);
                btnMission.setTextColor(ContextCompat.getColor(btnMission.getContext(), 2131034216));
                btnMission.setText("去完成");
            }
        }
        RoundTextView roundTextView = binding.btnMission;
        // This runs even when data is null, so the base class's onClick then receives a null item
        // for that row.
        onClick(roundTextView, binding, data, position);
    }

    @NonNull
    @Override
    public ItemMissionRvCardBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToRoot) {
        ItemMissionRvCardBinding inflate = ItemMissionRvCardBinding.inflate(inflater, parent, attachToRoot);
        return inflate;
    }
}
