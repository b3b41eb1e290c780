/*
 * Binds the fragment_index_two_hands layout, which holds a RecyclerView and a SmartRefreshLayout
 * under a LinearLayout root. inflate creates the tree and hands it to bind. bind looks up
 * recyclerView and then refreshLayout, and returns a binding only when both exist.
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

public final class FragmentIndexTwoHandsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentIndexTwoHandsBinding(@NonNull LinearLayout rootView,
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
    public static FragmentIndexTwoHandsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
 @NonNull
    public static FragmentIndexTwoHandsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so bind receives the layout root. Attaching to parent,
        // if requested, happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_index_two_hands, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
 @NonNull
    public static FragmentIndexTwoHandsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup. If recyclerView is missing, the message names
            // recyclerView and refreshLayout is never looked up.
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
            return new FragmentIndexTwoHandsBinding((LinearLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // Reached only through break missingId, with id naming the first view not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
