/*
 * Declares the typed views and the bindable view-model slot for the fragment_enterpirse_manage
 * layout: seven text inputs, a cover image, a list and four text views. The constructor takes
 * views already resolved by a subclass and stores them. The static inflate and bind overloads all
 * reach ViewDataBinding with this layout's id, and those without a component argument use
 * DataBindingUtil's default component. setVm is left to the subclass, while getVm reads the shared
 * mVm field.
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

public abstract class FragmentEnterpirseManageBinding extends ViewDataBinding {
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
   * Shared with the subclass, which assigns it in setVm; it is null until a model is set.
   */
  @Bindable
  protected UserEnterpriseManageViewModel mVm;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * each view in the matching position. Swapping two EditText arguments would compile and bind the
   * wrong input.
   */
  protected FragmentEnterpirseManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEnterpriseAddress, EditText etEnterpriseMobile,
      EditText etEnterpriseName, EditText etEnterpriseOperateGoods, EditText etEnterpriseQq,
      EditText etEnterpriseResume, EditText etEnterpriseWx, ImageView imgEnterpriseCover,
      RecyclerView recyclerView, TextView tvConfirm, TextView tvEnterpriseArea,
      TextView tvEnterpriseGoods, TextView tvEnterpriseSort) {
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

  public abstract void setVm(@Nullable UserEnterpriseManageViewModel vm);

  @Nullable
  public UserEnterpriseManageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEnterpirseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: uses the default component and lets attachToRoot decide whether the
    // inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpirseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterpirseManageBinding>inflateInternal(inflater, R.layout.fragment_enterpirse_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterpirseManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpirseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is never attached and no layout params from a parent
    // are applied to the root.
    return ViewDataBinding.<FragmentEnterpirseManageBinding>inflateInternal(inflater, R.layout.fragment_enterpirse_manage, null, false, component);
  }

  public static FragmentEnterpirseManageBinding bind(@NonNull View view) {
    // Binds an existing view tree; the view must have been inflated from this layout for the cast
    // in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterpirseManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnterpirseManageBinding)bind(component, view, R.layout.fragment_enterpirse_manage);
  }
}
