/*
 * Declares the data-binding holder for the rc_item_check_enterprise layout: six public view fields
 * plus a bindable CheckEnterPriseEntity. The class is abstract. The static inflate and bind
 * methods go through ViewDataBinding and DataBindingUtil, which create the concrete subclass for
 * this layout id. That subclass implements setEntity, storing the value and scheduling the view
 * update. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.CheckEnterPriseEntity;

public abstract class RcItemCheckEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEnterpriseLogo;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvEnterpriseAddress;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvEnterprisePhone;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected CheckEnterPriseEntity mEntity;

  /**
   * _localFieldCount tells the base class how many observable fields the layout tracks. The
   * concrete subclass passes 0.
   */
  protected RcItemCheckEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEnterpriseLogo, TextView tvCall, TextView tvEnterpriseAddress,
      TextView tvEnterpriseName, TextView tvEnterprisePhone, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEnterpriseLogo = imgEnterpriseLogo;
    this.tvCall = tvCall;
    this.tvEnterpriseAddress = tvEnterpriseAddress;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvEnterprisePhone = tvEnterprisePhone;
    this.tvUserName = tvUserName;
  }

  public abstract void setEntity(@Nullable CheckEnterPriseEntity entity);

  /**
   * Returns the last value given to setEntity as is, or null if none was set.
   */
  @Nullable
  public CheckEnterPriseEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what makes the returned binding match this type; root and
    // attachToRoot are forwarded unchanged.
    return ViewDataBinding.<RcItemCheckEnterpriseBinding>inflateInternal(inflater, R.layout.rc_item_check_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemCheckEnterpriseBinding>inflateInternal(inflater, R.layout.rc_item_check_enterprise, null, false, component);
  }

  @NonNull
  public static RcItemCheckEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemCheckEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so the view must come from
    // rc_item_check_enterprise for the cast to hold.
    return (RcItemCheckEnterpriseBinding)bind(component, view, R.layout.rc_item_check_enterprise);
  }
}
