/*
 * Wraps the root LinearLayout of the activity_user_buy_vip layout and twelve child views so
 * callers can reach them as typed final fields. Both inflate overloads inflate the layout and then
 * pass its root to bind. The bind method looks up each required view by id, in order. It builds an
 * instance only when all twelve are found. The first view it cannot find ends the lookup with a
 * NullPointerException that names that view's resource id, so a partly bound object is never
 * returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.widget.UIWebView;

public final class ActivityUserBuyVipBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts it from View, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectAlipay;

  @NonNull
  public final ImageView imgSelectWx;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final LinearLayout layoutPayAlipay;

  @NonNull
  public final LinearLayout layoutPayWx;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipType;

  @NonNull
  public final UIWebView webView;

  /**
   * Private, so bind is the only way to create an instance and every field is known to be non-null
   * once construction succeeds.
   */
  private ActivityUserBuyVipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectAlipay, @NonNull ImageView imgSelectWx,
      @NonNull ImageView imgUserAvatar, @NonNull LinearLayout layoutPayAlipay,
      @NonNull LinearLayout layoutPayWx, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvPay, @NonNull TextView tvTips, @NonNull TextView tvUserName,
      @NonNull TextView tvVipTime, @NonNull TextView tvVipType, @NonNull UIWebView webView) {
    this.rootView = rootView;
    this.imgSelectAlipay = imgSelectAlipay;
    this.imgSelectWx = imgSelectWx;
    this.imgUserAvatar = imgUserAvatar;
    this.layoutPayAlipay = layoutPayAlipay;
    this.layoutPayWx = layoutPayWx;
    this.recyclerView = recyclerView;
    this.tvPay = tvPay;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
    this.tvVipTime = tvVipTime;
    this.tvVipType = tvVipType;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested: the parent still
    // supplies layout params, but the inflated root is returned rather than the parent, which bind
    // needs to find its children and to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_user_buy_vip, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBuyVipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block; a full success returns from inside it,
    // so code after the block runs only when a view is missing.
    missingId: {
      id = R.id.img_select_alipay;
      // A view that exists under this id but has another type fails here with ClassCastException,
      // not with the missing-view message.
      ImageView imgSelectAlipay = (ImageView) rootView.findViewById(id);
      if (imgSelectAlipay == null) {
        break missingId;
      }

      id = R.id.img_select_wx;
      ImageView imgSelectWx = (ImageView) rootView.findViewById(id);
      if (imgSelectWx == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = (ImageView) rootView.findViewById(id);
      if (imgUserAvatar == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = (TextView) rootView.findViewById(id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      TextView tvVipType = (TextView) rootView.findViewById(id);
      if (tvVipType == null) {
        break missingId;
      }

      id = R.id.webView;
      UIWebView webView = (UIWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ActivityUserBuyVipBinding((LinearLayout) rootView, imgSelectAlipay, imgSelectWx,
          imgUserAvatar, layoutPayAlipay, layoutPayWx, recyclerView, tvPay, tvTips, tvUserName,
          tvVipTime, tvVipType, webView);
    }
    // id still holds the last id assigned before the break. For example, if tv_pay is absent, the
    // first five lookups succeed, id is R.id.tv_pay, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
