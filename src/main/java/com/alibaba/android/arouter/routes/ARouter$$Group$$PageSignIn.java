/*
 * Registers the sign-in activity as the one route of the PageSignIn group in the given atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.kuaijianzhi.activity.SignInActivity;

import java.util.Map;

public class ARouter$$Group$$PageSignIn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals, while the stored path is /pagesignin/signin.
    atlas.put("/PageSignIn/SignIn", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/pagesignin/signin", "pagesignin", null, -1, Integer.MIN_VALUE));
  }
}
