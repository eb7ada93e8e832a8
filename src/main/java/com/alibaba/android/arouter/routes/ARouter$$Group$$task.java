/*
 * Registers the task group's sole route, an activity route to TaskNewBillboardActivity, in the
 * given atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.kuaijianzhi.activity.task.TaskNewBillboardActivity;

import java.util.Map;

public class ARouter$$Group$$task implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name is already lowercase, so only the last path segment changes case in the
    // stored path.
    atlas.put("/task/TaskNewBillboardActivity", RouteMeta.build(RouteType.ACTIVITY, TaskNewBillboardActivity.class, "/task/tasknewbillboardactivity", "task", null, -1, Integer.MIN_VALUE));
  }
}
