/*
 * Typed access to the rc_item_factory_ad_list layout, which holds an ad ImageView, a RecyclerView
 * and an EnterPriseAdEntity slot. inflate creates that tree and bind adopts an existing one, both
 * through ViewDataBinding with the layout id so the right subclass is built. The views are exposed
 * as public fields for the caller to fill, and setEntity and getEntity store and return the
 * entity.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.EnterPriseAdEntity;

public abstract class RcItemFactoryAdListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last setEntity value, null before the first call.
   */
  @Bindable
  protected EnterPriseAdEntity mEntity;

  protected RcItemFactoryAdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAd, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAd = imgAd;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented in the subclass as a plain store.
   */
  public abstract void setEntity(@Nullable EnterPriseAdEntity entity);

  @Nullable
  public EnterPriseAdEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemFactoryAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFactoryAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and may be null.
    return ViewDataBinding.<RcItemFactoryAdListBinding>inflateInternal(inflater, R.layout.rc_item_factory_ad_list, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemFactoryAdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFactoryAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the list block with no parent and no parent layout parameters.
    return ViewDataBinding.<RcItemFactoryAdListBinding>inflateInternal(inflater, R.layout.rc_item_factory_ad_list, null, false, component);
  }

  public static RcItemFactoryAdListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemFactoryAdListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to the view if there is one.
    return (RcItemFactoryAdListBinding)bind(component, view, R.layout.rc_item_factory_ad_list);
  }
}
