/*
 * Declares the data-binding type for the activity_user_details layout, with an editable user name,
 * a circular avatar image, a save text view and one bindable view-model variable. The concrete
 * subclass supplies setVm and the binding logic. Each static inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, so the
 * library builds and returns the matching implementation. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.pages.mine.viewmodel.UserDetailsViewModel;
import com.braravo.lib_common.widget.CircleImageView;

public abstract class ActivityUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUserName;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final TextView tvSave;

  /**
   * Holds the view model last passed to setVm; protected so the subclass can assign it, and null
   * until a view model is set.
   */
  @Bindable
  protected UserDetailsViewModel mVm;

  /**
   * Called only by the subclass, which looks the views up before passing them in; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected ActivityUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUserName, CircleImageView imgUserAvatar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserName = etUserName;
    this.imgUserAvatar = imgUserAvatar;
    this.tvSave = tvSave;
  }

  /**
   * Abstract, so whether setting the model updates any view depends on the subclass.
   */
  public abstract void setVm(@Nullable UserDetailsViewModel vm);

  @Nullable
  public UserDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so both overloads with a parent end up in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for its id;
    // attachToRoot is handed straight on to it.
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, null, false, component);
  }

  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's static bind maps the view to the binding class for this layout id; the cast
    // holds only when the view was inflated from that layout.
    return (ActivityUserDetailsBinding)ActivityUserDetailsBinding.bind(component, view, R.layout.activity_user_details);
  }
}
