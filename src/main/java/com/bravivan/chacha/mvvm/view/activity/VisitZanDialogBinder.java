/*
 * Fills the visit-home luck-bag dialog from one LuckBagData. It sets the title, a styled subtitle
 * built with SpanUtils and VisitHomeZanSpanStyler, an icon loaded asynchronously through Coil, and
 * an action button whose text and colours depend on the bag's status. Status 1 shows the claimed
 * state; any other status shows the grab label and colours. The button's click handler asks the
 * activity's visit view model to act on the bag only when it is unclaimed and the visited user's
 * info is present.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.widget.span.SpanUtils;
import com.bravivan.chacha.databinding.DialogVisitHomeZanBinding;
import com.bravivan.chacha.mvvm.model.bean.VisitBean;

public final class VisitZanDialogBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final VisitBean.LuckBagData bean;
    public final FastDialogFragment<DialogVisitHomeZanBinding> dialog;
    public final VisitHomeActivity activity;

    public VisitZanDialogBinder(VisitBean.LuckBagData luckBagData, FastDialogFragment<DialogVisitHomeZanBinding> fastDialogFragment, VisitHomeActivity visitHomeActivity) {
        super(1);
        this.bean = luckBagData;
        this.dialog = fastDialogFragment;
        this.activity = visitHomeActivity;
    }

    @Override
    public kotlin.Unit invoke(Object obj) {
        // Casts the generic argument, so anything other than a DialogVisitHomeZanBinding throws
        // ClassCastException.
        invoke((DialogVisitHomeZanBinding) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(DialogVisitHomeZanBinding dialogVisitHomeZanBinding) {
        dialogVisitHomeZanBinding.tvTitle.setText(this.bean.getTitle());
        TextView textView = dialogVisitHomeZanBinding.tvSubtitle;
        SpanUtils spanUtils = SpanUtils.INSTANCE;
        // The styler gets the bean and the dialog alongside the raw subtitle text. SpanUtils then
        // loads the resulting spannable into tvSubtitle.
        spanUtils.load(spanUtils.toSpannableString(this.bean.getSubtitle(), new VisitHomeZanSpanStyler(this.bean, this.dialog)), textView);
        ImageView imageView = dialogVisitHomeZanBinding.ivIcon;
        String icon = this.bean.getIcon();
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
        builder.data(icon);
        // enqueue returns at once; the icon appears in ivIcon only when the request completes,
        // because the request targets that view.
        imageLoader.enqueue(builder.target(imageView).build());
        // Status 1 shows "已领取" (claimed); any other value, for example 0, shows "一键抢福袋" (grab the
        // bag in one tap).
        dialogVisitHomeZanBinding.tv.setText(this.bean.getStatus() == 1 ? "已领取" : "一键抢福袋");
        // All four colour lookups use the same status test, so background, shadow and text colours
        // always switch together with the label.
        dialogVisitHomeZanBinding.tv.setBackgroundColor(ContextCompat.getColor(this.dialog.getRequireContext(), this.bean.getStatus() == 1 ? 2131034176 : 2131034183));
        dialogVisitHomeZanBinding.tv.setMShadowColor(ContextCompat.getColor(this.dialog.getRequireContext(), this.bean.getStatus() == 1 ? 2131034157 : 2131034160));
        dialogVisitHomeZanBinding.tv.setTextColor(ContextCompat.getColor(this.dialog.getRequireContext(), this.bean.getStatus() == 1 ? 2131034120 : 2131034216));
        View mnTextView = dialogVisitHomeZanBinding.tv;
        final VisitBean.LuckBagData luckBagData = this.bean;
        final VisitHomeActivity visitHomeActivity = this.activity;
        final FastDialogFragment<DialogVisitHomeZanBinding> fastDialogFragment = this.dialog;
        // An unclaimed bag is robbed from the visited user (the result arrives in onVisitZanChanged);
        // either way the dialog closes.
        mnTextView.setOnClickListener(v -> {
            VisitBean visitBean = visitHomeActivity.getVisitBean();
            // Status is read again at click time from the same bean. A null visit bean or null
            // user info skips the request without any message.
            if (luckBagData.getStatus() != 1 && visitBean != null && visitBean.getUserInfo() != null) {
                visitHomeActivity.getVisitViewModel().onRangeSelected(luckBagData.getId(), visitBean.getUserInfo().getId());
            }
            fastDialogFragment.dismiss();
        });
    }
}
