/*
 * Binds the second factory-ad layout, whose root is a LinearLayout, to typed references for a
 * Banner, an ImageView, two LinearLayouts, two RecyclerViews, a SmartRefreshLayout and two
 * TextViews. inflate produces the view tree from the layout resource and always finishes in bind,
 * while bind can also be given a root inflated elsewhere. bind looks up the nine views one after
 * another and returns a binding only if every one is present, otherwise it throws with the name of
 * the first missing id.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.enterprise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * ViewBinding for activity_index_find_faxtory_ad2
 */
@SuppressWarnings("unchecked")
public final class ActivityIndexFindFaxtoryAd2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Resolved from the separate id recyclerView2, so it is a different view from recyclerView
   * unless the layout gives both ids to one view.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSort;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private ActivityIndexFindFaxtoryAd2Binding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull ImageView imgSort, @NonNull LinearLayout layoutCity,
      @NonNull LinearLayout layoutSort, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCity, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgSort = imgSort;
    this.layoutCity = layoutCity;
    this.layoutSort = layoutSort;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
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
  public static ActivityIndexFindFaxtoryAd2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexFindFaxtoryAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind rather than the parent;
    // attaching, if asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_index_find_faxtory_ad2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexFindFaxtoryAd2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups is banner, img_sort, layout_city, layout_sort, recyclerView,
    // recyclerView2, refreshLayout, tv_city, tv_sort; the first null breaks out with id set to
    // that view's id.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = rootView.findViewById(id);
      if (layoutCity == null) {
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

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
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

      // Reached only after all nine lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityIndexFindFaxtoryAd2Binding((LinearLayout) rootView, banner, imgSort,
          layoutCity, layoutSort, recyclerView, recyclerView2, refreshLayout, tvCity, tvSort);
    }
    // Example: if only recyclerView2 is missing, the first five lookups succeed, the sixth sets id
    // to R.id.recyclerView2 and breaks, and the exception message ends with a name of the form
    // package:id/recyclerView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
