/*
 * Fills the caller's atlas with the three activity routes of the UserCenter group. Each is keyed
 * by its mixed-case path and stored with a lowercased path and the group usercenter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.kuaijianzhi.activity.use.MemberCenterActivity;
import com.telsano.kuaijianzhi.activity.use.NewbieTask2Activity;
import com.telsano.kuaijianzhi.activity.use.PersonalPageActivity;

import java.util.Map;

public class ARouter$$Group$$UserCenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/UserCenter/MemberCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MemberCenterActivity.class, "/usercenter/membercenteractivity", "usercenter", null, -1, Integer.MIN_VALUE));
    // The key says NewbieTaskActivity but the destination class is NewbieTask2Activity, so callers
    // must use the key as written.
    atlas.put("/UserCenter/NewbieTaskActivity", RouteMeta.build(RouteType.ACTIVITY, NewbieTask2Activity.class, "/usercenter/newbietaskactivity", "usercenter", null, -1, Integer.MIN_VALUE));
    // In the same way, the key /UserCenter/PersonalCenter opens PersonalPageActivity.
    atlas.put("/UserCenter/PersonalCenter", RouteMeta.build(RouteType.ACTIVITY, PersonalPageActivity.class, "/usercenter/personalcenter", "usercenter", null, -1, Integer.MIN_VALUE));
  }
}
