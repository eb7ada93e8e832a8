// Stands in for the app's HTTP server: invitations, invitees, promotion data, promotion talent and the league back-office.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import appserver.AppServer.Fail;
import appserver.AppServer.Req;
import appserver.Store.User;

import static appserver.Store.obj;

class Invites {
    static final BigDecimal RED_AWARD = new BigDecimal("0.50"), FIRST_LOGIN_RED = new BigDecimal("0.30");
    static final int DR_NEED = 10, ORDER_INVITE = 7;

    /** Binds u to the inviter whose invite code is given; refused when u already has one. */
    static void bind(Store st, User u, String code) {
        User m = null;
        for (User x : st.users.values()) if (!x.cancelled && x.inviteCode.equalsIgnoreCase(code)) m = x;
        if (m == null) throw new Fail("邀请码不存在");
        if (u.master != 0) throw new Fail("您已绑定过邀请人");
        if (m == u || m.master == u.id) throw new Fail("不能绑定该邀请人");
        u.master = m.id;
        u.masterDate = System.currentTimeMillis();
    }

    /** A new account's inviter: the invite code the login sends, or the one in the install parameters (inviteCode=X) a register sends. */
    static void bindNew(Store st, User u, Req r) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("inviteCode=(\\w+)").matcher(r.s("shareTrace"));
        String code = m.find() ? m.group(1) : r.s("inviteCode");
        for (User x : st.users.values()) if (!code.isEmpty() && x != u && x.inviteCode.equalsIgnoreCase(code)) { u.master = x.id; u.masterDate = System.currentTimeMillis(); }
    }

    static List<User> invitees(Store st, User u, int level) {
        return st.users.values().stream().filter(x -> !x.cancelled && (level == 1 ? x.master == u.id
                : x.master != 0 && st.users.containsKey(x.master) && st.users.get(x.master).master == u.id)).collect(Collectors.toList());
    }

    static boolean today(long t) { return java.time.Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now()); }

    static List<JSONObject> inviteRecords(Store st, User u) {
        return st.records.stream().filter(o -> o.getString("userId").equals("" + u.id) && o.getIntValue("orderType") == ORDER_INVITE).collect(Collectors.toList());
    }

    static BigDecimal sum(List<JSONObject> l) { return l.stream().map(o -> o.getBigDecimal("account")).reduce(BigDecimal.ZERO, BigDecimal::add); }

    static int doneTasks(Store st, User u) {
        return (int) st.recs.values().stream().filter(c -> c.getLongValue("userId") == u.id && ("0".equals(c.getString("status")) || "1".equals(c.getString("status")))).count();
    }

    static int redLeft(Store st, User u) { return invitees(st, u, 1).size() - u.rw.getIntValue("redOpened"); }

    /** 1 not applied, 2 applied and inviting, 5 reached. */
    static int drRole(Store st, User u) {
        return !u.rw.getBooleanValue("drApplied") ? 1 : invitees(st, u, 1).size() >= DR_NEED ? 5 : 2;
    }

    static JSONObject row(Store st, User x) {
        BigDecimal give = sum(inviteRecords(st, st.users.get(x.master)).stream().filter(o -> ("" + x.id).equals(o.getString("contributeUserId"))).collect(Collectors.toList()));
        return obj("isApprentice", true, "userId", "" + x.id, "masterUserId", "" + x.master, "nickName", x.nickName, "taskCount", "" + doneTasks(st, x),
                "taskAccount", x.taskBalance.toPlainString(), "registDate", x.registDate, "status", 1, "showFields", new JSONArray(), "createDate", x.masterDate,
                "headImgUrl", st.fileUrl(x.headImg), "isCash", false, "giveMasterAccount", give.toPlainString(), "phone", x.phone);
    }

    static byte[] poster(Color c) {
        BufferedImage img = new BufferedImage(300, 500, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 300, 500);
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", o); } catch (IOException e) { throw new IllegalStateException(e); }
        return o.toByteArray();
    }

    static void register(AppServer s) {
        Store st = s.st;
        st.files.put("poster1.png", poster(new Color(0xFF5A3C)));
        st.files.put("poster2.png", poster(new Color(0x3C8CFF)));
        s.api.put("/userFriend/inviteIndex2", r -> {
            User u = r.need();
            int n = invitees(st, u, 1).size();
            List<JSONObject> recs = inviteRecords(st, u);
            return obj("inviteCode", u.inviteCode, "isDr", drRole(st, u) == 5, "redPacketCount", redLeft(st, u), "redPacketMaxAward", RED_AWARD.toPlainString(),
                    "friendFirstLoginRed", FIRST_LOGIN_RED.toPlainString(), "totalFriendCount", "" + n,
                    "todayNewFriendCount", "" + invitees(st, u, 1).stream().filter(x -> today(x.masterDate)).count(),
                    "totalAccount", sum(recs).toPlainString(), "todayAccount", sum(recs.stream().filter(o -> today(o.getLongValue("createDate"))).collect(Collectors.toList())).toPlainString(),
                    "liebianAccount", sum(recs).toPlainString(), "jietiAccount", "邀请" + DR_NEED + "位好友可申请推广达人",
                    "inviteAwardList", JSONArray.parseArray("[\"好友用你的邀请码注册后，你可开一个红包\", \"[已邀请" + n + "位好友]\"]"),
                    "titleList", JSONArray.parseArray("[\"邀请好友得红包\"]"), "award1", new JSONArray(), "award2", new JSONArray(), "award3", new JSONArray(),
                    "award6", new JSONArray(), "award8", new JSONArray());
        });
        s.api.put("/userFriend/getRedCount", r -> obj("redPacketCount", redLeft(st, r.need()), "redPacketMaxAward", RED_AWARD.toPlainString()));
        s.api.put("/userFriend/getRedPacket", r -> {
            User u = r.need();
            List<User> l = invitees(st, u, 1);
            int opened = u.rw.getIntValue("redOpened");
            if (opened >= l.size()) throw new Fail("暂无可领取的红包");
            u.rw.put("redOpened", opened + 1);
            u.balance = u.balance.add(RED_AWARD);
            Money.bill(st, u, ORDER_INVITE, RED_AWARD, 1, 1, "好友红包").put("contributeUserId", "" + l.get(opened).id);
            return obj("award", RED_AWARD.toPlainString(), "remainCount", l.size() - opened - 1, "nickName", l.get(opened).nickName);
        });
        // The new-user red packet (NewUserPacketPop): the first-login award, once, into the balance.
        s.api.put("/user/getAccount", r -> {
            User u = r.need();
            if (!u.newReg || u.rw.getBooleanValue("newRed")) throw new Fail("红包已领取");
            u.rw.put("newRed", true);
            u.balance = u.balance.add(FIRST_LOGIN_RED);
            Money.bill(st, u, Rewards.ORDER_REWARD, FIRST_LOGIN_RED, 1, 1, "新人红包");
            return obj("account", FIRST_LOGIN_RED.toPlainString());
        });
        s.api.put("/userFriend/invitePoster", r -> { r.need(); return obj("posterList", new JSONArray(List.of(st.fileUrl("poster1.png"), st.fileUrl("poster2.png")))); });
        s.api.put("/userFriend/myMaster", r -> {
            User m = st.users.get(r.need().master);
            return m == null ? obj("hasMaster", false) : obj("hasMaster", true, "nickName", m.nickName, "account", m.phone, "inviteCode", m.inviteCode, "headImgUrl", st.fileUrl(m.headImg));
        });
        s.api.put("/userFriend/toApprentice", r -> { bind(st, r.need(), r.s("inviteCode")); return null; });
        s.api.put("/userFriend/apprenticeList2", r -> {
            String key = r.s("key");
            List<JSONObject> l = invitees(st, r.need(), "2".equals(r.s("type")) ? 2 : 1).stream()
                    .filter(x -> key.isEmpty() || x.nickName.contains(key) || ("" + x.id).equals(key)).map(x -> row(st, x)).collect(Collectors.toList());
            l.sort((a, b) -> r.i("sortType", 2) == 1 ? b.getBigDecimal("giveMasterAccount").compareTo(a.getBigDecimal("giveMasterAccount"))
                    : Long.compare(b.getLongValue("createDate"), a.getLongValue("createDate")));
            return obj("page", Tasks.page(st, l, r));
        });
        s.api.put("/userFriend/getSpreadData", r -> {
            User u = r.need();
            List<User> one = invitees(st, u, 1), two = invitees(st, u, 2);
            List<JSONObject> recs = inviteRecords(st, u);
            long t1 = one.stream().filter(x -> today(x.masterDate)).count(), t2 = two.stream().filter(x -> today(x.masterDate)).count();
            return obj("todayTotalCount", t1 + t2, "todayFirstCount", t1, "todaySecondCount", t2, "totalCount", one.size() + two.size(),
                    "totalFirstCount", one.size(), "totalSecondCount", two.size(), "totalSpreadAccount", sum(recs),
                    "todaySpreadAccount", sum(recs.stream().filter(o -> today(o.getLongValue("createDate"))).collect(Collectors.toList())));
        });
        s.api.put("/userFriend/apprenticeDetail", r -> {
            User u = r.need(), x = st.users.get((long) r.i("userId", 0));
            if (x == null || x.master != u.id && (x.master == 0 || st.users.get(x.master).master != u.id)) throw new Fail("该用户不是你的好友");
            JSONObject o = row(st, x);
            o.putAll(obj("role", 1, "canContact", x.master == u.id, "showMasterUserId", x.master != u.id));
            return o;
        });
        s.api.put("/userFriend/apprenticeOrderList", r -> obj("page", Tasks.page(st, inviteRecords(st, r.need()), r)));
        s.api.put("/userFriend/apprenticeOrders", r -> obj("page", Tasks.page(st, inviteRecords(st, r.need()).stream()
                .filter(o -> r.s("userId").equals(o.getString("contributeUserId"))).collect(Collectors.toList()), r)));
        s.api.put("/config/getDrRules", r -> obj("html", obj("id", 4, "type", 4, "html", "<p>申请后邀请" + DR_NEED + "位好友即成为推广达人</p>")));
        s.api.put("/userFriend/drIndex2", r -> {
            User u = r.need();
            return obj("roleType", drRole(st, u), "title", "推广达人", "content", "邀请" + DR_NEED + "位好友成为推广达人", "wx", "", "expireDate", 0,
                    "cashCount", invitees(st, u, 1).size(), "requireMaxCashCount", DR_NEED, "drRule", "", "drflHtml", "");
        });
        s.api.put("/userFriend/applyDr", r -> {
            User u = r.need();
            if (u.rw.getBooleanValue("drApplied")) throw new Fail("您已申请过推广达人");
            u.rw.put("drApplied", true);
            return null;
        });
        s.api.put("/userFriend/flData2", r -> {
            User u = r.need();
            int month = r.i("month", 1);
            JSONArray steps = new JSONArray();
            for (int i = 1; i <= 3; i++) {
                boolean got = u.rw.getBooleanValue("fl" + month + "_" + i);
                steps.add(obj("orderType", "" + i, "title", "邀请好友达", "titleVal", DR_NEED * i + "人", "redPacketVal", "" + 5 * i,
                        "status", got ? 0 : 1));
            }
            return obj("monthType", month, "flData", steps);
        });
        s.api.put("/userFriend/getFlAward2", r -> {
            User u = r.need();
            int month = r.i("month", 1), step = r.i("step", 0);
            if (drRole(st, u) != 5 || step < 1 || step > 3 || invitees(st, u, 1).size() < DR_NEED * step) throw new Fail("未达到领取条件");
            if (u.rw.getBooleanValue("fl" + month + "_" + step)) throw new Fail("奖励已领取");
            u.rw.put("fl" + month + "_" + step, true);
            BigDecimal award = new BigDecimal(5 * step);
            u.balance = u.balance.add(award);
            Money.bill(st, u, ORDER_INVITE, award, 1, 1, "推广达人福利");
            return null;
        });
        s.api.put("/user/unionIndex", r -> {
            User u = r.need();
            List<User> l = invitees(st, u, 1);
            int done = l.stream().mapToInt(x -> doneTasks(st, x)).sum();
            String perc = u.rw.getString("unionPerc") == null ? "0" : u.rw.getString("unionPerc");
            BigDecimal amount = st.recs.values().stream().filter(c -> ("0".equals(c.getString("status")) || "1".equals(c.getString("status")))
                    && l.stream().anyMatch(x -> x.id == c.getLongValue("userId")) && st.tasks.containsKey(c.getLongValue("taskId")))
                    .map(c -> st.tasks.get(c.getLongValue("taskId")).getBigDecimal("price")).reduce(BigDecimal.ZERO, BigDecimal::add);
            return obj("totalUserCount", "" + l.size(), "finishTaskCount", "" + done, "finishTaskAccount", amount.toPlainString(),
                    "profit", amount.multiply(new BigDecimal(perc)).divide(new BigDecimal(100), 2, java.math.RoundingMode.DOWN).toPlainString(),
                    "unionPerc", perc, "unionUrl", "");
        });
        s.api.put("/user/setUnionPerc", r -> {
            r.need();
            BigDecimal p = r.d("unionPerc");
            if (p.signum() < 0 || p.compareTo(new BigDecimal(100)) > 0) throw new Fail("佣金比例须在0-100之间");
            r.user.rw.put("unionPerc", p.toPlainString());
            return null;
        });
    }
}
