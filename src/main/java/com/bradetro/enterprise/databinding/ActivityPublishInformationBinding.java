/*
 * Declares the view fields and view-model slot of the data-binding layout
 * activity_publish_information. It is abstract: the fields are set through the protected
 * constructor, and a concrete subclass must implement setVm. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id. The overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent. getVm only reads mVm;
 * this class contains no code that stores into it.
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
import com.bradetro.enterprise.pages.publish.viewmodel.PublishInformationViewModel;

public abstract class ActivityPublishInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etGoodsPrice;

  @NonNull
  public final EditText etUserMobile;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSelectBuy;

  @NonNull
  public final ImageView imgSelectSale;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final LinearLayout layoutSale;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PublishInformationViewModel mVm;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
   * arguments are stored unchecked, so a non-null field depends on the caller passing a non-null
   * view.
   */
  protected ActivityPublishInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, EditText etGoodsPrice, EditText etUserMobile,
      EditText etUserName, ImageView imgBack, ImageView imgSelectBuy, ImageView imgSelectSale,
      LinearLayout layoutBuy, LinearLayout layoutSale, LinearLayout layoutType,
      RecyclerView recyclerView, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etGoodsPrice = etGoodsPrice;
    this.etUserMobile = etUserMobile;
    this.etUserName = etUserName;
    this.imgBack = imgBack;
    this.imgSelectBuy = imgSelectBuy;
    this.imgSelectSale = imgSelectSale;
    this.layoutBuy = layoutBuy;
    this.layoutSale = layoutSale;
    this.layoutType = layoutType;
    this.recyclerView = recyclerView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null. How the value is stored and applied to the views is decided by the implementing
   * subclass.
   */
  public abstract void setVm(@Nullable PublishInformationViewModel vm);

  /**
   * Returns the current mVm, which is null before any assignment.
   */
  public PublishInformationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPublishInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the generic return of inflateInternal to this binding type, and the
    // layout id tells the library which layout to inflate.
    return ViewDataBinding.<ActivityPublishInformationBinding>inflateInternal(inflater, R.layout.activity_publish_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityPublishInformationBinding>inflateInternal(inflater, R.layout.activity_publish_information, null, false, component);
  }

  public static ActivityPublishInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout id, and the cast narrows
    // it to this type.
    return (ActivityPublishInformationBinding)bind(component, view, R.layout.activity_publish_information);
  }
}
