/*
 * Declares the typed holder for the rc_item_vip layout. It exposes the root linear layout and the
 * tvMoneyPre text view and keeps the VipEntity being shown. Every static inflate and bind path
 * resolves through ViewDataBinding with this layout id. Unless a component is passed, each uses
 * DataBindingUtil's default one. setEntity is left to the concrete subclass.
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
import com.bradetro.enterprise.entity.VipEntity;

public abstract class RcItemVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvMoneyPre;

  /**
   * Null until setEntity is called. getEntity returns this field directly.
   */
  @Bindable
  protected VipEntity mEntity;

  protected RcItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, TextView tvMoneyPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvMoneyPre = tvMoneyPre;
  }

  public abstract void setEntity(@Nullable VipEntity entity);

  @Nullable
  public VipEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemVipBinding>inflateInternal(inflater, R.layout.rc_item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemVipBinding>inflateInternal(inflater, R.layout.rc_item_vip, null, false, component);
  }

  public static RcItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view, so the view must be the root of
    // rc_item_vip.
    return (RcItemVipBinding)bind(component, view, R.layout.rc_item_vip);
  }
}
