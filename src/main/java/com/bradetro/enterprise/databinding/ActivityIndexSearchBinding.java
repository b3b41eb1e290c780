/*
 * Holds direct references to the four views of the activity_index_search layout, whose root is a
 * LinearLayout. Callers either inflate the layout through an inflate overload or pass an already
 * inflated tree to bind. Both routes end in bind, which looks up each view by id and throws at the
 * first one that is absent. Every public field of an instance that bind returns is therefore
 * non-null.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.enterprise.R;
import com.donkingliang.labels.LabelsView;

public final class ActivityIndexSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LabelsView labelsViewHistory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityIndexSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView imgDelete, @NonNull LabelsView labelsViewHistory,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgDelete = imgDelete;
    this.labelsViewHistory = labelsViewHistory;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater would return parent
    // instead of the layout root that bind needs. Here parent only supplies layout params, and
    // addView below does the attaching. parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_index_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexSearchBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    // Lookups run in the order of the fields and stop at the first miss. For example, if only
    // tv_search is absent, the first three succeed, id ends as R.id.tv_search, and the exception
    // message carries that resource's name.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.labelsView_history;
      LabelsView labelsViewHistory = rootView.findViewById(id);
      if (labelsViewHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's LinearLayout root. Any other view type
      // that still contains all four ids throws ClassCastException here.
      return new ActivityIndexSearchBinding((LinearLayout) rootView, etContent, imgDelete,
          labelsViewHistory, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
