/*
 * Fills the provider index, keyed by fully qualified class name rather than path, so a provider
 * can be looked up by its type. Each value uses the same class and group as its entry in
 * ARouter$$Group$$service, with the path in its original case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.braravo.data.arouter.service.LoadingService;
import com.braravo.data.arouter.service.LogoutService;

import java.util.Map;

public class ARouter$$Providers$$data implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key string must equal LoadingService's full class name exactly. The path here keeps its
    // capitals, "/service/loadingChangeService", unlike the lowercased path stored by the group.
    providers.put("com.braravo.data.arouter.service.LoadingService", RouteMeta.build(RouteType.PROVIDER, LoadingService.class, "/service/loadingChangeService", "service", null, -1, -2147483648));
    providers.put("com.braravo.data.arouter.service.LogoutService", RouteMeta.build(RouteType.PROVIDER, LogoutService.class, "/service/logoutService", "service", null, -1, -2147483648));
  }
}
