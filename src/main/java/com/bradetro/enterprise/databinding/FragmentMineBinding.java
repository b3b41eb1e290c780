/*
 * Holds typed references to the views of the fragment_mine layout: a LinearLayout root, a
 * CircleImageView, an ImageView, a nested LinearLayout and twelve TextViews. Callers either use
 * one of the two inflate methods, both of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up each required id under the root and builds the binding only when
 * all fifteen views are found. Otherwise it throws and names the first id that is absent. Every
 * field is final and is assigned once in the private constructor, so the references never change
 * after bind returns.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.enterprise.R;
import com.braravo.lib_common.widget.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout layoutUserDetails;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvApplyIn;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPublishGoodsDeals;

  @NonNull
  public final TextView tvUserPublishTwoHands;

  @NonNull
  public final TextView tvViewRecord;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipType;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgUserAvatar, @NonNull ImageView imgVip,
      @NonNull LinearLayout layoutUserDetails, @NonNull TextView tvAboutUs,
      @NonNull TextView tvApplyIn, @NonNull TextView tvCommunity, @NonNull TextView tvOpenVip,
      @NonNull TextView tvSetting, @NonNull TextView tvUserMobile, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPublishGoodsDeals, @NonNull TextView tvUserPublishTwoHands,
      @NonNull TextView tvViewRecord, @NonNull TextView tvVipTime, @NonNull TextView tvVipType) {
    this.rootView = rootView;
    this.imgUserAvatar = imgUserAvatar;
    this.imgVip = imgVip;
    this.layoutUserDetails = layoutUserDetails;
    this.tvAboutUs = tvAboutUs;
    this.tvApplyIn = tvApplyIn;
    this.tvCommunity = tvCommunity;
    this.tvOpenVip = tvOpenVip;
    this.tvSetting = tvSetting;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
    this.tvUserPublishGoodsDeals = tvUserPublishGoodsDeals;
    this.tvUserPublishTwoHands = tvUserPublishTwoHands;
    this.tvViewRecord = tvViewRecord;
    this.tvVipTime = tvVipTime;
    this.tvVipType = tvVipType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the inflater build layout params from parent
    // without attaching it. When parent is null, no params are built from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw while id still holds the id that failed. Example: if tv_setting is missing, the seven
    // earlier lookups succeed, id equals R.id.tv_setting at the break, and the message names that
    // resource.
    missingId: {
      id = R.id.img_user_avatar;
      // findViewById searches rootView and all its descendants. The result is cast to the local
      // variable's type, so a view of another class under this id fails with ClassCastException
      // rather than returning null.
      CircleImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.layout_user_details;
      LinearLayout layoutUserDetails = rootView.findViewById(id);
      if (layoutUserDetails == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_apply_in;
      TextView tvApplyIn = rootView.findViewById(id);
      if (tvApplyIn == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_user_mobile;
      TextView tvUserMobile = rootView.findViewById(id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_publish_goods_deals;
      TextView tvUserPublishGoodsDeals = rootView.findViewById(id);
      if (tvUserPublishGoodsDeals == null) {
        break missingId;
      }

      id = R.id.tv_user_publish_two_hands;
      TextView tvUserPublishTwoHands = rootView.findViewById(id);
      if (tvUserPublishTwoHands == null) {
        break missingId;
      }

      id = R.id.tv_view_record;
      TextView tvViewRecord = rootView.findViewById(id);
      if (tvViewRecord == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = rootView.findViewById(id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      TextView tvVipType = rootView.findViewById(id);
      if (tvVipType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type throws
      // ClassCastException here, even after every lookup has passed.
      return new FragmentMineBinding((LinearLayout) rootView, imgUserAvatar, imgVip,
          layoutUserDetails, tvAboutUs, tvApplyIn, tvCommunity, tvOpenVip, tvSetting, tvUserMobile,
          tvUserName, tvUserPublishGoodsDeals, tvUserPublishTwoHands, tvViewRecord, tvVipTime,
          tvVipType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
