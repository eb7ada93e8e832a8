// Stands in for the app's HTTP server: the user's profile, follows, blacklist, credit, violations and feedback.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer.Fail;
import appserver.Store.User;

import static appserver.Store.obj;

class Profile {
    /** Credit levels: the score each starts at. */
    static final int[] LEVELS = {0, 60, 100, 150, 200, 300};

    /** Credit points a violation of level star costs. */
    static final int BREAK_POINTS = 5;

    static List<JSONObject> breaks(Store st, User u) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : st.breaks) if (o.getString("userId").equals("" + u.id)) l.add(o);
        return l;
    }

    /** The credit score: the start score less the points of the user's violations. */
    static int score(Store st, User u) {
        int c = u.credit;
        for (JSONObject o : breaks(st, u)) c -= BREAK_POINTS * o.getIntValue("star");
        return c;
    }

    /** The ban in force for u (permanent, or until a close date still to come), else null. */
    static JSONObject ban(Store st, User u) {
        for (JSONObject o : st.bans)
            if (o.getLongValue("userId") == u.id && ("永久".equals(o.getString("closeDate")) || until(o) > System.currentTimeMillis())) return o;
        return null;
    }

    /** A timed ban's end as the ban screen sends it (yyyy-MM-dd HH:mm:ss). */
    static long until(JSONObject ban) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(ban.getString("closeDate")).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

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
        int credit = score(st, u), l = level(credit), max = l + 1 < LEVELS.length ? LEVELS[l + 1] : credit;
        return obj("account", u.balance.toPlainString(), "taskAccount", u.taskBalance.toPlainString(), "cashAccount", u.balance.add(u.taskBalance).toPlainString(),
                "todayAccount", today.toPlainString(), "monthAccount", month.toPlainString(), "deposit", u.deposit.toPlainString(),
                "creditScore", "" + credit, "creditLevel", l, "currentCreditScore", credit, "maxCreditScore", max, "currentRealCreditScore", credit,
                "maxRealCreditScore", max, "levelMap", obj("hgCount", 0, "jgCount", 0, "zsCount", 0, "starCount", l), "recOrPubRole", st.tasks.values().stream().anyMatch(t -> t.getString("userId").equals("" + u.id)) ? 2 : 1,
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
                    "status", u.cancelled ? 0 : 1, "creditLevel", "" + level(score(st, u)), "score", "" + score(st, u), "deposit", u.deposit.toPlainString(),
                    "publishCount", "" + l.size(), "recCount", "" + st.recs.values().stream().filter(x -> x.getString("userId").equals("" + u.id)).count(),
                    "finishTaskCount", "0", "goodEvCount", "0", "goodEvPerc", "100", "shenSuCount", "0", "beiShenSuCount", "0",
                    "levelMap", obj("hgCount", 0, "jgCount", 0, "zsCount", 0, "starCount", level(score(st, u))));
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
            return obj("score", "" + score(st, u), "creditLevel", level(score(st, u)), "rules", rules);
        });
        s.api.put("/userCredit/creditList", r -> {
            r.need();
            JSONArray l = new JSONArray();
            for (int i = 0; i < LEVELS.length; i++)
                l.add(obj("level", i, "levelName", "V" + i, "minScore", LEVELS[i], "maxScore", i + 1 < LEVELS.length ? LEVELS[i + 1] - 1 : 9999, "starCount", i,
                        "levelRange", i + 1 < LEVELS.length ? LEVELS[i] + "-" + (LEVELS[i + 1] - 1) : LEVELS[i] + "以上"));
            return obj("text", "新用户初始信誉分" + new User().credit + "分，每次违规按违规等级扣" + BREAK_POINTS + "分/级", "list", l);
        });
        // The score's records: the start score, then each violation's deduction, newest first.
        s.api.put("/userCredit/userCreditDetail", r -> {
            User u = r.need();
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : breaks(st, u))
                l.add(obj("id", o.get("id"), "userId", "" + u.id, "score", "-" + BREAK_POINTS * o.getIntValue("star"), "desc", "违规：" + o.get("reason"), "createDate", o.get("createDate")));
            l.add(obj("id", "" + u.id, "userId", "" + u.id, "score", "" + u.credit, "desc", "初始信誉分", "createDate", u.registDate));
            return obj("page", Tasks.page(st, l, r));
        });
        s.api.put("/user/getMyBreakRoles", r -> {
            List<JSONObject> l = breaks(st, r.need());
            return obj("breaks", l, "page", Tasks.page(st, l, r));
        });
        s.api.put("/user/blackUsers", r -> {
            java.util.List<JSONObject> l = new java.util.ArrayList<>();
            for (JSONObject o : st.bans) {
                User u = st.users.get(o.getLongValue("userId"));
                if (ban(st, u) != o) continue;
                boolean ever = "永久".equals(o.getString("closeDate"));
                l.add(obj("id", "" + u.id, "nick_name", u.nickName, "head_img_url", st.fileUrl(u.headImg), "close_reason", o.get("reason"),
                        "close_date", ever ? 0 : until(o), "do_close_date", o.get("createDate"), "status", ever ? -1 : 1, "deal", "封号"));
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
