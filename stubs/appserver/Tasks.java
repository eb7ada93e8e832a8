// Stands in for the app's HTTP server: home feed, task hall, zones, task detail and the worker's receipts, evaluations, reports, favourites (/index/*, /task/*, /evaluate/*).
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import appserver.AppServer.Fail;
import appserver.AppServer.Req;
import appserver.Store.User;

import static appserver.Store.obj;

class Tasks {
    /** Minutes of the app's taskingTime codes (DurationLabels.toMinuteDurationLabel; 0 or empty = 1 hour). */
    static final int[] MINUTES = {60, 30, 60, 360, 1440, 7200, 10080, 4320};

    static void register(AppServer s) {
        Store st = s.st;
        AppServer.Api index = r -> {
            List<JSONObject> open = open(st, t -> true);
            open.sort(Comparator.comparingLong((JSONObject t) -> t.getLongValue("upDate")).reversed());
            JSONArray banners = new JSONArray();
            for (Object o : st.banners) { JSONObject b = (JSONObject) ((JSONObject) o).clone(); b.put("bannerImgKey", st.fileUrl(b.getString("bannerImgKey"))); banners.add(b); }
            return obj("isSpecialCity", false, "page", page(st, open, r), "banners", banners, "types", st.types, "rolls", new JSONArray(), "menus", st.menus);
        };
        s.api.put("/index/index", index);
        s.api.put("/index/refreshTasks", index);
        s.api.put("/index/findMenus", r -> {
            JSONArray l = new JSONArray();
            String[][] m = {{"签到", "1", "/PageSignIn/SignIn", "1"}, {"每日任务", "1", "/UserCenter/EveryDayTaskActivity", "1"},
                    {"试玩赚钱", "2", st.base + "/partner/wjs", "3"}, {"游戏广告墙", "2", st.base + "/partner/adwall", "2"},
                    {"广告任务", "2", st.base + "/partner/dysdk?", "5"}, {"游戏任务", "2", st.base + "/partner/xianwan", "6"}};
            for (int i = 0; i < m.length; i++) l.add(obj("id", "" + (i + 1), "name", m[i][0], "jumpType", Integer.parseInt(m[i][1]), "url", m[i][2], "type", m[i][3], "desc", "", "icon", "", "sort", "" + (i + 1), "status", "1"));
            return obj("findMenus", l);
        });
        s.api.put("/index/getFastTip", r -> obj("tip", "秒审专区的任务由任务主承诺在15或30分钟内审核。"));
        s.api.put("/task/indexTopTasks", r -> obj("indexTopTasks", views(st, open(st, t -> t.getBooleanValue("top")))));
        s.api.put("/task/indexPopTasks", r -> {
            List<JSONObject> top = open(st, t -> t.getBooleanValue("top"));
            BigDecimal sum = BigDecimal.ZERO;
            for (JSONObject t : top) sum = sum.add(t.getBigDecimal("price"));
            return obj("totalAccount", sum, "indexTopTasks", views(st, top), "versionCode", 0);
        });
        s.api.put("/task/getAllTaskTypes", r -> obj("types", st.types));
        // The hall's tabs send highType: -1 all (pinned first, then latest refreshed), 4 newest, 1 simple (fewest steps), 2 highest price, 3 most taken.
        s.api.put("/task/taskIndex", r -> {
            int high = r.i("highType", -1);
            // typesName carries the type popup's chosen ids, comma-joined
            List<String> ids = r.s("typesName").isEmpty() ? null : Arrays.asList(r.s("typesName").split(","));
            List<JSONObject> l = open(st, t -> ids == null || ids.contains("" + t.getIntValue("typeId")));
            Comparator<JSONObject> c = high == 4 ? Comparator.comparingLong((JSONObject t) -> -t.getLongValue("creDate"))
                    : high == 1 ? Comparator.comparingInt((JSONObject t) -> t.getJSONArray("steps").size())
                    : high == 2 ? Comparator.comparing((JSONObject t) -> t.getBigDecimal("price")).reversed()
                    : high == 3 ? Comparator.comparingInt((JSONObject t) -> -t.getIntValue("recCount"))
                    : Comparator.comparing((JSONObject t) -> !t.getBooleanValue("top")).thenComparingLong(t -> -t.getLongValue("upDate"));
            int priceSort = r.i("priceSort", 0);
            if (priceSort > 0) c = Comparator.comparing((JSONObject t) -> t.getBigDecimal("price"));
            if (priceSort == 1) c = c.reversed();
            l.sort(c);
            return obj("page", page(st, l, r));
        });
        s.api.put("/task/search", r -> {
            String k = r.s("keywords", "keyword", "key");
            return obj("page", page(st, open(st, t -> t.getString("title").contains(k) || t.getString("projectName").contains(k)), r));
        });
        s.api.put("/task/getNewestTasks", r -> {
            List<JSONObject> l = open(st, t -> true);
            l.sort(Comparator.comparingLong((JSONObject t) -> t.getLongValue("creDate")).reversed());
            return obj("page", page(st, l, r));
        });
        s.api.put("/task/taskDetail", r -> {
            JSONObject t = task(st, r);
            JSONObject d = view(st, t);
            JSONObject rec = r.s("recId").isEmpty() ? null : st.recs.get(Long.parseLong(r.s("recId")));
            if (rec == null && r.user != null) rec = lastRec(st, r.user, t.getLongValue("taskId"));
            if (rec != null && rec.getLongValue("userId") != (r.user == null ? -1 : r.user.id)) rec = null;
            int ls = rec == null ? 0 : listStatus(rec);
            d.put("id", "" + t.getLongValue("taskId"));
            d.put("taskTitle", t.getString("title"));
            d.put("remarks", t.getString("remarks"));
            d.put("taskingTime", "" + t.getIntValue("taskingTime"));
            d.put("taskingLimit", "" + t.getIntValue("taskingLimit"));
            d.put("steps", t.getJSONArray("steps"));
            d.put("hasCollect", r.user != null && r.user.collects.contains(t.getLongValue("taskId")));
            d.put("recId", rec == null ? "" : rec.getString("recId"));
            d.put("recStatus", ls == 1 ? "-1" : ls == 2 ? "-2" : ls == 6 ? "-3" : ls == 3 ? "-8" : "0");
            d.put("recExpireDate", rec == null ? 0 : rec.getLongValue("recExpireDate"));
            d.put("submitData", rec == null ? null : rec.get("submitData"));
            d.put("evPage", page(st, evas(st, e -> e.getLongValue("taskId") == t.getLongValue("taskId")), r));
            d.put("status", "1");
            d.put("canConcat", true);
            // The publisher edits price and count of a paused task (status 4) with no order being done or awaiting review, as saveTask allows.
            d.put("canUpdateType", t.getIntValue("status") == 4 && Publish.count(st, t, "-1") + Publish.count(st, t, "0") == 0);
            return d;
        });
        s.api.put("/task/taskRecAdd", r -> {
            User u = r.need();
            JSONObject t = task(st, r);
            long id = t.getLongValue("taskId");
            if (("" + u.id).equals(t.getString("userId"))) throw new Fail("不能领取自己发布的任务");
            if (activeRec(st, u, id) != null) throw new Fail("您已领取过该任务");
            if (t.getIntValue("remainCount") <= 0) throw new Fail("任务已被领完");
            t.put("remainCount", t.getIntValue("remainCount") - 1);
            t.put("recCount", t.getIntValue("recCount") + 1);
            long now = System.currentTimeMillis(), recId = ++st.seq;
            JSONObject rec = obj("recId", "" + recId, "taskId", id, "userId", u.id, "status", "-1", "recDate", now, "failHis", new JSONArray(),
                    "recExpireDate", now + MINUTES[Math.max(0, Math.min(7, t.getIntValue("taskingTime")))] * 60_000L, "read", false);
            st.recs.put(recId, rec);
            return obj("recId", "" + recId, "recExpireDate", rec.getLongValue("recExpireDate"));
        });
        s.api.put("/task/doingTask", r -> {
            User u = r.need();
            JSONArray arr = r.p.getJSONArray("doingArr");
            if (arr == null || arr.isEmpty()) throw new Fail("请完成任务步骤后提交");
            JSONObject rec = ownRec(st, u, arr.getJSONObject(0).getString("recId"));
            if (!"-1".equals(rec.getString("status")) && !"2".equals(rec.getString("status"))) throw new Fail("该任务当前不能提交");
            if (listStatus(rec) == 5) throw new Fail("任务已超时");
            JSONArray steps = st.tasks.get(rec.getLongValue("taskId")).getJSONArray("steps"), data = new JSONArray();
            for (int i = 0; i < steps.size(); i++) {
                JSONObject step = steps.getJSONObject(i);
                String type = step.getString("type");
                if (!"6".equals(type) && !"7".equals(type)) continue;
                JSONObject in = arr.stream().map(o -> (JSONObject) o).filter(o -> step.getString("id").equals(o.getString("stepId"))).findFirst().orElse(new JSONObject());
                String v = in.getString("val") == null ? "" : in.getString("val").trim();
                if (v.isEmpty()) throw new Fail("第" + (i + 1) + "步未完成");
                data.add(obj("id", step.getLongValue("id"), "recId", rec.getLongValue("recId"), "sort", data.size() + 1, "stepId", step.getLongValue("id"),
                        "stepType", Integer.parseInt(type), "explain", step.getString("explain"), "val", "6".equals(type) ? st.fileUrl(v) : v, "imgKey", "6".equals(type) ? v : ""));
            }
            rec.put("status", "0");
            rec.put("submitData", data);
            rec.put("submitDate", System.currentTimeMillis());
            rec.put("read", false);
            return null;
        });
        s.api.put("/task/forgiveTask", r -> {
            JSONObject rec = ownRec(st, r.need(), r.s("recId", "id"));
            String status = rec.getString("status");
            if (!"-1".equals(status) && !"2".equals(status)) throw new Fail("该任务当前不能放弃");
            rec.put("status", "3");
            rec.put("read", true);
            JSONObject t = st.tasks.get(rec.getLongValue("taskId"));
            t.put("remainCount", t.getIntValue("remainCount") + 1);
            return null;
        });
        s.api.put("/task/randomTask", r -> {
            List<String> ids = Arrays.asList(r.s("typeIds").split(","));
            int high = r.i("highType", 0);
            List<JSONObject> l = open(st, t -> (high <= 0 || t.getIntValue("typeId") == high)
                    && (r.s("typeIds").isEmpty() || ids.contains("" + t.getIntValue("typeId")))
                    && (r.user == null || activeRec(st, r.user, t.getLongValue("taskId")) == null));
            if (l.isEmpty()) throw new Fail("暂无更多任务");
            return view(st, l.get(st.rnd.nextInt(l.size())));
        });
        s.api.put("/task/addTaskCollect", r -> {
            long id = task(st, r).getLongValue("taskId");
            if (!r.need().collects.contains(id)) r.user.collects.add(id);
            return null;
        });
        s.api.put("/task/delTaskCollect", r -> { r.need().collects.remove((Long) task(st, r).getLongValue("taskId")); return null; });
        s.api.put("/task/getUserCollectTask", r -> obj("page", page(st, r.need().collects.stream().map(st.tasks::get).filter(t -> t != null).collect(Collectors.toList()), r)));
        s.api.put("/task/myRecNotice", r -> {
            boolean[] n = new boolean[5];
            for (JSONObject rec : recs(st, r.need(), 0)) if (!rec.getBooleanValue("read")) n[tab(listStatus(rec))] = true;
            return obj("status1HasNotice", n[1], "status2HasNotice", n[2], "status3HasNotice", n[3], "status4HasNotice", n[4]);
        });
        s.api.put("/task/readRecNoticeAll", r -> {
            for (JSONObject rec : st.recs.values()) if (rec.getLongValue("userId") == r.need().id) rec.put("read", true);
            return null;
        });
        s.api.put("/task/myRecTasks", r -> {
            List<JSONObject> l = recs(st, r.need(), r.i("status", 1)).stream().map(rec -> recRow(st, rec)).collect(Collectors.toList());
            return obj("page", page(st, l, r));
        });
        s.api.put("/task/readRecNotice", r -> { ownRec(st, r.need(), r.s("recId")).put("read", true); return null; });
        s.api.put("/task/delTaskRec", r -> {
            JSONObject rec = ownRec(st, r.need(), r.s("recId"));
            int ls = listStatus(rec);
            if (ls != 4 && ls != 5) throw new Fail("该记录当前不能删除");
            if (ls == 5) { JSONObject t = st.tasks.get(rec.getLongValue("taskId")); if (t != null) t.put("remainCount", t.getIntValue("remainCount") + 1); }
            st.recs.remove(rec.getLongValue("recId"));
            return null;
        });
        s.api.put("/task/failRecDetail", r -> {
            User u = r.need();
            JSONObject rec = st.recs.get(Long.parseLong(r.s("id", "recId").matches("\\d+") ? r.s("id", "recId") : "0"));
            JSONObject t = rec == null ? null : st.tasks.get(rec.getLongValue("taskId"));
            if (t == null || rec.getLongValue("userId") != u.id && !t.getString("userId").equals("" + u.id)) throw new Fail("接单记录不存在");
            User worker = st.users.get(rec.getLongValue("userId"));
            JSONArray his = new JSONArray();
            for (Object o : rec.getJSONArray("failHis")) {
                JSONObject h = (JSONObject) ((JSONObject) o).clone();
                List<String> urls = Arrays.stream(h.getString("imgKeys").split(",")).filter(k -> !k.isEmpty()).map(st::fileUrl).collect(Collectors.toList());
                h.put("imgUrls", urls);
                h.put("isCustomer", false);
                his.add(h);
            }
            return obj("detail", obj("recId", rec.getString("recId"), "status", listStatus(rec), "taskUserId", t.getString("userId"), "taskTitle", t.getString("title"),
                    "projectName", t.getString("projectName"), "nickName", t.getString("nickName"), "taskUserHeadImg", st.fileUrl(t.getString("headImg")),
                    "recUserId", "" + rec.getLongValue("userId"), "recUserHeadImg", worker == null ? "" : st.fileUrl(worker.headImg),
                    "recDate", rec.getLongValue("recDate"), "subDate", rec.getLongValue("submitDate"),
                    "userDoings", rec.get("submitData") == null ? new JSONArray() : rec.get("submitData"), "failHis", his));
        });
        s.api.put("/task/replayFailRec", r -> {
            JSONObject rec = ownRec(st, r.need(), r.s("recId"));
            if (!"2".equals(rec.getString("status"))) throw new Fail("该任务当前不能回复");
            if (r.s("msg").trim().isEmpty()) throw new Fail("请填写回复内容");
            String keys = Arrays.stream(r.s("imgKeys").split(",")).filter(k -> !k.isEmpty()).collect(Collectors.joining(","));
            rec.getJSONArray("failHis").add(obj("id", "" + ++st.seq, "recId", rec.getString("recId"), "dealUserId", "" + r.user.id, "msg", r.s("msg").trim(),
                    "imgKeys", keys, "createDate", System.currentTimeMillis()));
            return null;
        });
        s.api.put("/evaluate/getEvaModel", r -> obj("models", Arrays.asList(EVA_MODELS)));
        s.api.put("/evaluate/addEva", r -> {
            JSONObject rec = ownRec(st, r.need(), r.s("recId"));
            if (!"1".equals(rec.getString("status"))) throw new Fail("任务通过后才能评价");
            if (st.evas.stream().anyMatch(e -> e.getString("recId").equals(rec.getString("recId")))) throw new Fail("您已评价过该任务");
            int grade = r.i("grade", 0);
            if (grade < 1 || grade > 5) throw new Fail("请选择评分等级");
            if (!Arrays.asList(EVA_MODELS).contains(r.s("content"))) throw new Fail("请选择评价内容");
            JSONObject t = st.tasks.get(rec.getLongValue("taskId"));
            st.evas.add(0, obj("id", "" + ++st.seq, "taskId", "" + rec.getLongValue("taskId"), "recId", rec.getString("recId"), "userId", "" + r.user.id,
                    "evaUserId", t.getString("userId"), "projectName", t.getString("projectName"), "grade", grade, "content", r.s("content"), "createDate", System.currentTimeMillis()));
            return null;
        });
        s.api.put("/evaluate/getEvas", r -> {
            String me = "" + r.need().id;
            boolean mine = "1".equals(r.s("type"));
            List<JSONObject> l = evas(st, e -> (mine ? e.getString("userId") : e.getString("evaUserId")).equals(me));
            for (JSONObject e : l) {
                JSONObject t = st.tasks.get(e.getLongValue("taskId"));
                User other = st.users.get(Long.parseLong(mine ? e.getString("evaUserId") : e.getString("userId")));
                e.put("nickName", other != null ? other.nickName : t != null ? t.getString("nickName") : "");
                e.put("headImg", other == null ? "" : st.fileUrl(other.headImg));
            }
            return obj("page", page(st, l, r));
        });
        s.api.put("/evaluate/getTaskEvas", r -> page(st, evas(st, e -> e.getString("taskId").equals(r.s("taskId"))), r));
        s.api.put("/task/addTaskSuggestion", r -> {
            User u = r.need();
            JSONObject t = task(st, r);
            if (r.s("reason").trim().isEmpty()) throw new Fail("请填写意见");
            st.suggestions.add(0, obj("id", "" + ++st.seq, "taskId", "" + t.getLongValue("taskId"), "recId", r.s("recId"), "userId", "" + u.id, "reason", r.s("reason").trim(),
                    "reasonType", r.s("reasonType"), "imgKeys", Arrays.stream(r.s("imgKeys").split(",")).filter(k -> !k.isEmpty()).collect(Collectors.joining(",")),
                    "createDate", System.currentTimeMillis()));
            return null;
        });
        s.api.put("/task/getNewUserTaskConfig", r -> {
            JSONArray l = new JSONArray();
            for (int i = 0; i < ZONES.length; i++) l.add(obj("id", i + 1, "name", ZONE_NAMES[i]));
            return l;
        });
        // The newbie-zone and fast-review lists send their page and zone under the keys of JsonParams.pricePageJson / fastPageJson.
        s.api.put("/task/getNewUserTasks", r -> {
            int zone = Math.max(1, Math.min(ZONES.length, r.i("keywordType", 1))) - 1;
            BigDecimal lo = zone == 0 ? BigDecimal.ZERO : ZONES[zone - 1], hi = ZONES[zone];
            List<JSONObject> l = open(st, t -> t.getBigDecimal("price").compareTo(lo) >= 0 && t.getBigDecimal("price").compareTo(hi) < 0);
            l.sort(Comparator.comparing((JSONObject t) -> t.getBigDecimal("price")));
            return obj("page", page(st, l, r.i("cityCode", 1), r.i("taskType", 20)));
        });
        s.api.put("/task/getFastExamineTasks", r -> {
            int fast = r.i("taskType", 1);
            return obj("fastExamineStatus", 1, "page", page(st, open(st, t -> t.getIntValue("fastExamine") == fast), r.i("keywordType", 1), r.i("cityCode", 20)));
        });
    }

