/*
 * Typed view holder for the rc_item_city_list layout: it exposes one city row's image view and
 * root LinearLayout and holds the CityEntity that the row shows. The static inflate methods build
 * the view tree and return its binding, while bind wraps a view that was already inflated. Both
 * pass the layout id to the ViewDataBinding base, which creates the matching concrete subclass. A
 * caller then hands a city to setData, whose subclass version stores it in mData and queues the
 * text refresh.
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

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.CityEntity;

public abstract class RcItemCityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Null until setData is first called, and getData returns whatever was stored last, including
   * null.
   */
  @Bindable
  protected CityEntity mData;

  protected RcItemCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.layoutRoot = layoutRoot;
  }

  /**
   * Abstract so that the subclass can mark the value dirty and request a rebind as well as store
   * it.
   */
  public abstract void setData(@Nullable CityEntity data);

  @Nullable
  public CityEntity getData() {
    return mData;
  }

  @NonNull
  public static RcItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new row to root; with false, a non-null root still supplies the
    // layout parameters for the inflated view.
    return ViewDataBinding.<RcItemCityListBinding>inflateInternal(inflater, R.layout.rc_item_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemCityListBinding>inflateInternal(inflater, R.layout.rc_item_city_list, null, false, component);
  }

  public static RcItemCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already recorded on the view, if there is one, instead of building a
    // second one.
    return (RcItemCityListBinding)bind(component, view, R.layout.rc_item_city_list);
  }
}
