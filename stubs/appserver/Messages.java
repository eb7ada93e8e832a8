// Stands in for the app's HTTP server: IM-side HTTP paths (/im/*), task group moderation, notices, help center and customer service.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import appserver.AppServer.Fail;
import appserver.Store.User;

import static appserver.Store.obj;

class Messages {
    static void register(AppServer s) {
        Store st = s.st;
        User cus = st.newUser();
        cus.phone = System.getProperty("appserver.customerPhone", "10000000000");
        cus.nickName = "客服";
        st.customerId = cus.id;
        long now = System.currentTimeMillis();
        List<JSONObject> sys = new ArrayList<>();
        String[][] sn = {{"平台规则更新", "任务发布与审核规则已更新，请按规则发布和提交任务。"}, {"提现到账说明", "提现申请审核通过后一般在24小时内到账。"}};
        for (int i = 0; i < sn.length; i++)
            sys.add(obj("id", "" + (sn.length - i), "title", sn[i][0], "content", sn[i][1], "createDate", now - i * 86_400_000L, "targetOs", "android"));
        String[][][] help = {
                {{"任务相关"}, {"如何领取任务？", "在首页或大厅打开任务，点击领取，按步骤完成后上传截图提交审核。"},
                        {"任务被驳回怎么办？", "在我的接单里查看驳回原因，按要求修改后重新提交，或发起申诉。"}},
                {{"提现相关"}, {"提现多久到账？", "提现申请审核通过后一般在24小时内到账。"}}};
        JSONArray types = new JSONArray();
        List<String> answers = new ArrayList<>();
        for (int t = 0; t < help.length; t++) {
            JSONArray qs = new JSONArray();
            for (int q = 1; q < help[t].length; q++) {
                answers.add(help[t][q][1]);
                qs.add(obj("id", answers.size(), "question", help[t][q][0], "typeId", t + 1, "typeName", help[t][0][0], "icon", "", "createDate", now));
            }
            types.add(obj("title", help[t][0][0], "icon", "", "questions", qs));
        }
        s.api.put("/config/getHelpQuestion", r -> types);
        s.api.put("/config/getHelpAnwser", r -> {
            int id = r.i("id", 0);
            if (id < 1 || id > answers.size()) throw new Fail("问题不存在");
            return obj("answer", answers.get(id - 1));
        });
        s.api.put("/user/getCustomerId", r -> {
            r.need();
            User c = st.users.get(st.customerId);
            boolean on = c != null && !c.cancelled;
            return obj("customerUserId", on ? "" + c.id : "", "headImgUrl", on ? st.fileUrl(c.headImg) : "");
        });
        s.api.put("/user/checkUserIdExist", r -> {
            r.need();
            String id = r.s("userId");
            User u = id.matches("\\d{1,18}") ? st.users.get(Long.parseLong(id)) : null;
            if (u == null || u.cancelled) throw new Fail("该用户不存在");
            return obj("userId", "" + u.id, "nickName", u.nickName, "headImgUrl", st.fileUrl(u.headImg));
        });
        s.api.put("/im/createImMsg", r -> {
            User u = r.need();
            if (!("" + u.id).equals(r.s("userId")) && !("" + u.id).equals(r.s("taskUserId"))) throw new Fail("无权创建该会话");
            long id = ++st.seq;
            JSONObject m = obj("id", id, "chatType", r.s("chatType"), "type", r.s("type"), "userId", r.s("userId"), "taskUserId", r.s("taskUserId"),
                    "cusUserId", r.s("cusUserId"), "taskId", r.s("taskId"), "recId", r.s("recId"), "imGroupId", r.s("imGroupId"),
                    "groupName", r.s("groupName"), "status", "1", "dealResult", "", "createDate", "" + System.currentTimeMillis());
            st.imMsgs.put(id, m);
            return obj("id", "" + id, "userId", "" + u.id, "immsg", m);
        });
        imserver.ImServer.groups = id -> {
            synchronized (st) {
                JSONObject m = st.imMsgs.get(id);
                List<Long> l = new ArrayList<>();
                if (m != null && "2".equals(m.getString("chatType")))
                    for (String k : new String[]{"userId", "taskUserId", "cusUserId"})
                        if (m.getString(k).matches("\\d{1,18}")) l.add(Long.parseLong(m.getString(k)));
                return l;
            }
        };
        s.api.put("/im/getImMsgInfo", r -> {
            r.need();
            return obj("info", info(st, group(st, r.s("groupId", "id"))));
        });
        s.api.put("/im/getImMsgList", r -> {
            String me = "" + r.need().id;
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : st.imMsgs.values())
                if ("2".equals(m.getString("chatType")) && m.getString("type").equals(r.s("type"))
                        && (me.equals(m.getString("userId")) || me.equals(m.getString("taskUserId")) || me.equals(m.getString("cusUserId")))
                        && (r.s("status").isEmpty() || r.s("status").equals(m.getString("status"))) && m.getString("groupName").contains(r.s("keyword")))
                    l.add("2".equals(r.s("sort")) ? l.size() : 0, info(st, m));
            return obj("page", Tasks.page(st, l, r));
        });
        s.api.put("/im/checkGroupStatus", r -> {
            r.need();
            return obj("status", group(st, r.s("id")).getIntValue("status"));
        });
        s.api.put("/im/endMsg", r -> {
            JSONObject m = moderated(st, r);
            if (!"1".equals(m.getString("status"))) throw new Fail("该群已处理");
            if (r.s("dealResult").trim().isEmpty()) throw new Fail("请输入结单备注");
            m.put("status", "2");
            m.put("dealResult", r.s("dealResult").trim());
            return null;
        });
        s.api.put("/user/saveBreakRule", r -> {
            JSONObject m = moderated(st, r);
            String who = r.s("userId");
            if (!"1".equals(m.getString("status"))) throw new Fail("该群已处理");
            if (who.isEmpty() || !who.equals(m.getString("userId")) && !who.equals(m.getString("taskUserId"))) throw new Fail("该用户不在群内");
            if (r.s("reason").trim().isEmpty()) throw new Fail("请输入违规原因");
            st.breaks.add(0, obj("id", "" + ++st.seq, "userId", who, "reason", r.s("reason").trim(), "star", r.s("star"), "groupId", r.s("groupId"),
                    "createDate", System.currentTimeMillis()));
            return null;
        });
        s.api.put("/user/closeUser", r -> {
            User me = r.need();
            if (me.id != st.customerId) throw new Fail("无权封禁用户");
            String who = r.s("userId"), status = r.s("status");
            User x = who.matches("\\d{1,18}") ? st.users.get(Long.parseLong(who)) : null;
            if (x == null || x.cancelled) throw new Fail("该用户不存在");
            if (status.isEmpty() || r.s("reason").trim().isEmpty()) throw new Fail("请填写封禁类型和原因");
            if (status.startsWith("0") && r.s("closeDate").isEmpty()) throw new Fail("请选择封禁截止时间");
            st.bans.add(0, obj("userId", x.id, "reason", r.s("reason").trim(), "closeDate", status.startsWith("0") ? r.s("closeDate") : "永久",
                    "createDate", System.currentTimeMillis()));
            return null;
        });
        s.api.put("/user/getElseBreakRoles", r -> {
            r.need();
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : st.breaks) if (o.getString("userId").equals(r.s("userId"))) l.add(o);
            return obj("breaks", l, "page", Tasks.page(st, l, r));
        });
        s.api.put("/userNotice/getNotices", r -> {
            User u = r.need();
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject n : st.notices) if (n.getLongValue("userId") == u.id) mine.add(0, n);
            if (mine.isEmpty()) {
                JSONObject w = obj("id", (int) ++st.seq, "userId", "" + u.id, "title", "欢迎加入", "content",
                        u.nickName + "，欢迎注册！完成新手任务即可领取奖励。", "createDate", u.registDate, "readStatus", "0");
                st.notices.add(w);
                mine.add(w);
            }
            return obj("page", Tasks.page(st, mine, r));
        });
        s.api.put("/userNotice/readNotice", r -> {
            User u = r.need();
            for (JSONObject n : st.notices) if (n.getLongValue("userId") == u.id) n.put("readStatus", "1");
            return null;
        });
        s.api.put("/index/getSysNotice", r -> obj("page", Tasks.page(st, sys, r)));
        s.api.put("/task/getNeedDeal", r -> {
            User u = r.need();
            int sub = 0, exam = 0;
            for (JSONObject rec : st.recs.values()) {
                String status = rec.getString("status");
                JSONObject t = st.tasks.get(rec.getLongValue("taskId"));
                if (rec.getLongValue("userId") == u.id && ("-1".equals(status) || "2".equals(status))) sub++;
                if ("0".equals(status) && t != null && ("" + u.id).equals(t.getString("userId"))) exam++;
            }
            return obj("newestId", sys.get(0).getString("id"), "copyVal", "", "buttonTitle", "", "forceNotice", "",
                    "needSubCount", sub, "needExamineCount", exam);
        });
    }

    /** A task group with its members' names and avatars. */
    private static JSONObject info(Store st, JSONObject m) {
        JSONObject info = new JSONObject(true);
        info.putAll(m);
        for (String k : new String[]{"cusUser", "user", "taskUser"}) {
            User x = m.getString(k + "Id").matches("\\d{1,18}") ? st.users.get(Long.parseLong(m.getString(k + "Id"))) : null;
            info.put(k + "NickName", x == null ? "" : x.nickName);
            info.put(k + "HeadImg", x == null ? "" : st.fileUrl(x.headImg));
        }
        return info;
    }

    private static JSONObject group(Store st, String id) {
        JSONObject m = id.matches("\\d{1,18}") ? st.imMsgs.get(Long.parseLong(id)) : null;
        if (m == null || !"2".equals(m.getString("chatType"))) throw new Fail("群组不存在");
        return m;
    }

    /** The task group a request names (groupId or id), when the caller is its customer service. */
    private static JSONObject moderated(Store st, AppServer.Req r) {
        User u = r.need();
        JSONObject m = group(st, r.s("groupId", "id"));
        if (!("" + u.id).equals(m.getString("cusUserId"))) throw new Fail("只有客服可以处理该群");
        return m;
    }
}
