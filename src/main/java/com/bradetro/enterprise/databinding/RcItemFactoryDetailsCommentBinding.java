/*
 * Binds the factory details comment item layout, rc_item_factory_details_comment, to a
 * CommentEntity in mEntity. It exposes the avatar image, the root LinearLayout, a
 * SpannableFoldTextView for the comment body, the time and user name text views, and a plain
 * view4. The static inflate and bind methods all end in ViewDataBinding with this layout id, and
 * the shorter overloads supply DataBindingUtil's default component. setEntity is abstract here;
 * RcItemFactoryDetailsCommentBindingImpl turns it into a deferred rewrite of the three text views.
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
import com.bradetro.enterprise.entity.CommentEntity;
import com.braravo.lib_common.widget.foldtextView.SpannableFoldTextView;

public abstract class RcItemFactoryDetailsCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Holds the comment body text; it is a fold text view rather than a plain TextView, so callers
   * reach its own API through this field.
   */
  @NonNull
  public final SpannableFoldTextView tvFactoryDesp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View view4;

  /**
   * The comment shown. It is null until setEntity is called, and getEntity returns it as it is.
   */
  @Bindable
  protected CommentEntity mEntity;

  protected RcItemFactoryDetailsCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgUserAvatar, LinearLayout layoutRoot,
      SpannableFoldTextView tvFactoryDesp, TextView tvTime, TextView tvUserName, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserAvatar = imgUserAvatar;
    this.layoutRoot = layoutRoot;
    this.tvFactoryDesp = tvFactoryDesp;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.view4 = view4;
  }

  public abstract void setEntity(@Nullable CommentEntity entity);

  @Nullable
  public CommentEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemFactoryDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component. When attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFactoryDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemFactoryDetailsCommentBinding>inflateInternal(inflater, R.layout.rc_item_factory_details_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemFactoryDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemFactoryDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view comes back unattached, so the caller must add it.
    return ViewDataBinding.<RcItemFactoryDetailsCommentBinding>inflateInternal(inflater, R.layout.rc_item_factory_details_comment, null, false, component);
  }

  public static RcItemFactoryDetailsCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcItemFactoryDetailsCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of this layout.
    return (RcItemFactoryDetailsCommentBinding)bind(component, view, R.layout.rc_item_factory_details_comment);
  }
}
