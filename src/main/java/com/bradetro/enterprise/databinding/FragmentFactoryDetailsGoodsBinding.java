/*
 * Looks up the single RecyclerView in the fragment_factory_details_goods layout and keeps it with
 * the root LinearLayout. inflate builds the view tree and passes it to bind, which either returns
 * a binding or throws NullPointerException naming the missing view id.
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

public final class FragmentFactoryDetailsGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentFactoryDetailsGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
 @NonNull
    public static FragmentFactoryDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }
 @NonNull
    public static FragmentFactoryDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed to false so the returned view is the layout root, not parent. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_factory_details_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
 @NonNull
    public static FragmentFactoryDetailsGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                id = R.id.recyclerView;
                break missingId;
            }
            // The cast requires the layout's top element to be a LinearLayout.
            return new FragmentFactoryDetailsGoodsBinding((LinearLayout) rootView, recyclerView);
        }
        // getResourceName turns the int id into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
