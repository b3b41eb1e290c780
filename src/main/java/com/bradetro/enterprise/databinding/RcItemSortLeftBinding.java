/*
 * Holds the views of the rc_item_sort_left layout and the SortEntity they show, and provides
 * factory methods that either inflate that layout or attach to a view already inflated from it.
 * Every factory overload ends in ViewDataBinding.inflateInternal or bind with this layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass implements setData and writes the entity into the views, and getData only returns what
 * that subclass last stored.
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
import com.bradetro.enterprise.entity.SortEntity;

public abstract class RcItemSortLeftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null. It holds whatever setData last received, and it is what getData returns and what
   * the subclass reads when it rebinds.
   */
  @Bindable
  protected SortEntity mData;

  protected RcItemSortLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, TextView tvStatus, TextView tvTitle) {
    // The parent takes the root and the number of observed fields, and the three view references
    // are stored after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable SortEntity data);

  @Nullable
  public SortEntity getData() {
    return mData;
  }

  @NonNull
  public static RcItemSortLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemSortLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that root. With
    // false, the root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<RcItemSortLeftBinding>inflateInternal(inflater, R.layout.rc_item_sort_left, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemSortLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemSortLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemSortLeftBinding>inflateInternal(inflater, R.layout.rc_item_sort_left, null, false, component);
  }

  @NonNull
  public static RcItemSortLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemSortLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from rc_item_sort_left, and the cast narrows the library result to
    // this binding type.
    return (RcItemSortLeftBinding)bind(component, view, R.layout.rc_item_sort_left);
  }
}
