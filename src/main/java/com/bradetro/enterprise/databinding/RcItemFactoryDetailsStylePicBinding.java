/*
 * Holds the views of the factory details style picture item, rc_item_factory_details_style_pic,
 * through plain view binding with no data variables. inflate creates the view without attaching it
 * and hands it to bind. bind looks up the image and the inner layout by id, and returns a binding
 * only when both are found.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.enterprise.R;

public final class RcItemFactoryDetailsStylePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFactoryStyle;

  @NonNull
  public final LinearLayout layoutRoot;

  private RcItemFactoryDetailsStylePicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFactoryStyle, @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.imgFactoryStyle = imgFactoryStyle;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemFactoryDetailsStylePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemFactoryDetailsStylePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so bind always receives the layout's own root; any
    // attaching is done next by addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_item_factory_details_style_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemFactoryDetailsStylePicBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the error below reports that id.
    missingId: {
      id = R.id.img_factory_style;
      ImageView imgFactoryStyle = rootView.findViewById(id);
      if (imgFactoryStyle == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new RcItemFactoryDetailsStylePicBinding((LinearLayout) rootView, imgFactoryStyle,
          layoutRoot);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
