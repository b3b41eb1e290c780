/*
 * Declares the typed view holder for an advertisement block that pairs an image with a goods
 * RecyclerView. It exposes imgAd, layoutRoot and rvGoods and a nullable IndexAdEntity held in
 * mData, which a subclass's setData writes. The inflate overloads use inflateInternal with
 * R.layout.rc_item_index_ad_goods, and the bind overloads wrap an existing view of that layout.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.IndexAdEntity;

/**
 * A subclass supplies the three views through the protected constructor and implements setData.
 */
public abstract class RcItemIndexAdGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Null until setData stores a value; getData returns the last one stored.
   */
  @Bindable
  protected IndexAdEntity mData;

  /**
   * The views arrive in the order image, layout, list, and a subclass must cast its slots to
   * match.
   */
  protected RcItemIndexAdGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAd, LinearLayout layoutRoot, RecyclerView rvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAd = imgAd;
    this.layoutRoot = layoutRoot;
    this.rvGoods = rvGoods;
  }

  /**
   * An implementation stores the value; null is accepted.
   */
  public abstract void setData(@Nullable IndexAdEntity data);

  @Nullable
  public IndexAdEntity getData() {
    return mData;
  }

  /**
   * Set attachToRoot false when an adapter will attach the row, so root only supplies layout
   * params.
   */
  @NonNull
  public static RcItemIndexAdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexAdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemIndexAdGoodsBinding>inflateInternal(inflater, R.layout.rc_item_index_ad_goods, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemIndexAdGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexAdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemIndexAdGoodsBinding>inflateInternal(inflater, R.layout.rc_item_index_ad_goods, null, false, component);
  }

  /**
   * The view must come from rc_item_index_ad_goods for the cast to succeed.
   */
  public static RcItemIndexAdGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemIndexAdGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RcItemIndexAdGoodsBinding)bind(component, view, R.layout.rc_item_index_ad_goods);
  }
}