    static final String[] EVA_MODELS = {"审核很快", "步骤清晰", "结算及时", "任务简单", "审核太慢", "描述不清"};
    /** Upper price bounds of the newbie-zone tabs. */
    static final BigDecimal[] ZONES = {BigDecimal.ONE, new BigDecimal("3"), new BigDecimal("1000000")};
    static final String[] ZONE_NAMES = {"1元以下", "1-3元", "3元以上"};

    /** The status the receipt list shows: 1 doing, 2 in review, 3 rejected, 4 given up, 5 timed out, 6 passed. */
    static int listStatus(JSONObject rec) {
        switch (rec.getString("status")) {
            case "-1": return System.currentTimeMillis() > rec.getLongValue("recExpireDate") ? 5 : 1;
            case "0": return 2;
            case "1": return 6;
            case "2": return 3;
            default: return 4;
        }
    }

    /** The receipts tab (1 doing, 2 in review, 3 passed, 4 not passed) a list status belongs to. */
    static int tab(int listStatus) {
        return listStatus <= 2 ? listStatus : listStatus == 6 ? 3 : 4;
    }

    /** The user's receipts in a tab (0: all), newest first. */
    static List<JSONObject> recs(Store st, User u, int tab) {
        List<JSONObject> l = st.recs.values().stream().filter(rec -> rec.getLongValue("userId") == u.id && (tab == 0 || tab(listStatus(rec)) == tab)).collect(Collectors.toList());
        java.util.Collections.reverse(l);
        return l;
    }

