/*
 * Binds the factory details goods item layout, rc_item_factory_details_goods, and exposes its
 * goods image, an inner LinearLayout named layoutRoot, and the name and price text views. setData
 * stores a GoodsEntity in mData and getData reads it back. The concrete class never writes a view
 * from it, so this binding never fills the name, price or image. The static inflate and bind
 * methods end in ViewDataBinding with this layout id, and the shorter ones use DataBindingUtil's
 * default component.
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

public abstract class RcItemFactoryDetailsGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGoods;

  /**
   * This is not the root view, despite its name: the concrete class maps it to index 1 and keeps
   * the outer root separately.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Stored goods item. It is null until setData runs.
   */
  @Bindable
  protected GoodsEntity mData;

  protected RcItemFactoryDetailsGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgGoods, LinearLayout layoutRoot, TextView tvGoodsName,
      TextView tvGoodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoods = imgGoods;
    this.layoutRoot = layoutRoot;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  public abstract void setData(@Nullable GoodsEntity data);

  @Nullable
  public GoodsEntity getData() {
    return mData;
  }

  @NonNull
  public static RcItemFactoryDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFactoryDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemFactoryDetailsGoodsBinding>inflateInternal(inflater, R.layout.rc_item_factory_details_goods, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemFactoryDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFactoryDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root.
    return ViewDataBinding.<RcItemFactoryDetailsGoodsBinding>inflateInternal(inflater, R.layout.rc_item_factory_details_goods, null, false, component);
  }

  public static RcItemFactoryDetailsGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemFactoryDetailsGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must be the root of this layout.
    return (RcItemFactoryDetailsGoodsBinding)bind(component, view, R.layout.rc_item_factory_details_goods);
  }
}
