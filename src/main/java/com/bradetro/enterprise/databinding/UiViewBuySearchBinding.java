/*
 * Wraps the ui_view_buy_search layout by inflating it and then resolving three image views, two
 * linear layouts and three text views by id into public final fields. The inflate overloads chain
 * into bind, so each path runs the same lookups in the same order, from img_close to tv_price. A
 * missing id stops the lookups at that point and becomes a NullPointerException whose message
 * holds the resource name. No partly filled binding is returned.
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

public final class UiViewBuySearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSelectAlipay;

  @NonNull
  public final ImageView imgSelectWx;

  @NonNull
  public final LinearLayout layoutPayAlipay;

  @NonNull
  public final LinearLayout layoutPayWx;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  private UiViewBuySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgSelectAlipay, @NonNull ImageView imgSelectWx,
      @NonNull LinearLayout layoutPayAlipay, @NonNull LinearLayout layoutPayWx,
      @NonNull TextView tvLeftNum, @NonNull TextView tvPay, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgSelectAlipay = imgSelectAlipay;
    this.imgSelectWx = imgSelectWx;
    this.layoutPayAlipay = layoutPayAlipay;
    this.layoutPayWx = layoutPayWx;
    this.tvLeftNum = tvLeftNum;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewBuySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied, since the
    // inflater has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewBuySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so bind gets the layout's own
    // root and not the parent that LayoutInflater returns on attach. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_view_buy_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewBuySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.img_close;
      // These casts are checked at runtime, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-id path.
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_select_alipay;
      ImageView imgSelectAlipay = (ImageView) rootView.findViewById(id);
      if (imgSelectAlipay == null) {
        break missingId;
      }

      id = R.id.img_select_wx;
      ImageView imgSelectWx = (ImageView) rootView.findViewById(id);
      if (imgSelectWx == null) {
        break missingId;
      }

      id = R.id.layout_pay_alipay;
      LinearLayout layoutPayAlipay = (LinearLayout) rootView.findViewById(id);
      if (layoutPayAlipay == null) {
        break missingId;
      }

      id = R.id.layout_pay_wx;
      LinearLayout layoutPayWx = (LinearLayout) rootView.findViewById(id);
      if (layoutPayWx == null) {
        break missingId;
      }

      id = R.id.tv_left_num;
      TextView tvLeftNum = (TextView) rootView.findViewById(id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new UiViewBuySearchBinding((LinearLayout) rootView, imgClose, imgSelectAlipay,
          imgSelectWx, layoutPayAlipay, layoutPayWx, tvLeftNum, tvPay, tvPrice);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
