/*
 * Declares the typed view references and the bindable view-model slot for the
 * activity_user_add_goods layout, and leaves the binding logic to a subclass. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. The overloads without a component pass DataBindingUtil's default one. The concrete subclass
 * supplies the four views through the protected constructor and implements setVm.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.pages.mine.viewmodel.UserAddGoodsViewModel;

public abstract class ActivityUserAddGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etGoodsPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Holds whatever setVm last stored, and getVm returns it as is, including null before any model
   * is set.
   */
  @Bindable
  protected UserAddGoodsViewModel mVm;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, where it sets how many observable
   * fields the subclass may track.
   */
  protected ActivityUserAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGoodsName, EditText etGoodsPrice, RecyclerView recyclerView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGoodsName = etGoodsName;
    this.etGoodsPrice = etGoodsPrice;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setVm(@Nullable UserAddGoodsViewModel vm);

  @Nullable
  public UserAddGoodsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUserAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the inflater itself adds the view to root when it is
    // true.
    return ViewDataBinding.<ActivityUserAddGoodsBinding>inflateInternal(inflater, R.layout.activity_user_add_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAddGoodsBinding>inflateInternal(inflater, R.layout.activity_user_add_goods, null, false, component);
  }

  public static ActivityUserAddGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAddGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_user_add_goods, because the
    // layout id tells ViewDataBinding which binding class to build.
    return (ActivityUserAddGoodsBinding)bind(component, view, R.layout.activity_user_add_goods);
  }
}
