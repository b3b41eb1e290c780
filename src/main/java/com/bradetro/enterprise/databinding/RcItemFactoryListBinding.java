/*
 * Binds the factory list item layout, rc_item_factory_list, to an EnterPriseEntity in mEntity. It
 * exposes the item's image, an XUILinearLayout root, and two text views for the factory name and
 * description. All static inflate and bind overloads end in ViewDataBinding with this layout id,
 * and those without a component use DataBindingUtil's default one. setEntity is abstract here;
 * RcItemFactoryListBindingImpl implements it by scheduling a rewrite of both texts from the
 * entity.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.EnterPriseEntity;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class RcItemFactoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Root view of the item, at index 0 of the concrete binding's array.
   */
  @NonNull
  public final XUILinearLayout layoutRoot;

  @NonNull
  public final TextView tvFactoryDes;

  @NonNull
  public final TextView tvFactoryName;

  /**
   * Entity shown by the item. It is null until setEntity is called.
   */
  @Bindable
  protected EnterPriseEntity mEntity;

  protected RcItemFactoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, XUILinearLayout layoutRoot, TextView tvFactoryDes, TextView tvFactoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layoutRoot = layoutRoot;
    this.tvFactoryDes = tvFactoryDes;
    this.tvFactoryName = tvFactoryName;
  }

  public abstract void setEntity(@Nullable EnterPriseEntity entity);

  @Nullable
  public EnterPriseEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemFactoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFactoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemFactoryListBinding>inflateInternal(inflater, R.layout.rc_item_factory_list, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemFactoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFactoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller must attach the returned root itself.
    return ViewDataBinding.<RcItemFactoryListBinding>inflateInternal(inflater, R.layout.rc_item_factory_list, null, false, component);
  }

  public static RcItemFactoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemFactoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to succeed.
    return (RcItemFactoryListBinding)bind(component, view, R.layout.rc_item_factory_list);
  }
}
