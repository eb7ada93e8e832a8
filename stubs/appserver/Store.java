// Stands in for the app's HTTP server: its in-memory state (users, tokens, tasks, receipts, orders, money records, files).
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

class Store {
    static class User {
        long id;
        String phone = "", pwd = "", openid = "", nickName, headImg = "", inviteCode, alipay = "", realName = "", giftDay = "";
        int sex;
        boolean newReg = true, cancelled;
        long registDate = System.currentTimeMillis(), lastLoginDate;
        BigDecimal balance = BigDecimal.ZERO, taskBalance = BigDecimal.ZERO;
        TreeSet<String> signDays = new TreeSet<>();
        List<Long> collects = new ArrayList<>();
        /** Identity number once the real-name check passed; refresh-package count of a publisher. */
        String idCard = "";
        /** Security deposit, VIP expiry and kind, real-name level (1 simple, 2 with face) and tries left, credit score. */
        BigDecimal deposit = BigDecimal.ZERO;
        long memberExpire;
        int memberType, realNameLevel, realNameTries = 3, credit = 100;
        final java.util.Set<Long> follows = new java.util.LinkedHashSet<>(), shields = new java.util.LinkedHashSet<>();
        int refreshCount;
        long master, masterDate;
        final JSONObject rw = new JSONObject();

        JSONObject info(Store st) {
            JSONObject o = new JSONObject(true);
            o.put("id", id);
            o.put("nickName", nickName);
            o.put("phone", phone);
            o.put("pwd", pwd.isEmpty() ? "0" : "1");
            o.put("status", "0");
            o.put("role", memberExpire > System.currentTimeMillis() ? memberType : 1);
            o.put("managerRole", id == st.customerId ? "3" : "0");
            o.put("headImg", headImg);
            o.put("headImgUrl", st.fileUrl(headImg));
            o.put("sex", sex);
            o.put("jobType", "");
            o.put("inviteCode", inviteCode);
            o.put("openid", openid);
            o.put("memberExpireDate", memberExpire);
            o.put("registDate", registDate);
            o.put("lastLoginDate", lastLoginDate);
            o.put("isNewReg", newReg);
            o.put("account", balance);
            o.put("fhAccount", taskBalance);
            return o;
        }
    }

    final SecureRandom rnd = new SecureRandom();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, JSONObject> tasks = new LinkedHashMap<>();
    /** Receipts: recId, taskId, userId, status (-1 doing, 0 submitted, 1 passed, 2 rejected, 3 given up), recDate, recExpireDate,
     *  submitDate, submitData (list of {id, recId, sort, stepId, stepType, explain, val, imgKey}), examineDate, read (false after a change the worker has not seen),
     *  failHis (JSONArray of {id, recId, dealUserId, msg, imgKeys (comma-separated), createDate}: rejections and the worker's replies). */
    final Map<Long, JSONObject> recs = new LinkedHashMap<>();
    /** Workers' evaluations (id, taskId, recId, userId, evaUserId = the publisher, grade 1-5, content, createDate) and
     *  reports on tasks (id, taskId, recId, userId, reason, reasonType, imgKeys, createDate). */
    final List<JSONObject> evas = new ArrayList<>(), suggestions = new ArrayList<>();
    final Map<Long, JSONObject> orders = new LinkedHashMap<>();
    final List<JSONObject> records = new ArrayList<>();
    /** Violation records (id, userId, reason, star, createDate); bans (userId, reason, closeDate) for the public blacklist. */
    final List<JSONObject> breaks = new ArrayList<>(), bans = new ArrayList<>();
    /** Users' feedback (userId, content, imgKeys, contacts). */
    final List<JSONObject> feedback = new ArrayList<>();
    /** A publisher's canned reply phrases and auto-refresh plans (userId, taskId, ...). */
    final List<JSONObject> replies = new ArrayList<>(), autoRefreshes = new ArrayList<>();
    /** A publisher's daily scheduled tops and recommendations (id, kind top/recommand, userId, taskId, title, startDate HH:mm, topHour, repeat, status, runDay). */
    final List<JSONObject> autoTops = new ArrayList<>();
    /** Bids for top slots (id, kind index/hall/pop, day, userId, taskId, account, number, comTime, settled) and the slots won (id, kind, userId, taskNum, account, startDate, endDate, createDate). */
    final List<JSONObject> bids = new ArrayList<>(), slots = new ArrayList<>();
    /** Platform notices to users (userId, title, content, createDate, readStatus); the customer-service account's id. */
    final List<JSONObject> notices = new ArrayList<>();
    long customerId;
    /** IM chats and task groups made by /im/createImMsg (id, chatType, type, userId, taskUserId, cusUserId, taskId, recId, groupName, status 1 open/2 dealt/3 cancelled, dealResult). */
    final Map<Long, JSONObject> imMsgs = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final JSONArray types = new JSONArray(), banners = new JSONArray(), menus = new JSONArray();
    long seq = 1000;
    String base = "";
    /** The clock the clock-in challenge and the once-a-day withdrawal read; a test may set it (AppServer.clock). */
    volatile java.time.Clock clock = java.time.Clock.systemDefaultZone();

