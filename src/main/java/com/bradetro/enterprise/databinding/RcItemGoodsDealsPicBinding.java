/*
 * Declares the typed view holder for a single picture in a goods-deals row. It has a
 * ClipPathRoundImageView and the surrounding LinearLayout and no data variable, so callers load
 * the image into img themselves. The inflate overloads resolve to inflateInternal with
 * R.layout.rc_item_goods_deals_pic, and the bind overloads wrap an already inflated view.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.R;
import com.braravo.lib_common.widget.ClipPathRoundImageView;

/**
 * The only state is two final view references, set once by the subclass constructor.
 */
public abstract class RcItemGoodsDealsPicBinding extends ViewDataBinding {
  @NonNull
  public final ClipPathRoundImageView img;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * A subclass supplies the image first and the layout second; swapping them would mismatch the
   * field types.
   */
  protected RcItemGoodsDealsPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClipPathRoundImageView img, LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layoutRoot = layoutRoot;
  }

  /**
   * Pass attachToRoot false inside an adapter so root contributes only layout params.
   */
  @NonNull
  public static RcItemGoodsDealsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsDealsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemGoodsDealsPicBinding>inflateInternal(inflater, R.layout.rc_item_goods_deals_pic, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemGoodsDealsPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsDealsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemGoodsDealsPicBinding>inflateInternal(inflater, R.layout.rc_item_goods_deals_pic, null, false, component);
  }

  /**
   * The cast requires a view inflated from rc_item_goods_deals_pic.
   */
  public static RcItemGoodsDealsPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemGoodsDealsPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (RcItemGoodsDealsPicBinding)bind(component, view, R.layout.rc_item_goods_deals_pic);
  }
}
