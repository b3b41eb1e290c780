/*
 * Binds six views of the activity_magazine_details layout under a LinearLayout root: a Banner
 * inside a RelativeLayout, a title bar with a back image and a title, and a ViewPager. Both
 * inflate overloads end in bind. bind checks the ids in a fixed order and throws at the first
 * absent one, so a returned instance has every field non-null.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bradetro.enterprise.R;
import com.youth.banner.Banner;

public final class ActivityMagazineDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; the only caller is bind, after all six lookups have returned non-null.
   */
  private ActivityMagazineDetailsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgBack, @NonNull RelativeLayout layoutBanner,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgBack = imgBack;
    this.layoutBanner = layoutBanner;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagazineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagazineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root that bind searches.
    // parent only contributes layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_magazine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagazineDetailsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    // The order is banner, img_back, layout_banner, titleBar, tv_title, viewPager. If titleBar is
    // the first view not found, id is R.id.titleBar and the last two lookups are skipped.
    missingId: {
      id = R.id.banner;
      // The assignment casts the generic result to Banner, so a view with this id of another type
      // throws ClassCastException here.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      RelativeLayout layoutBanner = rootView.findViewById(id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of the layout, or this cast throws even when every
      // id was found.
      return new ActivityMagazineDetailsBinding((LinearLayout) rootView, banner, imgBack,
          layoutBanner, titleBar, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
