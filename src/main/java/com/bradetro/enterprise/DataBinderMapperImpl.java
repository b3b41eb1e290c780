/*
 * Maps layout resource ids and view tags to data-binding classes for one app module, and lists the
 * mappers of the libraries that module depends on. A lookup from a binding call starts in the
 * static SparseIntArray, which turns a resource layout id into a compact id from 1 to 35. A switch
 * on that compact id then checks the root view's tag against the one expected string and builds
 * the matching binding. Two lazily loaded holder classes serve the reverse lookups, tag string to
 * layout id and binding variable id to name. Adding a layout means touching the constants, the
 * static table, the switch and the tag holder together.
 */
package com.bradetro.enterprise;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetro.enterprise.databinding.ActivityPublishInformationBindingImpl;
import com.bradetro.enterprise.databinding.ActivityUserAddGoodsBindingImpl;
import com.bradetro.enterprise.databinding.ActivityUserDetailsBindingImpl;
import com.bradetro.enterprise.databinding.ActivityUserEnterpirseManageBindingImpl;
import com.bradetro.enterprise.databinding.ActivityUserUploadGoodsBindingImpl;
import com.bradetro.enterprise.databinding.FragmentEnterpirseManageBindingImpl;
import com.bradetro.enterprise.databinding.FragmentEnterpriseApplyInBindingImpl;
import com.bradetro.enterprise.databinding.RcItemCheckEnterpriseBindingImpl;
import com.bradetro.enterprise.databinding.RcItemCityList2BindingImpl;
import com.bradetro.enterprise.databinding.RcItemCityListBindingImpl;
import com.bradetro.enterprise.databinding.RcItemCityListRootBindingImpl;
import com.bradetro.enterprise.databinding.RcItemFactoryAdBindingImpl;
import com.bradetro.enterprise.databinding.RcItemFactoryAdColumnBindingImpl;
import com.bradetro.enterprise.databinding.RcItemFactoryAdListBindingImpl;
import com.bradetro.enterprise.databinding.RcItemFactoryColumnBindingImpl;
import com.bradetro.enterprise.databinding.RcItemFactoryDetailsCommentBindingImpl;
import com.bradetro.enterprise.databinding.RcItemFactoryDetailsGoodsBindingImpl;
import com.bradetro.enterprise.databinding.RcItemFactoryListBindingImpl;
import com.bradetro.enterprise.databinding.RcItemFindCustomerBindingImpl;
import com.bradetro.enterprise.databinding.RcItemGoodsDealsListBindingImpl;
import com.bradetro.enterprise.databinding.RcItemGoodsDealsPicBindingImpl;
import com.bradetro.enterprise.databinding.RcItemIndexAdGoodsBindingImpl;
import com.bradetro.enterprise.databinding.RcItemIndexGoodsBindingImpl;
import com.bradetro.enterprise.databinding.RcItemIndexSearchHistoryBindingImpl;
import com.bradetro.enterprise.databinding.RcItemIndexSortBindingImpl;
import com.bradetro.enterprise.databinding.RcItemMagazineBindingImpl;
import com.bradetro.enterprise.databinding.RcItemSelectImageBindingImpl;
import com.bradetro.enterprise.databinding.RcItemSortLeftBindingImpl;
import com.bradetro.enterprise.databinding.RcItemSortRightBindingImpl;
import com.bradetro.enterprise.databinding.RcItemTwoHandsListBindingImpl;
import com.bradetro.enterprise.databinding.RcItemUserAddGoodsListBindingImpl;
import com.bradetro.enterprise.databinding.RcItemUserCollectBindingImpl;
import com.bradetro.enterprise.databinding.RcItemUserPublishTwoHandsBindingImpl;
import com.bradetro.enterprise.databinding.RcItemUserViewRecordBindingImpl;
import com.bradetro.enterprise.databinding.RcItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the DataBinderMapper queries for this module's layouts only. It keeps no instance state,
 * so every instance gives the same answers, and each method reads only the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Compact ids run from 1 to 35 with no gaps and no zero. Zero is left out on purpose, because
   * SparseIntArray.get returns 0 for a key it doesn't hold, and the methods below treat 0 as "not
   * one of ours".
   */
  private static final int LAYOUT_ACTIVITYPUBLISHINFORMATION = 1;

  private static final int LAYOUT_ACTIVITYUSERADDGOODS = 2;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 3;

  private static final int LAYOUT_ACTIVITYUSERENTERPIRSEMANAGE = 4;

  private static final int LAYOUT_ACTIVITYUSERUPLOADGOODS = 5;

  private static final int LAYOUT_FRAGMENTENTERPIRSEMANAGE = 6;

  private static final int LAYOUT_FRAGMENTENTERPRISEAPPLYIN = 7;

  private static final int LAYOUT_RCITEMCHECKENTERPRISE = 8;

  private static final int LAYOUT_RCITEMCITYLIST = 9;

  private static final int LAYOUT_RCITEMCITYLIST2 = 10;

  private static final int LAYOUT_RCITEMCITYLISTROOT = 11;

  private static final int LAYOUT_RCITEMFACTORYAD = 12;

  private static final int LAYOUT_RCITEMFACTORYADCOLUMN = 13;

  private static final int LAYOUT_RCITEMFACTORYADLIST = 14;

  private static final int LAYOUT_RCITEMFACTORYCOLUMN = 15;

  private static final int LAYOUT_RCITEMFACTORYDETAILSCOMMENT = 16;

  private static final int LAYOUT_RCITEMFACTORYDETAILSGOODS = 17;

  private static final int LAYOUT_RCITEMFACTORYLIST = 18;

  private static final int LAYOUT_RCITEMFINDCUSTOMER = 19;

  private static final int LAYOUT_RCITEMGOODSDEALSLIST = 20;

  private static final int LAYOUT_RCITEMGOODSDEALSPIC = 21;

  private static final int LAYOUT_RCITEMINDEXADGOODS = 22;

  private static final int LAYOUT_RCITEMINDEXGOODS = 23;

  private static final int LAYOUT_RCITEMINDEXSEARCHHISTORY = 24;

  private static final int LAYOUT_RCITEMINDEXSORT = 25;

  private static final int LAYOUT_RCITEMMAGAZINE = 26;

  private static final int LAYOUT_RCITEMSELECTIMAGE = 27;

  private static final int LAYOUT_RCITEMSORTLEFT = 28;

  private static final int LAYOUT_RCITEMSORTRIGHT = 29;

  private static final int LAYOUT_RCITEMTWOHANDSLIST = 30;

  private static final int LAYOUT_RCITEMUSERADDGOODSLIST = 31;

  private static final int LAYOUT_RCITEMUSERCOLLECT = 32;

  private static final int LAYOUT_RCITEMUSERPUBLISHTWOHANDS = 33;

  private static final int LAYOUT_RCITEMUSERVIEWRECORD = 34;

  private static final int LAYOUT_RCITEMVIP = 35;

  /**
   * Maps a resource layout id to one of the compact ids above. The initial capacity of 35 equals
   * the number of entries put in the static block, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each line pairs a resource id with its compact id. A layout missing here is never matched by
    // either getDataBinder, even if it has a case in the switch, because the lookup returns 0 and
    // the method falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_information, LAYOUT_ACTIVITYPUBLISHINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_add_goods, LAYOUT_ACTIVITYUSERADDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_details, LAYOUT_ACTIVITYUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_enterpirse_manage, LAYOUT_ACTIVITYUSERENTERPIRSEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_upload_goods, LAYOUT_ACTIVITYUSERUPLOADGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterpirse_manage, LAYOUT_FRAGMENTENTERPIRSEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterprise_apply_in, LAYOUT_FRAGMENTENTERPRISEAPPLYIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_check_enterprise, LAYOUT_RCITEMCHECKENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_city_list, LAYOUT_RCITEMCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_city_list2, LAYOUT_RCITEMCITYLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_city_list_root, LAYOUT_RCITEMCITYLISTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_factory_ad, LAYOUT_RCITEMFACTORYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_factory_ad_column, LAYOUT_RCITEMFACTORYADCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_factory_ad_list, LAYOUT_RCITEMFACTORYADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_factory_column, LAYOUT_RCITEMFACTORYCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_factory_details_comment, LAYOUT_RCITEMFACTORYDETAILSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_factory_details_goods, LAYOUT_RCITEMFACTORYDETAILSGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_factory_list, LAYOUT_RCITEMFACTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_find_customer, LAYOUT_RCITEMFINDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_goods_deals_list, LAYOUT_RCITEMGOODSDEALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_goods_deals_pic, LAYOUT_RCITEMGOODSDEALSPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_index_ad_goods, LAYOUT_RCITEMINDEXADGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_index_goods, LAYOUT_RCITEMINDEXGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_index_search_history, LAYOUT_RCITEMINDEXSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_index_sort, LAYOUT_RCITEMINDEXSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_magazine, LAYOUT_RCITEMMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_select_image, LAYOUT_RCITEMSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_sort_left, LAYOUT_RCITEMSORTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_sort_right, LAYOUT_RCITEMSORTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_two_hands_list, LAYOUT_RCITEMTWOHANDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_user_add_goods_list, LAYOUT_RCITEMUSERADDGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_user_collect, LAYOUT_RCITEMUSERCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_user_publish_two_hands, LAYOUT_RCITEMUSERPUBLISHTWOHANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_user_view_record, LAYOUT_RCITEMUSERVIEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_vip, LAYOUT_RCITEMVIP);
  }

  /**
   * Builds the binding for a single-root layout. For example, a call with R.layout.rc_item_vip
   * looks up compact id 35. If the view's tag equals "layout/rc_item_vip_0", it returns a new
   * RcItemVipBindingImpl. Any other tag throws. A layout id not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default gives 0 for an unknown key, so any layout from another
    // module gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The layout must be known before the tag is checked. A foreign layout with no tag then gets
    // null instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag on the root view marks which layout file, and which version of it, the view came
      // from. It is the only check that the view really matches the layout id passed in.
      final Object tag = view.getTag();
      // A view from a known layout but with no tag can't be checked against any case, so this
      // fails at once with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every compact id from 1 to 35 has its own case, and each case either returns or throws.
      // The switch can only fall out for a compact id outside that range, which the static table
      // never produces.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPUBLISHINFORMATION: {
          // The literal is the receiver of equals, so a tag of a type other than String just fails
          // the match instead of throwing a ClassCastException. The "_0" suffix must match the key
          // used for this layout in InnerLayoutIdLookup.
          if("layout/activity_publish_information_0".equals(tag)) {
            return new ActivityPublishInformationBindingImpl(component, view);
          }
          // A known layout with the wrong tag is a mismatch between the inflated view and the
          // layout id the caller gave. The message names the layout and echoes the tag that was
          // received.
          throw new IllegalArgumentException("The tag for activity_publish_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERADDGOODS: {
          if("layout/activity_user_add_goods_0".equals(tag)) {
            return new ActivityUserAddGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_add_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAILS: {
          if("layout/activity_user_details_0".equals(tag)) {
            return new ActivityUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERENTERPIRSEMANAGE: {
          if("layout/activity_user_enterpirse_manage_0".equals(tag)) {
            return new ActivityUserEnterpirseManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_enterpirse_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERUPLOADGOODS: {
          if("layout/activity_user_upload_goods_0".equals(tag)) {
            return new ActivityUserUploadGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_upload_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPIRSEMANAGE: {
          if("layout/fragment_enterpirse_manage_0".equals(tag)) {
            return new FragmentEnterpirseManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enterpirse_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPRISEAPPLYIN: {
          if("layout/fragment_enterprise_apply_in_0".equals(tag)) {
            return new FragmentEnterpriseApplyInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enterprise_apply_in is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMCHECKENTERPRISE: {
          if("layout/rc_item_check_enterprise_0".equals(tag)) {
            return new RcItemCheckEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_check_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMCITYLIST: {
          if("layout/rc_item_city_list_0".equals(tag)) {
            return new RcItemCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_city_list is invalid. Received: " + tag);
        }
        // rc_item_city_list2 and rc_item_city_list are separate layouts with separate tags and
        // binding classes. The "2" sits before the "_0" suffix, so the two tags never collide.
        case  LAYOUT_RCITEMCITYLIST2: {
          if("layout/rc_item_city_list2_0".equals(tag)) {
            return new RcItemCityList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_city_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMCITYLISTROOT: {
          if("layout/rc_item_city_list_root_0".equals(tag)) {
            return new RcItemCityListRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_city_list_root is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMFACTORYAD: {
          if("layout/rc_item_factory_ad_0".equals(tag)) {
            return new RcItemFactoryAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_factory_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMFACTORYADCOLUMN: {
          if("layout/rc_item_factory_ad_column_0".equals(tag)) {
            return new RcItemFactoryAdColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_factory_ad_column is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMFACTORYADLIST: {
          if("layout/rc_item_factory_ad_list_0".equals(tag)) {
            return new RcItemFactoryAdListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_factory_ad_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMFACTORYCOLUMN: {
          if("layout/rc_item_factory_column_0".equals(tag)) {
            return new RcItemFactoryColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_factory_column is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMFACTORYDETAILSCOMMENT: {
          if("layout/rc_item_factory_details_comment_0".equals(tag)) {
            return new RcItemFactoryDetailsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_factory_details_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMFACTORYDETAILSGOODS: {
          if("layout/rc_item_factory_details_goods_0".equals(tag)) {
            return new RcItemFactoryDetailsGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_factory_details_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMFACTORYLIST: {
          if("layout/rc_item_factory_list_0".equals(tag)) {
            return new RcItemFactoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_factory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMFINDCUSTOMER: {
          if("layout/rc_item_find_customer_0".equals(tag)) {
            return new RcItemFindCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_find_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMGOODSDEALSLIST: {
          if("layout/rc_item_goods_deals_list_0".equals(tag)) {
            return new RcItemGoodsDealsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_goods_deals_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMGOODSDEALSPIC: {
          if("layout/rc_item_goods_deals_pic_0".equals(tag)) {
            return new RcItemGoodsDealsPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_goods_deals_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMINDEXADGOODS: {
          if("layout/rc_item_index_ad_goods_0".equals(tag)) {
            return new RcItemIndexAdGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_index_ad_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMINDEXGOODS: {
          if("layout/rc_item_index_goods_0".equals(tag)) {
            return new RcItemIndexGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_index_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMINDEXSEARCHHISTORY: {
          if("layout/rc_item_index_search_history_0".equals(tag)) {
            return new RcItemIndexSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_index_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMINDEXSORT: {
          if("layout/rc_item_index_sort_0".equals(tag)) {
            return new RcItemIndexSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_index_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMMAGAZINE: {
          if("layout/rc_item_magazine_0".equals(tag)) {
            return new RcItemMagazineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_magazine is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMSELECTIMAGE: {
          if("layout/rc_item_select_image_0".equals(tag)) {
            return new RcItemSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMSORTLEFT: {
          if("layout/rc_item_sort_left_0".equals(tag)) {
            return new RcItemSortLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_sort_left is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMSORTRIGHT: {
          if("layout/rc_item_sort_right_0".equals(tag)) {
            return new RcItemSortRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_sort_right is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMTWOHANDSLIST: {
          if("layout/rc_item_two_hands_list_0".equals(tag)) {
            return new RcItemTwoHandsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_two_hands_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMUSERADDGOODSLIST: {
          if("layout/rc_item_user_add_goods_list_0".equals(tag)) {
            return new RcItemUserAddGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_user_add_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMUSERCOLLECT: {
          if("layout/rc_item_user_collect_0".equals(tag)) {
            return new RcItemUserCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_user_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMUSERPUBLISHTWOHANDS: {
          if("layout/rc_item_user_publish_two_hands_0".equals(tag)) {
            return new RcItemUserPublishTwoHandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_user_publish_two_hands is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMUSERVIEWRECORD: {
          if("layout/rc_item_user_view_record_0".equals(tag)) {
            return new RcItemUserViewRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_user_view_record is invalid. Received: " + tag);
        }
        // Last case, compact id 35, the top of the range. It must stay in step with the capacity
        // of 35 used by both lookup tables.
        case  LAYOUT_RCITEMVIP: {
          if("layout/rc_item_vip_0".equals(tag)) {
            return new RcItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper doesn't hold. It returns null rather than throwing,
    // leaving the answer to any other mapper the caller consults.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. Null or empty input returns null
   * at once, which also keeps views[0] below from failing on an empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same compact-id lookup as the single-view method, so a foreign layout skips the tag
    // check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module has a case in this method, so every call that doesn't throw above
    // ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the resource layout id. For example,
   * "layout/rc_item_magazine_0" gives R.layout.rc_item_magazine, while a null or unknown tag gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the holder class below is not loaded for
    // it.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. Unboxing that null straight into an int would
    // throw a NullPointerException, so the next line turns it into 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. An id outside 0 to 3 gives
   * null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of the mappers for the nine libraries this module's bindings rely on, so
   * lookups can reach layouts outside this module. A new list and new mapper instances are built
   * on every call, so callers may change the list freely.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the number of add calls below. Adding a dependency without
    // changing it only costs a resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.onestravel.one.navigation.DataBinderMapperImpl());
    result.add(new com.androidkun.xtablayoutlibrary.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lzy.ninegrid.DataBinderMapperImpl());
    result.add(new com.braravo.data.DataBinderMapperImpl());
    result.add(new com.braravo.lib_common.DataBinderMapperImpl());
    result.add(new com.braravo.network.DataBinderMapperImpl());
    result.add(new fj.edittextcount.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variable ids used by this module. A Java nested class is loaded
   * only on first use, so this table is built the first time convertBrIdToString runs, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the variable ids 0 to 3 with no gaps. Each value is the variable name
     * convertBrIdToString returns for that id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is paired with the name "_all", and the named variables follow from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "entity");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Reverse of the switch in getDataBinder: tag string to resource layout id. Like InnerBrLookup,
   * it is built only on first access, the first time getLayoutId runs with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 35 entries, one per layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP. The capacity
     * is set to 35, but a HashMap's resize threshold depends on its load factor, not just the
     * number given here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key must be the exact tag string tested in the matching switch case, and each value
      // the same resource id put into INTERNAL_LAYOUT_ID_LOOKUP. If these drift apart, getLayoutId
      // returns a layout id whose binding then fails the tag check.
      sKeys.put("layout/activity_publish_information_0", com.bradetro.enterprise.R.layout.activity_publish_information);
      sKeys.put("layout/activity_user_add_goods_0", com.bradetro.enterprise.R.layout.activity_user_add_goods);
      sKeys.put("layout/activity_user_details_0", com.bradetro.enterprise.R.layout.activity_user_details);
      sKeys.put("layout/activity_user_enterpirse_manage_0", com.bradetro.enterprise.R.layout.activity_user_enterpirse_manage);
      sKeys.put("layout/activity_user_upload_goods_0", com.bradetro.enterprise.R.layout.activity_user_upload_goods);
      sKeys.put("layout/fragment_enterpirse_manage_0", com.bradetro.enterprise.R.layout.fragment_enterpirse_manage);
      sKeys.put("layout/fragment_enterprise_apply_in_0", com.bradetro.enterprise.R.layout.fragment_enterprise_apply_in);
      sKeys.put("layout/rc_item_check_enterprise_0", com.bradetro.enterprise.R.layout.rc_item_check_enterprise);
      sKeys.put("layout/rc_item_city_list_0", com.bradetro.enterprise.R.layout.rc_item_city_list);
      sKeys.put("layout/rc_item_city_list2_0", com.bradetro.enterprise.R.layout.rc_item_city_list2);
      sKeys.put("layout/rc_item_city_list_root_0", com.bradetro.enterprise.R.layout.rc_item_city_list_root);
      sKeys.put("layout/rc_item_factory_ad_0", com.bradetro.enterprise.R.layout.rc_item_factory_ad);
      sKeys.put("layout/rc_item_factory_ad_column_0", com.bradetro.enterprise.R.layout.rc_item_factory_ad_column);
      sKeys.put("layout/rc_item_factory_ad_list_0", com.bradetro.enterprise.R.layout.rc_item_factory_ad_list);
      sKeys.put("layout/rc_item_factory_column_0", com.bradetro.enterprise.R.layout.rc_item_factory_column);
      sKeys.put("layout/rc_item_factory_details_comment_0", com.bradetro.enterprise.R.layout.rc_item_factory_details_comment);
      sKeys.put("layout/rc_item_factory_details_goods_0", com.bradetro.enterprise.R.layout.rc_item_factory_details_goods);
      sKeys.put("layout/rc_item_factory_list_0", com.bradetro.enterprise.R.layout.rc_item_factory_list);
      sKeys.put("layout/rc_item_find_customer_0", com.bradetro.enterprise.R.layout.rc_item_find_customer);
      sKeys.put("layout/rc_item_goods_deals_list_0", com.bradetro.enterprise.R.layout.rc_item_goods_deals_list);
      sKeys.put("layout/rc_item_goods_deals_pic_0", com.bradetro.enterprise.R.layout.rc_item_goods_deals_pic);
      sKeys.put("layout/rc_item_index_ad_goods_0", com.bradetro.enterprise.R.layout.rc_item_index_ad_goods);
      sKeys.put("layout/rc_item_index_goods_0", com.bradetro.enterprise.R.layout.rc_item_index_goods);
      sKeys.put("layout/rc_item_index_search_history_0", com.bradetro.enterprise.R.layout.rc_item_index_search_history);
      sKeys.put("layout/rc_item_index_sort_0", com.bradetro.enterprise.R.layout.rc_item_index_sort);
      sKeys.put("layout/rc_item_magazine_0", com.bradetro.enterprise.R.layout.rc_item_magazine);
      sKeys.put("layout/rc_item_select_image_0", com.bradetro.enterprise.R.layout.rc_item_select_image);
      sKeys.put("layout/rc_item_sort_left_0", com.bradetro.enterprise.R.layout.rc_item_sort_left);
      sKeys.put("layout/rc_item_sort_right_0", com.bradetro.enterprise.R.layout.rc_item_sort_right);
      sKeys.put("layout/rc_item_two_hands_list_0", com.bradetro.enterprise.R.layout.rc_item_two_hands_list);
      sKeys.put("layout/rc_item_user_add_goods_list_0", com.bradetro.enterprise.R.layout.rc_item_user_add_goods_list);
      sKeys.put("layout/rc_item_user_collect_0", com.bradetro.enterprise.R.layout.rc_item_user_collect);
      sKeys.put("layout/rc_item_user_publish_two_hands_0", com.bradetro.enterprise.R.layout.rc_item_user_publish_two_hands);
      sKeys.put("layout/rc_item_user_view_record_0", com.bradetro.enterprise.R.layout.rc_item_user_view_record);
      // Last entry. The number of lines here must stay equal to the number of layout constants
      // above, so that every tag getLayoutId resolves can also be bound by getDataBinder.
      sKeys.put("layout/rc_item_vip_0", com.bradetro.enterprise.R.layout.rc_item_vip);
    }
  }
}
