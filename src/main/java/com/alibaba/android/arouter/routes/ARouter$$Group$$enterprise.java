/*
 * Registers the "enterprise" route group for ARouter: loadInto fills the caller's map with
 * thirty-three entries. Each entry binds a path string to a RouteMeta that names an activity
 * class. ARouter$$Root$$app maps the group name "enterprise" to this class, so the router can find
 * this group by that name and load its routes into a map. All entries share the same route type,
 * group, parameter map contents, priority and extra value. Only the key, the target class and the
 * stored path differ.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradetro.enterprise.pages.MainActivity;
import com.bradetro.enterprise.pages.MainActivity2;
import com.bradetro.enterprise.pages.auth.ForgetPswActivity;
import com.bradetro.enterprise.pages.auth.LoginActivity;
import com.bradetro.enterprise.pages.auth.RegisterActivity;
import com.bradetro.enterprise.pages.customer.activity.MagazineDetailsActivity;
import com.bradetro.enterprise.pages.index.activity.CityListActivity;
import com.bradetro.enterprise.pages.index.activity.CityListActivity2;
import com.bradetro.enterprise.pages.index.activity.FactoryDetailsActivity;
import com.bradetro.enterprise.pages.index.activity.IndexCheckEnterpriseActivity;
import com.bradetro.enterprise.pages.index.activity.IndexFindCustomerActivity;
import com.bradetro.enterprise.pages.index.activity.IndexFindFactoryActivity;
import com.bradetro.enterprise.pages.index.activity.IndexFindFactoryAdActivity;
import com.bradetro.enterprise.pages.index.activity.IndexFindFactoryAdActivity2;
import com.bradetro.enterprise.pages.index.activity.IndexGoodsDealsActivity;
import com.bradetro.enterprise.pages.index.activity.IndexSearchActivity;
import com.bradetro.enterprise.pages.index.activity.IndexSearchResultActivity;
import com.bradetro.enterprise.pages.index.activity.IndexTwoHandsActivity;
import com.bradetro.enterprise.pages.index.activity.SortListActivity;
import com.bradetro.enterprise.pages.index.activity.TbsReaderActivity;
import com.bradetro.enterprise.pages.mine.activity.AboutUsActivity;
import com.bradetro.enterprise.pages.mine.activity.SettingActivity;
import com.bradetro.enterprise.pages.mine.activity.UserAddGoodsActivity;
import com.bradetro.enterprise.pages.mine.activity.UserAddGoodsListActivity;
import com.bradetro.enterprise.pages.mine.activity.UserApplyInActivity;
import com.bradetro.enterprise.pages.mine.activity.UserBuyVipActivity;
import com.bradetro.enterprise.pages.mine.activity.UserDetailsActivity;
import com.bradetro.enterprise.pages.mine.activity.UserEnterPriseManageActivity;
import com.bradetro.enterprise.pages.mine.activity.UserPublishGoodsDealsActivity;
import com.bradetro.enterprise.pages.mine.activity.UserPublishTwoHandsActivity;
import com.bradetro.enterprise.pages.mine.activity.UserUpLoadGoodsActivity;
import com.bradetro.enterprise.pages.mine.activity.UserViewRecordActivity;
import com.bradetro.enterprise.pages.publish.activity.PublishInformationActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state of its own; all work happens in loadInto, which writes into a map owned by the
 * caller.
 */
