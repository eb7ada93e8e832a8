/*
 * Fills the caller's atlas with the four routes of the UseInfo group: three activity routes and
 * one provider route. Each key is the mixed-case path, and each RouteMeta holds the lowercased
 * path and the group useinfo.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.kuaijianzhi.activity.use.RechargeRecordActivity;
import com.telsano.kuaijianzhi.activity.use.ReportActivity;
import com.telsano.kuaijianzhi.activity.use.withdrawal.BalanceWithdrawalSetActivity;
import com.telsano.kuaijianzhi.utils.aRouteService.SaveUserInfoService;

import java.util.Map;

public class ARouter$$Group$$UseInfo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/UseInfo/BalanceWithdrawalSetActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceWithdrawalSetActivity.class, "/useinfo/balancewithdrawalsetactivity", "useinfo", null, -1, Integer.MIN_VALUE));
    atlas.put("/UseInfo/RechargeRecordActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeRecordActivity.class, "/useinfo/rechargerecordactivity", "useinfo", null, -1, Integer.MIN_VALUE));
    atlas.put("/UseInfo/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/useinfo/reportactivity", "useinfo", null, -1, Integer.MIN_VALUE));
    // This provider entry points at SaveUserInfoService, the same class the provider table
    // registers under an interface name, so the class is listed both by path here and by interface
    // name there.
    atlas.put("/UseInfo/SaveUserInfoService", RouteMeta.build(RouteType.PROVIDER, SaveUserInfoService.class, "/useinfo/saveuserinfoservice", "useinfo", null, -1, Integer.MIN_VALUE));
  }
}
