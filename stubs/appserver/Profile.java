// Stands in for the app's HTTP server: the user's profile, follows, blacklist, credit, violations and feedback.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;

import appserver.AppServer.Fail;
import appserver.Store.User;

import static appserver.Store.obj;

class Profile {
    /** Credit levels: the score each starts at. */
    static final int[] LEVELS = {0, 60, 100, 150, 200, 300};

    static int level(int credit) {
        int l = 0;
        while (l + 1 < LEVELS.length && credit >= LEVELS[l + 1]) l++;
        return l;
    }

    /** The Mine tab's figures: balances, today's and this month's income, deposit and credit. */
    static JSONObject center(Store st, User u) {
        BigDecimal today = BigDecimal.ZERO, month = BigDecimal.ZERO;
        String d = LocalDate.now().toString();
        for (JSONObject o : st.records) {
            if (!o.getString("userId").equals("" + u.id) || o.getIntValue("status") != 1 || o.getIntValue("addOrSub") != 1 || o.getIntValue("orderType") == 1) continue;
            String day = LocalDate.ofEpochDay(o.getLongValue("createDate") / 86_400_000L).toString();
            BigDecimal a = new BigDecimal(o.getString("account"));
            if (day.equals(d)) today = today.add(a);
            if (day.startsWith(d.substring(0, 7))) month = month.add(a);
        }
        int l = level(u.credit), max = l + 1 < LEVELS.length ? LEVELS[l + 1] : u.credit;
        return obj("account", u.balance.toPlainString(), "taskAccount", u.taskBalance.toPlainString(), "cashAccount", u.balance.add(u.taskBalance).toPlainString(),
                "todayAccount", today.toPlainString(), "monthAccount", month.toPlainString(), "deposit", u.deposit.toPlainString(),
                "creditScore", "" + u.credit, "creditLevel", l, "currentCreditScore", u.credit, "maxCreditScore", max, "currentRealCreditScore", u.credit,
                "maxRealCreditScore", max, "levelMap", obj("hgCount", 0, "jgCount", 0, "zsCount", 0, "starCount", l), "recOrPubRole", 1,
                "cashTotalTip", "可提现金额为余额与任务余额之和", "hasRecNotice", false);
    }

