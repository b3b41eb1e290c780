/*
 * Binds the activity_tbs_reader layout, whose root is a LinearLayout, to typed references so
 * callers reach its FrameLayout without repeated lookups. inflate builds the view tree and hands
 * it to bind, which resolves each required child and fails fast if one is absent.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.enterprise.R;

public final class ActivityTbsReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutDetails;

  private ActivityTbsReaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutDetails) {
    this.rootView = rootView;
    this.layoutDetails = layoutDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbsReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root by hand, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tbs_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsReaderBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump past the return while id still holds the identifier
    // that was not found.
    missingId: {
      id = R.id.layout_details;
      FrameLayout layoutDetails = rootView.findViewById(id);
      if (layoutDetails == null) {
        break missingId;
      }

      return new ActivityTbsReaderBinding((LinearLayout) rootView, layoutDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
