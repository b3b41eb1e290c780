/*
 * Declares the typed views and the bindable view-model slot for the fragment_enterprise_apply_in
 * layout. The layout holds three LinearLayout sections, layoutInput, layoutChecking and
 * layoutDetails, along with text inputs, a cover image, a list and several text views. A subclass
 * resolves the views and passes them through the protected constructor, and the static inflate and
 * bind overloads all go through ViewDataBinding with this layout's id. The view-model type is
 * UserEnterpriseManageViewModel, the same type FragmentEnterpirseManageBinding uses, so one model
 * instance can be set on either binding.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.pages.mine.viewmodel.UserEnterpriseManageViewModel;

public abstract class FragmentEnterpriseApplyInBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDetailsEnterpriseAddress;

  @NonNull
  public final EditText etDetailsEnterpriseName;

  @NonNull
  public final EditText etEnterpriseAddress;

  @NonNull
  public final EditText etEnterpriseKey;

  @NonNull
  public final EditText etEnterpriseMobile;

  @NonNull
  public final EditText etEnterpriseName;

  @NonNull
  public final EditText etEnterpriseOperateGoods;

  @NonNull
  public final EditText etEnterpriseQq;

  @NonNull
  public final EditText etEnterpriseRemark;

  @NonNull
  public final EditText etEnterpriseResume;

  @NonNull
  public final EditText etEnterpriseWx;

  @NonNull
  public final EditText etUserMobile;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imgEnterpriseCover;

  /**
   * Exposed as a container, so a caller can change the visibility of the whole section through one
   * reference.
   */
  @NonNull
  public final LinearLayout layoutChecking;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEnterpriseArea;

  @NonNull
  public final TextView tvEnterpriseGoods;

  @NonNull
  public final TextView tvEnterpriseRegion;

  @NonNull
  public final TextView tvEnterpriseSort;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Assigned by the subclass's setVm; getVm returns it unchanged and gives null before the first
   * set.
   */
  @Bindable
  protected UserEnterpriseManageViewModel mVm;

  /**
   * Twenty-three views arrive in alphabetical order of field name. Arguments of the same type can
   * be swapped without a compile error, so a subclass must match each position to the right view.
   */
  protected FragmentEnterpriseApplyInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDetailsEnterpriseAddress, EditText etDetailsEnterpriseName,
      EditText etEnterpriseAddress, EditText etEnterpriseKey, EditText etEnterpriseMobile,
      EditText etEnterpriseName, EditText etEnterpriseOperateGoods, EditText etEnterpriseQq,
      EditText etEnterpriseRemark, EditText etEnterpriseResume, EditText etEnterpriseWx,
      EditText etUserMobile, EditText etUserName, ImageView imgEnterpriseCover,
      LinearLayout layoutChecking, LinearLayout layoutDetails, LinearLayout layoutInput,
      RecyclerView recyclerView, TextView tvConfirm, TextView tvEnterpriseArea,
      TextView tvEnterpriseGoods, TextView tvEnterpriseRegion, TextView tvEnterpriseSort,
      TextView tvSubmit) {
    // Forwards _localFieldCount, which sets how many observable fields ViewDataBinding tracks for
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetailsEnterpriseAddress = etDetailsEnterpriseAddress;
    this.etDetailsEnterpriseName = etDetailsEnterpriseName;
    this.etEnterpriseAddress = etEnterpriseAddress;
    this.etEnterpriseKey = etEnterpriseKey;
    this.etEnterpriseMobile = etEnterpriseMobile;
    this.etEnterpriseName = etEnterpriseName;
    this.etEnterpriseOperateGoods = etEnterpriseOperateGoods;
    this.etEnterpriseQq = etEnterpriseQq;
    this.etEnterpriseRemark = etEnterpriseRemark;
    this.etEnterpriseResume = etEnterpriseResume;
    this.etEnterpriseWx = etEnterpriseWx;
    this.etUserMobile = etUserMobile;
    this.etUserName = etUserName;
    this.imgEnterpriseCover = imgEnterpriseCover;
    this.layoutChecking = layoutChecking;
    this.layoutDetails = layoutDetails;
    this.layoutInput = layoutInput;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvEnterpriseArea = tvEnterpriseArea;
    this.tvEnterpriseGoods = tvEnterpriseGoods;
    this.tvEnterpriseRegion = tvEnterpriseRegion;
    this.tvEnterpriseSort = tvEnterpriseSort;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setVm(@Nullable UserEnterpriseManageViewModel vm);

  @Nullable
  public UserEnterpriseManageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEnterpriseApplyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and passes attachToRoot on to the
    // inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseApplyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree joins root, but the returned binding still
    // refers to this layout's own views.
    return ViewDataBinding.<FragmentEnterpriseApplyInBinding>inflateInternal(inflater, R.layout.fragment_enterprise_apply_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterpriseApplyInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseApplyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: null parent and false, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentEnterpriseApplyInBinding>inflateInternal(inflater, R.layout.fragment_enterprise_apply_in, null, false, component);
  }

  public static FragmentEnterpriseApplyInBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from fragment_enterprise_apply_in for the
    // cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterpriseApplyInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for this layout before the
    // result is cast.
    return (FragmentEnterpriseApplyInBinding)bind(component, view, R.layout.fragment_enterprise_apply_in);
  }
}
