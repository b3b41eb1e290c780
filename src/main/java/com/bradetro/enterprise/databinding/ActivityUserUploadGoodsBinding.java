/*
 * Declares the data-binding type for the activity_user_upload_goods layout, with a list, a confirm
 * text view and one bindable view-model variable. The concrete subclass passes in the views and
 * implements setVm. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.pages.mine.viewmodel.UserUploadGoodsViewModel;

public abstract class ActivityUserUploadGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The view model last given to setVm; it stays null until one is set, and getVm returns it as
   * stored.
   */
  @Bindable
  protected UserUploadGoodsViewModel mVm;

  /**
   * Called by the subclass after it has mapped the views; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ActivityUserUploadGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Abstract, so what setting the model triggers is decided by the subclass.
   */
  public abstract void setVm(@Nullable UserUploadGoodsViewModel vm);

  @Nullable
  public UserUploadGoodsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUserUploadGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both parent-taking overloads reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserUploadGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns its registered binding; when attachToRoot is
    // true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ActivityUserUploadGoodsBinding>inflateInternal(inflater, R.layout.activity_user_upload_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserUploadGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserUploadGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserUploadGoodsBinding>inflateInternal(inflater, R.layout.activity_user_upload_goods, null, false, component);
  }

  @NonNull
  public static ActivityUserUploadGoodsBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserUploadGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by layout id; the cast holds only for a view inflated
    // from this layout.
    return (ActivityUserUploadGoodsBinding)ActivityUserUploadGoodsBinding.bind(component, view, R.layout.activity_user_upload_goods);
  }
}
