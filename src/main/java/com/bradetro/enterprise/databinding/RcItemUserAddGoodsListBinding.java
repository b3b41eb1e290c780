/*
 * Holds the views of the rc_item_user_add_goods_list layout, including an image and delete and
 * edit text views, together with the GoodsEntity they display. It also provides factory methods
 * that inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A concrete subclass implements setEntity
 * and writes the entity into the views.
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

public abstract class RcItemUserAddGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * May be null. It holds whatever setEntity last received, and it is what getEntity returns.
   */
  @Bindable
  protected GoodsEntity mEntity;

  /**
   * The six views arrive in the order listed and stay fixed for the life of the binding.
   */
  protected RcItemUserAddGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGoods, LinearLayout layoutRoot, TextView tvDelete, TextView tvEdit,
      TextView tvGoodsName, TextView tvGoodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoods = imgGoods;
    this.layoutRoot = layoutRoot;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  public abstract void setEntity(@Nullable GoodsEntity entity);

  @Nullable
  public GoodsEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemUserAddGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemUserAddGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that root. With
    // false, the root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<RcItemUserAddGoodsListBinding>inflateInternal(inflater, R.layout.rc_item_user_add_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemUserAddGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemUserAddGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemUserAddGoodsListBinding>inflateInternal(inflater, R.layout.rc_item_user_add_goods_list, null, false, component);
  }

  @NonNull
  public static RcItemUserAddGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemUserAddGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from rc_item_user_add_goods_list, and the cast narrows the library
    // result to this binding type.
    return (RcItemUserAddGoodsListBinding)bind(component, view, R.layout.rc_item_user_add_goods_list);
  }
}
