/*
 * Binds the fragment_magazine_list layout: a RecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind needs both views
 * and throws NullPointerException naming the first one missing, checking recyclerView first.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.enterprise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMagazineListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentMagazineListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
 @NonNull
    public static FragmentMagazineListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }
 @NonNull
    public static FragmentMagazineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root that bind expects.
        // A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_magazine_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
 @NonNull
    public static FragmentMagazineListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup. If both views are missing, only recyclerView is
            // reported, because the break happens at the first null.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new FragmentMagazineListBinding((LinearLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // getResourceName converts the recorded id into a readable resource name for the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
