/*
 * Declares the typed view holder for the find-customer row layout. It holds three view references
 * fixed at construction and a nullable CustomerEntity slot whose setter a subclass supplies. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.rc_item_find_customer.
 * Both bind overloads wrap an already inflated view, and the default component is used when the
 * caller passes none.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.CustomerEntity;

/**
 * A concrete subclass implements setEntity and hands the resolved views to the protected
 * constructor, so the public fields are never null once built.
 */
public abstract class RcItemFindCustomerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDownLoad;

  /**
   * Stays null until setEntity stores a value, and getEntity returns whatever was stored last,
   * null included.
   */
  @Bindable
  protected CustomerEntity mEntity;

  protected RcItemFindCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, TextView tvCityName, TextView tvDownLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvCityName = tvCityName;
    this.tvDownLoad = tvDownLoad;
  }

  /**
   * An implementation must write mEntity and schedule a rebind so the row text follows the new
   * customer; null is allowed.
   */
  public abstract void setEntity(@Nullable CustomerEntity entity);

  @Nullable
  public CustomerEntity getEntity() {
    return mEntity;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout params,
   * the usual case inside a RecyclerView adapter.
   */
  @NonNull
  public static RcItemFindCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFindCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemFindCustomerBinding>inflateInternal(inflater, R.layout.rc_item_find_customer, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemFindCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFindCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemFindCustomerBinding>inflateInternal(inflater, R.layout.rc_item_find_customer, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from rc_item_find_customer.
   */
  public static RcItemFindCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemFindCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RcItemFindCustomerBinding)bind(component, view, R.layout.rc_item_find_customer);
  }
}
