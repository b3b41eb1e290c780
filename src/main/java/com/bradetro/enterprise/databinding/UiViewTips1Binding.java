/*
 * Binds the ui_view_tips_1 layout's nested LinearLayout and four text views to public final
 * fields. Both inflate overloads end in bind, which checks layout_root, tv_agree, tv_content,
 * tv_refuse and tv_title in that order. If any one is missing, the checks stop and a
 * NullPointerException is raised carrying that id's resource name. So an instance only exists when
 * all five views were found.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.enterprise.R;

public final class UiViewTips1Binding implements ViewBinding {
  /**
   * The tree root that bind was given; getRoot returns it, and it must be a LinearLayout for the
   * constructor call's cast to pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  private UiViewTips1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvRefuse,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewTips1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewTips1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root rather than the parent.
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ui_view_tips_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewTips1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.layout_root;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UiViewTips1Binding((LinearLayout) rootView, layoutRoot, tvAgree, tvContent,
          tvRefuse, tvTitle);
    }
    // Only reached by a break, so id is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
