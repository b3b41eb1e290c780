/*
 * Holds the views of the rc_item_two_hands_list layout, including an avatar image, a nested
 * RecyclerView and several text views, together with the GoodsDealsEntity they display. It also
 * provides factory methods that inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * implements setEntity and writes the entity's text into the views.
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

public abstract class RcItemTwoHandsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * May be null. It holds whatever setEntity last received, and it is what getEntity returns.
   */
  @Bindable
  protected GoodsDealsEntity mEntity;

  /**
   * The seven views arrive in the order listed and stay fixed for the life of the binding.
   */
  protected RcItemTwoHandsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUserAvatar, LinearLayout layoutRoot, RecyclerView recyclerView, TextView tvCall,
      TextView tvPrice, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserAvatar = imgUserAvatar;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.tvCall = tvCall;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  public abstract void setEntity(@Nullable GoodsDealsEntity entity);

  @Nullable
  public GoodsDealsEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemTwoHandsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemTwoHandsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that root. With
    // false, the root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<RcItemTwoHandsListBinding>inflateInternal(inflater, R.layout.rc_item_two_hands_list, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemTwoHandsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemTwoHandsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemTwoHandsListBinding>inflateInternal(inflater, R.layout.rc_item_two_hands_list, null, false, component);
  }

  @NonNull
  public static RcItemTwoHandsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemTwoHandsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from rc_item_two_hands_list, and the cast narrows the library result
    // to this binding type.
    return (RcItemTwoHandsListBinding)bind(component, view, R.layout.rc_item_two_hands_list);
  }
}
