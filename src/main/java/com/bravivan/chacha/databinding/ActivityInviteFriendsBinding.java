/*
 * Binds the views of the activity_invite_friends layout to typed, final fields, so callers reach
 * each child without their own findViewById calls. Control enters through either inflate overload,
 * which builds the view tree from R.layout.activity_invite_friends and hands its root to bind, or
 * directly through bind when a tree already exists. bind looks up every required child by its R.id
 * and throws at the first one not found. Otherwise it passes all of them to the private
 * constructor, which only stores them. An instance therefore exists only when every field holds a
 * view, and no field changes afterwards.
 */
package com.bravivan.chacha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.TitleBar;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.view.widget.RoundLayout;
import com.bravivan.chacha.mvvm.view.widget.RoundTextView;

/**
 * Holds one reference per required view of the layout plus the root, and getRoot meets the
 * ViewBinding contract by returning that root ConstraintLayout.
 */
public final class ActivityInviteFriendsBinding implements ViewBinding {
  /**
   * Kept private so the root is exposed only through getRoot, the accessor the ViewBinding
   * interface defines; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled by bind from the view with the matching R.id, so its declared type
   * must match the view class the layout gives that id; a mismatch surfaces as a
   * ClassCastException inside bind, not when the field is read.
   */
  @NonNull
  public final Banner bannerCard;

  @NonNull
  public final Banner bannerNameList;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clFriendsListMore;

  @NonNull
  public final ConstraintLayout clFriendsListNull;

  @NonNull
  public final ConstraintLayout clFriendsListTitle;

  @NonNull
  public final ConstraintLayout clReadmeTitle;

  /**
   * Guideline is a ConstraintLayout helper that positions sibling views, yet it is bound like any
   * other required view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HorizontalSpringLayout hsl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBinding;

  @NonNull
  public final ImageView ivReadmeCellMore1;

  @NonNull
  public final ImageView ivReadmeCellMore2;

  @NonNull
  public final ImageView ivReadmeCellMore3;

  @NonNull
  public final ImageView ivReadmeCellMore4;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RoundImageView rivFriendsListNull;

  /**
   * The Round* types come from this app's widget package and Banner, TitleBar, RoundImageView and
   * HorizontalSpringLayout come from com.melvitix.tools; bind treats all of them alike, as views
   * found by id with no extra setup.
   */
  @NonNull
  public final RoundLayout rlFriendsList;

  @NonNull
  public final RoundLayout rlReadme;

  @NonNull
  public final RoundLayout rlReadmeCell1;

  @NonNull
  public final RoundLayout rlReadmeCell2;

  @NonNull
  public final RoundLayout rlReadmeCell3;

  @NonNull
  public final RoundLayout rlReadmeCell4;

  @NonNull
  public final RoundLayout rlReadmeCell5;

  @NonNull
  public final RoundLayout rlReadmeCell6;

  @NonNull
  public final RoundLayout rlShare;

  /**
   * bind only looks these RecyclerViews up and sets no adapter on them; any adapter or data comes
   * from the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvFriendsList;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvCardSubtitle;

  @NonNull
  public final TextView tvCardTitle0;

  @NonNull
  public final TextView tvCardTitle1;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final RoundTextView tvCodeCopy;

  @NonNull
  public final TextView tvCodeTitle;

  /**
   * Unlike its neighbours, this field is filled from R.id.tv_friends_list_more, so field name and
   * layout id do not match one to one; renaming either side must be mirrored in bind.
   */
  @NonNull
  public final RoundTextView tvFriendsListMore;

  @NonNull
  public final TextView tvFriendsListNullSubtitle;

  @NonNull
  public final TextView tvFriendsListNullTitle;

  @NonNull
  public final TextView tvFriendsListTitle;

  @NonNull
  public final RoundTextView tvInviteFriends;

  @NonNull
  public final TextView tvReadmeCell11;

  @NonNull
  public final TextView tvReadmeCell12;

  @NonNull
  public final TextView tvReadmeCell21;

  @NonNull
  public final TextView tvReadmeCell22;

  @NonNull
  public final TextView tvReadmeCell31;

  @NonNull
  public final TextView tvReadmeCell32;

  @NonNull
  public final TextView tvReadmeCell41;

  @NonNull
  public final TextView tvReadmeCell42;