    static JSONObject lastRec(Store st, User u, long taskId) {
        JSONObject last = null;
        for (JSONObject rec : st.recs.values()) if (rec.getLongValue("userId") == u.id && rec.getLongValue("taskId") == taskId) last = rec;
        return last;
    }

    static JSONObject recRow(Store st, JSONObject rec) {
        JSONObject t = st.tasks.get(rec.getLongValue("taskId"));
        int ls = listStatus(rec);
        JSONArray his = rec.getJSONArray("failHis");
        String latest = ls != 3 || his == null ? "" : his.stream().map(o -> (JSONObject) o).filter(h -> !h.getString("dealUserId").equals("" + rec.getLongValue("userId")))
                .reduce((a, b) -> b).map(h -> h.getString("msg")).orElse("");
        return obj("id", rec.getString("recId"), "userId", "" + rec.getLongValue("userId"), "taskId", "" + rec.getLongValue("taskId"), "masterTaskId", 0,
                "taskUserId", t == null ? "" : t.getString("userId"), "title", t == null ? "" : t.getString("title"), "projectName", t == null ? "" : t.getString("projectName"),
                "typeName", t == null ? "" : t.getString("typeName"), "singlePrice", t == null ? "" : t.getBigDecimal("price").toPlainString(), "taskNum", "" + rec.getLongValue("taskId"),
                "headImgUrl", t == null ? "" : st.fileUrl(t.getString("headImg")), "recDate", rec.getLongValue("recDate"), "subDate", rec.getLongValue("submitDate"),
                "expireDate", rec.getLongValue("recExpireDate"), "examineDate", rec.getLongValue("examineDate"), "status", ls, "latestExamineStr", latest,
                "hasNotice", !rec.getBooleanValue("read"), "isEvaluate", st.evas.stream().anyMatch(e -> e.getString("recId").equals(rec.getString("recId"))), "canUpdate", false);
    }

