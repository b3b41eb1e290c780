/*
 * Binds the index screen's layout: a banner, a refresh container, two RecyclerViews, a notice
 * marquee and a set of text, image and container views under a LinearLayout root. inflate creates
 * the tree and hands it to bind, which checks each required view in turn and stops at the first
 * one missing. On success all seventeen views plus the root go to the private constructor, so
 * every public field of a returned binding is non-null. On failure a NullPointerException names
 * the missing id and no binding is returned.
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
import com.braravo.lib_common.widget.marquee.SimpleMarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView imgCustomer;

    @NonNull
    public final LinearLayout layoutNotice;

    @NonNull
    public final LinearLayout layoutSearch;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvAdGoods;

    @NonNull
    public final RecyclerView rvSort;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCheckEnterprise;

    @NonNull
    public final TextView tvFindCustomer;

    @NonNull
    public final TextView tvFindFactory;

    @NonNull
    public final TextView tvGoodsDeals;

    /**
     * Typed as SimpleMarqueeView rather than TextView despite the tv prefix, so callers must use
     * that class's methods.
     */
    @NonNull
    public final SimpleMarqueeView tvNotice;

    @NonNull
    public final TextView tvTwoHands;

    @NonNull
    public final TextView tvViewHistoryNum;

    @NonNull
    public final TextView tvViewTodayNum;

    /**
     * Private, so instances come only from bind, after every lookup has passed.
     */
    private FragmentIndexBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull ImageView imgCustomer, @NonNull LinearLayout layoutNotice,
            @NonNull LinearLayout layoutSearch, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvAdGoods, @NonNull RecyclerView rvSort,
            @NonNull LinearLayout titleBar, @NonNull TextView tvAddress,
            @NonNull TextView tvCheckEnterprise, @NonNull TextView tvFindCustomer,
            @NonNull TextView tvFindFactory, @NonNull TextView tvGoodsDeals,
            @NonNull SimpleMarqueeView tvNotice, @NonNull TextView tvTwoHands,
            @NonNull TextView tvViewHistoryNum, @NonNull TextView tvViewTodayNum) {
        this.rootView = rootView;
        this.banner = banner;
        this.imgCustomer = imgCustomer;
        this.layoutNotice = layoutNotice;
        this.layoutSearch = layoutSearch;
        this.refreshLayout = refreshLayout;
        this.rvAdGoods = rvAdGoods;
        this.rvSort = rvSort;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvCheckEnterprise = tvCheckEnterprise;
        this.tvFindCustomer = tvFindCustomer;
        this.tvFindFactory = tvFindFactory;
        this.tvGoodsDeals = tvGoodsDeals;
        this.tvNotice = tvNotice;
        this.tvTwoHands = tvTwoHands;
        this.tvViewHistoryNum = tvViewHistoryNum;
        this.tvViewTodayNum = tvViewTodayNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
 @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach. The caller adds getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }
 @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed to false so root is the layout's own top view. With true, the
        // inflater would return parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_index, parent, false);
        // The view is added to parent only after inflation. A null parent with attachToParent true
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
 @NonNull
    public static FragmentIndexBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step sets id before findViewById, so break missingId carries the right id to
            // the error message. Reordering the steps changes which id is reported when several
            // views are missing, but not the result when all of them exist.
            id = R.id.banner;
            Banner banner = rootView.findViewById(R.id.banner);
            if (banner == null) {
                break missingId;
            }

            id = R.id.img_customer;
            ImageView imgCustomer = rootView.findViewById(R.id.img_customer);
            if (imgCustomer == null) {
                break missingId;
            }

            id = R.id.layout_notice;
            LinearLayout layoutNotice = rootView.findViewById(R.id.layout_notice);
            if (layoutNotice == null) {
                break missingId;
            }

            id = R.id.layout_search;
            LinearLayout layoutSearch = rootView.findViewById(R.id.layout_search);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_ad_goods;
            RecyclerView rvAdGoods = rootView.findViewById(R.id.rv_ad_goods);
            if (rvAdGoods == null) {
                break missingId;
            }

            // Example: if rv_sort is absent, banner through rv_ad_goods are found, id is set to
            // R.id.rv_sort, the lookup returns null, and control jumps past the return with that
            // id.
            id = R.id.rv_sort;
            RecyclerView rvSort = rootView.findViewById(R.id.rv_sort);
            if (rvSort == null) {
                break missingId;
            }

            id = R.id.titleBar;
            LinearLayout titleBar = rootView.findViewById(R.id.titleBar);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_check_enterprise;
            TextView tvCheckEnterprise = rootView.findViewById(R.id.tv_check_enterprise);
            if (tvCheckEnterprise == null) {
                break missingId;
            }

            id = R.id.tv_find_customer;
            TextView tvFindCustomer = rootView.findViewById(R.id.tv_find_customer);
            if (tvFindCustomer == null) {
                break missingId;
            }

            id = R.id.tv_find_factory;
            TextView tvFindFactory = rootView.findViewById(R.id.tv_find_factory);
            if (tvFindFactory == null) {
                break missingId;
            }

            id = R.id.tv_goods_deals;
            TextView tvGoodsDeals = rootView.findViewById(R.id.tv_goods_deals);
            if (tvGoodsDeals == null) {
                break missingId;
            }

            // findViewById is generic, so a view with this id but of another class fails with
            // ClassCastException rather than the missing-id error.
            id = R.id.tv_notice;
            SimpleMarqueeView tvNotice = rootView.findViewById(R.id.tv_notice);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_two_hands;
            TextView tvTwoHands = rootView.findViewById(R.id.tv_two_hands);
            if (tvTwoHands == null) {
                break missingId;
            }

            id = R.id.tv_view_history_num;
            TextView tvViewHistoryNum = rootView.findViewById(R.id.tv_view_history_num);
            if (tvViewHistoryNum == null) {
                break missingId;
            }

            id = R.id.tv_view_today_num;
            TextView tvViewTodayNum = rootView.findViewById(R.id.tv_view_today_num);
            if (tvViewTodayNum == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new FragmentIndexBinding((LinearLayout) rootView, banner, imgCustomer,
                    layoutNotice, layoutSearch, refreshLayout, rvAdGoods, rvSort, titleBar,
                    tvAddress, tvCheckEnterprise, tvFindCustomer, tvFindFactory, tvGoodsDeals,
                    tvNotice, tvTwoHands, tvViewHistoryNum, tvViewTodayNum);
        }
        // Reached only through break missingId. getResourceName converts the int id into its full
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
