/*
 * Lists provider services by the fully qualified name of the interface they serve, rather than by
 * a path, pointing that name at the RouteMeta for SaveUserInfoService.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.telsano.kuaijianzhi.utils.aRouteService.SaveUserInfoService;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Here the path and group keep their original capitals, unlike the lowercased copies in the
    // UseInfo group table.
    providers.put("com.pelverex.libcommon.utils.aRoute.ISaveUserInfoService", RouteMeta.build(RouteType.PROVIDER, SaveUserInfoService.class, "/UseInfo/SaveUserInfoService", "UseInfo", null, -1, Integer.MIN_VALUE));
  }
}
