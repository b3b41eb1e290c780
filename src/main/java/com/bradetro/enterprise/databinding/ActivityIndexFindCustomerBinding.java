/*
 * Binds the find-customer layout, whose root is a LinearLayout, to typed references for three
 * LinearLayouts, a RecyclerView, a SmartRefreshLayout and two TextViews. inflate creates the tree
 * from the layout resource, optionally attaches it to a parent and hands the root to bind. bind
 * finds the seven views in a fixed order and either builds the binding or throws with the resource
 * name of the first missing view.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ViewBinding for activity_index_find_customer
 */
@SuppressWarnings("unchecked")
public final class ActivityIndexFindCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCity;

  /**
   * findViewById tests the view it is called on before its children, so if the root itself carries
   * the layout_root id this field and getRoot() refer to the same object; otherwise it is a
   * descendant.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSort;

  /**
   * Private; only bind calls it, after each argument has passed its null check.
   */
  private ActivityIndexFindCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCity, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutSort, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCity,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.layoutCity = layoutCity;
    this.layoutRoot = layoutRoot;
    this.layoutSort = layoutSort;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCity = tvCity;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexFindCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller is responsible for
    // placing the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexFindCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root, not the parent; adding it to the
    // parent is left to the branch below, where a null parent with attachToParent true would
    // throw.
    View root = inflater.inflate(R.layout.activity_index_find_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexFindCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still names
    // that view for the message built after the block.
    missingId: {
      id = R.id.layout_city;
      LinearLayout layoutCity = rootView.findViewById(id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      LinearLayout layoutSort = rootView.findViewById(id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityIndexFindCustomerBinding((LinearLayout) rootView, layoutCity, layoutRoot,
          layoutSort, recyclerView, refreshLayout, tvCity, tvSort);
    }
    // Example: if layout_city, layout_root, layout_sort and recyclerView are found but
    // refreshLayout is not, id is R.id.refreshLayout and the message names refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
