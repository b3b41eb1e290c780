/*
 * Typed access to the rc_item_factory_ad_column layout: an ad ImageView above a RecyclerView, plus
 * an EnterPriseAdEntity kept for the caller. The static inflate and bind methods produce the
 * binding through ViewDataBinding using this layout's id. Callers fill imgAd and the list
 * directly, and they can park the ad entity with setEntity and read it back with getEntity.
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

public abstract class RcItemFactoryAdColumnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setEntity is called; no view reads it through a binding expression.
   */
  @Bindable
  protected EnterPriseAdEntity mEntity;

  protected RcItemFactoryAdColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAd, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAd = imgAd;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass implementation only stores the value.
   */
  public abstract void setEntity(@Nullable EnterPriseAdEntity entity);

  @Nullable
  public EnterPriseAdEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemFactoryAdColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFactoryAdColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the column into root; otherwise a non-null root just provides
    // layout parameters.
    return ViewDataBinding.<RcItemFactoryAdColumnBinding>inflateInternal(inflater, R.layout.rc_item_factory_ad_column, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemFactoryAdColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFactoryAdColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the column is returned on its own, without parent layout parameters.
    return ViewDataBinding.<RcItemFactoryAdColumnBinding>inflateInternal(inflater, R.layout.rc_item_factory_ad_column, null, false, component);
  }

  public static RcItemFactoryAdColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemFactoryAdColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks for a binding already recorded on the view before creating one.
    return (RcItemFactoryAdColumnBinding)bind(component, view, R.layout.rc_item_factory_ad_column);
  }
}
