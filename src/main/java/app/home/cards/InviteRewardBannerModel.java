/*
 * Shows one reward banner entry. An InviteRewardItem pairs an image resource id with a title, and
 * onBind copies both into the row's image and text views. Unlike the tag edit models, the
 * constructor does not check its argument, so a null item only causes onBind to skip the fill.
 */
package app.home.cards;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.R;
import com.bravivan.chacha.databinding.ItemInviteFriendsBannerRewardBinding;

public final class InviteRewardBannerModel extends BaseMultipleModel {
    public int layoutId = R.layout.item_invite_friends_banner_reward;

    /**
     * Value type for one banner entry. equals and hashCode both use image and title, so two items
     * with the same image and title compare equal.
     */
    public static final class InviteRewardItem {
        public int image;
        public String title;

        public InviteRewardItem(int image, String title) {
            this.image = image;
            this.title = title;
        }

        @Override
        public final String toString() {
            return "ItemData(image=" + this.image + ", title=" + this.title + ')';
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof InviteRewardItem)) {
                return false;
            }
            InviteRewardItem inviteRewardItem = (InviteRewardItem) object;
            // The images are compared first. The titles are then compared with a null-safe check,
            // so two null titles count as equal.
            return this.image != inviteRewardItem.image ? false : kotlin.jvm.internal.Intrinsics.areEqual(this.title, inviteRewardItem.title);
        }

        @Override
        public final int hashCode() {
            // The image is weighted by 31 and added to the title hash; for example, image 2 adds
            // 62 to the title's hash.
            return this.title.hashCode() + (this.image * 31);
        }
    }

    public InviteRewardBannerModel(InviteRewardItem itemData) {
        super(itemData);
    }

    @Override
    public final int getViewType() {
        return this.layoutId;
    }

    @Override
    public final void onBind() {
        InviteRewardItem data = (InviteRewardItem) getData();
        if (data != null) {
            ((ItemInviteFriendsBannerRewardBinding) getBinding()).iv.setImageResource(data.image);
            ((ItemInviteFriendsBannerRewardBinding) getBinding()).tv.setText(data.title);
        }
    }

    @Override
    public final ViewBinding onBindViewBinding(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ItemInviteFriendsBannerRewardBinding binding = ItemInviteFriendsBannerRewardBinding.bind(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}
