// Stands in for the app's HTTP server: publishing and managing tasks (/task/* of the publisher, /project/*, /taskAutoRefresh/*, reviews, canned replies).
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import appserver.AppServer.Fail;
import appserver.AppServer.Req;
import appserver.Store.User;

import static appserver.Store.obj;

public class Publish {
    /** Service fee in percent of what a task pays out; top and recommendation cost per hour; free refreshes. */
    static final int FEE = 10;
    static final BigDecimal TOP_HOUR = BigDecimal.ONE, RECOMMEND_HOUR = new BigDecimal("0.5"), PACKET_PRICE = new BigDecimal("0.2");

    static BigDecimal cost(BigDecimal price, int count) {
        return price.multiply(BigDecimal.valueOf(count)).multiply(BigDecimal.valueOf(100 + FEE)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    static void pay(Store st, User u, BigDecimal money) {
        if (money.compareTo(u.balance) > 0) throw new Fail(-4, "任务余额不足，请先充值");
        u.balance = u.balance.subtract(money);
        st.record(u, 4, money, -1, 1);
    }

    /** Returns the money of a task's remaining count (with its fee) to the publisher's balance, with its bill row; nothing remains. */
    static void giveBack(Store st, User u, JSONObject t) {
        BigDecimal back = cost(t.getBigDecimal("price"), t.getIntValue("remainCount"));
        u.balance = u.balance.add(back);
        if (back.signum() > 0) Money.bill(st, u, 5, back, 1, 1, "任务剩余金额返还");
        t.put("remainCount", 0);
    }

    /** One of the caller's own tasks. */
    static JSONObject own(Store st, Req r) {
        JSONObject t = Tasks.task(st, r);
        if (!t.getString("userId").equals("" + r.need().id)) throw new Fail("任务不存在");
        return t;
    }

    static int count(Store st, JSONObject t, String status) {
        return (int) st.recs.values().stream().filter(x -> x.getLongValue("taskId") == t.getLongValue("taskId") && status.equals(x.getString("status"))).count();
    }

    /** The tab of the publisher's list a task is under: 1 running, 2 paused, 3 in review, 4 off the shelf. */
    static int tab(JSONObject t) {
        int s = t.getIntValue("status"), e = t.getIntValue("examineStatus");
        return e == 0 || e == -1 ? 3 : s == 2 ? 1 : s == 4 ? 2 : 4;
    }

    static JSONObject row(Store st, JSONObject t) {
        JSONObject o = Tasks.view(st, t);
        o.put("status", t.getIntValue("status"));
        o.put("examineStatus", t.getIntValue("examineStatus"));
        o.put("statusPage", tab(t));
        o.put("singlePrice", t.getBigDecimal("price"));
        o.put("totalPrice", t.getBigDecimal("price").multiply(BigDecimal.valueOf(t.getIntValue("totalCount"))));
        o.put("createDate", t.getLongValue("creDate"));
        o.put("needExamineCount", count(st, t, "0"));
        o.put("doingTaskCount", count(st, t, "-1"));
        o.put("finishCount", count(st, t, "1"));
        o.put("taskingTime", t.getIntValue("taskingTime"));
        o.put("taskingLimit", t.getIntValue("taskingLimit"));
        o.put("osType", t.getIntValue("osType"));
        o.put("topStatus", t.getLongValue("topExpireDate") > System.currentTimeMillis() ? 2 : 1);
        o.put("topExpireDate", t.getLongValue("topExpireDate"));
        o.put("recommandStatus", t.getLongValue("recommandExpireDate") > System.currentTimeMillis() ? 2 : 1);
        o.put("recommandExpireDate", t.getLongValue("recommandExpireDate"));
        o.put("appealCount", appeals(st, t, "2").size());
        o.put("complainCount", appeals(st, t, "3").size());
        o.put("employCount", count(st, t, "2"));
        o.put("autoRefresh", st.autoRefreshes.stream().anyMatch(a -> a.getLongValue("taskId") == t.getLongValue("taskId") && a.getIntValue("status") == 1));
        return o;
    }

    /** A receipt on one of the caller's tasks. */
    static JSONObject taskRec(Store st, Req r) {
        String id = r.s("recId", "id");
        JSONObject rec = id.matches("\\d+") ? st.recs.get(Long.parseLong(id)) : null;
        JSONObject t = rec == null ? null : st.tasks.get(rec.getLongValue("taskId"));
        if (t == null || !t.getString("userId").equals("" + r.need().id)) throw new Fail("接单记录不存在");
        return rec;
    }

    static List<JSONObject> recsOf(Store st, JSONObject t, String status) {
        return st.recs.values().stream().filter(x -> x.getLongValue("taskId") == t.getLongValue("taskId") && (status == null || status.equals(x.getString("status")))).collect(Collectors.toList());
    }

    /** A submission as the review screen names its fields. */
    static JSONObject recDetail(Store st, JSONObject rec) {
        JSONObject t = st.tasks.get(rec.getLongValue("taskId"));
        User w = st.users.get(rec.getLongValue("userId"));
        JSONArray his = new JSONArray();
        for (Object o : rec.getJSONArray("failHis")) {
            JSONObject h = (JSONObject) ((JSONObject) o).clone();
            h.put("imgUrls", java.util.Arrays.stream(h.getString("imgKeys").split(",")).filter(k -> !k.isEmpty()).map(st::fileUrl).collect(Collectors.toList()));
            his.add(h);
        }
        return obj("recId", rec.getString("recId"), "status", Tasks.listStatus(rec), "taskUserId", t.getString("userId"), "taskTitle", t.getString("title"),
                "projectName", t.getString("projectName"), "nickName", w == null ? "" : w.nickName, "recUserId", "" + rec.getLongValue("userId"),
                "recUserHeadImg", w == null ? "" : st.fileUrl(w.headImg), "recDate", rec.getLongValue("recDate"), "subDate", rec.getLongValue("submitDate"),
                "userDoings", rec.get("submitData") == null ? new JSONArray() : rec.get("submitData"), "failHis", his);
    }

    /** Test only: a recharge the payment stand-in reports as paid, for the user with this phone. */
    public static void paid(AppServer s, String phone, String money) {
        synchronized (s.st) {
            User u = s.st.byPhone(phone);
            u.balance = u.balance.add(new BigDecimal(money));
            s.st.record(u, 1, new BigDecimal(money), 1, 1);
        }
    }

    /** Test only: the real-name check passed (it needs a camera the host lacks). */
    public static void verified(AppServer s, String phone, String name, String idCard) {
        synchronized (s.st) {
            User u = s.st.byPhone(phone);
            u.realName = name;
            u.idCard = idCard;
        }
    }

    static void register(AppServer s) {
        Store st = s.st;
        s.api.put("/user/userHasRealName", r -> obj("realName", !r.need().idCard.isEmpty(), "type", 1, "msg", r.user.idCard.isEmpty() ? "发布任务前请先完成实名认证" : ""));
        s.api.put("/task/getPublishConfig", r -> obj("types", st.types, "upTaskTiming", 3));
        s.api.put("/task/getPubSerFee", r -> obj("publishTaskServiceFee", FEE, "tip", "发布服务费为任务总额的" + FEE + "%"));
        s.api.put("/config/getProjectRule", r -> obj("html", obj("html", "<p>项目名称须为应用或平台的正式名称，新增项目需经审核。</p>")));
        s.api.put("/project/searchProject", r -> {
            String k = r.s("name");
            JSONArray out = new JSONArray();
            if (k.isEmpty()) return out;
            st.tasks.values().stream().map(t -> t.getString("projectName")).filter(n -> n.contains(k)).distinct().forEach(n -> {
                List<JSONObject> l = st.tasks.values().stream().filter(t -> t.getString("projectName").equals(n)).collect(Collectors.toList());
                BigDecimal max = l.stream().map(t -> t.getBigDecimal("price")).max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
                out.add(obj("id", out.size() + 1, "name", n, "type", 1, "pubCount", l.size(), "maxPrice", max, "createDate", l.get(0).getLongValue("creDate"),
                        "tip", "该项目已有" + l.size() + "个任务，最高单价" + max.toPlainString() + "元，确定选择该项目？"));
            });
            return out;
        });
        s.api.put("/project/checkExist", r -> obj("exist", st.tasks.values().stream().anyMatch(t -> t.getString("projectName").equals(r.s("name")))));
        s.api.put("/task/saveTask", r -> {
            User u = r.need();
            if (u.idCard.isEmpty()) throw new Fail("请先完成实名认证");
            String typeId = r.s("typeId");
            JSONObject type = st.types.stream().map(o -> (JSONObject) o).filter(o -> o.getString("id").equals(typeId)).findFirst().orElseThrow(() -> new Fail("请选择项目类型"));
            if (r.s("projectName").isEmpty() || r.s("title").isEmpty()) throw new Fail("请填写项目名称和标题");
            BigDecimal price = r.d("siglePrice");
            int total = r.i("totalCount", 0);
            if (price.compareTo(type.getBigDecimal("lessAccount")) < 0) throw new Fail("任务单价不能小于" + type.getBigDecimal("lessAccount"));
            if (total < type.getIntValue("lessPublishCount")) throw new Fail("任务数量不能小于" + type.getIntValue("lessPublishCount") + "单");
            JSONObject t = r.s("id").isEmpty() ? null : own(st, r);
            if (t != null && count(st, t, "-1") + count(st, t, "0") > 0) throw new Fail("任务有进行中的订单，暂不能修改");
            BigDecimal refund = t == null ? BigDecimal.ZERO : cost(t.getBigDecimal("price"), t.getIntValue("remainCount"));
            pay(st, u, cost(price, total).subtract(refund).max(BigDecimal.ZERO));
            long now = System.currentTimeMillis(), id = t == null ? ++st.seq : t.getLongValue("taskId");
            JSONArray steps = new JSONArray();
            JSONArray in = r.p.getJSONArray("steps");
            for (int i = 0; in != null && i < in.size(); i++) {
                JSONObject x = in.getJSONObject(i);
                String key = x.getString("imgUrl") == null ? "" : x.getString("imgUrl");
                steps.add(obj("id", id * 10 + i, "stepId", id * 10 + i, "taskId", "" + id, "sort", "" + (i + 1), "type", x.getString("type"),
                        "explain", x.getString("explain"), "val", x.getString("val"), "url", x.getString("url"), "collectInfo", x.getString("collectInfo"),
                        "imgUrl", key, "imgUrlFinal", st.fileUrl(key)));
            }
            JSONObject n = obj("taskId", id, "typeId", type.getIntValue("id"), "typeName", type.getString("title"), "title", r.s("title"),
                    "projectName", r.s("projectName"), "price", price, "totalCount", total, "remainCount", total, "recCount", 0,
                    "userId", "" + u.id, "nickName", u.nickName, "headImg", u.headImg, "examineTime", r.i("examineTime", 4),
                    "taskingTime", r.i("taskingTime", 2), "taskingLimit", r.i("taskingLimit", 1), "osType", r.i("osType", 0),
                    "remarks", r.s("remarks"), "examineDesc", r.s("examineDesc"), "openSameRec", r.i("openSameRec", 0),
                    "creDate", t == null ? now : t.getLongValue("creDate"), "upDate", now, "top", false, "status", 2, "examineStatus", 1, "steps", steps);
            st.tasks.put(id, n);
            return obj("taskId", "" + id);
        });
        s.api.put("/task/myPublishTask2", r -> {
            User u = r.need();
            int tab = r.i("status", 1);
            List<JSONObject> l = st.tasks.values().stream().filter(t -> t.getString("userId").equals("" + u.id) && tab(t) == tab)
                    .map(t -> row(st, t)).collect(Collectors.toList());
            return obj("page", Tasks.page(st, l, r));
        });
        // The detail screen reads the remaining count as reamainCount.
        s.api.put("/task/publishTaskDetail2", r -> {
            JSONObject t = own(st, r);
            return row(st, t).fluentPut("reamainCount", t.getIntValue("remainCount")).fluentPut("bhCount", count(st, t, "2"));
        });
        // The review records of a task, newest first: all its receipts, or (status) 1 the passed ones, 0 the rejected ones; recUserId finds one worker's.
        s.api.put("/task/getExamineTaskList", r -> {
            JSONObject t = own(st, r);
            String status = r.s("status").isEmpty() ? null : "1".equals(r.s("status")) ? "1" : "2";
            List<JSONObject> l = recsOf(st, t, status).stream().filter(x -> r.s("recUserId").isEmpty() || r.s("recUserId").equals("" + x.getLongValue("userId"))).map(x -> {
                User w = st.users.get(x.getLongValue("userId"));
                return obj("id", x.getString("recId"), "userId", "" + x.getLongValue("userId"), "nickName", w == null ? "" : w.nickName, "headImgUrl", w == null ? "" : st.fileUrl(w.headImg),
                        "recDate", x.getLongValue("recDate"), "examineDate", x.getLongValue("examineDate"), "status", Tasks.listStatus(x), "singlePrice", t.getBigDecimal("price").toPlainString());
            }).collect(Collectors.toList());
            java.util.Collections.reverse(l);
            return obj("page", Tasks.page(st, l, r));
        });
        s.api.put("/task/canUpdateTask", r -> {
            JSONObject t = own(st, r);
            boolean busy = count(st, t, "-1") + count(st, t, "0") > 0;
            return obj("canUpdateTask", !busy, "tip", busy ? "任务有进行中的订单，暂不能修改" : "");
        });
        s.api.put("/task/getDoTaskConfig", r -> {
            JSONObject t = own(st, r);
            return obj("count", t.getIntValue("remainCount"), "taskServiceFee", FEE, "topTaskServiceFee", TOP_HOUR, "recommandTaskServiceFee", RECOMMEND_HOUR,
                    "remainRefreshCount", r.user.refreshCount, "refreshTip", "剩余刷新次数" + r.user.refreshCount + "次");
        });
        s.api.put("/task/cacuPrice", r -> {
            JSONObject t = own(st, r);
            return obj("spentAccount", (r.i("addType", 1) == 1 ? cost(t.getBigDecimal("price"), r.i("addCount", 0))
                    : cost(r.d("singlePrice").subtract(t.getBigDecimal("price")).max(BigDecimal.ZERO), t.getIntValue("remainCount"))).toPlainString());
        });
        s.api.put("/task/doTask", r -> {
            JSONObject t = own(st, r);
            User u = r.user;
            int status = t.getIntValue("status");
            switch (r.s("doType")) {
                case "1": if (status != 2) throw new Fail("只有进行中的任务可以暂停"); t.put("status", 4); break;
                case "2": case "10": case "11":
                    if (status == 2) throw new Fail("任务已在进行中");
                    if (t.getIntValue("remainCount") <= 0) throw new Fail("任务已无剩余数量，请先加量");
                    t.put("status", 2); t.put("upDate", System.currentTimeMillis()); break;
                case "3": if (status != 2 && status != 4) throw new Fail("任务当前不能下架"); t.put("status", 3); giveBack(st, u, t); break;
                case "4":
                    if (status != 2) throw new Fail("只有进行中的任务可以刷新");
                    if (u.refreshCount <= 0) throw new Fail("刷新次数不足，请购买刷新包");
                    u.refreshCount--; t.put("upDate", System.currentTimeMillis()); break;
                case "5":
                    if (r.i("addType", 1) == 1) {
                        int n = r.i("addCount", 0);
                        if (n <= 0) throw new Fail("请输入追加数量");
                        pay(st, u, cost(t.getBigDecimal("price"), n));
                        t.put("totalCount", t.getIntValue("totalCount") + n);
                        t.put("remainCount", t.getIntValue("remainCount") + n);
                    } else {
                        BigDecimal p = r.d("singlePrice");
                        if (p.compareTo(t.getBigDecimal("price")) <= 0) throw new Fail("加价后单价须高于原单价");
                        pay(st, u, cost(p.subtract(t.getBigDecimal("price")), t.getIntValue("remainCount")));
                        t.put("price", p);
                    }
                    break;
                case "6": case "7": {
                    int h = r.i("6".equals(r.s("doType")) ? "topHour" : "recommandHour", 0);
                    if (h <= 0) throw new Fail("请选择时长");
                    String k = "6".equals(r.s("doType")) ? "topExpireDate" : "recommandExpireDate";
                    pay(st, u, ("6".equals(r.s("doType")) ? TOP_HOUR : RECOMMEND_HOUR).multiply(BigDecimal.valueOf(h)));
                    t.put(k, Math.max(t.getLongValue(k), System.currentTimeMillis()) + h * 3600_000L);
                    if (k.startsWith("top")) t.put("top", true);
                    break;
                }
                case "8": case "9":
                    if (count(st, t, "-1") + count(st, t, "0") > 0) throw new Fail("任务有进行中的订单，暂不能操作");
                    giveBack(st, u, t);
                    if ("8".equals(r.s("doType"))) st.tasks.remove(t.getLongValue("taskId")); else { t.put("status", 3); t.put("examineStatus", 2); }
                    break;
                case "12": case "13": t.put("fastExamine", "12".equals(r.s("doType")) ? r.i("fastType", 1) : 0); break;
                case "14": return obj("url", export(st, t, r));
                default: throw new Fail("不支持的操作");
            }
            return null;
        });
        s.api.put("/task/examineTaskDoingList", r -> {
            List<String> ids = recsOf(st, own(st, r), "0").stream().map(x -> x.getString("recId")).collect(Collectors.toList());
            JSONObject d = ids.isEmpty() ? null : recDetail(st, st.recs.get(Long.parseLong(ids.get(0))));
            if (d != null) { d.put("count", ids.size()); d.put("recIds", ids); }
            return obj("needExamines", d);
        });
        s.api.put("/task/taskRecDetail", r -> obj("doingDetail", recDetail(st, taskRec(st, r))));
        s.api.put("/task/taskRecHis", r -> {
            JSONArray l = new JSONArray();
            for (JSONObject x : recsOf(st, own(st, r), null)) {
                if (!r.s("userId").isEmpty() && !r.s("userId").equals("" + x.getLongValue("userId"))) continue;
                User w = st.users.get(x.getLongValue("userId"));
                l.add(obj("headImg", w == null ? "" : st.fileUrl(w.headImg), "nickName", w == null ? "" : w.nickName, "recDate", x.getLongValue("recDate"), "status", Tasks.listStatus(x)));
            }
            return obj("recsListHis", l);
        });
        // Orders waiting to be released: rejected submissions, which keep their order while the worker may resubmit or appeal; shown with the review time plus the task's tasking time, or with the worker's open appeal.
        s.api.put("/task/getEmployUserList", r -> {
            JSONObject t = own(st, r);
            long time = Tasks.MINUTES[Math.max(0, Math.min(7, t.getIntValue("taskingTime")))] * 60_000L;
            List<JSONObject> l = recsOf(st, t, "2").stream().map(x -> {
                User w = st.users.get(x.getLongValue("userId"));
                JSONObject a = appeals(st, t, "2").stream().filter(m -> "1".equals(m.getString("status")) && x.getString("recId").equals(m.getString("recId"))).findFirst().orElse(null);
                return obj("userId", "" + x.getLongValue("userId"), "nickName", w == null ? "" : w.nickName, "headImg", w == null ? "" : st.fileUrl(w.headImg),
                        "releaseDate", x.getLongValue("examineDate") + time, "hasAppeal", a != null, "appealDate", a == null ? 0L : a.getLongValue("createDate"));
            }).collect(Collectors.toList());
            return obj("page", Tasks.page(st, l, r));
        });
        s.api.put("/task/examineTaskOfPublish", r -> {
            JSONObject rec = taskRec(st, r), t = st.tasks.get(rec.getLongValue("taskId"));
            if (!"0".equals(rec.getString("status"))) throw new Fail("该提交已审核");
            String status = r.s("status"), reason = r.s("reason").trim();
            if (!"6".equals(status) && !"3".equals(status)) throw new Fail("不支持的审核操作");
            if ("3".equals(status) && reason.isEmpty()) throw new Fail("请填写驳回理由");
            long now = System.currentTimeMillis();
            for (JSONObject x : "-1".equals(r.s("examineType")) ? recsOf(st, t, "0") : java.util.Collections.singletonList(rec)) {
                x.put("examineDate", now);
                x.put("read", false);
                if ("6".equals(status)) {
                    x.put("status", "1");
                    User w = st.users.get(x.getLongValue("userId"));
                    w.balance = w.balance.add(t.getBigDecimal("price"));
                    st.record(w, Money.TASK_INCOME, t.getBigDecimal("price"), 1, 1);
                    Money.shares(st, w, t.getBigDecimal("price"));
                } else {
                    x.put("status", "2");
                    x.getJSONArray("failHis").add(obj("id", "" + ++st.seq, "recId", x.getString("recId"), "dealUserId", "" + r.user.id, "msg", reason,
                            "imgKeys", java.util.Arrays.stream(r.s("imgsKeys").split(",")).filter(k -> !k.isEmpty()).collect(Collectors.joining(",")), "createDate", now));
                }
            }
            return null;
        });
        s.api.put("/task/getCommonReplay", r -> new JSONArray(st.replies.stream().filter(x -> x.getLongValue("userId") == r.need().id).collect(Collectors.toList())));
        s.api.put("/task/saveOrUpdateCommonReplay", r -> {
            User u = r.need();
            String content = r.s("content").trim();
            if (content.isEmpty()) throw new Fail("请输入常用语内容");
            if (content.length() > 100) throw new Fail("常用语不能超过100字");
            if (r.s("id").isEmpty()) st.replies.add(obj("id", ++st.seq, "userId", u.id, "taskId", r.s("taskId"), "content", content, "createDate", System.currentTimeMillis()));
            else reply(st, r).put("content", content);
            return null;
        });
        s.api.put("/task/delCommonReplay", r -> { st.replies.remove(reply(st, r)); return null; });
        s.api.put("/user/getRefreshCount", r -> obj("remainCount", r.need().refreshCount));
        s.api.put("/config/getRefreshConfig", r -> {
            JSONArray l = new JSONArray();
            for (int[] p : PACKETS) l.add(obj("refreshCount", p[0], "price", packetPrice(p).toPlainString(), "singlePrice", BigDecimal.valueOf(p[1], 2).toPlainString()));
            return obj("refreshs", l, "remainTaskAccount", r.need().balance.toPlainString(), "remainRefreshCount", r.user.refreshCount);
        });
        s.api.put("/task/buyRefreshPacket", r -> {
            User u = r.need();
            int[] p = java.util.Arrays.stream(PACKETS).filter(x -> ("" + x[0]).equals(r.s("count"))).findFirst().orElseThrow(() -> new Fail("请选择刷新包"));
            pay(st, u, packetPrice(p));
            u.refreshCount += p[0];
            return null;
        });
        s.api.put("/taskAutoRefresh/getAutoRefreshs", r -> {
            User u = r.need();
            return obj("tars", st.autoRefreshes.stream().filter(a -> a.getLongValue("userId") == u.id && (r.s("taskId").isEmpty() || a.getString("taskId").equals(r.s("taskId"))))
                    .map(a -> tick(st, a)).collect(Collectors.toList()));
        });
        s.api.put("/taskAutoRefresh/autoRefreshDetail", r -> obj("tar", tick(st, plan(st, r))));
        s.api.put("/taskAutoRefresh/saveOrUpdateAutoRefresh", r -> {
            User u = r.need();
            JSONObject t = own(st, r), a = r.s("id").isEmpty() ? null : plan(st, r);
            long start = date(r.s("startDate")), end = date(r.s("endDate"));
            int limit = r.i("timeLimit", 0), repeat = r.i("everyDayRepeat", 0);
            if (r.s("name").trim().isEmpty()) throw new Fail("请输入自动刷新名称");
            if (start <= 0 || end <= start) throw new Fail("结束时间需大于开始时间");
            if (repeat == 0 && end < System.currentTimeMillis()) throw new Fail("结束时间需大于当前时间");
            if (limit <= 0) throw new Fail("请选择频率");
            if (u.refreshCount <= 0) throw new Fail("刷新次数不足，请先购买刷新包");
            if (a == null) st.autoRefreshes.add(a = obj("id", (int) ++st.seq, "userId", u.id, "taskId", "" + t.getLongValue("taskId"), "refreshCount", 0, "createDate", System.currentTimeMillis(), "status", 1));
            a.put("name", r.s("name").trim()); a.put("startDate", start); a.put("endDate", end); a.put("timeLimit", limit); a.put("everyDayRepeat", "" + repeat);
            return null;
        });
        s.api.put("/taskAutoRefresh/updateAutoRefreshStatus", r -> {
            JSONObject a = tick(st, plan(st, r));
            if (a.getIntValue("status") == -1) throw new Fail("自动刷新已到期");
            a.put("status", r.i("status", 0) == 1 ? 1 : 0);
            return null;
        });
        s.api.put("/taskAutoRefresh/delAutoRefresh", r -> { st.autoRefreshes.remove(plan(st, r)); return null; });
        for (String kind : new String[]{"Top", "Recommand"}) {
            String base = "/taskAuto" + kind + "/", k = kind.toLowerCase();
            BigDecimal fee = kind.equals("Top") ? TOP_HOUR : RECOMMEND_HOUR;
            s.api.put(base + "getAuto" + kind + "s", r -> obj("topServiceFee", fee, "tars", st.autoTops.stream()
                    .filter(a -> a.getString("kind").equals(k) && a.getLongValue("userId") == r.need().id && a.getString("taskId").equals(r.s("taskId"))).map(a -> run(st, a, fee)).collect(Collectors.toList())));
            s.api.put(base + "saveOrUpdateAuto" + kind, r -> {
                User u = r.need();
                JSONObject t = own(st, r), a = r.s("id").isEmpty() ? null : autoTop(st, r, k);
                int h = r.i("topHour", 0);
                if (r.s("title").trim().isEmpty()) throw new Fail("请输入置顶名称");
                if (!r.s("startDate").matches("([01]?\\d|2[0-3]):[0-5]\\d")) throw new Fail("请选择开始时间");
                if (h <= 0 || h > 24) throw new Fail("置顶时间须为1-24小时");
                if (u.balance.compareTo(fee.multiply(BigDecimal.valueOf(h))) < 0) throw new Fail(-4, "任务余额不足，请先充值");
                if (a == null) st.autoTops.add(a = obj("id", (int) ++st.seq, "kind", k, "userId", u.id, "taskId", "" + t.getLongValue("taskId"), "createDate", System.currentTimeMillis(), "runDay", 0L));
                a.put("title", r.s("title").trim()); a.put("time", r.s("startDate")); a.put("topHour", "" + h); a.put("repeat", r.i("repeat", 0)); a.put("status", 1); a.put("failDesc", "");
                return null;
            });
            s.api.put(base + "stopAuto" + kind, r -> {
                JSONObject a = run(st, autoTop(st, r, k), fee);
                if (a.getIntValue("status") == -1) throw new Fail("定时任务已结束");
                a.put("status", r.i("status", 0) == 1 ? 1 : 0);
                return null;
            });
            s.api.put(base + "delAuto" + kind, r -> { st.autoTops.remove(autoTop(st, r, k)); return null; });
        }
        s.api.put("/task/getTaskSuggestionOfRecUser", r -> {
            JSONObject t = own(st, r);
            List<JSONObject> l = st.suggestions.stream().filter(x -> ("" + t.getLongValue("taskId")).equals(x.getString("taskId"))).map(x -> {
                User w = st.users.get(Long.parseLong(x.getString("userId")));
                return obj("id", x.getString("id"), "reason", x.getString("reason"), "reasonType", x.getIntValue("reasonType"), "date", x.getLongValue("createDate"),
                        "nickName", w == null ? "" : w.nickName, "headImgUrl", w == null ? "" : st.fileUrl(w.headImg),
                        "imgUrls", java.util.Arrays.stream(x.getString("imgKeys").split(",")).filter(k -> !k.isEmpty()).map(st::fileUrl).collect(Collectors.toList()));
            }).collect(Collectors.toList());
            return obj("page", Tasks.page(st, l, r));
        });
        s.api.put("/task/getMyNewTasks", r -> {
            User u = r.need();
            List<JSONObject> l = st.tasks.values().stream().filter(t -> t.getString("userId").equals("" + u.id) && t.getIntValue("status") == 2)
                    .sorted(java.util.Comparator.comparingLong((JSONObject t) -> t.getLongValue("upDate")).reversed()).map(t -> row(st, t)).collect(Collectors.toList());
            return obj("tasks", l, "refreshTip", "刷新后任务将排到新单前列，消耗1次刷新次数，当前剩余<font color='#FF5050'>" + u.refreshCount + "</font>次");
        });
        s.api.put("/task/refreshNewTasks", r -> {
            JSONObject t = own(st, r);
            if (t.getIntValue("status") != 2) throw new Fail("只有进行中的任务可以刷新");
            if (r.user.refreshCount <= 0) throw new Fail("刷新次数不足，请购买刷新包");
            r.user.refreshCount--;
            t.put("upDate", System.currentTimeMillis());
            return null;
        });
        s.api.put("/task/checkChildTask", r -> {
            String id = r.s("masterTaskId");
            JSONObject t = id.matches("\\d+") ? st.tasks.get(Long.parseLong(id)) : null;
            if (t == null || !t.getString("userId").equals("" + r.need().id)) throw new Fail("任务不存在");
            if (t.getIntValue("status") != 2) throw new Fail("只能选择上架的任务");
            if (id.equals(r.s("taskId"))) throw new Fail("不能选择任务本身");
            return null;
        });
        s.api.put("/im/getAppealComplainList", r -> {
            List<JSONObject> l = appeals(st, own(st, r), r.s("type")).stream().map(m -> {
                User w = st.users.get(Long.parseLong(m.getString("userId")));
                return obj("id", m.getString("id"), "headImg", st.fileUrl(w.headImg), "nickName", w.nickName, "userId", "" + w.id, "recId", m.getString("recId"),
                        "status", "2".equals(m.getString("status")) ? ("1".equals(m.getString("dealResult")) ? 1 : 2) : 0, "dealResult", m.getString("dealResult"),
                        "createDate", m.getLongValue("createDate"), "appealComplainType", m.getString("type"));
            }).collect(Collectors.toList());
            return obj("page", Tasks.page(st, l, r));
        });
        bidding(s);
    }

    /** The workers' appeals (type 2) or complaints (type 3) on a task: its IM groups made by /im/createImMsg and not cancelled. */
    static List<JSONObject> appeals(Store st, JSONObject t, String type) {
        return st.imMsgs.values().stream().filter(m -> ("" + t.getLongValue("taskId")).equals(m.getString("taskId")) && type.equals(m.getString("type"))
                && !"3".equals(m.getString("status")) && m.getString("userId").matches("\\d{1,18}")).collect(Collectors.toList());
    }

    /** Top slots: index slots go for a fixed price, first come, and show the next day; hall and pop slots go to a day's highest bids, the others are refunded. */
    static final int SLOTS = 4;
    static final BigDecimal SLOT_PRICE = BigDecimal.TEN, LOW_BID = new BigDecimal("5");

    static void bidding(AppServer s) {
        Store st = s.st;
        for (String[] k : new String[][]{{"index", "taskCompetition", "Index"}, {"hall", "hallTaskCompetition", "Hall"}, {"pop", "taskPopCompetition", "IndexPop"}}) {
            String kind = k[0], base = "/" + k[1] + "/";
            s.api.put(base + "index", r -> competition(st, r.need(), kind, java.time.LocalDate.now().toEpochDay()));
            s.api.put(base + "yearsCompetitions", r -> competition(st, r.need(), kind, java.time.LocalDate.now().toEpochDay() - 1));
            s.api.put(base + "doingCompetition", r -> {
                User u = r.need();
                JSONObject t = own(st, r);
                if (t.getIntValue("status") != 2) throw new Fail("只有进行中的任务可以参与竞价");
                List<JSONObject> l = bidsOf(st, kind, java.time.LocalDate.now().toEpochDay());
                JSONObject mine = l.stream().filter(b -> b.getLongValue("userId") == u.id).findFirst().orElse(null);
                long now = System.currentTimeMillis(), day = java.time.LocalDate.now().toEpochDay();
                if (kind.equals("index")) {
                    int n = r.i("jobNo", 0);
                    if (n < 1 || n > SLOTS) throw new Fail("请选择竞价位置");
                    if (l.stream().anyMatch(b -> b.getIntValue("number") == n)) throw new Fail("该位置已被抢");
                    pay(st, u, SLOT_PRICE);
                    JSONObject b = obj("id", "" + ++st.seq, "kind", kind, "day", day, "userId", u.id, "taskId", "" + t.getLongValue("taskId"), "account", SLOT_PRICE, "number", n, "comTime", now, "settled", true);
                    st.bids.add(b);
                    st.slots.add(slot(st, b, day + 1));
                    return null;
                }
                BigDecimal a = r.d("account");
                if (a.compareTo(LOW_BID) < 0) throw new Fail("竞价价格不能低于" + LOW_BID + "元");
                if (mine != null && a.compareTo(mine.getBigDecimal("account")) <= 0) throw new Fail("加价后价格须高于当前出价");
                pay(st, u, mine == null ? a : a.subtract(mine.getBigDecimal("account")));
                if (mine == null) st.bids.add(mine = obj("id", "" + ++st.seq, "kind", kind, "day", day, "userId", u.id, "taskId", "" + t.getLongValue("taskId"), "settled", false));
                mine.put("account", a);
                mine.put("comTime", now);
                return null;
            });
            s.api.put(base + "changeTask", r -> {
                User u = r.need();
                JSONObject b = bidsOf(st, kind, java.time.LocalDate.now().toEpochDay()).stream().filter(x -> x.getString("id").equals(r.s("id")) && x.getLongValue("userId") == u.id)
                        .findFirst().orElseThrow(() -> new Fail("竞价不存在"));
                JSONObject t = own(st, r);
                if (t.getIntValue("status") != 2) throw new Fail("只有进行中的任务可以参与竞价");
                b.put("taskId", "" + t.getLongValue("taskId"));
                st.slots.stream().filter(x -> b.getString("id").equals(x.getString("bidId"))).forEach(x -> x.put("taskNum", b.getString("taskId")));
                return null;
            });
            s.api.put("/task/getMy" + k[2] + "Tasks", r -> {
                User u = r.need();
                settle(st);
                List<JSONObject> l = st.slots.stream().filter(x -> x.getString("kind").equals(kind) && x.getLongValue("userId") == u.id).map(x -> {
                    JSONObject o = (JSONObject) x.clone();
                    long now = System.currentTimeMillis();
                    o.put("status", now < x.getLongValue("startDate") ? 0 : now < x.getLongValue("endDate") ? 1 : -1);
                    return o;
                }).collect(Collectors.toList());
                java.util.Collections.reverse(l);
                return obj("page", Tasks.page(st, l, r));
            });
            s.api.put("/task/update" + (k[2].equals("IndexPop") ? "PopIndex" : k[2]) + "Task", r -> {
                User u = r.need();
                JSONObject x = st.slots.stream().filter(o -> o.getString("kind").equals(kind) && o.getLongValue("userId") == u.id && o.getString("id").equals(r.s("id")))
                        .findFirst().orElseThrow(() -> new Fail("置顶记录不存在"));
                if (System.currentTimeMillis() >= x.getLongValue("endDate")) throw new Fail("展示已结束，不能更换任务");
                String num = r.s("taskNum");
                JSONObject t = num.matches("\\d+") ? st.tasks.get(Long.parseLong(num)) : null;
                if (t == null || !t.getString("userId").equals("" + u.id)) throw new Fail("任务编号不存在");
                if (t.getIntValue("status") != 2) throw new Fail("只有进行中的任务可以置顶");
                x.put("taskNum", num);
                return null;
            });
        }
    }

    static List<JSONObject> bidsOf(Store st, String kind, long day) {
        settle(st);
        return st.bids.stream().filter(b -> b.getString("kind").equals(kind) && b.getLongValue("day") == day)
                .sorted(kind.equals("index") ? java.util.Comparator.comparingInt((JSONObject b) -> b.getIntValue("number"))
                        : java.util.Comparator.comparing((JSONObject b) -> b.getBigDecimal("account")).reversed().thenComparingLong(b -> b.getLongValue("comTime")))
                .collect(Collectors.toList());
    }

    /** A slot won with bid b, shown the whole of the given day. */
    static JSONObject slot(Store st, JSONObject b, long day) {
        long start = java.time.LocalDate.ofEpochDay(day).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        return obj("id", "" + ++st.seq, "bidId", b.getString("id"), "kind", b.getString("kind"), "userId", b.getLongValue("userId"), "taskId", b.getString("taskId"),
                "taskNum", b.getString("taskId"), "account", b.getBigDecimal("account").toPlainString(), "startDate", start, "endDate", start + 86_400_000L, "createDate", System.currentTimeMillis());
    }

    /** Closes the auctions of past days: the SLOTS highest bids get the next day's slots, the others are refunded. */
    static void settle(Store st) {
        long today = java.time.LocalDate.now().toEpochDay();
        List<JSONObject> open = st.bids.stream().filter(b -> !b.getBooleanValue("settled") && b.getLongValue("day") < today).collect(Collectors.toList());
        open.forEach(b -> b.put("settled", true));
        for (JSONObject b : open) {
            long rank = open.stream().filter(o -> o.getString("kind").equals(b.getString("kind")) && o.getLongValue("day") == b.getLongValue("day")
                    && (o.getBigDecimal("account").compareTo(b.getBigDecimal("account")) > 0 || o.getBigDecimal("account").compareTo(b.getBigDecimal("account")) == 0 && o.getLongValue("comTime") < b.getLongValue("comTime"))).count();
            if (rank < SLOTS) { st.slots.add(slot(st, b, b.getLongValue("day") + 1)); continue; }
            User u = st.users.get(b.getLongValue("userId"));
            u.balance = u.balance.add(b.getBigDecimal("account"));
            st.record(u, 5, b.getBigDecimal("account"), 1, 1);
        }
    }

    /** A day's competition as the bidding screens read it. */
    static JSONObject competition(Store st, User u, String kind, long day) {
        List<JSONObject> l = bidsOf(st, kind, day);
        List<JSONObject> out = new ArrayList<>();
        JSONObject mine = null;
        int myNum = 0;
        for (JSONObject b : l) {
            JSONObject t = st.tasks.get(Long.parseLong(b.getString("taskId")));
            User w = st.users.get(b.getLongValue("userId"));
            JSONObject o = obj("id", Integer.parseInt(b.getString("id")), "number", kind.equals("index") ? b.getIntValue("number") : out.size() + 1, "taskId", b.getString("taskId"),
                    "taskTitle", t == null ? "" : t.getString("title"), "title", w.nickName, "userId", "" + w.id, "headImg", st.fileUrl(w.headImg),
                    "projectName", t == null ? "" : t.getString("projectName"), "typeName", t == null ? "" : t.getString("typeName"),
                    "singlePrice", t == null ? "" : t.getBigDecimal("price").toPlainString(), "remainCount", t == null ? 0 : t.getIntValue("remainCount"),
                    "finishCount", t == null ? 0 : t.getIntValue("totalCount") - t.getIntValue("remainCount"), "account", b.getBigDecimal("account").toPlainString(),
                    "comTime", b.getLongValue("comTime"), "topStatus", t != null && t.getLongValue("topExpireDate") > System.currentTimeMillis() ? 2 : 1,
                    "recommandStatus", t != null && t.getLongValue("recommandExpireDate") > System.currentTimeMillis() ? 2 : 1);
            out.add(o);
            if (w.id == u.id && mine == null) { mine = o; myNum = out.size(); }
        }
        long end = java.time.LocalDate.ofEpochDay(day + 1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        boolean index = kind.equals("index");
        return obj("competions", out, "userCompetition", index ? null : mine, "competition_count", SLOTS, "competitionCount", SLOTS, "myNum", myNum,
                "competitionEveryTime", 24, "competitionEveryMoney", SLOT_PRICE.intValue(), "isCompetitionTime", day == java.time.LocalDate.now().toEpochDay(),
                "startTimeStr", "每日00:00", "endComTime", end, "status", index && out.size() >= SLOTS ? 3 : 2,
                "currentPrice", out.isEmpty() ? 0 : new BigDecimal(out.get(0).getString("account")).floatValue(), "highComPrice", "", "lowComPrice", LOW_BID.toPlainString(),
                "rule", index ? "每个置顶位" + SLOT_PRICE + "元，先到先得，次日全天展示。" : "出价最高的前" + SLOTS + "名次日全天展示，最低出价" + LOW_BID + "元，未中标的出价当日结束后退回。");
    }

    static JSONObject autoTop(Store st, Req r, String kind) {
        return st.autoTops.stream().filter(a -> a.getString("kind").equals(kind) && a.getLongValue("userId") == r.need().id && a.getString("id").equals(r.s("id")))
                .findFirst().orElseThrow(() -> new Fail("定时任务不存在"));
    }

    /** Runs a daily top or recommendation whose time has come today: paid per hour from its owner's balance, paused when the balance falls short. */
    static JSONObject run(Store st, JSONObject a, BigDecimal fee) {
        java.time.LocalDate today = java.time.LocalDate.now();
        long start = today.atTime(java.time.LocalTime.parse(a.getString("time").length() == 4 ? "0" + a.getString("time") : a.getString("time")))
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), now = System.currentTimeMillis(), h = a.getLongValue("topHour");
        a.put("startDate", start);
        if (a.getIntValue("status") == 1 && now >= start && a.getLongValue("runDay") != today.toEpochDay()) {
            User u = st.users.get(a.getLongValue("userId"));
            JSONObject t = st.tasks.get(a.getLongValue("taskId"));
            BigDecimal cost = fee.multiply(BigDecimal.valueOf(h));
            if (t == null || cost.compareTo(u.balance) > 0) { a.put("status", 0); a.put("failDesc", t == null ? "任务已删除" : "任务余额不足，已暂停"); return a; }
            pay(st, u, cost);
            String key = "top".equals(a.getString("kind")) ? "topExpireDate" : "recommandExpireDate";
            t.put(key, Math.max(t.getLongValue(key), start + h * 3600_000L));
            if (key.startsWith("top")) t.put("top", true);
            a.put("runDay", today.toEpochDay());
        }
        if (a.getIntValue("repeat") == 0 && a.getLongValue("runDay") > 0 && now > start + h * 3600_000L) a.put("status", -1);
        return a;
    }

    /** The task's reviewed submissions in the date range (types 1 all reviewed, 2 passed, 3 failed) as a CSV or HTML file; its URL, empty when none. */
    static String export(Store st, JSONObject t, Req r) {
        long from = date(r.s("startDate")), to = date(r.s("endDate"));
        if (from <= 0 || to < from) throw new Fail("请选择正确的时间段");
        List<String> types = java.util.Arrays.asList(r.s("exportRecStatusType").split(","));
        if (r.s("exportRecStatusType").isEmpty()) throw new Fail("请选择导出的数据类型");
        boolean html = "2".equals(r.s("exportType"));
        StringBuilder b = new StringBuilder(html ? "<table border=1><tr><th>接单编号</th><th>用户</th><th>状态</th><th>提交内容</th></tr>" : "接单编号,用户,状态,提交内容\n");
        int n = 0;
        for (JSONObject x : recsOf(st, t, null)) {
            String status = x.getString("status");
            long d = x.getLongValue("examineDate");
            if (!"1".equals(status) && !"2".equals(status) || d < from || d > to) continue;
            if (!types.contains("1") && !types.contains("1".equals(status) ? "2" : "3")) continue;
            User w = st.users.get(x.getLongValue("userId"));
            JSONArray data = x.getJSONArray("submitData");
            String vals = data == null ? "" : data.stream().map(o -> ((JSONObject) o).getString("val")).collect(Collectors.joining(" "));
            String[] cells = {x.getString("recId"), w == null ? "" : w.nickName, "1".equals(status) ? "合格" : "不合格", vals};
            b.append(html ? "<tr><td>" + String.join("</td><td>", cells) + "</td></tr>" : String.join(",", cells) + "\n");
            n++;
        }
        if (n == 0) return "";
        String key = "export/" + t.getLongValue("taskId") + "-" + ++st.seq + (html ? ".html" : ".csv");
        st.files.put(key, (b + (html ? "</table>" : "")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return st.fileUrl(key);
    }

    /** Refresh packages: count of refreshes, price per refresh in cents before the packet discount. */
    static final int[][] PACKETS = {{10, 20}, {50, 18}, {100, 15}};

    static BigDecimal packetPrice(int[] p) {
        return BigDecimal.valueOf((long) p[0] * p[1]).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    static long date(String s) {
        try { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime(); } catch (java.text.ParseException e) { return 0; }
    }

    static JSONObject plan(Store st, Req r) {
        return st.autoRefreshes.stream().filter(a -> a.getLongValue("userId") == r.need().id && a.getString("id").equals(r.s("id"))).findFirst().orElseThrow(() -> new Fail("自动刷新不存在"));
    }

    /** Runs the refreshes a running one-off plan has come to since it was last seen, each paid with one refresh of its owner. */
    static JSONObject tick(Store st, JSONObject a) {
        long now = System.currentTimeMillis(), start = a.getLongValue("startDate"), end = a.getLongValue("endDate"), step = a.getIntValue("timeLimit") * 60_000L;
        if (!"0".equals(a.getString("everyDayRepeat")) || step <= 0) return a;
        User u = st.users.get(a.getLongValue("userId"));
        JSONObject t = st.tasks.get(a.getLongValue("taskId"));
        long due = now < start ? 0 : (Math.min(now, end) - start) / step + 1;
        while (a.getIntValue("status") == 1 && a.getIntValue("refreshCount") < due && u.refreshCount > 0 && t != null && t.getIntValue("status") == 2) {
            u.refreshCount--;
            a.put("refreshCount", a.getIntValue("refreshCount") + 1);
            a.put("lastRefreshDate", start + (a.getIntValue("refreshCount") - 1) * step);
            t.put("upDate", a.getLongValue("lastRefreshDate"));
        }
        if (now > end) a.put("status", -1);
        return a;
    }

    static JSONObject reply(Store st, Req r) {
        return st.replies.stream().filter(x -> x.getLongValue("userId") == r.need().id && x.getString("id").equals(r.s("id"))).findFirst().orElseThrow(() -> new Fail("常用语不存在"));
    }
}
