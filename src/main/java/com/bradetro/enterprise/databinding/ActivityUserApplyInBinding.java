/*
 * Binds the activity_user_apply_in layout to seven typed views, five text inputs and two text
 * views, under a LinearLayout root. inflate creates the tree without attaching it and then calls
 * bind, which looks up every required child by id in a fixed order. The first absent view stops
 * the lookup and is reported by its resource name, so a partial binding is never returned.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.enterprise.R;

public final class ActivityUserApplyInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEnterpriseAddress;

  @NonNull
  public final EditText etEnterpriseName;

  @NonNull
  public final EditText etEnterpriseRemark;

  @NonNull
  public final EditText etUserMobile;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView tvEnterpriseRegion;

  @NonNull
  public final TextView tvSave;

  private ActivityUserApplyInBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEnterpriseAddress, @NonNull EditText etEnterpriseName,
      @NonNull EditText etEnterpriseRemark, @NonNull EditText etUserMobile,
      @NonNull EditText etUserName, @NonNull TextView tvEnterpriseRegion,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etEnterpriseAddress = etEnterpriseAddress;
    this.etEnterpriseName = etEnterpriseName;
    this.etEnterpriseRemark = etEnterpriseRemark;
    this.etUserMobile = etUserMobile;
    this.etUserName = etUserName;
    this.tvEnterpriseRegion = tvEnterpriseRegion;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserApplyInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserApplyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_apply_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserApplyInBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If et_enterprise_address is found
      // but et_enterprise_name is not, the break leaves id at et_enterprise_name, and only that
      // name appears in the exception even if later views are also absent.
      id = R.id.et_enterprise_address;
      EditText etEnterpriseAddress = rootView.findViewById(id);
      if (etEnterpriseAddress == null) {
        break missingId;
      }

      id = R.id.et_enterprise_name;
      EditText etEnterpriseName = rootView.findViewById(id);
      if (etEnterpriseName == null) {
        break missingId;
      }

      id = R.id.et_enterprise_remark;
      EditText etEnterpriseRemark = rootView.findViewById(id);
      if (etEnterpriseRemark == null) {
        break missingId;
      }

      id = R.id.et_user_mobile;
      EditText etUserMobile = rootView.findViewById(id);
      if (etUserMobile == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_region;
      TextView tvEnterpriseRegion = rootView.findViewById(id);
      if (tvEnterpriseRegion == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root view to be a
      // LinearLayout.
      return new ActivityUserApplyInBinding((LinearLayout) rootView, etEnterpriseAddress,
          etEnterpriseName, etEnterpriseRemark, etUserMobile, etUserName, tvEnterpriseRegion,
          tvSave);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
