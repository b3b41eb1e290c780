/*
 * Gives the rc_item_magazine layout a typed binding that exposes its ImageView and holds one
 * MagazineEntity. The inflate overloads create the views and the binding together through
 * inflateInternal, and bind wraps an existing view. All paths pass the same layout id, and the
 * shorter forms supply DataBindingUtil's default component. Storing the entity and refreshing the
 * views is left to the subclass's setEntity.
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

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.pages.customer.entity.MagazineEntity;

public abstract class RcItemMagazineBinding extends ViewDataBinding {
  /**
   * Public so callers can load the image themselves; the binding only hands this view over.
   */
  @NonNull
  public final ImageView img;

  @Bindable
  protected MagazineEntity mEntity;

  protected RcItemMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  /**
   * Null is accepted; the subclass decides what the views show in that case.
   */
  public abstract void setEntity(@Nullable MagazineEntity entity);

  @Nullable
  public MagazineEntity getEntity() {
    return mEntity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the item view is not added
   * to it.
   */
  @NonNull
  public static RcItemMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemMagazineBinding>inflateInternal(inflater, R.layout.rc_item_magazine, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemMagazineBinding>inflateInternal(inflater, R.layout.rc_item_magazine, null, false, component);
  }

  /**
   * The view must come from rc_item_magazine, since that layout id picks the binding that is
   * built.
   */
  public static RcItemMagazineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemMagazineBinding bind(@NonNull View view, @Nullable Object component) {
    return (RcItemMagazineBinding)bind(component, view, R.layout.rc_item_magazine);
  }
}
