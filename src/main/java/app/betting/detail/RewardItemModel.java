/*
 * List item model for one reward row. When bound, it loads the reward icon with Coil, sets the
 * title, and passes the subtitle with its highlight text and a color to SpanUtils. It then hands
 * the root view to the base model's onClick. Its view type is the layout id, so every item of this
 * model shares one type in a multi-type list.
 */
package app.betting.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvitix.tools.base.BaseExtension;
import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.widget.span.SpanUtils;
import com.bravivan.chacha.databinding.ItemBettingReward2RewardBinding;
import com.bravivan.chacha.mvvm.model.bean.Reward;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class RewardItemModel extends BaseMultipleModel<ItemBettingReward2RewardBinding, Reward> {
    // layout resource id, also used as the view type
    public final int layoutId;

    public RewardItemModel(Reward reward) {
        super(reward);
        this.layoutId = 2131427598;
    }

    @Override
    public final int getViewType() {
        return this.layoutId;
    }

    @Override
    public final void onBind() {
        Reward reward = (Reward) getData();
        // With null data, the icon and text views keep whatever they showed before, but the root
        // still goes through onClick below.
        if (reward != null) {
            ImageView imageView = ((ItemBettingReward2RewardBinding) getBinding()).ivIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivIcon");
            String icon = reward.getIcon();
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(icon);
            builder.target(imageView);
            // Requests a software-backed bitmap rather than a hardware one.
            builder.allowHardware(false);
            // The load is asynchronous, so the icon can appear after onBind has returned, while
            // the text is set at once.
            imageLoader.enqueue(builder.build());
            ((ItemBettingReward2RewardBinding) getBinding()).tvTitle.setText(reward.getTitle());
            SpanUtils spanUtils = SpanUtils.INSTANCE;
            TextView textView = ((ItemBettingReward2RewardBinding) getBinding()).tvSubtitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSubtitle");
            // The highlight color comes from a color resource resolved through BaseExtension.
            spanUtils.setText(textView, reward.getSubtitle(), reward.getSubtitleHighlight(), BaseExtension.INSTANCE.getColor(2131034183));
        }
        RoundLayout root = ((ItemBettingReward2RewardBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Called on every bind, whether or not data is present.
        onClick(root);
    }

    @Override
    public final ItemBettingReward2RewardBinding onBindViewBinding(View view) {
        // Wraps an already inflated view with the generated bind method, which throws if a
        // required view id is missing from that view.
        Intrinsics.checkNotNullParameter(view, "view");
        ItemBettingReward2RewardBinding bind = ItemBettingReward2RewardBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
