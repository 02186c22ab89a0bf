/*
 * Turns Content items into betting-condition rows through BaseRecyclerViewAdapter's two hooks.
 * onCreateViewBinding inflates the row, checks that its icon and title children exist and wraps
 * them in an ItemBettingConditionBinding. onBind receives that binding with one Content item,
 * starts a Coil load of the icon and writes the title as styled text through SpanUtils.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivan.chacha.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.span.SpanUtils;
import com.bravivan.chacha.databinding.ItemBettingConditionBinding;
import com.bravivan.chacha.mvvm.model.bean.Content;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

import coil.ImageLoader;

public final class BettingConditionAdapter extends BaseRecyclerViewAdapter {

  public BettingConditionAdapter(Context context) {
    super(context);
  }

  @Override
  public ViewBinding onCreateViewBinding(LayoutInflater layoutInflater,
                                         ViewGroup viewGroup,
                                         boolean attachToParent) {
    // Inflating with attachToParent false still builds layout params from the parent; the view is
    // added to the parent only when the caller asks.
    View inflate = layoutInflater.inflate(2131427561, viewGroup, false);
      if (attachToParent) {
          viewGroup.addView(inflate);
      }
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id = R.id.icon;
    ImageView icon = ViewBindings.findChildViewById(inflate, R.id.icon);
    if (icon != null) {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(inflate, R.id.title);
      if (title != null) {
        // This cast holds only while the layout's root element is a RoundLayout; otherwise a
        // ClassCastException is thrown.
        return new ItemBettingConditionBinding((RoundLayout) inflate, icon, title);
      }
    }
    // Reached when either child is missing; id names the icon if that lookup failed, else the
    // title.
    String resourceName = inflate.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onBind(ViewBinding viewBinding, Object obj, int position) {
      // Both casts assume the binding came from onCreateViewBinding and the item is a Content.
      ItemBettingConditionBinding itemBettingConditionBinding = (ItemBettingConditionBinding) viewBinding;
      Content content = (Content) obj;
    ImageView imageView = itemBettingConditionBinding.icon;
    String icon = content.getIcon();
      ImageLoader guess = coil.Coil.imageLoader(imageView.getContext());
    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
    requestBuilder.data(icon);
      requestBuilder.target(imageView);
    // enqueue returns at once; the image is set on imageView when the load completes.
    guess.enqueue(requestBuilder.build());
    String title = content.getTitle();
    // A null title, or a null result from toSpannableString, leaves the TextView unchanged.
    if (title != null) {
        SpanUtils spanUtils = SpanUtils.INSTANCE;
      SpannableString spannableString = spanUtils.toSpannableString(title, new w6.b_2(content));
      if (spannableString != null) {
        TextView textView = itemBettingConditionBinding.title;
          spanUtils.load(spannableString, textView);
      }
    }
  }
}
