// Stands in for the app's HTTP server: home feed, task hall, task detail and the worker's receipts (/index/*, /task/*).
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
        s.api.put("/index/findMenus", r -> obj("menus", st.menus));
        s.api.put("/task/indexTopTasks", r -> obj("indexTopTasks", views(st, open(st, t -> t.getBooleanValue("top")))));
        s.api.put("/task/indexPopTasks", r -> {
            List<JSONObject> top = open(st, t -> t.getBooleanValue("top"));
            BigDecimal sum = BigDecimal.ZERO;
            for (JSONObject t : top) sum = sum.add(t.getBigDecimal("price"));
            return obj("totalAccount", sum, "indexTopTasks", views(st, top), "versionCode", 0);
        });
        s.api.put("/task/getAllTaskTypes", r -> obj("types", st.types));
        s.api.put("/task/taskIndex", r -> {
            int type = r.i("highType", 0);
            List<String> names = r.s("typesName").isEmpty() ? null : Arrays.asList(r.s("typesName").split(","));
            List<JSONObject> l = open(st, t -> (type <= 0 || t.getIntValue("typeId") == type) && (names == null || names.contains(t.getString("typeName"))));
            int priceSort = r.i("priceSort", 0);
            if (priceSort > 0) l.sort(Comparator.comparing((JSONObject t) -> t.getBigDecimal("price")));
            if (priceSort == 1) java.util.Collections.reverse(l);
            if (priceSort <= 0 && r.i("sortType", 0) > 0) l.sort(Comparator.comparingLong((JSONObject t) -> t.getLongValue("creDate")).reversed());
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
            if (rec == null && r.user != null) rec = activeRec(st, r.user, t.getLongValue("taskId"));
            if (rec != null && rec.getLongValue("userId") != (r.user == null ? -1 : r.user.id)) rec = null;
            d.put("id", "" + t.getLongValue("taskId"));
            d.put("taskTitle", t.getString("title"));
            d.put("remarks", t.getString("remarks"));
            d.put("taskingTime", "" + t.getIntValue("taskingTime"));
            d.put("taskingLimit", "" + t.getIntValue("taskingLimit"));
            d.put("steps", t.getJSONArray("steps"));
            d.put("hasCollect", r.user != null && r.user.collects.contains(t.getLongValue("taskId")));
            d.put("recId", rec == null ? "" : rec.getString("recId"));
            d.put("recStatus", rec == null ? "" : rec.getString("status"));
            d.put("recExpireDate", rec == null ? 0 : rec.getLongValue("recExpireDate"));
            d.put("submitData", rec == null ? null : rec.get("submitData"));
            d.put("status", "1");
            d.put("canConcat", true);
            return d;
        });
        s.api.put("/task/taskRecAdd", r -> {
            User u = r.need();
            JSONObject t = task(st, r);
            long id = t.getLongValue("taskId");
            if (activeRec(st, u, id) != null) throw new Fail("您已领取过该任务");
            if (t.getIntValue("remainCount") <= 0) throw new Fail("任务已被领完");
            t.put("remainCount", t.getIntValue("remainCount") - 1);
            t.put("recCount", t.getIntValue("recCount") + 1);
            long now = System.currentTimeMillis(), recId = ++st.seq;
            JSONObject rec = obj("recId", "" + recId, "taskId", id, "userId", u.id, "status", "-1", "recDate", now,
                    "recExpireDate", now + t.getIntValue("taskingTime") * 60_000L, "read", false);
            st.recs.put(recId, rec);
            return obj("recId", "" + recId, "recExpireDate", rec.getLongValue("recExpireDate"));
        });
        s.api.put("/task/doingTask", r -> {
            User u = r.need();
            JSONArray arr = r.p.getJSONArray("doingArr");
            if (arr == null || arr.isEmpty()) throw new Fail("请完成任务步骤后提交");
            JSONObject rec = ownRec(st, u, arr.getJSONObject(0).getString("recId"));
            if (!"-1".equals(rec.getString("status")) && !"2".equals(rec.getString("status"))) throw new Fail("该任务当前不能提交");
            if (System.currentTimeMillis() > rec.getLongValue("recExpireDate") && "-1".equals(rec.getString("status"))) throw new Fail("任务已超时");
            rec.put("status", "0");
            rec.put("submitData", arr);
            rec.put("submitDate", System.currentTimeMillis());
            rec.put("read", false);
            return null;
        });
        s.api.put("/task/forgiveTask", r -> {
            JSONObject rec = ownRec(st, r.need(), r.s("recId", "id"));
            String status = rec.getString("status");
            if (!"-1".equals(status) && !"2".equals(status)) throw new Fail("该任务当前不能放弃");
            rec.put("status", "3");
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
        s.api.put("/task/getUserCollectTask", r -> obj("page", page(st, r.need().collects.stream().map(st.tasks::get).collect(Collectors.toList()), r)));
        s.api.put("/task/myRecNotice", r -> {
            int[] n = new int[4];
            for (JSONObject rec : st.recs.values())
                if (rec.getLongValue("userId") == r.need().id && !rec.getBooleanValue("read")) {
                    int i = "-1".equals(rec.getString("status")) ? 0 : rec.getIntValue("status") + 1;
                    if (i < 4) n[i]++;
                }
            return obj("doingCount", n[0], "examineCount", n[1], "passCount", n[2], "failCount", n[3]);
        });
        s.api.put("/task/readRecNoticeAll", r -> {
            for (JSONObject rec : st.recs.values()) if (rec.getLongValue("userId") == r.need().id) rec.put("read", true);
            return null;
        });
    }

    static List<JSONObject> open(Store st, Predicate<JSONObject> f) {
        return st.tasks.values().stream().filter(t -> t.getIntValue("remainCount") > 0 && f.test(t)).collect(Collectors.toList());
    }

    static JSONObject task(Store st, Req r) {
        String id = r.s("taskId", "taskID", "id");
        JSONObject t = id.matches("\\d+") ? st.tasks.get(Long.parseLong(id)) : null;
        if (t == null) throw new Fail("任务不存在");
        return t;
    }

    static JSONObject activeRec(Store st, User u, long taskId) {
        for (JSONObject rec : st.recs.values())
            if (rec.getLongValue("userId") == u.id && rec.getLongValue("taskId") == taskId && "-1 0 2".contains(rec.getString("status"))) return rec;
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
        return obj("taskId", id, "id", "" + id, "title", t.getString("title"), "projectName", t.getString("projectName"),
                "typeId", t.getIntValue("typeId"), "typeName", t.getString("typeName"), "taskTypeTitle", t.getString("typeName"),
                "siglePrice", price, "singlePrice", price.toPlainString(), "totalCount", total, "remainCount", remain,
                "recCount", t.getIntValue("recCount"), "finishCount", total - remain, "userId", t.getString("userId"),
                "nickName", t.getString("nickName"), "headImg", st.fileUrl(t.getString("headImg")), "headImgUrl", st.fileUrl(t.getString("headImg")),
                "examineTime", t.getIntValue("examineTime"), "taskNum", "" + id, "role", 1, "isHasDeposit", false,
                "recAverageTime", "", "taskExamineAverageTime", "", "creDate", t.getLongValue("creDate"), "upDate", t.getLongValue("upDate"),
                "sortDate", t.getLongValue("upDate"), "esSortDate", t.getLongValue("upDate"), "topStatus", t.getBooleanValue("top") ? 1 : 0,
                "recommandTopStatus", 0, "fastExamine", 0);
    }

    static List<JSONObject> views(Store st, List<JSONObject> l) {
        return l.stream().map(t -> view(st, t)).collect(Collectors.toList());
    }

    static JSONObject page(Store st, List<JSONObject> all, Req r) {
        int num = Math.max(1, r.i("pageNum", r.i("pageNo", r.i("page", r.i("pageIndex", 1)))));
        int size = Math.max(1, r.i("pageSize", r.i("rows", 10)));
        int from = Math.min(all.size(), (num - 1) * size), to = Math.min(all.size(), from + size);
        List<JSONObject> list = all.subList(from, to).stream().map(t -> t.containsKey("price") ? view(st, t) : t).collect(Collectors.toList());
        return obj("pageNum", num, "pageSize", size, "size", list.size(), "total", all.size(), "pages", (all.size() + size - 1) / size, "list", list);
    }
}
