/*
 * Puts the JobTask group's only route, an activity route to JobMenusListActivity, into the
 * caller's atlas map under its mixed-case path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.work.lib_preferred.ui.activity.JobMenusListActivity;

import java.util.Map;

public class ARouter$$Group$$JobTask implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path and group inside the RouteMeta are stored lowercased, unlike the key.
    atlas.put("/JobTask/JobMenusListActivity", RouteMeta.build(RouteType.ACTIVITY, JobMenusListActivity.class, "/jobtask/jobmenuslistactivity", "jobtask", null, -1, Integer.MIN_VALUE));
  }
}
