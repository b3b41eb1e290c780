/*
 * Binds the view_sort layout, whose root is a SortItemView; the binding exposes only that root and
 * no child views.
 */
package com.braravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braravo.lib_common.R;
import com.braravo.lib_common.widget.sort.SortItemView;

public final class ViewSortBinding implements ViewBinding {
  @NonNull
  private final SortItemView rootView;

  private ViewSortBinding(@NonNull SortItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SortItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null because it
    // receives the view next.
    View root = inflater.inflate(R.layout.view_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSortBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SortItemView fails this cast with ClassCastException.
    return new ViewSortBinding((SortItemView) rootView);
  }
}
