/*
 * Binds the pop_select_delivery layout: a LinearLayout root holding an EditText, a
 * MaterialSpinner2 and three TextViews. Both inflate overloads end in bind. bind looks the five
 * views up in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws NullPointerException with the first missing resource name. The fields are public and
 * final, so callers read and wire the views directly from the binding.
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
import com.bradetro.enterprise.widget.MaterialSpinner2;

public final class PopSelectDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDeliveryNo;

  /**
   * Typed as MaterialSpinner2, so the view under ms_delivery_name must be that class or a
   * subclass. Any other class makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final MaterialSpinner2 msDeliveryName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopSelectDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edDeliveryNo, @NonNull MaterialSpinner2 msDeliveryName,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edDeliveryNo = edDeliveryNo;
    this.msDeliveryName = msDeliveryName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so no parent-built params apply to
    // the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. It is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // Lookups run in the order declared here. If both tv_cancel and tv_title are absent, only
    // tv_cancel is reported, because the block stops at the first null.
    missingId: {
      id = R.id.ed_delivery_no;
      EditText edDeliveryNo = rootView.findViewById(id);
      if (edDeliveryNo == null) {
        break missingId;
      }

      id = R.id.ms_delivery_name;
      MaterialSpinner2 msDeliveryName = rootView.findViewById(id);
      if (msDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of pop_select_delivery is not a
      // LinearLayout.
      return new PopSelectDeliveryBinding((LinearLayout) rootView, edDeliveryNo, msDeliveryName,
          tvCancel, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