    static List<JSONObject> evas(Store st, Predicate<JSONObject> f) {
        return st.evas.stream().filter(f).map(e -> {
            JSONObject o = (JSONObject) e.clone();
            User u = st.users.get(Long.parseLong(e.getString("userId")));
            o.put("date", e.getLongValue("createDate"));
            o.put("nickName", u == null ? "" : u.nickName);
            o.put("headImg", u == null ? "" : st.fileUrl(u.headImg));
            return o;
        }).collect(Collectors.toList());
    }

    static List<JSONObject> open(Store st, Predicate<JSONObject> f) {
        return st.tasks.values().stream().filter(t -> t.getIntValue("remainCount") > 0 && t.getIntValue("status") <= 2 && f.test(t)).collect(Collectors.toList());
    }

    static JSONObject task(Store st, Req r) {
        String id = r.s("taskId", "taskID", "id");
        JSONObject t = id.matches("\\d+") ? st.tasks.get(Long.parseLong(id)) : null;
        if (t == null) throw new Fail("任务不存在");
        return t;
    }

    static JSONObject activeRec(Store st, User u, long taskId) {
        for (JSONObject rec : st.recs.values())
            if (rec.getLongValue("userId") == u.id && rec.getLongValue("taskId") == taskId && "1 2 3".contains("" + listStatus(rec))) return rec;
        return null;
    }

