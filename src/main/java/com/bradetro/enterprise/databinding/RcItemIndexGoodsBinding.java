/*
 * Declares the typed view holder for a goods tile with an image, a name and a price text. It
 * exposes four views and a nullable GoodsEntity held in mData, which the subclass's setData
 * writes. Every inflate overload resolves to inflateInternal with R.layout.rc_item_index_goods,
 * and both bind overloads wrap an already inflated view, falling back to the default component
 * when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.GoodsEntity;

/**
 * A subclass passes the four views through the protected constructor and implements setData.
 */
public abstract class RcItemIndexGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Null until setData stores an entity; getData returns that reference unchanged.
   */
  @Bindable
  protected GoodsEntity mData;

  /**
   * The view order is image, layout, name, price. A subclass must pass its slots in this order or
   * the two TextViews end up in each other's fields.
   */
  protected RcItemIndexGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGoods, LinearLayout layoutRoot, TextView tvGoodsName, TextView tvGoodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoods = imgGoods;
    this.layoutRoot = layoutRoot;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  /**
   * An implementation stores the entity and may schedule a rebind; null is allowed.
   */
  public abstract void setData(@Nullable GoodsEntity data);

  @Nullable
  public GoodsEntity getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout params, so an adapter can attach the tile
   * itself.
   */
  @NonNull
  public static RcItemIndexGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemIndexGoodsBinding>inflateInternal(inflater, R.layout.rc_item_index_goods, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemIndexGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemIndexGoodsBinding>inflateInternal(inflater, R.layout.rc_item_index_goods, null, false, component);
  }

  /**
   * The cast requires a view inflated from rc_item_index_goods.
   */
  public static RcItemIndexGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemIndexGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RcItemIndexGoodsBinding)bind(component, view, R.layout.rc_item_index_goods);
  }
}
