/*
 * Declares the typed holder for the rc_item_user_view_record layout. It exposes the delete text
 * view, the image and the inner linear layout as final fields, and it keeps the EnterPriseEntity
 * shown by the row. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. They pass DataBindingUtil's default component
 * unless one is given. The concrete subclass supplies setEntity and the rebinding logic.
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
import com.bradetro.enterprise.entity.EnterPriseEntity;

public abstract class RcItemUserViewRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Written by setEntity in the subclass. getEntity returns it as is, so it stays null until a row
   * is bound.
   */
  @Bindable
  protected EnterPriseEntity mEntity;

  protected RcItemUserViewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDel, ImageView img, LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.img = img;
    this.layoutRoot = layoutRoot;
  }

  public abstract void setEntity(@Nullable EnterPriseEntity entity);

  @Nullable
  public EnterPriseEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemUserViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemUserViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the returned root is not
    // added to it.
    return ViewDataBinding.<RcItemUserViewRecordBinding>inflateInternal(inflater, R.layout.rc_item_user_view_record, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemUserViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemUserViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemUserViewRecordBinding>inflateInternal(inflater, R.layout.rc_item_user_view_record, null, false, component);
  }

  public static RcItemUserViewRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemUserViewRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from rc_item_user_view_record.
    return (RcItemUserViewRecordBinding)bind(component, view, R.layout.rc_item_user_view_record);
  }
}
