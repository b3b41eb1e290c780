/*
 * Binds the two views of the activity_main layout, a FrameLayout and a OneBottomNavigationBar
 * under a LinearLayout root. Both inflate overloads pass the inflated tree to bind. bind looks up
 * each id in turn and throws a NullPointerException naming the first one that is missing.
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

import cn.onestravel.one.navigation.androidx.OneBottomNavigationBar;

import com.bradetro.enterprise.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final OneBottomNavigationBar oneBottomLayout;

  /**
   * Private; bind only calls it once both lookups have returned non-null views.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainFragment,
      @NonNull OneBottomNavigationBar oneBottomLayout) {
    this.rootView = rootView;
    this.mainFragment = mainFragment;
    this.oneBottomLayout = oneBottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from returning parent instead of the layout root. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    // mainFragment is looked up first. If both views are absent, the message names only
    // R.id.mainFragment.
    missingId: {
      id = R.id.mainFragment;
      FrameLayout mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.oneBottomLayout;
      OneBottomNavigationBar oneBottomLayout = rootView.findViewById(id);
      if (oneBottomLayout == null) {
        break missingId;
      }

      // The bound view must be the LinearLayout root itself, or this cast throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, mainFragment, oneBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
