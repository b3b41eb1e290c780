/*
 * Holds the views of the ui_view_publish layout, a close image and three text views, as public
 * final fields set once at creation. inflate builds the tree from the layout and hands it to bind.
 * bind can also be called directly on a tree inflated elsewhere. Lookups run in the order
 * img_close, tv_apply_in, tv_goods_deals, tv_two_hands, and the first one that returns null ends
 * binding with a NullPointerException naming that id.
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

public final class UiViewPublishBinding implements ViewBinding {
  /**
   * The root as passed to bind, cast to LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvApplyIn;

  @NonNull
  public final TextView tvGoodsDeals;

  @NonNull
  public final TextView tvTwoHands;

  private UiViewPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvApplyIn, @NonNull TextView tvGoodsDeals, @NonNull TextView tvTwoHands) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvApplyIn = tvApplyIn;
    this.tvGoodsDeals = tvGoodsDeals;
    this.tvTwoHands = tvTwoHands;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used here for layout params. Attaching happens separately, so the returned
    // root is the inflated view itself, and attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ui_view_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_apply_in;
      TextView tvApplyIn = rootView.findViewById(id);
      if (tvApplyIn == null) {
        break missingId;
      }

      id = R.id.tv_goods_deals;
      TextView tvGoodsDeals = rootView.findViewById(id);
      if (tvGoodsDeals == null) {
        break missingId;
      }

      id = R.id.tv_two_hands;
      TextView tvTwoHands = rootView.findViewById(id);
      if (tvTwoHands == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new UiViewPublishBinding((LinearLayout) rootView, imgClose, tvApplyIn, tvGoodsDeals,
          tvTwoHands);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
