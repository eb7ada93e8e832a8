/*
 * Puts the HomePage group's only route into the caller's atlas map, keyed by the mixed-case path
 * that navigation looks up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.kuaijianzhi.activity.use.MakeMoneyAwardActivity;

import java.util.Map;

public class ARouter$$Group$$HomePage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The RouteMeta carries lowercase copies of the path and group, while the map key keeps its
    // capitals.
    atlas.put("/HomePage/singleTaskRewardFragment", RouteMeta.build(RouteType.ACTIVITY, MakeMoneyAwardActivity.class, "/homepage/singletaskrewardfragment", "homepage", null, -1, Integer.MIN_VALUE));
  }
}
