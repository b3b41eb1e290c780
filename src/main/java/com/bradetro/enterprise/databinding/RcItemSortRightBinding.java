/*
 * Holds the views of the rc_item_sort_right layout, including a selection image, together with the
 * SortEntity they show. It also provides factory methods that inflate that layout or attach to a
 * view already inflated from it. Each factory overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setData and writes the
 * entity into the views, and getData returns what it last stored.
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
import com.bradetro.enterprise.entity.SortEntity;

public abstract class RcItemSortRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvSortName;

  /**
   * May be null. It keeps whatever setData last received, and the subclass reads it each time it
   * rebinds.
   */
  @Bindable
  protected SortEntity mData;

  protected RcItemSortRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, LinearLayout layoutRoot, TextView tvSortName) {
    // The parent takes the root and the observed-field count before the image, root and name views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.layoutRoot = layoutRoot;
    this.tvSortName = tvSortName;
  }

  public abstract void setData(@Nullable SortEntity data);

  @Nullable
  public SortEntity getData() {
    return mData;
  }

  @NonNull
  public static RcItemSortRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemSortRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that root. With
    // false, the root only supplies layout parameters.
    return ViewDataBinding.<RcItemSortRightBinding>inflateInternal(inflater, R.layout.rc_item_sort_right, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemSortRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemSortRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemSortRightBinding>inflateInternal(inflater, R.layout.rc_item_sort_right, null, false, component);
  }

  @NonNull
  public static RcItemSortRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RcItemSortRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from rc_item_sort_right, and the cast narrows the library result to
    // this binding type.
    return (RcItemSortRightBinding)bind(component, view, R.layout.rc_item_sort_right);
  }
}
