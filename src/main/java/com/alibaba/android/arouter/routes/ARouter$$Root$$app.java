/*
 * Maps each route group name to the class whose loadInto fills in that group's routes, so a
 * group's table is found from the group segment of a path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Names must match a path's first segment exactly, and User and user are separate entries.
    routes.put("HomePage", ARouter$$Group$$HomePage.class);
    routes.put("JobTask", ARouter$$Group$$JobTask.class);
    routes.put("PageSignIn", ARouter$$Group$$PageSignIn.class);
    routes.put("UseInfo", ARouter$$Group$$UseInfo.class);
    routes.put("User", ARouter$$Group$$User.class);
    routes.put("UserCenter", ARouter$$Group$$UserCenter.class);
    routes.put("splash", ARouter$$Group$$splash.class);
    routes.put("task", ARouter$$Group$$task.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("userWork", ARouter$$Group$$userWork.class);
  }
}
