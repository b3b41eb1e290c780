/*
 * Declares the typed view holder for a goods-deals list row. It exposes seven views, among them an
 * avatar image, a nested RecyclerView and a SpannableFoldTextView, together with a nullable
 * GoodsDealsEntity that a subclass's setEntity fills. All inflate overloads resolve to
 * inflateInternal with R.layout.rc_item_goods_deals_list, and the bind overloads wrap a view
 * already inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.GoodsDealsEntity;
import com.braravo.lib_common.widget.foldtextView.SpannableFoldTextView;

/**
 * Subclasses receive every view through the protected constructor and implement setEntity; the
 * fields are final and never reassigned after construction.
 */
public abstract class RcItemGoodsDealsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final SpannableFoldTextView tvFactoryDesp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until setEntity runs; getEntity hands back the stored reference unchanged.
   */
  @Bindable
  protected GoodsDealsEntity mEntity;

  /**
   * The argument order is fixed: a subclass passes the views in exactly this sequence, and a swap
   * would place views in the wrong fields.
   */
  protected RcItemGoodsDealsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgUserAvatar, LinearLayout layoutRoot,
      RecyclerView recyclerView, TextView tvCall, SpannableFoldTextView tvFactoryDesp,
      TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserAvatar = imgUserAvatar;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.tvCall = tvCall;
    this.tvFactoryDesp = tvFactoryDesp;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * An implementation is expected to store the entity and schedule a rebind; passing null is
   * permitted.
   */
  public abstract void setEntity(@Nullable GoodsDealsEntity entity);

  @Nullable
  public GoodsDealsEntity getEntity() {
    return mEntity;
  }

  /**
   * With attachToRoot false, root only provides layout params, which a RecyclerView adapter needs
   * because the list attaches rows itself.
   */
  @NonNull
  public static RcItemGoodsDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemGoodsDealsListBinding>inflateInternal(inflater, R.layout.rc_item_goods_deals_list, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemGoodsDealsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemGoodsDealsListBinding>inflateInternal(inflater, R.layout.rc_item_goods_deals_list, null, false, component);
  }

  /**
   * The result is cast, so the view must come from rc_item_goods_deals_list.
   */
  public static RcItemGoodsDealsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemGoodsDealsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RcItemGoodsDealsListBinding)bind(component, view, R.layout.rc_item_goods_deals_list);
  }
}
