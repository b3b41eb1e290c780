/*
 * Binds the settings layout: bind finds five required TextViews by id, including layout_log_off
 * despite its name, and wraps them with the LinearLayout root. Both inflate forms go through bind,
 * so every path applies the same checks.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutLogOff;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSecret;

  /**
   * Private, reached only through bind once each view is confirmed non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView layoutLogOff,
      @NonNull TextView tvLogout, @NonNull TextView tvMobile, @NonNull TextView tvProtocol,
      @NonNull TextView tvSecret) {
    this.rootView = rootView;
    this.layoutLogOff = layoutLogOff;
    this.tvLogout = tvLogout;
    this.tvMobile = tvMobile;
    this.tvProtocol = tvProtocol;
    this.tvSecret = tvSecret;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attachToRoot is false; addView attaches
    // it when requested and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, so the first absent view in this order is
    // the one reported.
    missingId: {
      id = R.id.layout_log_off;
      TextView layoutLogOff = rootView.findViewById(id);
      if (layoutLogOff == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_secret;
      TextView tvSecret = rootView.findViewById(id);
      if (tvSecret == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, layoutLogOff, tvLogout, tvMobile,
          tvProtocol, tvSecret);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a null field, keeping every
    // public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
