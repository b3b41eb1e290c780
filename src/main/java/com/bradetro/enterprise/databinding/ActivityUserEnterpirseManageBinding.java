/*
 * Declares the data-binding type for the activity_user_enterpirse_manage layout. It exposes seven
 * editable text fields, a cover image, a list, four text views and a bindable view-model variable.
 * The concrete subclass fills the view fields through the protected constructor and must implement
 * setVm. All four factories pass this layout's id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), which makes the deprecated ones the single place where
 * the library is called.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.pages.mine.viewmodel.UserEnterpriseManageViewModel;

public abstract class ActivityUserEnterpirseManageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEnterpriseAddress;

  @NonNull
  public final EditText etEnterpriseMobile;

  @NonNull
  public final EditText etEnterpriseName;

  @NonNull
  public final EditText etEnterpriseOperateGoods;

  @NonNull
  public final EditText etEnterpriseQq;

  @NonNull
  public final EditText etEnterpriseResume;

  @NonNull
  public final EditText etEnterpriseWx;

  @NonNull
  public final ImageView imgEnterpriseCover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEnterpriseArea;

  @NonNull
  public final TextView tvEnterpriseGoods;

  @NonNull
  public final TextView tvEnterpriseSort;

  /**
   * The view model last given to setVm, or null before one is set; getVm returns it unchanged.
   */
  @Bindable
  protected UserEnterpriseManageViewModel mVm;

  /**
   * Parameters run in alphabetical order of field name, not in layout order; the subclass has to
   * pass its mapped views in this same order or they end up in the wrong fields.
   */
  protected ActivityUserEnterpirseManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEnterpriseAddress, EditText etEnterpriseMobile,
      EditText etEnterpriseName, EditText etEnterpriseOperateGoods, EditText etEnterpriseQq,
      EditText etEnterpriseResume, EditText etEnterpriseWx, ImageView imgEnterpriseCover,
      RecyclerView recyclerView, TextView tvConfirm, TextView tvEnterpriseArea,
      TextView tvEnterpriseGoods, TextView tvEnterpriseSort) {
    // The base class receives the binding component, the root view and the count of observable
    // fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnterpriseAddress = etEnterpriseAddress;
    this.etEnterpriseMobile = etEnterpriseMobile;
    this.etEnterpriseName = etEnterpriseName;
    this.etEnterpriseOperateGoods = etEnterpriseOperateGoods;
    this.etEnterpriseQq = etEnterpriseQq;
    this.etEnterpriseResume = etEnterpriseResume;
    this.etEnterpriseWx = etEnterpriseWx;
    this.imgEnterpriseCover = imgEnterpriseCover;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvEnterpriseArea = tvEnterpriseArea;
    this.tvEnterpriseGoods = tvEnterpriseGoods;
    this.tvEnterpriseSort = tvEnterpriseSort;
  }

  /**
   * Abstract, so the subclass decides whether setting a model also marks the binding dirty.
   */
  public abstract void setVm(@Nullable UserEnterpriseManageViewModel vm);

  @Nullable
  public UserEnterpriseManageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUserEnterpirseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflating with and without a parent share one
    // library call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEnterpirseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class registered for this layout id; when attachToRoot is true
    // and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<ActivityUserEnterpirseManageBinding>inflateInternal(inflater, R.layout.activity_user_enterpirse_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserEnterpirseManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent: the layout is inflated unattached and with no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEnterpirseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the inflated view is not placed in any container.
    return ViewDataBinding.<ActivityUserEnterpirseManageBinding>inflateInternal(inflater, R.layout.activity_user_enterpirse_manage, null, false, component);
  }

  @NonNull
  public static ActivityUserEnterpirseManageBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEnterpirseManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from the layout id; the cast holds only for a view
    // inflated from this layout.
    return (ActivityUserEnterpirseManageBinding)ActivityUserEnterpirseManageBinding.bind(component, view, R.layout.activity_user_enterpirse_manage);
  }
}
