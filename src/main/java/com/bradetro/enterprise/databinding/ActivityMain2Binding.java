/*
 * Binds seven views of the activity_main_2 layout: six LinearLayouts and a MyViewPager, all under
 * a LinearLayout root. Inflation goes through the inflate overloads into bind. bind walks the ids
 * in the order of the fields and either returns a fully populated instance or throws with the name
 * of the first id it could not find. The class keeps no state beyond these final references.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.enterprise.R;
import com.bradetro.enterprise.widget.MyViewPager;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCollected;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Every argument has been checked for null by bind before this private constructor runs.
   */
  private ActivityMain2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCollected, @NonNull LinearLayout llCustomer,
      @NonNull LinearLayout llIndex, @NonNull LinearLayout llMine, @NonNull LinearLayout llPublish,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.ll = ll;
    this.llCollected = llCollected;
    this.llCustomer = llCustomer;
    this.llIndex = llIndex;
    this.llMine = llMine;
    this.llPublish = llPublish;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses R.layout.activity_main_2, not activity_main. false keeps the inflater from returning
    // parent in place of the layout root, and addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    // For example, if ll_mine is absent, ll, ll_collected, ll_customer and ll_index resolve, id
    // becomes R.id.ll_mine, and ll_publish and viewPager are never looked up.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_collected;
      LinearLayout llCollected = rootView.findViewById(id);
      if (llCollected == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      LinearLayout llCustomer = rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_index;
      LinearLayout llIndex = rootView.findViewById(id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = rootView.findViewById(id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The result is cast to MyViewPager on assignment. A plain ViewPager under this id throws
      // ClassCastException rather than producing the missing-view message.
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails unless the bound view is the layout's LinearLayout root.
      return new ActivityMain2Binding((LinearLayout) rootView, ll, llCollected, llCustomer, llIndex,
          llMine, llPublish, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
