/*
 * Binds the sort-list layout: two RecyclerViews and a confirm TextView, all required, held with a
 * LinearLayout root. bind checks them in order and throws NullPointerException naming the first
 * missing id.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.enterprise.R;

public final class ActivitySortListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSortLeft;

  @NonNull
  public final RecyclerView rvSortRight;

  @NonNull
  public final TextView tvConfirm;

  private ActivitySortListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSortLeft,
      @NonNull RecyclerView rvSortRight, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvSortLeft = rvSortLeft;
    this.rvSortRight = rvSortRight;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root is returned rather than the parent; the optional
    // addView follows.
    View root = inflater.inflate(R.layout.activity_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_sort_left is checked first; when both lists are missing the message names it.
      id = R.id.rv_sort_left;
      RecyclerView rvSortLeft = rootView.findViewById(id);
      if (rvSortLeft == null) {
        break missingId;
      }

      id = R.id.rv_sort_right;
      RecyclerView rvSortRight = rootView.findViewById(id);
      if (rvSortRight == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySortListBinding((LinearLayout) rootView, rvSortLeft, rvSortRight,
          tvConfirm);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
