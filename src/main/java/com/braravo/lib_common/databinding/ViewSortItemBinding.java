/*
 * Binds the view_sort_item layout, a LinearLayout root holding an ImageView and a name TextView.
 * Inflation and binding share one path: both inflate overloads end in bind, which rejects a tree
 * missing either child.
 */
package com.braravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braravo.lib_common.R;

public final class ViewSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final TextView textviewName;

  private ViewSortItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSort,
      @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.imgSort = imgSort;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching is done separately and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.view_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSortItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    // img_sort is checked before textview_name, so when both are absent the error names img_sort.
    missingId: {
      id = R.id.img_sort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = rootView.findViewById(id);
      if (textviewName == null) {
        break missingId;
      }

      // Cast to LinearLayout assumes the layout root type; any other root throws
      // ClassCastException.
      return new ViewSortItemBinding((LinearLayout) rootView, imgSort, textviewName);
    }
    // getResourceName turns the id into its full resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