    static JSONObject ownRec(Store st, User u, String recId) {
        JSONObject rec = recId.matches("\\d+") ? st.recs.get(Long.parseLong(recId)) : null;
        if (rec == null || rec.getLongValue("userId") != u.id) throw new Fail("接单记录不存在");
        return rec;
    }

    /** A task as the list, top-task and detail beans name its fields. */
    static JSONObject view(Store st, JSONObject t) {
        long id = t.getLongValue("taskId");
        BigDecimal price = t.getBigDecimal("price");
        int total = t.getIntValue("totalCount"), remain = t.getIntValue("remainCount");
        return obj("taskId", id, "id", "" + id, "title", t.getString("title"), "taskTitle", t.getString("title"), "projectName", t.getString("projectName"),
                "typeId", t.getIntValue("typeId"), "typeName", t.getString("typeName"), "taskTypeTitle", t.getString("typeName"),
                "siglePrice", price, "singlePrice", price.toPlainString(), "totalCount", total, "remainCount", remain,
                "recCount", t.getIntValue("recCount"), "finishCount", total - remain, "userId", t.getString("userId"),
                "nickName", t.getString("nickName"), "headImg", st.fileUrl(t.getString("headImg")), "headImgUrl", st.fileUrl(t.getString("headImg")),
                "examineTime", t.getIntValue("examineTime"), "taskNum", "" + id, "role", 1, "isHasDeposit", false,
                "recAverageTime", "", "taskExamineAverageTime", "", "creDate", t.getLongValue("creDate"), "upDate", t.getLongValue("upDate"),
                "sortDate", t.getLongValue("upDate"), "esSortDate", t.getLongValue("upDate"), "topStatus", t.getBooleanValue("top") ? 1 : 0,
                "recommandTopStatus", badges(t), "fastExamine", t.getIntValue("fastExamine"));
    }

