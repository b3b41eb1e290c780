/*
 * Binds the factory column item layout, rc_item_factory_column, to an EnterPriseEntity held in
 * mEntity, and exposes its image, root RelativeLayout and name text view as fields. Each static
 * inflate or bind entry point ends in ViewDataBinding with this layout id. The overloads without a
 * component pass DataBindingUtil's default component. setEntity is abstract here;
 * RcItemFactoryColumnBindingImpl implements it by marking the entity dirty so that a later rebind
 * writes the name text.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.EnterPriseEntity;

public abstract class RcItemFactoryColumnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvFactoryName;

  /**
   * Last entity given to setEntity. It is null until one is set, and getEntity returns it
   * unchanged.
   */
  @Bindable
  protected EnterPriseEntity mEntity;

  protected RcItemFactoryColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, RelativeLayout layoutRoot, TextView tvFactoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layoutRoot = layoutRoot;
    this.tvFactoryName = tvFactoryName;
  }

  public abstract void setEntity(@Nullable EnterPriseEntity entity);

  @Nullable
  public EnterPriseEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemFactoryColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component. When attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFactoryColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemFactoryColumnBinding>inflateInternal(inflater, R.layout.rc_item_factory_column, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemFactoryColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFactoryColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view of the returned binding is not attached
    // anywhere and the caller must add it.
    return ViewDataBinding.<RcItemFactoryColumnBinding>inflateInternal(inflater, R.layout.rc_item_factory_column, null, false, component);
  }

  public static RcItemFactoryColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemFactoryColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an rc_item_factory_column layout, because the result is cast to
    // this type.
    return (RcItemFactoryColumnBinding)bind(component, view, R.layout.rc_item_factory_column);
  }
}
