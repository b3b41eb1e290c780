/*
 * Binds the factory-details screen, whose views include a SmartRefreshLayout, a NestedScrollView,
 * a ViewPager, two RecyclerViews, an EditText and many TextViews. inflate always produces the view
 * tree and delegates to bind. bind resolves all twenty-nine required views by id, in alphabetical
 * field order, and passes them with the root to the private constructor. A single absent id aborts
 * binding with a NullPointerException naming that id, so callers never receive a partly filled
 * binding.
 */
package com.bradetro.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bradetro.enterprise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFactoryDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * imgBack, imgCollect and imgCover are all ImageView, so bind's casts accept any ImageView under
   * each of these ids.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Typed TextView although named like the LinearLayout fields around it; a view of another class
   * under layout_call makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView layoutCall;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * Like layoutCall, layoutMessage and layoutShare are TextView, while layoutBottom, layoutCollect
   * and layoutComment are LinearLayout; the casts in bind follow these types.
   */
  @NonNull
  public final TextView layoutMessage;

  @NonNull
  public final TextView layoutShare;

  /**
   * refreshLayout and scrollView are separate required views; bind finds each by its own id
   * anywhere under the root, whatever their nesting.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvFactoryPic;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Named toolbar but held as a plain RelativeLayout; the cast in bind requires that type.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvFactoryAddress;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvFactoryPhone;

  @NonNull
  public final TextView tvFactoryQq;

  @NonNull
  public final TextView tvFactoryRemark;

  @NonNull
  public final TextView tvFactoryWx;

  @NonNull
  public final TextView tvOperateContent;

  @NonNull
  public final TextView tvSeePhone;

  @NonNull
  public final TextView tvSeeQq;

  @NonNull
  public final TextView tvSeeWx;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Typed as androidx.viewpager.widget.ViewPager; a view of any other class under that id fails
   * the cast in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores views that are already checked; all null checks happen in bind, its only caller.
   */
  private ActivityFactoryDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView imgBack, @NonNull ImageView imgCollect,
      @NonNull ImageView imgCover, @NonNull LinearLayout layoutBottom, @NonNull TextView layoutCall,
      @NonNull LinearLayout layoutCollect, @NonNull LinearLayout layoutComment,
      @NonNull TextView layoutMessage, @NonNull TextView layoutShare,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvFactoryPic, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvFactoryAddress,
      @NonNull TextView tvFactoryName, @NonNull TextView tvFactoryPhone,
      @NonNull TextView tvFactoryQq, @NonNull TextView tvFactoryRemark,
      @NonNull TextView tvFactoryWx, @NonNull TextView tvOperateContent,
      @NonNull TextView tvSeePhone, @NonNull TextView tvSeeQq, @NonNull TextView tvSeeWx,
      @NonNull TextView tvSend, @NonNull TextView tvTitle, @NonNull TextView tvViewNum,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgBack = imgBack;
    this.imgCollect = imgCollect;
    this.imgCover = imgCover;
    this.layoutBottom = layoutBottom;
    this.layoutCall = layoutCall;
    this.layoutCollect = layoutCollect;
    this.layoutComment = layoutComment;
    this.layoutMessage = layoutMessage;
    this.layoutShare = layoutShare;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.rvFactoryPic = rvFactoryPic;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvFactoryAddress = tvFactoryAddress;
    this.tvFactoryName = tvFactoryName;
    this.tvFactoryPhone = tvFactoryPhone;
    this.tvFactoryQq = tvFactoryQq;
    this.tvFactoryRemark = tvFactoryRemark;
    this.tvFactoryWx = tvFactoryWx;
    this.tvOperateContent = tvOperateContent;
    this.tvSeePhone = tvSeePhone;
    this.tvSeeQq = tvSeeQq;
    this.tvSeeWx = tvSeeWx;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvViewNum = tvViewNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root view that bind received, typed as RelativeLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static ActivityFactoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent is known: the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFactoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the inflater never returns the parent in place
    // of the layout root.
    View root = inflater.inflate(R.layout.activity_factory_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFactoryDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was missing.
    int id;
    missingId: {
      // First lookup. The order below fixes which id is reported when several views are absent: if
      // both img_back and tv_title are missing, the message names img_back.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_call;
      TextView layoutCall = rootView.findViewById(id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      LinearLayout layoutCollect = rootView.findViewById(id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_message;
      TextView layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_share;
      TextView layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById is generic, so this assignment casts the found view; a view of the wrong
      // class under refreshLayout throws ClassCastException instead of taking the missing-view
      // path.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_factory_pic;
      RecyclerView rvFactoryPic = rootView.findViewById(id);
      if (rvFactoryPic == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A null here means no view with that id exists anywhere under the root, since findViewById
      // searches the whole subtree.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_factory_address;
      TextView tvFactoryAddress = rootView.findViewById(id);
      if (tvFactoryAddress == null) {
        break missingId;
      }

      id = R.id.tv_factory_name;
      TextView tvFactoryName = rootView.findViewById(id);
      if (tvFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_factory_phone;
      TextView tvFactoryPhone = rootView.findViewById(id);
      if (tvFactoryPhone == null) {
        break missingId;
      }

      id = R.id.tv_factory_qq;
      TextView tvFactoryQq = rootView.findViewById(id);
      if (tvFactoryQq == null) {
        break missingId;
      }

      id = R.id.tv_factory_remark;
      TextView tvFactoryRemark = rootView.findViewById(id);
      if (tvFactoryRemark == null) {
        break missingId;
      }

      id = R.id.tv_factory_wx;
      TextView tvFactoryWx = rootView.findViewById(id);
      if (tvFactoryWx == null) {
        break missingId;
      }

      id = R.id.tv_operate_content;
      TextView tvOperateContent = rootView.findViewById(id);
      if (tvOperateContent == null) {
        break missingId;
      }

      id = R.id.tv_see_phone;
      TextView tvSeePhone = rootView.findViewById(id);
      if (tvSeePhone == null) {
        break missingId;
      }

      id = R.id.tv_see_qq;
      TextView tvSeeQq = rootView.findViewById(id);
      if (tvSeeQq == null) {
        break missingId;
      }

      id = R.id.tv_see_wx;
      TextView tvSeeWx = rootView.findViewById(id);
      if (tvSeeWx == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = rootView.findViewById(id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last check; reaching the return below means all twenty-nine views were found.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ActivityFactoryDetailsBinding((RelativeLayout) rootView, etContent, imgBack,
          imgCollect, imgCover, layoutBottom, layoutCall, layoutCollect, layoutComment,
          layoutMessage, layoutShare, refreshLayout, rvComment, rvFactoryPic, scrollView, toolbar,
          tvFactoryAddress, tvFactoryName, tvFactoryPhone, tvFactoryQq, tvFactoryRemark,
          tvFactoryWx, tvOperateContent, tvSeePhone, tvSeeQq, tvSeeWx, tvSend, tvTitle, tvViewNum,
          viewPager);
    }
    // Reached only through a break, so id is the first missing view; getResourceName expands it
    // into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning a partial binding, so every public field
    // stays non-null as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
