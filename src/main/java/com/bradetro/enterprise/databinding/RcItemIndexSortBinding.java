/*
 * Gives the rc_item_index_sort layout a typed binding that exposes its sort ImageView and holds
 * one IndexCategoryEntity. The inflate overloads create the views and the binding in one step
 * through inflateInternal, and bind wraps a view that is already inflated. All paths use the same
 * layout id, and the shorter forms pass DataBindingUtil's default component. Storing the entity
 * and updating the views is left to the subclass's setData.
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
import com.bradetro.enterprise.entity.IndexCategoryEntity;

public abstract class RcItemIndexSortBinding extends ViewDataBinding {
  /**
   * Public so callers can set the sort image themselves; the binding only hands this view over.
   */
  @NonNull
  public final ImageView imgSort;

  @Bindable
  protected IndexCategoryEntity mData;

  protected RcItemIndexSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSort = imgSort;
  }

  /**
   * Null is accepted; the subclass decides what the views show in that case.
   */
  public abstract void setData(@Nullable IndexCategoryEntity data);

  @Nullable
  public IndexCategoryEntity getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters and the item view stays
   * detached.
   */
  @NonNull
  public static RcItemIndexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemIndexSortBinding>inflateInternal(inflater, R.layout.rc_item_index_sort, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemIndexSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemIndexSortBinding>inflateInternal(inflater, R.layout.rc_item_index_sort, null, false, component);
  }

  /**
   * The view must come from rc_item_index_sort, since that layout id selects the binding built for
   * it.
   */
  public static RcItemIndexSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemIndexSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (RcItemIndexSortBinding)bind(component, view, R.layout.rc_item_index_sort);
  }
}