public class ARouter$$Group$$enterprise implements IRouteGroup {
  /**
   * All thirty-three keys are distinct, so no put here replaces an earlier one; a repeated key
   * would leave only the last RouteMeta, since Map.put overwrites. Entries already in atlas under
   * other keys are left as they are, and nothing is removed.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order, the route type, the target class, the path, the group, a
    // map from extra names to type codes, the priority and the extra flags. ACTIVITY makes
    // navigation start AboutUsActivity. The stored path is the key in lowercase, so
    // "/enterprise/AboutUsPath" is kept as "/enterprise/aboutuspath". The group "enterprise"
    // matches the key prefix and the name in ARouter$$Root$$app. The last argument, -2147483648,
    // equals Integer.MIN_VALUE.
    atlas.put("/enterprise/AboutUsPath", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/enterprise/aboutuspath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    // The double-brace initializer declares an anonymous HashMap subclass at each use, so every
    // route gets its own map instance holding the single pair "jumpBundle" to 10 rather than
    // sharing one map.
    atlas.put("/enterprise/CityListPath", RouteMeta.build(RouteType.ACTIVITY, CityListActivity.class, "/enterprise/citylistpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    // This key is the CityListActivity key with "2" appended. Lowercased, the two give distinct
    // stored paths, "/enterprise/citylistpath" and "/enterprise/citylistpath2", so the routes stay
    // separate.
    atlas.put("/enterprise/CityListPath2", RouteMeta.build(RouteType.ACTIVITY, CityListActivity2.class, "/enterprise/citylistpath2", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/FactoryDetailsPath", RouteMeta.build(RouteType.ACTIVITY, FactoryDetailsActivity.class, "/enterprise/factorydetailspath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/ForgetPswPath", RouteMeta.build(RouteType.ACTIVITY, ForgetPswActivity.class, "/enterprise/forgetpswpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/IndexCheckEnterprisePath", RouteMeta.build(RouteType.ACTIVITY, IndexCheckEnterpriseActivity.class, "/enterprise/indexcheckenterprisepath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/IndexFindCustomerPath", RouteMeta.build(RouteType.ACTIVITY, IndexFindCustomerActivity.class, "/enterprise/indexfindcustomerpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    // Unlike its neighbours, this key has no "Path" suffix, so callers must ask for
    // "/enterprise/IndexFindFactory" exactly; "/enterprise/IndexFindFactoryPath" matches no key in
    // this group.
    atlas.put("/enterprise/IndexFindFactory", RouteMeta.build(RouteType.ACTIVITY, IndexFindFactoryActivity.class, "/enterprise/indexfindfactory", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/IndexFindFactoryAdPath", RouteMeta.build(RouteType.ACTIVITY, IndexFindFactoryAdActivity.class, "/enterprise/indexfindfactoryadpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    // As with the city list pair, the "2" suffix keeps this key and its stored path
    // "/enterprise/indexfindfactoryadpath2" apart from the IndexFindFactoryAdActivity entry above.
    atlas.put("/enterprise/IndexFindFactoryAdPath2", RouteMeta.build(RouteType.ACTIVITY, IndexFindFactoryAdActivity2.class, "/enterprise/indexfindfactoryadpath2", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/IndexGoodsDealsPath", RouteMeta.build(RouteType.ACTIVITY, IndexGoodsDealsActivity.class, "/enterprise/indexgoodsdealspath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/IndexSearchPath", RouteMeta.build(RouteType.ACTIVITY, IndexSearchActivity.class, "/enterprise/indexsearchpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/IndexSearchResultPath", RouteMeta.build(RouteType.ACTIVITY, IndexSearchResultActivity.class, "/enterprise/indexsearchresultpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/IndexTwoHandsPath", RouteMeta.build(RouteType.ACTIVITY, IndexTwoHandsActivity.class, "/enterprise/indextwohandspath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/LoginPath", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/enterprise/loginpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/MagazineDetailsPath", RouteMeta.build(RouteType.ACTIVITY, MagazineDetailsActivity.class, "/enterprise/magazinedetailspath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    // Keys appear in ascending string order, and '2' sorts before 'P', which puts Main2Path ahead
    // of MainPath. Lookups by key do not depend on this order.
    atlas.put("/enterprise/Main2Path", RouteMeta.build(RouteType.ACTIVITY, MainActivity2.class, "/enterprise/main2path", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    // MainPath resolves to MainActivity, while Main2Path on the previous line resolves to
    // MainActivity2; the two differ only in that digit.
    atlas.put("/enterprise/MainPath", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/enterprise/mainpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/PublishInformationPath", RouteMeta.build(RouteType.ACTIVITY, PublishInformationActivity.class, "/enterprise/publishinformationpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/RegisterPath", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/enterprise/registerpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/SettingPath", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/enterprise/settingpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/SortListPath", RouteMeta.build(RouteType.ACTIVITY, SortListActivity.class, "/enterprise/sortlistpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/TbsReaderPath", RouteMeta.build(RouteType.ACTIVITY, TbsReaderActivity.class, "/enterprise/tbsreaderpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    // UserAddGoodsListPath and UserAddGoodsPath share a prefix but are separate keys with separate
    // targets. The list entry comes first because 'L' sorts before 'P'.
    atlas.put("/enterprise/UserAddGoodsListPath", RouteMeta.build(RouteType.ACTIVITY, UserAddGoodsListActivity.class, "/enterprise/useraddgoodslistpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/UserAddGoodsPath", RouteMeta.build(RouteType.ACTIVITY, UserAddGoodsActivity.class, "/enterprise/useraddgoodspath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/UserApplyInPath", RouteMeta.build(RouteType.ACTIVITY, UserApplyInActivity.class, "/enterprise/userapplyinpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/UserBuyVipPath", RouteMeta.build(RouteType.ACTIVITY, UserBuyVipActivity.class, "/enterprise/userbuyvippath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/UserDetailsPath", RouteMeta.build(RouteType.ACTIVITY, UserDetailsActivity.class, "/enterprise/userdetailspath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    // Lowercasing also folds the inner capitals of "EnterPrise", giving the stored path
    // "/enterprise/userenterprisemanagepath".
    atlas.put("/enterprise/UserEnterPriseManagePath", RouteMeta.build(RouteType.ACTIVITY, UserEnterPriseManageActivity.class, "/enterprise/userenterprisemanagepath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/UserPublishGoodsDealsPath", RouteMeta.build(RouteType.ACTIVITY, UserPublishGoodsDealsActivity.class, "/enterprise/userpublishgoodsdealspath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/UserPublishTwoHandsPath", RouteMeta.build(RouteType.ACTIVITY, UserPublishTwoHandsActivity.class, "/enterprise/userpublishtwohandspath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/enterprise/UserUpLoadGoodsPath", RouteMeta.build(RouteType.ACTIVITY, UserUpLoadGoodsActivity.class, "/enterprise/useruploadgoodspath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    // This is the last entry. A new route in this group needs its own put with an imported target
    // class and the group argument "enterprise", so it agrees with the key prefix and the root
    // mapping.
    atlas.put("/enterprise/UserViewRecordPath", RouteMeta.build(RouteType.ACTIVITY, UserViewRecordActivity.class, "/enterprise/userviewrecordpath", "enterprise", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
  }
}
