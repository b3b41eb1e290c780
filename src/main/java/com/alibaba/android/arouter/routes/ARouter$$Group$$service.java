/*
 * Registers the "service" route group: loadInto puts two PROVIDER entries, keyed by path, into the
 * caller's map. ARouter$$Root$$data maps the name "service" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.braravo.data.arouter.service.LoadingService;
import com.braravo.data.arouter.service.LogoutService;

import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Provider entries pass null for the parameter map. As in the other group, the stored path is
    // the key in lowercase.
    atlas.put("/service/loadingChangeService", RouteMeta.build(RouteType.PROVIDER, LoadingService.class, "/service/loadingchangeservice", "service", null, -1, -2147483648));
    atlas.put("/service/logoutService", RouteMeta.build(RouteType.PROVIDER, LogoutService.class, "/service/logoutservice", "service", null, -1, -2147483648));
  }
}
