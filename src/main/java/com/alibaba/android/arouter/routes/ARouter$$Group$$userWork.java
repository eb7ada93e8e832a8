/*
 * Adds the userWork group's only route, an activity route to WithdrawalActivity, to the caller's
 * atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.kuaijianzhi.activity.use.WithdrawalActivity;

import java.util.Map;

public class ARouter$$Group$$userWork implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored group is userwork, all lowercase, while the key and the root table use userWork.
    atlas.put("/userWork/WithdrawalActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class, "/userwork/withdrawalactivity", "userwork", null, -1, Integer.MIN_VALUE));
  }
}