  @NonNull
  public final TextView tvReadmeCell51;

  @NonNull
  public final TextView tvReadmeCell52;

  @NonNull
  public final TextView tvReadmeCell61;

  @NonNull
  public final TextView tvReadmeCell62;

  @NonNull
  public final TextView tvReadmeSubtitle1;

  @NonNull
  public final TextView tvReadmeSubtitle2;

  @NonNull
  public final TextView tvReadmeTitle;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind creates instances, after it has null-checked every argument; the
   * constructor checks nothing itself and only stores the references. Parameter order must match
   * the argument order of the call in bind, and because many parameters share a type, swapping two
   * TextViews or RoundLayouts would still compile but wire fields to the wrong views.
   */
  private ActivityInviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerCard, @NonNull Banner bannerNameList, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clFriendsListMore, @NonNull ConstraintLayout clFriendsListNull,
      @NonNull ConstraintLayout clFriendsListTitle, @NonNull ConstraintLayout clReadmeTitle,
      @NonNull Guideline guideline, @NonNull HorizontalSpringLayout hsl, @NonNull ImageView ivBack,
      @NonNull ImageView ivBinding, @NonNull ImageView ivReadmeCellMore1,
      @NonNull ImageView ivReadmeCellMore2, @NonNull ImageView ivReadmeCellMore3,
      @NonNull ImageView ivReadmeCellMore4, @NonNull ImageView ivShare, @NonNull ImageView ivTitle,
      @NonNull RoundImageView rivFriendsListNull, @NonNull RoundLayout rlFriendsList,
      @NonNull RoundLayout rlReadme, @NonNull RoundLayout rlReadmeCell1,
      @NonNull RoundLayout rlReadmeCell2, @NonNull RoundLayout rlReadmeCell3,
      @NonNull RoundLayout rlReadmeCell4, @NonNull RoundLayout rlReadmeCell5,
      @NonNull RoundLayout rlReadmeCell6, @NonNull RoundLayout rlShare,
      @NonNull RecyclerView rvFriendsList, @NonNull RecyclerView rvReward, @NonNull TitleBar tb,
      @NonNull TextView tvCardSubtitle, @NonNull TextView tvCardTitle0,
      @NonNull TextView tvCardTitle1, @NonNull TextView tvCode, @NonNull RoundTextView tvCodeCopy,
      @NonNull TextView tvCodeTitle, @NonNull RoundTextView tvFriendsListMore,
      @NonNull TextView tvFriendsListNullSubtitle, @NonNull TextView tvFriendsListNullTitle,
      @NonNull TextView tvFriendsListTitle, @NonNull RoundTextView tvInviteFriends,
      @NonNull TextView tvReadmeCell11, @NonNull TextView tvReadmeCell12,
      @NonNull TextView tvReadmeCell21, @NonNull TextView tvReadmeCell22,
      @NonNull TextView tvReadmeCell31, @NonNull TextView tvReadmeCell32,
      @NonNull TextView tvReadmeCell41, @NonNull TextView tvReadmeCell42,
      @NonNull TextView tvReadmeCell51, @NonNull TextView tvReadmeCell52,
      @NonNull TextView tvReadmeCell61, @NonNull TextView tvReadmeCell62,
      @NonNull TextView tvReadmeSubtitle1, @NonNull TextView tvReadmeSubtitle2,
      @NonNull TextView tvReadmeTitle, @NonNull TextView tvRule, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    // Plain assignments in parameter order; since all fields are final, these are the only writes
    // they ever get.
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.bannerNameList = bannerNameList;
    this.clCard = clCard;
    this.clFriendsListMore = clFriendsListMore;
    this.clFriendsListNull = clFriendsListNull;
    this.clFriendsListTitle = clFriendsListTitle;
    this.clReadmeTitle = clReadmeTitle;
    this.guideline = guideline;
    this.hsl = hsl;
    this.ivBack = ivBack;
    this.ivBinding = ivBinding;
    this.ivReadmeCellMore1 = ivReadmeCellMore1;
    this.ivReadmeCellMore2 = ivReadmeCellMore2;
    this.ivReadmeCellMore3 = ivReadmeCellMore3;
    this.ivReadmeCellMore4 = ivReadmeCellMore4;
    this.ivShare = ivShare;
    this.ivTitle = ivTitle;
    this.rivFriendsListNull = rivFriendsListNull;
    this.rlFriendsList = rlFriendsList;
    this.rlReadme = rlReadme;
    this.rlReadmeCell1 = rlReadmeCell1;
    this.rlReadmeCell2 = rlReadmeCell2;
    this.rlReadmeCell3 = rlReadmeCell3;
    this.rlReadmeCell4 = rlReadmeCell4;
    this.rlReadmeCell5 = rlReadmeCell5;
    this.rlReadmeCell6 = rlReadmeCell6;
    this.rlShare = rlShare;
    this.rvFriendsList = rvFriendsList;
    this.rvReward = rvReward;
    this.tb = tb;
    this.tvCardSubtitle = tvCardSubtitle;
    this.tvCardTitle0 = tvCardTitle0;
    this.tvCardTitle1 = tvCardTitle1;
    this.tvCode = tvCode;
    this.tvCodeCopy = tvCodeCopy;
    this.tvCodeTitle = tvCodeTitle;
    this.tvFriendsListMore = tvFriendsListMore;
    this.tvFriendsListNullSubtitle = tvFriendsListNullSubtitle;
    this.tvFriendsListNullTitle = tvFriendsListNullTitle;
    this.tvFriendsListTitle = tvFriendsListTitle;
    this.tvInviteFriends = tvInviteFriends;
    this.tvReadmeCell11 = tvReadmeCell11;
    this.tvReadmeCell12 = tvReadmeCell12;
    this.tvReadmeCell21 = tvReadmeCell21;
    this.tvReadmeCell22 = tvReadmeCell22;
    this.tvReadmeCell31 = tvReadmeCell31;
    this.tvReadmeCell32 = tvReadmeCell32;
    this.tvReadmeCell41 = tvReadmeCell41;
    this.tvReadmeCell42 = tvReadmeCell42;
    this.tvReadmeCell51 = tvReadmeCell51;
    this.tvReadmeCell52 = tvReadmeCell52;
    this.tvReadmeCell61 = tvReadmeCell61;
    this.tvReadmeCell62 = tvReadmeCell62;
    this.tvReadmeSubtitle1 = tvReadmeSubtitle1;
    this.tvReadmeSubtitle2 = tvReadmeSubtitle2;
    this.tvReadmeTitle = tvReadmeTitle;
    this.tvRule = tvRule;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root unchanged; every other field refers to a view inside this same tree,
   * so whoever displays or detaches the root moves all of them with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent yet: it delegates with a null parent and
   * attachToParent false, so nothing is attached and the caller places getRoot() where needed.
   */
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; attachToParent decides whether the new root is
   * added to parent before binding, and parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it create LayoutParams suited to that parent, and with attach false
    // LayoutInflater returns the layout's own root rather than parent, which is the view bind
    // needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    // When attachToParent is true, addView is called on parent directly, so parent must be
    // non-null; addView with one argument appends the root after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, such as the one inflate produces. rootView
   * must be the layout's root ConstraintLayout: the constructor call at the end casts it, so any
   * other type throws ClassCastException, but only after every lookup has passed. The method
   * either returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error code after the block; id is declared outside it so it still holds the last ID tried
    // when control lands there.
    missingId: {
      // Lookups run in the same sequence as the fields, so when several views are missing only the
      // first in this sequence is reported; for example, with both bannerCard and tvTitle absent,
      // the message names bannerCard.
      id = R.id.bannerCard;
      // findChildViewById searches below rootView, and its generic result is cast to the local
      // variable's type on assignment, so a view carrying this id but of another class fails here
      // with ClassCastException rather than reaching the null check.
      Banner bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.bannerNameList;
      Banner bannerNameList = ViewBindings.findChildViewById(rootView, id);
      if (bannerNameList == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clFriendsListMore;
      ConstraintLayout clFriendsListMore = ViewBindings.findChildViewById(rootView, id);
      if (clFriendsListMore == null) {
        break missingId;
      }

      id = R.id.clFriendsListNull;
      ConstraintLayout clFriendsListNull = ViewBindings.findChildViewById(rootView, id);
      if (clFriendsListNull == null) {
        break missingId;
      }

      id = R.id.clFriendsListTitle;
      ConstraintLayout clFriendsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (clFriendsListTitle == null) {
        break missingId;
      }

      id = R.id.clReadmeTitle;
      ConstraintLayout clReadmeTitle = ViewBindings.findChildViewById(rootView, id);
      if (clReadmeTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Even this layout helper is required; a layout variant without it ends up in the error path
      // like any missing visible view.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hsl;
      HorizontalSpringLayout hsl = ViewBindings.findChildViewById(rootView, id);
      if (hsl == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBinding;
      ImageView ivBinding = ViewBindings.findChildViewById(rootView, id);
      if (ivBinding == null) {
        break missingId;
      }

      id = R.id.ivReadmeCellMore1;
      ImageView ivReadmeCellMore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReadmeCellMore1 == null) {
        break missingId;
      }

      id = R.id.ivReadmeCellMore2;
      ImageView ivReadmeCellMore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReadmeCellMore2 == null) {
        break missingId;
      }

      id = R.id.ivReadmeCellMore3;
      ImageView ivReadmeCellMore3 = ViewBindings.findChildViewById(rootView, id);
      if (ivReadmeCellMore3 == null) {
        break missingId;
      }

      id = R.id.ivReadmeCellMore4;
      ImageView ivReadmeCellMore4 = ViewBindings.findChildViewById(rootView, id);
      if (ivReadmeCellMore4 == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rivFriendsListNull;
      RoundImageView rivFriendsListNull = ViewBindings.findChildViewById(rootView, id);
      if (rivFriendsListNull == null) {
        break missingId;
      }

      // The RoundLayout containers are fetched separately from the views inside them, so each
      // child is found by its own id wherever it sits in the tree, not through the container
      // reference.
      id = R.id.rlFriendsList;
      RoundLayout rlFriendsList = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendsList == null) {
        break missingId;
      }

      id = R.id.rlReadme;
      RoundLayout rlReadme = ViewBindings.findChildViewById(rootView, id);
      if (rlReadme == null) {
        break missingId;
      }

      id = R.id.rlReadmeCell1;
      RoundLayout rlReadmeCell1 = ViewBindings.findChildViewById(rootView, id);
      if (rlReadmeCell1 == null) {
        break missingId;
      }

      id = R.id.rlReadmeCell2;
      RoundLayout rlReadmeCell2 = ViewBindings.findChildViewById(rootView, id);
      if (rlReadmeCell2 == null) {
        break missingId;
      }

      id = R.id.rlReadmeCell3;
      RoundLayout rlReadmeCell3 = ViewBindings.findChildViewById(rootView, id);
      if (rlReadmeCell3 == null) {
        break missingId;
      }

      id = R.id.rlReadmeCell4;
      RoundLayout rlReadmeCell4 = ViewBindings.findChildViewById(rootView, id);
      if (rlReadmeCell4 == null) {
        break missingId;
      }

      id = R.id.rlReadmeCell5;
      RoundLayout rlReadmeCell5 = ViewBindings.findChildViewById(rootView, id);
      if (rlReadmeCell5 == null) {
        break missingId;
      }

      id = R.id.rlReadmeCell6;
      RoundLayout rlReadmeCell6 = ViewBindings.findChildViewById(rootView, id);
      if (rlReadmeCell6 == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RoundLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rvFriendsList;
      RecyclerView rvFriendsList = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendsList == null) {
        break missingId;
      }

      id = R.id.rvReward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvCardSubtitle;
      TextView tvCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tvCardTitle0;
      TextView tvCardTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle0 == null) {
        break missingId;
      }

      id = R.id.tvCardTitle1;
      TextView tvCardTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle1 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeCopy;
      RoundTextView tvCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCopy == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      // The only lookup whose R.id uses underscores; it must match the id attribute in
      // activity_invite_friends, since whatever it finds becomes the field tvFriendsListMore.
      id = R.id.tv_friends_list_more;
      RoundTextView tvFriendsListMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsListMore == null) {
        break missingId;
      }

