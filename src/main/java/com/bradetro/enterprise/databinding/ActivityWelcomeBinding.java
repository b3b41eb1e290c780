/*
 * Binds the activity_welcome layout, rooted in a RelativeLayout, to its single btnStep TextView.
 * inflate creates the tree detached, attaches it by hand when asked, and passes it to bind, which
 * throws a NullPointerException naming btn_step if that view is absent.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.enterprise.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnStep;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStep) {
    this.rootView = rootView;
    this.btnStep = btnStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the inflated root, which bind needs;
    // the optional attach happens after.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_step;
      TextView btnStep = rootView.findViewById(id);
      if (btnStep == null) {
        break missingId;
      }

      // The cast fails if the view handed to bind is not a RelativeLayout.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, btnStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
