/*
 * Binds a sign-in punch card in either a big or a small layout; cardType picks the layout once, in
 * the constructor. getViewType returns that layoutId, so the view type follows the chosen layout.
 * onBindViewBinding and onBind must then use the matching binding class: 0 gives
 * ItemBigPunchCardBinding, and every other value gives ItemSmallPunchCardBinding. The Sign is kept
 * in its own field rather than passed to the base class. Both bind paths load its icon with Coil
 * and then set the clock overlay from its status.
 */
package app.home.cards;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.R;
import com.bravivan.chacha.databinding.ItemBigPunchCardBinding;
import com.bravivan.chacha.databinding.ItemSmallPunchCardBinding;
import com.bravivan.chacha.mvvm.model.bean.Sign;

/**
 * Punch card in two sizes: cardType 0 uses the big layout and any other value the small layout.
 */
public final class PunchCardModel2 extends BaseMultipleModel {
    /**
     * A value of 0 selects the big card; any other value selects the small card.
     */
    public final int cardType;
    public int layoutId;
    /**
     * This may be null, in which case onBind leaves the row's views as they were.
     */
    public Sign sign;

    /**
     * No data goes to the base constructor, so getData is unused and the sign is read from this
     * field instead. For example, cardType 2 gets the small layout, binds through the default
     * branch of onBindViewBinding and fills through the default branch of onBind.
     */
    public PunchCardModel2(Sign sign, int cardType) {
        this.cardType = cardType;
        if (cardType == 0) {
            this.layoutId = R.layout.item_big_punch_card;
            this.sign = sign;
        } else {
            this.layoutId = R.layout.item_small_punch_card;
            this.sign = sign;
        }
    }

    @Override
    public final int getViewType() {
        // All three branches return layoutId, so the view type is the layout id for every card
        // type.
        switch (this.cardType) {
            case 0:
                return this.layoutId;
            case 1:
                return this.layoutId;
            default:
                return this.layoutId;
        }
    }

    @Override
    public final void onBind() {
        // Only cardType 0 binds the big card; every other value binds as small, matching the layout
        // the constructor picked.
        switch (this.cardType) {
            case 0:
                Sign sign = this.sign;
                if (sign != null) {
                    RoundImageView imageView = ((ItemBigPunchCardBinding) getBinding()).ivPunchCardBig;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPunchCardBig");
                    String icon = sign.getIcon();
                    // Coil queues an asynchronous load of the icon value into the image view; the
                    // request is not awaited, so the image may appear after bind returns.
                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
                    coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
                    imageRequestBuilder.data(icon);
                    imageRequestBuilder.target(imageView);
                    imageLoader.enqueue(imageRequestBuilder.build());
                    // Status -1 shows the unclocked overlay and 1 the clocked mark; other values
                    // leave the overlay hidden.
                    ((ItemBigPunchCardBinding) getBinding()).clockCl.setVisibility(View.GONE);
                    ((ItemBigPunchCardBinding) getBinding()).tvUnclocked.setVisibility(View.GONE);
                    ((ItemBigPunchCardBinding) getBinding()).ivClocked.setVisibility(View.GONE);
                    // All three overlay views were set to GONE just before this switch. That way a
                    // reused row that last showed a different status does not keep its old
                    // overlay.
                    switch (sign.getStatus()) {
                        case -1:
                            ((ItemBigPunchCardBinding) getBinding()).clockCl.setVisibility(View.VISIBLE);
                            ((ItemBigPunchCardBinding) getBinding()).tvUnclocked.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            ((ItemBigPunchCardBinding) getBinding()).clockCl.setVisibility(View.VISIBLE);
                            ((ItemBigPunchCardBinding) getBinding()).ivClocked.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                return;
            default:
                // Unlike the big card, the small card also fills the title and subtitle text.
                Sign sign2 = this.sign;
                if (sign2 != null) {
                    ((ItemSmallPunchCardBinding) getBinding()).tvTitle.setText(sign2.getTitle());
                    ((ItemSmallPunchCardBinding) getBinding()).tvSubtitleB.setText(sign2.getSubtitle());
                    ImageView imageView2 = ((ItemSmallPunchCardBinding) getBinding()).ivAward;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivAward");
                    String icon2 = sign2.getIcon();
                    // The small card loads its icon into ivAward through the same queued Coil
                    // request as the big card.
                    coil.ImageLoader imageLoader2 = coil.Coil.imageLoader(imageView2.getContext());
                    coil.request.ImageRequest.Builder imageRequestBuilder2 = new coil.request.ImageRequest.Builder(imageView2.getContext());
                    imageRequestBuilder2.data(icon2);
                    imageRequestBuilder2.target(imageView2);
                    imageLoader2.enqueue(imageRequestBuilder2.build());
                    // Same status handling as the big card: -1 unclocked, 1 clocked, anything else
                    // hidden.
                    ((ItemSmallPunchCardBinding) getBinding()).clockCl.setVisibility(View.GONE);
                    ((ItemSmallPunchCardBinding) getBinding()).tvUnclocked.setVisibility(View.GONE);
                    ((ItemSmallPunchCardBinding) getBinding()).ivClocked.setVisibility(View.GONE);
                    // This uses the same reset-then-show order as the big card, for the same
                    // reason: so reused rows do not keep an old overlay.
                    switch (sign2.getStatus()) {
                        case -1:
                            ((ItemSmallPunchCardBinding) getBinding()).clockCl.setVisibility(View.VISIBLE);
                            ((ItemSmallPunchCardBinding) getBinding()).tvUnclocked.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            ((ItemSmallPunchCardBinding) getBinding()).clockCl.setVisibility(View.VISIBLE);
                            ((ItemSmallPunchCardBinding) getBinding()).ivClocked.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                return;
        }
    }

    @Override
    public final ViewBinding onBindViewBinding(View view) {
        // Types other than 0 and 1 bind as small, as the constructor gave them the small layout.
        switch (this.cardType) {
            case 0:
                // Each branch checks the view for null first; bind then maps the layout's child
                // views into the binding that onBind casts getBinding to.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                ItemBigPunchCardBinding binding = ItemBigPunchCardBinding.bind(view);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
                return binding;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                ItemSmallPunchCardBinding binding2 = ItemSmallPunchCardBinding.bind(view);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding2, "bind(view)");
                return binding2;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                ItemSmallPunchCardBinding binding3 = ItemSmallPunchCardBinding.bind(view);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding3, "bind(view)");
                return binding3;
        }
    }
}
