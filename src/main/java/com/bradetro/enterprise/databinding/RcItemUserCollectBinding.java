/*
 * Gives the rc_item_user_collect layout a typed binding that exposes its delete button, image and
 * inner layout, and holds one EnterPriseEntity. The inflate overloads create the views and the
 * binding together through inflateInternal, and bind wraps an existing view. All paths use the
 * same layout id, and the shorter forms pass DataBindingUtil's default component. Storing the
 * entity and updating the text is left to the subclass's setEntity.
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
import com.bradetro.enterprise.entity.EnterPriseEntity;

public abstract class RcItemUserCollectBinding extends ViewDataBinding {
  /**
   * Public so callers can attach a click handler; the binding itself never touches this view.
   */
  @NonNull
  public final TextView btnDel;

  @NonNull
  public final ImageView img;

  /**
   * Inner layout held separately from the binding's root view; callers reach it through this
   * field.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @Bindable
  protected EnterPriseEntity mEntity;

  /**
   * The subclass passes the views in this order, each taken from its slot in the mapBindings
   * array.
   */
  protected RcItemUserCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDel, ImageView img, LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.img = img;
    this.layoutRoot = layoutRoot;
  }

  /**
   * Null is accepted; the subclass decides what the views show in that case.
   */
  public abstract void setEntity(@Nullable EnterPriseEntity entity);

  @Nullable
  public EnterPriseEntity getEntity() {
    return mEntity;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the item view is not added
   * to it.
   */
  @NonNull
  public static RcItemUserCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemUserCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemUserCollectBinding>inflateInternal(inflater, R.layout.rc_item_user_collect, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemUserCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemUserCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemUserCollectBinding>inflateInternal(inflater, R.layout.rc_item_user_collect, null, false, component);
  }

  /**
   * The view must come from rc_item_user_collect, since that layout id selects the binding that is
   * built.
   */
  public static RcItemUserCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemUserCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (RcItemUserCollectBinding)bind(component, view, R.layout.rc_item_user_collect);
  }
}
