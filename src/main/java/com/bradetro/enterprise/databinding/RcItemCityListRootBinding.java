/*
 * Typed access to the rc_item_city_list_root layout, which pairs a RecyclerView with the
 * CityRootEntity bound to it. inflate builds that view tree and bind adopts one that already
 * exists. Each routes through ViewDataBinding with the layout id, so the matching subclass is
 * created. Once built, callers reach the list through recyclerView and pass the entity to setData,
 * which the subclass implements.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.CityRootEntity;

public abstract class RcItemCityListRootBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last value given to setData; null before any call.
   */
  @Bindable
  protected CityRootEntity mData;

  protected RcItemCityListRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which also flags the change and schedules a rebind.
   */
  public abstract void setData(@Nullable CityRootEntity data);

  @Nullable
  public CityRootEntity getData() {
    return mData;
  }

  @NonNull
  public static RcItemCityListRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemCityListRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the block is added to root at once; otherwise root, if not null, only
    // lends its layout parameters.
    return ViewDataBinding.<RcItemCityListRootBinding>inflateInternal(inflater, R.layout.rc_item_city_list_root, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemCityListRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemCityListRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<RcItemCityListRootBinding>inflateInternal(inflater, R.layout.rc_item_city_list_root, null, false, component);
  }

  public static RcItemCityListRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemCityListRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already recorded on the view when one exists.
    return (RcItemCityListRootBinding)bind(component, view, R.layout.rc_item_city_list_root);
  }
}
