/*
 * Gives the rc_item_index_search_history layout a typed binding that holds one
 * IndexSearchKeyEntity. The inflate overloads build the view tree and the binding together through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Every path passes
 * the same layout id, and the shorter forms fill in DataBindingUtil's default component. Storing
 * the entity and refreshing the views is left to the subclass's setEntity.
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

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.IndexSearchKeyEntity;

public abstract class RcItemIndexSearchHistoryBinding extends ViewDataBinding {
  @Bindable
  protected IndexSearchKeyEntity mEntity;

  protected RcItemIndexSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the subclass decides what the views show in that case.
   */
  public abstract void setEntity(@Nullable IndexSearchKeyEntity entity);

  @Nullable
  public IndexSearchKeyEntity getEntity() {
    return mEntity;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters and the new item view is not
   * added to it.
   */
  @NonNull
  public static RcItemIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemIndexSearchHistoryBinding>inflateInternal(inflater, R.layout.rc_item_index_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemIndexSearchHistoryBinding>inflateInternal(inflater, R.layout.rc_item_index_search_history, null, false, component);
  }

  /**
   * The view must have been inflated from rc_item_index_search_history, because that layout id
   * decides which binding is built for it.
   */
  public static RcItemIndexSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemIndexSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RcItemIndexSearchHistoryBinding)bind(component, view, R.layout.rc_item_index_search_history);
  }
}
