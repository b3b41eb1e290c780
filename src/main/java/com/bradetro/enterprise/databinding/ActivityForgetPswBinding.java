/*
 * Binds the forget-password layout, whose root is a LinearLayout, to typed references for three
 * EditTextWithDel inputs and two TextViews. Callers either inflate the layout through inflate,
 * which passes the new root to bind, or hand an already inflated root straight to bind. bind looks
 * up every view and throws if any is absent, so an instance exists only when all five views were
 * found.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.enterprise.R;
import com.braravo.lib_common.widget.EditTextWithDel;

/**
 * ViewBinding for activity_forget_psw
 */
@SuppressWarnings("unchecked")
public final class ActivityForgetPswBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDel etCode;

  @NonNull
  public final EditTextWithDel etPassword;

  @NonNull
  public final EditTextWithDel etPhone;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSendCode;

  private ActivityForgetPswBinding(@NonNull LinearLayout rootView, @NonNull EditTextWithDel etCode,
      @NonNull EditTextWithDel etPassword, @NonNull EditTextWithDel etPhone,
      @NonNull TextView tvConfirm, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tvConfirm = tvConfirm;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is what bind needs; the parent still lets the inflater build layout params. Attaching is
    // done by hand below, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_forget_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPswBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before the null test, so a break leaves the id of the first
    // missing view; lookups run in the order et_code, et_password, et_phone, tv_confirm,
    // tv_send_code.
    missingId: {
      id = R.id.et_code;
      EditTextWithDel etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditTextWithDel etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextWithDel etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException for any other
      // root type.
      return new ActivityForgetPswBinding((LinearLayout) rootView, etCode, etPassword, etPhone,
          tvConfirm, tvSendCode);
    }
    // Example: if et_code is found but et_password is not, id still holds R.id.et_password and the
    // message ends with a name of the form package:id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
