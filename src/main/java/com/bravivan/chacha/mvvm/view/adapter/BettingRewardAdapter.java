/*
 * Maps Content items onto betting-reward rows through BaseRecyclerViewAdapter's create and bind
 * hooks. onCreateViewBinding inflates the row layout, confirms that the icon and title children
 * are present and wraps them in an ItemBettingRewardBinding. onBind then takes that binding and
 * one Content, queues a Coil load of the icon into the image view and sets the title as styled
 * text through SpanUtils.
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
import com.bravivan.chacha.databinding.ItemBettingRewardBinding;
import com.bravivan.chacha.mvvm.model.bean.Content;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;

import coil.ImageLoader;

public final class BettingRewardAdapter extends BaseRecyclerViewAdapter {

  public BettingRewardAdapter(Context context) {
    super(context);
  }

  @Override
  public ViewBinding onCreateViewBinding(LayoutInflater layoutInflater,
                                         ViewGroup viewGroup,
                                         boolean attachToParent) {
      // The view is not attached during inflation but still gets layout params from the parent; it
      // is added by hand only when attachToParent is true.
      View inflate = layoutInflater.inflate(2131427563, viewGroup, false);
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
              // Casting the inflated view needs the layout's root element to be a RoundLayout, or
              // this line throws ClassCastException.
              return new ItemBettingRewardBinding((RoundLayout) inflate, icon, title);
          }
      }
      // Only reached after a failed lookup: if the icon is missing, id still names the icon; if
      // the title is missing, it names the title.
      String resourceName = inflate.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onBind(ViewBinding viewBinding, Object obj, int position) {
      // These casts hold only while bindings come from onCreateViewBinding and list items are
      // Content objects.
      ItemBettingRewardBinding itemBettingRewardBinding = (ItemBettingRewardBinding) viewBinding;
      Content content = (Content) obj;
      ImageView imageView = itemBettingRewardBinding.icon;
      String icon = content.getIcon();
      ImageLoader guess = coil.Coil.imageLoader(imageView.getContext());
      coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
      requestBuilder.data(icon);
      requestBuilder.target(imageView);
      // The request runs asynchronously, so onBind finishes before the icon is shown.
      guess.enqueue(requestBuilder.build());
      String title = content.getTitle();
      // When the title or its spannable form is null, the title view is not written to.
      if (title != null) {
          SpanUtils spanUtils = SpanUtils.INSTANCE;
          SpannableString spannableString = spanUtils.toSpannableString(title, new w6.c_2(content));
          if (spannableString != null) {
              TextView textView = itemBettingRewardBinding.title;
              spanUtils.load(spannableString, textView);
          }
      }
  }
}
