// Stands in for the app's HTTP server: IM-side HTTP paths (/im/*), notices, help center and customer service.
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
            return obj("id", "" + ++st.seq, "userId", "" + u.id);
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
}
