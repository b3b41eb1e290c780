/*
 * Typed access to the rc_item_factory_ad layout, whose only exposed view is the ImageView img. It
 * declares no bindable variables, so callers load the picture into img themselves. inflate creates
 * the view tree and bind adopts an existing one, both through ViewDataBinding using the layout id.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.R;

public abstract class RcItemFactoryAdBinding extends ViewDataBinding {
  /**
   * The caller sets the image content; no binding pass ever writes to this view.
   */
  @NonNull
  public final ImageView img;

  protected RcItemFactoryAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static RcItemFactoryAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFactoryAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the image to root; false returns it detached, using a non-null root
    // only for layout parameters.
    return ViewDataBinding.<RcItemFactoryAdBinding>inflateInternal(inflater, R.layout.rc_item_factory_ad, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemFactoryAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFactoryAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached and without parent layout parameters, since no root is passed.
    return ViewDataBinding.<RcItemFactoryAdBinding>inflateInternal(inflater, R.layout.rc_item_factory_ad, null, false, component);
  }

  public static RcItemFactoryAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemFactoryAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding for the view if one is already recorded on it.
    return (RcItemFactoryAdBinding)bind(component, view, R.layout.rc_item_factory_ad);
  }
}
