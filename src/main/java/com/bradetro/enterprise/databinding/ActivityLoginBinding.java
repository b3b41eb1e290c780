/*
 * Binds the eight views of the activity_login layout, whose root is a RelativeLayout: two
 * EditTextWithDel inputs, two images and four text views. The inflate overloads build the tree and
 * pass it to bind. bind looks up each id in turn and throws a NullPointerException naming the
 * first one missing. A returned instance therefore always has every field set, and getRoot returns
 * the same RelativeLayout that was bound.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.enterprise.R;
import com.braravo.lib_common.widget.EditTextWithDel;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithDel etPassword;

  @NonNull
  public final EditTextWithDel etPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterTip;

  /**
   * The constructor is private, so bind is the one place that decides whether a view tree is
   * complete enough to wrap.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithDel etPassword, @NonNull EditTextWithDel etPhone,
      @NonNull ImageView imgBack, @NonNull ImageView imgSelect, @NonNull TextView tvForgetPsw,
      @NonNull TextView tvLogin, @NonNull TextView tvRegister, @NonNull TextView tvRegisterTip) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.imgBack = imgBack;
    this.imgSelect = imgSelect;
    this.tvForgetPsw = tvForgetPsw;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvRegisterTip = tvRegisterTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The returned root is detached, ready for
    // setContentView or a manual addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With true it would return parent, and bind would
    // search and cast the wrong view. The addView below does the attaching instead, and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    // Lookups follow the order of the fields. For example, with img_back and tv_login both absent,
    // et_password and et_phone succeed, the block exits at img_back, and only R.id.img_back
    // appears in the message.
    missingId: {
      id = R.id.et_password;
      // The generic findViewById result is cast to EditTextWithDel on assignment. A plain view
      // with this id throws ClassCastException instead of reaching the missing-id message.
      EditTextWithDel etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextWithDel etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = rootView.findViewById(id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_tip;
      TextView tvRegisterTip = rootView.findViewById(id);
      if (tvRegisterTip == null) {
        break missingId;
      }

      // Unlike most layouts in this package, the root here is cast to RelativeLayout. Binding any
      // other root type fails at this cast.
      return new ActivityLoginBinding((RelativeLayout) rootView, etPassword, etPhone, imgBack,
          imgSelect, tvForgetPsw, tvLogin, tvRegister, tvRegisterTip);
    }
    // Reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
