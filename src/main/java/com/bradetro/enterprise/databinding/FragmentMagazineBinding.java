/*
 * Binds the magazine layout's Banner, the layout_banner RelativeLayout, a ViewPager and an
 * XTabLayout under a LinearLayout root. inflate builds the tree and passes it to bind. bind finds
 * the four views in a fixed order and returns a binding only when all of them exist; otherwise it
 * throws NullPointerException naming the first missing id.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bradetro.enterprise.R;
import com.youth.banner.Banner;

public final class FragmentMagazineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout layoutBanner;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Tab strip from the XTabLayout library. Nothing here links it to viewPager, so any pairing
     * between them is left to the caller.
     */
    @NonNull
    public final XTabLayout xTablayout;

    private FragmentMagazineBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull RelativeLayout layoutBanner, @NonNull ViewPager viewPager,
            @NonNull XTabLayout xTablayout) {
        this.rootView = rootView;
        this.banner = banner;
        this.layoutBanner = layoutBanner;
        this.viewPager = viewPager;
        this.xTablayout = xTablayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
 @NonNull
    public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }
 @NonNull
    public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind gets the layout root. A true attachToParent then calls
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_magazine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
 @NonNull
    public static FragmentMagazineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order banner, layout_banner, viewPager, xTablayout, and id tracks
            // the current one. Example: with banner present but layout_banner absent, id ends as
            // R.id.layout_banner and the two later views are never looked up.
            id = R.id.banner;
            Banner banner = rootView.findViewById(R.id.banner);
            if (banner == null) {
                break missingId;
            }

            id = R.id.layout_banner;
            RelativeLayout layoutBanner = rootView.findViewById(R.id.layout_banner);
            if (layoutBanner == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.xTablayout;
            XTabLayout xTablayout = rootView.findViewById(R.id.xTablayout);
            if (xTablayout == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException unless the layout's top element is a
            // LinearLayout.
            return new FragmentMagazineBinding((LinearLayout) rootView, banner, layoutBanner,
                    viewPager, xTablayout);
        }
        // getResourceName turns the id of the first missing view into the name shown in the
        // exception.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