    static void register(AppServer s) {
        Store st = s.st;
        s.api.put("/user/getUserRealName", r -> {
            User u = r.need();
            return obj("isRealName", u.realNameLevel > 0, "name", u.realName, "sfz", mask(u.idCard), "remainValidCount", u.realNameTries, "type", u.realNameLevel);
        });
        AppServer.Api valid = r -> {
            User u = r.need();
            int type = r.i("type", 1);
            if (u.realNameTries <= 0) throw new Fail("认证次数已用完，请联系客服");
            if (type == 2 && (r.s("headKey").isEmpty() || !st.files.containsKey(r.s("headKey")))) throw new Fail("请先完成人脸识别");
            u.realNameTries--;
            Money.identity(u, r.s("name"), r.s("sfz"));
            u.realNameLevel = Math.max(u.realNameLevel, type);
            return obj("isRealName", true, "type", u.realNameLevel);
        };
        s.api.put("/user/validRealName", valid);
        s.api.put("/user/changeRealName2", valid);
        s.api.put("/user/userIndex", r -> {
            User me = r.need(), u = other(st, r);
            java.util.List<JSONObject> l = new java.util.ArrayList<>();
            for (JSONObject t : st.tasks.values()) if (t.getString("userId").equals("" + u.id)) l.add(t);
            JSONObject o = obj("id", "" + u.id, "nickName", u.nickName, "headImg", st.fileUrl(u.headImg), "fansCount", "" + fans(st, u).size(),
                    "hasFollowHim", me.follows.contains(u.id), "isRealName", !u.idCard.isEmpty(), "role", u.memberExpire > System.currentTimeMillis() ? u.memberType : 1,
                    "status", u.cancelled ? 0 : 1, "creditLevel", "" + level(u.credit), "score", "" + u.credit, "deposit", u.deposit.toPlainString(),
                    "publishCount", "" + l.size(), "recCount", "" + st.recs.values().stream().filter(x -> x.getString("userId").equals("" + u.id)).count(),
                    "finishTaskCount", "0", "goodEvCount", "0", "goodEvPerc", "100", "shenSuCount", "0", "beiShenSuCount", "0",
                    "levelMap", obj("hgCount", 0, "jgCount", 0, "zsCount", 0, "starCount", level(u.credit)));
            o.put("page", Tasks.page(st, l, r));
            return o;
        });
        s.api.put("/user/fansFollow", r -> {
            User me = r.need(), u = st.users.get((long) r.i("friend_id", 0));
            if (u == null || u.cancelled) throw new Fail("用户不存在");
            if (u == me) throw new Fail("不能关注自己");
            if ("2".equals(r.s("type"))) me.follows.remove(u.id); else me.follows.add(u.id);
            return obj("fansCount", "" + fans(st, u).size());
        });
        s.api.put("/user/getMyFansFollow", r -> {
            User me = r.need();
            java.util.List<JSONObject> l = new java.util.ArrayList<>();
            java.util.Collection<User> who = "1".equals(r.s("type")) ? me.follows.stream().map(st.users::get).collect(java.util.stream.Collectors.toList()) : fans(st, me);
            for (User u : who) l.add(obj("friend_id", "" + u.id, "nickName", u.nickName, "headImgUrl", st.fileUrl(u.headImg), "isFollow", me.follows.contains(u.id), "type", r.s("type")));
            return obj("myFansCount", fans(st, me).size(), "myFollowsCount", me.follows.size(), "page", Tasks.page(st, l, r));
        });
        s.api.put("/user/isBlackUser", r -> r.need().shields.contains(other(st, r).id));
        AppServer.Api shield = r -> {
            User me = r.need(), u = other(st, r);
            if (u == me) throw new Fail("不能屏蔽自己");
            if (r.path.contains("add")) me.shields.add(u.id); else me.shields.remove(u.id);
            return null;
        };
        s.api.put("/user/addBlackUser", shield);
        s.api.put("/user/delBlackUser", shield);
        s.api.put("/userBlackList/delBlack", shield);
        s.api.put("/userBlackList/getBlackList", r -> {
            User me = r.need();
            java.util.List<JSONObject> l = new java.util.ArrayList<>();
            for (long id : me.shields) {
                User u = st.users.get(id);
                l.add(obj("id", id, "userId", "" + me.id, "blackUserId", "" + id, "nickName", u.nickName, "headImg", st.fileUrl(u.headImg), "createDate", System.currentTimeMillis()));
            }
            return obj("page", Tasks.page(st, l, r));
        });
        // Refused where either side has shielded the other.
        s.api.put("/userBlackList/checkBlack", r -> {
            User me = r.need(), u = other(st, r);
            if (me.shields.contains(u.id) || u.shields.contains(me.id)) throw new Fail("对方已被屏蔽，无法操作");
            return null;
        });
        s.api.put("/userCredit/index", r -> {
            User u = r.need();
            JSONArray rules = new JSONArray();
            for (int i = 1; i < LEVELS.length; i++) rules.add("V" + i + "：信誉分达到" + LEVELS[i] + "分");
            return obj("score", "" + u.credit, "creditLevel", level(u.credit), "rules", rules);
        });
        s.api.put("/user/getMyBreakRoles", r -> {
            java.util.List<JSONObject> l = new java.util.ArrayList<>();
            for (JSONObject o : st.breaks) if (o.getString("userId").equals("" + r.need().id)) l.add(o);
            return obj("breaks", l, "page", Tasks.page(st, l, r));
        });
        s.api.put("/user/blackUsers", r -> {
            java.util.List<JSONObject> l = new java.util.ArrayList<>();
            for (JSONObject o : st.bans) {
                User u = st.users.get(o.getLongValue("userId"));
                l.add(obj("id", "" + u.id, "nick_name", u.nickName, "head_img_url", st.fileUrl(u.headImg), "close_reason", o.get("reason"),
                        "close_date", o.get("closeDate"), "do_close_date", o.get("createDate"), "status", 1, "deal", "封号"));
            }
            return obj("page", Tasks.page(st, l, r));
        });
        s.api.put("/user/addSuggestion", r -> {
            User u = r.need();
            if (r.s("content").isEmpty()) throw new Fail("请输入反馈内容");
            st.feedback.add(obj("userId", u.id, "content", r.s("content"), "imgKeys", r.s("imgKeys"), "wechatNum", r.s("wechatNum"), "qqNum", r.s("qqNum"),
                    "createDate", System.currentTimeMillis()));
            return null;
        });
    }

    /** The user a request names (userId), or the caller. */
    static User other(Store st, AppServer.Req r) {
        String id = r.s("userId", "friend_id");
        User u = id.isEmpty() ? r.need() : st.users.get((long) r.i("userId", r.i("friend_id", 0)));
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    static java.util.List<User> fans(Store st, User u) {
        java.util.List<User> l = new java.util.ArrayList<>();
        for (User x : st.users.values()) if (x.follows.contains(u.id)) l.add(x);
        return l;
    }

    static String mask(String id) { return id.length() < 8 ? id : id.substring(0, 4) + "**********" + id.substring(id.length() - 4); }
}