      id = R.id.tvFriendsListNullSubtitle;
      TextView tvFriendsListNullSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsListNullSubtitle == null) {
        break missingId;
      }

      id = R.id.tvFriendsListNullTitle;
      TextView tvFriendsListNullTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsListNullTitle == null) {
        break missingId;
      }

      id = R.id.tvFriendsListTitle;
      TextView tvFriendsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsListTitle == null) {
        break missingId;
      }

      id = R.id.tvInviteFriends;
      RoundTextView tvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      // The twelve tvReadmeCell lookups follow a row-then-column naming, cell 1 item 1 through
      // cell 6 item 2; each is checked on its own, so a missing one names exactly that id in the
      // error.
      id = R.id.tvReadmeCell11;
      TextView tvReadmeCell11 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmeCell11 == null) {
        break missingId;
      }

      id = R.id.tvReadmeCell12;
      TextView tvReadmeCell12 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmeCell12 == null) {
        break missingId;
      }

      id = R.id.tvReadmeCell21;
      TextView tvReadmeCell21 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmeCell21 == null) {
        break missingId;
      }

      id = R.id.tvReadmeCell22;
      TextView tvReadmeCell22 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmeCell22 == null) {
        break missingId;
      }

      id = R.id.tvReadmeCell31;
      TextView tvReadmeCell31 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmeCell31 == null) {
        break missingId;
      }

      id = R.id.tvReadmeCell32;
      TextView tvReadmeCell32 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmeCell32 == null) {
        break missingId;
      }

      id = R.id.tvReadmeCell41;
      TextView tvReadmeCell41 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmeCell41 == null) {
        break missingId;
      }

      id = R.id.tvReadmeCell42;
      TextView tvReadmeCell42 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmeCell42 == null) {
        break missingId;
      }

      id = R.id.tvReadmeCell51;
      TextView tvReadmeCell51 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmeCell51 == null) {
        break missingId;
      }

      id = R.id.tvReadmeCell52;
      TextView tvReadmeCell52 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmeCell52 == null) {
        break missingId;
      }

      id = R.id.tvReadmeCell61;
      TextView tvReadmeCell61 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmeCell61 == null) {
        break missingId;
      }

      id = R.id.tvReadmeCell62;
      TextView tvReadmeCell62 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmeCell62 == null) {
        break missingId;
      }

      id = R.id.tvReadmeSubtitle1;
      TextView tvReadmeSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmeSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvReadmeSubtitle2;
      TextView tvReadmeSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmeSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvReadmeTitle;
      TextView tvReadmeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmeTitle == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Final check; passing it means every lookup succeeded and no break was taken, so control
      // continues to the return.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view, so each constructor argument
      // satisfies its @NonNull annotation; the argument list mirrors the constructor's parameter
      // order and must be kept in step with it. The cast of rootView is the last point where this
      // method can fail.
      return new ActivityInviteFriendsBinding((ConstraintLayout) rootView, bannerCard,
          bannerNameList, clCard, clFriendsListMore, clFriendsListNull, clFriendsListTitle,
          clReadmeTitle, guideline, hsl, ivBack, ivBinding, ivReadmeCellMore1, ivReadmeCellMore2,
          ivReadmeCellMore3, ivReadmeCellMore4, ivShare, ivTitle, rivFriendsListNull, rlFriendsList,
          rlReadme, rlReadmeCell1, rlReadmeCell2, rlReadmeCell3, rlReadmeCell4, rlReadmeCell5,
          rlReadmeCell6, rlShare, rvFriendsList, rvReward, tb, tvCardSubtitle, tvCardTitle0,
          tvCardTitle1, tvCode, tvCodeCopy, tvCodeTitle, tvFriendsListMore,
          tvFriendsListNullSubtitle, tvFriendsListNullTitle, tvFriendsListTitle, tvInviteFriends,
          tvReadmeCell11, tvReadmeCell12, tvReadmeCell21, tvReadmeCell22, tvReadmeCell31,
          tvReadmeCell32, tvReadmeCell41, tvReadmeCell42, tvReadmeCell51, tvReadmeCell52,
          tvReadmeCell61, tvReadmeCell62, tvReadmeSubtitle1, tvReadmeSubtitle2, tvReadmeTitle,
          tvRule, tvShare, tvTitle);
    }
    // When this line is reached, `id` is the last ID assigned before a break, which is always one
    // of the R.id constants above. getResourceName gives the fully qualified name, for example
    // "com.bravivan.chacha:id/tvTitle", so the error names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps callers from ever holding a partly bound
    // object; the message is the fixed prefix joined to the resource name resolved just above, so
    // it points at the layout entry to add back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
