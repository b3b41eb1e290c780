/*
 * Declares the data-binding holder for the rc_item_city_list2 layout, with four public views and a
 * bindable CityEntity2. ViewDataBinding creates the concrete subclass when one of the static
 * inflate or bind methods runs, and that subclass supplies setData. Overloads without a component
 * argument use DataBindingUtil's default component.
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
import com.bradetro.enterprise.entity.CityEntity2;

public abstract class RcItemCityList2Binding extends ViewDataBinding {
  @NonNull
  public final TextView catalog;

  @NonNull
  public final ImageView imgSelect;

  /**
   * A child view found by its id. The layout's own root is held separately by the concrete
   * subclass.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvCityName;

  /**
   * Holds the value last given to setData, or null. getData returns it without change.
   */
  @Bindable
  protected CityEntity2 mData;

  protected RcItemCityList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catalog, ImageView imgSelect, LinearLayout layoutRoot, TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalog = catalog;
    this.imgSelect = imgSelect;
    this.layoutRoot = layoutRoot;
    this.tvCityName = tvCityName;
  }

  public abstract void setData(@Nullable CityEntity2 data);

  @Nullable
  public CityEntity2 getData() {
    return mData;
  }

  @NonNull
  public static RcItemCityList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemCityList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemCityList2Binding>inflateInternal(inflater, R.layout.rc_item_city_list2, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemCityList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemCityList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<RcItemCityList2Binding>inflateInternal(inflater, R.layout.rc_item_city_list2, null, false, component);
  }

  @NonNull
  public static RcItemCityList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemCityList2Binding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from rc_item_city_list2, because the layout id chooses the
    // binding class that the result is cast to.
    return (RcItemCityList2Binding)bind(component, view, R.layout.rc_item_city_list2);
  }
}
