/*
 * Gives the rc_item_user_publish_two_hands layout a typed binding that exposes its ImageView and
 * holds one GoodsEntity. The inflate overloads create the views and the binding in one step
 * through inflateInternal, and bind wraps an existing view. All paths pass the same layout id, and
 * the shorter forms supply DataBindingUtil's default component. setEntity is abstract, so a
 * subclass decides how a new GoodsEntity reaches the views.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.GoodsEntity;

public abstract class RcItemUserPublishTwoHandsBinding extends ViewDataBinding {
  /**
   * Public so callers can load the image directly; this class only stores the reference.
   */
  @NonNull
  public final ImageView img;

  @Bindable
  protected GoodsEntity mEntity;

  protected RcItemUserPublishTwoHandsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  /**
   * Null is accepted; the subclass decides what the views show for it.
   */
  public abstract void setEntity(@Nullable GoodsEntity entity);

  @Nullable
  public GoodsEntity getEntity() {
    return mEntity;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters and the item view stays
   * detached.
   */
  @NonNull
  public static RcItemUserPublishTwoHandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemUserPublishTwoHandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemUserPublishTwoHandsBinding>inflateInternal(inflater, R.layout.rc_item_user_publish_two_hands, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static RcItemUserPublishTwoHandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemUserPublishTwoHandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemUserPublishTwoHandsBinding>inflateInternal(inflater, R.layout.rc_item_user_publish_two_hands, null, false, component);
  }

  /**
   * The view must come from rc_item_user_publish_two_hands, since that layout id decides which
   * binding is created.
   */
  public static RcItemUserPublishTwoHandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemUserPublishTwoHandsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (RcItemUserPublishTwoHandsBinding)bind(component, view, R.layout.rc_item_user_publish_two_hands);
  }
}