    Store() {
        String[] t = {"下载注册", "关注点赞", "APP体验", "问卷调查", "其他"};
        for (int i = 0; i < t.length; i++) types.add(obj("id", i + 1, "type", i + 1, "title", t[i], "sort", i + 1, "iconKey", "", "lessAccount", 0.5, "lessPublishCount", 5, "status", 1));
        String[][] seed = {
                {"1", "注册体验新应用", "应用A", "2.50", "50"}, {"2", "关注账号并点赞", "短视频B", "0.80", "200"},
                {"3", "试玩小程序三分钟", "小程序C", "1.20", "100"}, {"4", "填写一份问卷", "问卷D", "3.00", "30"},
                {"1", "下载并登录", "应用E", "4.00", "20"}, {"2", "收藏店铺", "店铺F", "0.50", "300"},
                {"3", "体验新版功能", "应用G", "1.80", "80"}, {"5", "简单转发", "活动H", "0.30", "500"},
                {"4", "用户满意度调查", "问卷I", "2.20", "60"}, {"1", "注册并实名", "应用J", "6.00", "10"},
                {"2", "评论一条作品", "短视频K", "0.60", "150"}, {"3", "体验游戏到第三关", "游戏L", "5.00", "40"}};
        long now = System.currentTimeMillis();
        for (int i = 0; i < seed.length; i++) {
            String[] s = seed[i];
            long id = ++seq;
            int typeId = Integer.parseInt(s[0]);
            JSONArray steps = new JSONArray();
            steps.add(obj("id", id * 10, "stepId", id * 10, "sort", "1", "type", "1", "explain", "按要求完成后上传截图", "taskId", "" + id));
            steps.add(obj("id", id * 10 + 1, "stepId", id * 10 + 1, "sort", "2", "type", i % 2 == 0 ? "7" : "6", "explain", i % 2 == 0 ? "填写注册用的昵称" : "上传完成截图", "taskId", "" + id));
            tasks.put(id, obj("taskId", id, "typeId", typeId, "typeName", types.getJSONObject(typeId - 1).getString("title"),
                    "title", s[1], "projectName", s[2], "price", new BigDecimal(s[3]), "totalCount", Integer.parseInt(s[4]),
                    "remainCount", Integer.parseInt(s[4]), "recCount", 0, "nickName", "发布者", "headImg", "", "status", 2, "examineStatus", 1,
                    "examineTime", 4, "taskingTime", 2, "taskingLimit", 1, "creDate", now - i * 3600_000L, "upDate", now - i * 1800_000L,
                    "top", i < 3, "fastExamine", i % 4 == 1 ? 1 : i % 4 == 3 ? 2 : 0, "remarks", s[1], "steps", steps));
        }
        // The seeded tasks' publisher: real-named, with a balance to publish, bid, buy refresh packages and pay a deposit from.
        User pub = newUser();
        pub.phone = System.getProperty("appserver.publisherPhone", "10000000001");
        pub.nickName = "发布者";
        pub.newReg = false;
        pub.realName = "陈明";
        pub.idCard = "110101198501010017";
        pub.realNameLevel = 1;
        pub.balance = new BigDecimal("1000.00");
        for (JSONObject task : tasks.values()) task.put("userId", "" + pub.id);
        banners.add(obj("id", 1, "bannerImgKey", "", "jumpType", 1, "url", "/PageSignIn/SignIn", "status", 1, "sort", 1, "createDate", now, "type", "1"));
        String[][] m = {{"签到", "/PageSignIn/SignIn"}, {"新单榜", "/task/TaskNewBillboardActivity"}, {"新手专区", "/user/NoviceZoneActivity"}, {"秒审专区", "/UserCenter/SecondTrialZoneActivity"},
                {"每日任务", "/UserCenter/EveryDayTaskActivity"}, {"新手任务", "/UserCenter/NewbieTaskActivity"}, {"晋升奖励", "/Ranking/RankingListActivity"}};
        for (int i = 0; i < m.length; i++) menus.add(obj("id", i + 1, "name", m[i][0], "icon", "", "sort", i + 1, "url", m[i][1], "status", 1, "jumpType", 1, "showNew", 0, "indexJoinCount", 0, "desc", "", "type", "1"));
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    String fileUrl(String key) { return key == null || key.isEmpty() ? "" : key.startsWith("http") ? key : base + "/files/" + key; }

    User byToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        User u = id == null ? null : users.get(id);
        return u == null || u.cancelled ? null : u;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (!u.cancelled && u.phone.equals(phone)) return u;
        return null;
    }

    User byOpenid(String openid) {
        for (User u : users.values()) if (!u.cancelled && u.openid.equals(openid)) return u;
        return null;
    }

    User newUser() {
        User u = new User();
        u.id = ++seq;
        u.nickName = "用户" + u.id;
        u.inviteCode = Long.toString(u.id, 36).toUpperCase();
        users.put(u.id, u);
        return u;
    }

    String login(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        u.lastLoginDate = System.currentTimeMillis();
        return t;
    }

    /** A bill row as the app's bill list names it; addOrSub 1 adds to the balance, -1 takes from it (as the bill list reads it). */
    JSONObject record(User u, int orderType, BigDecimal amount, int addOrSub, int status) {
        JSONObject o = obj("id", "" + ++seq, "userId", "" + u.id, "orderNum", "" + seq, "orderType", orderType, "addOrSub", addOrSub,
                "account", amount.toPlainString(), "status", status, "createDate", System.currentTimeMillis(), "cashAlipayNum", u.alipay, "openId", u.openid);
        records.add(0, o);
        return o;
    }
}
