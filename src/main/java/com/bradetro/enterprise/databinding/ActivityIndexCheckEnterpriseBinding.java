/*
 * Binds the enterprise-check layout, whose root is a RelativeLayout, to typed references for an
 * EditText, an ImageView, a LinearLayout, a RecyclerView and four TextViews. inflate builds the
 * view tree from the layout resource and optionally adds it to a parent, then always ends in bind.
 * bind resolves all eight views beneath the given root and either returns a binding holding every
 * one of them or throws naming the first one it could not find. The public fields are final and
 * set once in the private constructor, so a binding always reflects the tree it was bound to.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.enterprise.R;

/**
 * ViewBinding for activity_index_check_enterprise
 */
@SuppressWarnings("unchecked")
public final class ActivityIndexCheckEnterpriseBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityIndexCheckEnterpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView imgBack, @NonNull LinearLayout layoutSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRight, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchLimit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgBack = imgBack;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.tvRight = tvRight;
    this.tvSearch = tvSearch;
    this.tvSearchLimit = tvSearchLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller adds the returned root to a container, for
    // example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root instead of the
    // parent; when attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_index_check_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexCheckEnterpriseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so on a break id names
    // the first missing view and the later lookups are skipped.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_limit;
      TextView tvSearchLimit = rootView.findViewById(id);
      if (tvSearchLimit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a RelativeLayout.
      return new ActivityIndexCheckEnterpriseBinding((RelativeLayout) rootView, etContent, imgBack,
          layoutSearch, recyclerView, tvRight, tvSearch, tvSearchLimit, tvTitle);
    }
    // Example: with every view present except tv_search_limit, id holds R.id.tv_search_limit,
    // getResourceName turns it into a package:id/tv_search_limit style name, and the
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
