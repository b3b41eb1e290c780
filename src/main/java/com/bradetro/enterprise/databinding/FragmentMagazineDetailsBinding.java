/*
 * Holds the single ImageView from the fragment_magazine_details layout together with its
 * LinearLayout root. inflate builds the tree and bind checks for the img view, then returns a
 * binding or throws NullPointerException with that id's resource name.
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

public final class FragmentMagazineDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    private FragmentMagazineDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
 @NonNull
    public static FragmentMagazineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }
 @NonNull
    public static FragmentMagazineDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps root as the layout's top view, which bind casts to
        // LinearLayout. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_magazine_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
 @NonNull
    public static FragmentMagazineDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned only in the failure branch, since img is the only view that can be
            // missing.
            ImageView img = rootView.findViewById(R.id.img);
            if (img == null) {
                id = R.id.img;
                break missingId;
            }
            return new FragmentMagazineDetailsBinding((LinearLayout) rootView, img);
        }
        // Reached only when img is absent, so the message always names R.id.img.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
