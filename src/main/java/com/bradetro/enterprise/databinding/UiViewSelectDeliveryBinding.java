/*
 * Connects the ui_view_select_delivery layout to code: an EditText, a nested LinearLayout, a
 * MaterialSpinner2 and three text views become public final fields. inflate creates the tree from
 * the layout, optionally adds it to a parent, and passes it to bind. bind resolves the ids in a
 * fixed order. It either returns a binding with every field non-null or throws a
 * NullPointerException naming the first id it could not resolve. A caller passing its own tree to
 * bind must give one whose root is a LinearLayout.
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

public final class UiViewSelectDeliveryBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only way out, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDeliveryNo;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final MaterialSpinner2 msDeliveryName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private UiViewSelectDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edDeliveryNo, @NonNull LinearLayout layoutRoot,
      @NonNull MaterialSpinner2 msDeliveryName, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edDeliveryNo = edDeliveryNo;
    this.layoutRoot = layoutRoot;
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
  public static UiViewSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root even when a parent is
    // given. The addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_view_select_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewSelectDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.ed_delivery_no;
      EditText edDeliveryNo = rootView.findViewById(id);
      if (edDeliveryNo == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.ms_delivery_name;
      // The cast is checked at runtime, so a view of another class under ms_delivery_name throws
      // ClassCastException instead of taking the missing-id path.
      MaterialSpinner2 msDeliveryName = (MaterialSpinner2) rootView.findViewById(id);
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

      return new UiViewSelectDeliveryBinding((LinearLayout) rootView, edDeliveryNo, layoutRoot,
          msDeliveryName, tvCancel, tvConfirm, tvTitle);
    }
    // id holds the id of the lookup that returned null, since each assignment comes before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
