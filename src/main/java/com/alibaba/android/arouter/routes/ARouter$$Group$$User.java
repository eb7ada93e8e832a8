/*
 * Adds the User group's only route, an activity route to ChatActivity, to the given atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.kuaijianzhi.activity.chat.ChatActivity;

import java.util.Map;

public class ARouter$$Group$$User implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The root table keys this group as User, a string distinct from its user entry.
    atlas.put("/User/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/user/chatactivity", "user", null, -1, Integer.MIN_VALUE));
  }
}