    /** The list rows' badges (HomeAdapter): 0 recommended and pinned, 1 neither, 2 pinned only, 3 recommended only. */
    static int badges(JSONObject t) {
        boolean top = t.getBooleanValue("top"), rec = t.getLongValue("recommandExpireDate") > System.currentTimeMillis();
        return top ? (rec ? 0 : 2) : rec ? 3 : 1;
    }

    static List<JSONObject> views(Store st, List<JSONObject> l) {
        return l.stream().map(t -> view(st, t)).collect(Collectors.toList());
    }

    static JSONObject page(Store st, List<JSONObject> all, Req r) {
        return page(st, all, r.i("pageNum", r.i("pageNo", r.i("page", r.i("pageIndex", 1)))), r.i("pageSize", r.i("rows", 10)));
    }

    static JSONObject page(Store st, List<JSONObject> all, int num, int size) {
        num = Math.max(1, num);
        size = Math.max(1, size);
        int from = Math.min(all.size(), (num - 1) * size), to = Math.min(all.size(), from + size);
        List<JSONObject> list = all.subList(from, to).stream().map(t -> t.containsKey("price") ? view(st, t) : t).collect(Collectors.toList());
        return obj("pageNum", num, "pageSize", size, "size", list.size(), "total", all.size(), "pages", (all.size() + size - 1) / size, "list", list);
    }
}
