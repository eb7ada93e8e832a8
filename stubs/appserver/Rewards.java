// Stands in for the app's HTTP server: daily tasks, the clock-in challenge, newbie tasks, points bonus and leaderboards.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import appserver.AppServer.Fail;
import appserver.AppServer.Req;
import appserver.Store.User;

import static appserver.Store.obj;

class Rewards {
    /** Daily task steps: tasks done today and the award of each step. */
    static final int[] DAY_NEED = {1, 3, 5};
    static final String[] DAY_AWARD = {"0.10", "0.30", "0.50"}, RANK_AWARD = {"10", "5", "3"};
    static final int ORDER_REWARD = 3, FISSION_STEPS = 3, FISSION_NEED = 2;
    /** The bill name of the fission award, by which its total is summed. */
    static final String FISSION_NAME = "裂变奖励";

    static LocalDate day(long t) { return Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault()).toLocalDate(); }

    /** Receipts submitted or passed (done tasks), by the day they were submitted. */
    static List<JSONObject> done(Store st, User u, Predicate<LocalDate> when) {
        return st.recs.values().stream().filter(c -> c.getLongValue("userId") == u.id && ("0".equals(c.getString("status")) || "1".equals(c.getString("status")))
                && when.test(day(c.getLongValue("submitDate")))).collect(Collectors.toList());
    }

    static LocalDate weekStart(int type) { return LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(type == 2 ? 1 : 0); }

    static Predicate<LocalDate> week(int type) { LocalDate a = weekStart(type); return d -> !d.isBefore(a) && d.isBefore(a.plusWeeks(1)); }

    /** The week's top ten by score (ties by id), my rank and what entering the list takes. */
    static JSONObject board(Store st, Req r, ToIntFunction<User> score, String numKey) {
        User me = r.need();
        int type = r.i("type", 1);
        List<User> l = st.users.values().stream().filter(u -> !u.cancelled && score.applyAsInt(u) > 0)
                .sorted(Comparator.comparingInt(score).reversed().thenComparingLong(u -> u.id)).limit(10).collect(Collectors.toList());
        JSONArray awards = new JSONArray();
        for (int i = 0; i < l.size(); i++) {
            User u = l.get(i);
            awards.add(obj(numKey, numKey.equals("recFriendNum") ? score.applyAsInt(u) : "" + score.applyAsInt(u), "reward", i < 3 ? RANK_AWARD[i] : "1",
                    "nickName", u.nickName, "headImgUrl", st.fileUrl(u.headImg), "userId", "" + u.id, "status", 0));
        }
        int mine = score.applyAsInt(me), need = l.size() < 10 ? 1 : score.applyAsInt(l.get(9)) + 1;
        LocalDate a = weekStart(type);
        return obj("isList", l.contains(me), "myNum", l.indexOf(me) + 1, "activeStartDate", a.toString(), "activeEndDate", a.plusDays(6).toString(),
                "mine", mine, "need", Math.max(0, need - mine), "awards", awards);
    }

    /** Newbie tasks: read the guide, pass the quiz (both reported by the app), do one task; each award taken once within 7 days of registering. */
    static final String[][] NEWBIE = {{"1", "阅读新手指南", "0.20"}, {"2", "完成做单小测试", "0.30"}, {"4", "完成1个任务", "0.50"}};

    static int newbieStatus(Store st, User u, int step) {
        if (u.rw.getBooleanValue("nb" + step + "got")) return 2;
        boolean doneStep = step == 3 ? !done(st, u, d -> true).isEmpty() : u.rw.getBooleanValue("nb" + step);
        if (System.currentTimeMillis() > u.registDate + 7 * 86_400_000L) return 3;
        return doneStep ? 1 : 0;
    }

    static JSONObject newbie(Store st, User u) {
        JSONArray tasks = new JSONArray();
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < NEWBIE.length; i++) {
            tasks.add(obj("step", i + 1, "stepType", Integer.parseInt(NEWBIE[i][0]), "title", NEWBIE[i][1], "remark", "", "reward", NEWBIE[i][2] + "元",
                    "status", newbieStatus(st, u, i + 1), "url", st.base + "/config/getNewUserZn", "time", 5, "jumpType", 3, "userId", "" + u.id));
            total = total.add(new BigDecimal(NEWBIE[i][2]));
        }
        return obj("isNew", u.newReg, "isNewUser", u.newReg, "totalAward", total.toPlainString(), "showLearn", "", "forceLearn", -1, "tasks", tasks,
                "expireDate", u.registDate + 7 * 86_400_000L, "finishTaskCount", done(st, u, d -> true).size());
    }

    /** Early clock-in: a stake of 1 to CLOCK_MAX yuan from the balance joins tomorrow's challenge; clocking in 5:00-8:00 that day counts as success (no payout is settled here). */
    static final int CLOCK_FROM = 5, CLOCK_TO = 8, CLOCK_MAX = 100;

    static List<User> lockers(Store st, LocalDate d) {
        return st.users.values().stream().filter(u -> u.rw.getJSONObject("lock") != null && u.rw.getJSONObject("lock").containsKey(d.toString())).collect(Collectors.toList());
    }

    static JSONObject lock(User u, LocalDate d) { return u.rw.getJSONObject("lock") == null ? null : u.rw.getJSONObject("lock").getJSONObject(d.toString()); }

    /** Points: each sign-in day, done task and invitee earns its points (type as the bonus tasks number them: 0 sign-in, 2 invite, 3 task). */
    static final int[] POINTS = {10, 0, 50, 20};
    static final String[] POINT_NAMES = {"签到", "", "邀请好友", "完成任务"};

    static List<JSONObject> points(Store st, User u) {
        List<JSONObject> l = new java.util.ArrayList<>();
        ZoneId z = ZoneId.systemDefault();
        for (String d : u.signDays) l.add(pointRec(u, 0, LocalDate.parse(d).atStartOfDay(z).toInstant().toEpochMilli()));
        for (User x : Invites.invitees(st, u, 1)) l.add(pointRec(u, 2, x.masterDate));
        for (JSONObject c : done(st, u, d -> true)) l.add(pointRec(u, 3, c.getLongValue("submitDate")));
        l.sort((a, b) -> Long.compare(b.getLongValue("createDate"), a.getLongValue("createDate")));
        for (int i = 0; i < l.size(); i++) l.get(i).put("id", l.size() - i);
        return l;
    }

    static JSONObject pointRec(User u, int type, long at) {
        return obj("orderType", type, "orderTypeName", POINT_NAMES[type], "count", "" + POINTS[type], "createDate", at, "userId", "" + u.id);
    }

    static void register(AppServer s) {
        Store st = s.st;
        s.api.put("/bonus/pointsList", r -> obj("page", Tasks.page(st, points(st, r.need()), r)));
        s.api.put("/bonus/bonusInfo", r -> obj("html", "<p>积分来源：签到每天" + POINTS[0] + "积分，邀请好友每位" + POINTS[2] + "积分，完成任务每个" + POINTS[3]
                + "积分。</p><p>当天完成" + DAY_NEED[0] + "个任务可翻倍领取分红。</p>"));
        s.api.put("/bonus/isHasDoubleCondition", r -> obj("hasDoubleCondition", done(st, r.need(), d -> d.equals(LocalDate.now())).size() >= DAY_NEED[0] ? 1 : 0));
        s.api.put("/earlyLock/joinEarlyLock", r -> {
            User u = r.need();
            BigDecimal m = r.d("money");
            LocalDate tomorrow = LocalDate.now(st.clock).plusDays(1);
            if (m.compareTo(BigDecimal.ONE) < 0) throw new Fail("挑战金最少1元");
            if (m.compareTo(BigDecimal.valueOf(CLOCK_MAX)) > 0) throw new Fail("挑战金最高" + CLOCK_MAX + "元");
            if (m.compareTo(u.balance) > 0) throw new Fail("余额不足");
            if (lock(u, tomorrow) != null) throw new Fail("您已参加明日的打卡挑战");
            if (u.rw.getJSONObject("lock") == null) u.rw.put("lock", new JSONObject());
            u.rw.getJSONObject("lock").put(tomorrow.toString(), obj("stake", m, "signed", false, "createDate", st.clock.millis()));
            u.balance = u.balance.subtract(m);
            st.record(u, ORDER_REWARD, m, -1, 1);
            return null;
        });
        s.api.put("/earlyLock/earlyLockSign", r -> {
            JSONObject l = lock(r.need(), LocalDate.now(st.clock));
            int h = java.time.LocalTime.now(st.clock).getHour();
            if (l == null) throw new Fail("您未参加今日的打卡挑战");
            if (l.getBooleanValue("signed")) throw new Fail("今日已打卡");
            if (h < CLOCK_FROM || h >= CLOCK_TO) throw new Fail("打卡时间为" + CLOCK_FROM + ":00-" + CLOCK_TO + ":00");
            l.put("signed", true);
            return null;
        });
        s.api.put("/earlyLock/getEarlyLockHome", r -> {
            User u = r.need();
            java.time.LocalDateTime now = java.time.LocalDateTime.now(st.clock);
            boolean before8 = now.getHour() < CLOCK_TO;
            LocalDate today = LocalDate.now(st.clock), pot = before8 ? today : today.plusDays(1);
            List<User> in = lockers(st, pot), todays = lockers(st, today);
            JSONObject mine = lock(u, today);
            // Waiting for today's window or for tomorrow's challenge counts down (1); inside the window clocks in (2); otherwise joins (3).
            boolean waiting = mine != null && !mine.getBooleanValue("signed") && now.getHour() < CLOCK_FROM;
            boolean canSign = mine != null && !mine.getBooleanValue("signed") && now.getHour() >= CLOCK_FROM && before8;
            java.time.LocalDateTime next = (waiting ? today : today.plusDays(1)).atTime(CLOCK_FROM, 0);
            return obj("eightClockBofore", before8, "totalUserCount", in.size(),
                    "tomorrowTotalAccount", in.stream().map(x -> lock(x, pot).getBigDecimal("stake")).reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString(),
                    "successfulCount", todays.stream().filter(x -> lock(x, today).getBooleanValue("signed")).count(),
                    "failCount", before8 ? 0 : todays.stream().filter(x -> !lock(x, today).getBooleanValue("signed")).count(),
                    "headImgs", in.stream().map(x -> st.fileUrl(x.headImg)).filter(x -> !x.isEmpty()).collect(Collectors.toList()),
                    "currentTimeToClockTime", java.time.Duration.between(now, next).toMillis(), "type", canSign ? 2 : waiting || lock(u, today.plusDays(1)) != null ? 1 : 3,
                    "yearstodayStatus", mine == null ? 0 : mine.getBooleanValue("signed") ? 1 : before8 ? 0 : -1,
                    "todayFinishTaskCount", done(st, u, d -> d.equals(today)).size(), "canCashAccount", u.balance.toPlainString(), "yesYltj", new JSONArray());
        });
        s.api.put("/earlyLock/getTodayFinishTaskCount", r -> obj("todayFinishTaskCount", done(st, r.need(), d -> d.equals(LocalDate.now(st.clock))).size()));
        s.api.put("/earlyLock/getEarlyLockConfig", r -> obj("early_max_account", "" + CLOCK_MAX, "early_plat_subsidy", "0"));
        s.api.put("/earlyLock/getEarlyLockRecords", r -> {
            User u = r.need();
            List<JSONObject> l = new java.util.ArrayList<>();
            JSONObject all = u.rw.getJSONObject("lock") == null ? new JSONObject() : u.rw.getJSONObject("lock");
            all.forEach((d, v) -> {
                JSONObject x = (JSONObject) v;
                boolean ok = x.getBooleanValue("signed"), open = !LocalDate.parse(d).isBefore(LocalDate.now(st.clock));
                l.add(obj("createDate", x.getLongValue("createDate"), "msg", d + " 挑战金" + x.getBigDecimal("stake").toPlainString() + "元",
                        "statusMsg", ok ? "打卡成功" : open ? "待打卡" : "打卡失败", "status", ok ? 1 : open ? 0 : -1));
            });
            l.sort((a, b) -> Long.compare(b.getLongValue("createDate"), a.getLongValue("createDate")));
            return obj("page", Tasks.page(st, l, r), "successfulClockCount", l.stream().filter(x -> x.getIntValue("status") == 1).count(),
                    "totalPayAccount", all.values().stream().map(v -> ((JSONObject) v).getBigDecimal("stake")).reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString(), "totalGetAccount", "0.00");
        });
        s.api.put("/user/doNewUserTask", r -> {
            int step = r.i("step", 0);
            if (step != 1 && step != 2) throw new Fail("没有该任务");
            r.need().rw.put("nb" + step, true);
            return null;
        });
        s.api.put("/user/drawAccountVersion2", r -> {
            User u = r.need();
            int step = r.i("redTaskId", 0);
            if (step < 1 || step > NEWBIE.length) throw new Fail("没有该任务");
            int status = newbieStatus(st, u, step);
            if (status != 1) throw new Fail(status == 2 ? "奖励已领取" : status == 3 ? "任务已过期" : "任务还未完成");
            u.rw.put("nb" + step + "got", true);
            BigDecimal a = new BigDecimal(NEWBIE[step - 1][2]);
            u.balance = u.balance.add(a);
            Money.bill(st, u, ORDER_REWARD, a, 1, 1, "新手任务奖励");
            return obj("money", a.toPlainString());
        });
        s.api.put("/task/getHotFirstTaskId", r -> obj("taskId", st.tasks.values().stream().filter(t -> t.getIntValue("remainCount") > 0)
                .max(Comparator.comparingInt(t -> t.getIntValue("recCount"))).map(t -> t.getString("taskId")).orElseThrow(() -> new Fail("暂无任务"))));
        s.api.put("/user/getQuestions", r -> JSONArray.parseArray("[{\"title\":\"任务提交后多久审核？\",\"answsers\":[\"任务主在审核时间内审核\",\"立即到账\"],\"rightAnswer\":0},"
                + "{\"title\":\"截图不符合要求会怎样？\",\"answsers\":[\"照样通过\",\"被驳回，可重新提交\"],\"rightAnswer\":1}]"));
        s.api.put("/user/everyDayIndex", r -> {
            User u = r.need();
            int n = done(st, u, d -> d.equals(LocalDate.now())).size();
            JSONArray steps = new JSONArray();
            BigDecimal total = BigDecimal.ZERO;
            for (int i = 0; i < DAY_NEED.length; i++) {
                boolean got = (Money.today() + "_" + (i + 1)).equals(u.rw.getString("day" + (i + 1)));
                steps.add(obj("step", i + 1, "finishCount", Math.min(n, DAY_NEED[i]), "requireCount", DAY_NEED[i], "requireSinglePrice", "0", "awardAccount", DAY_AWARD[i],
                        "status", got ? 2 : n >= DAY_NEED[i] ? 1 : 0, "type", "task", "title", "今日完成" + DAY_NEED[i] + "个任务", "jumpType", 2));
                total = total.add(new BigDecimal(DAY_AWARD[i]));
            }
            long end = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            return obj("remainTime", end - System.currentTimeMillis(), "endDate", end, "totalAward", total.toPlainString(), "steps", steps);
        });
        s.api.put("/user/getEveryDayAward", r -> {
            User u = r.need();
            int i = r.i("stepIndex", 0);
            if (i < 1 || i > DAY_NEED.length) throw new Fail("没有该奖励");
            if (done(st, u, d -> d.equals(LocalDate.now())).size() < DAY_NEED[i - 1]) throw new Fail("任务还未完成");
            if ((Money.today() + "_" + i).equals(u.rw.getString("day" + i))) throw new Fail("奖励已领取");
            u.rw.put("day" + i, Money.today() + "_" + i);
            BigDecimal a = new BigDecimal(DAY_AWARD[i - 1]);
            u.balance = u.balance.add(a);
            Money.bill(st, u, ORDER_REWARD, a, 1, 1, "每日任务奖励");
            return obj("money", a.toPlainString());
        });
        s.api.put("/task/recWeekSort", r -> {
            Predicate<LocalDate> w = week(r.i("type", 1));
            JSONObject b = board(st, r, u -> done(st, u, w).size(), "recFriendNum");
            b.put("currentFinishTaskCount", "" + b.remove("mine"));
            b.put("needFinishCount", "" + b.remove("need"));
            return b;
        });
        s.api.put("/task/gameWeekSort", r -> {
            Predicate<LocalDate> w = week(r.i("type", 1));
            ToIntFunction<User> yuan = u -> done(st, u, w).stream().map(c -> st.tasks.get(c.getLongValue("taskId"))).filter(t -> t != null && t.getIntValue("typeId") == 3)
                    .map(t -> t.getBigDecimal("price")).reduce(BigDecimal.ZERO, BigDecimal::add).intValue();
            JSONObject b = board(st, r, yuan, "account");
            b.put("currentFinishGameAccount", "" + b.remove("mine"));
            b.put("needFinishAccount", "" + b.remove("need"));
            return b;
        });
        s.api.put("/userFriend/apprenticeWeekSort", r -> {
            Predicate<LocalDate> w = week(r.i("type", 1));
            JSONObject b = board(st, r, u -> (int) Invites.invitees(st, u, 1).stream().filter(x -> w.test(day(x.masterDate))).count(), "recFriendNum");
            b.put("currentCashCount", "" + b.remove("mine"));
            b.put("needCashCount", "" + b.remove("need"));
            return b;
        });
        s.api.put("/cashAwardHis/index", r -> {
            User u = r.need();
            int n = Invites.invitees(st, u, 1).size();
            JSONArray datas = new JSONArray();
            for (int i = 1; i <= FISSION_STEPS; i++)
                datas.add(obj("title", "邀请" + FISSION_NEED * i + "位好友", "finishCount", Math.min(n, FISSION_NEED * i), "needCashCount", FISSION_NEED * i, "award", "" + i,
                        "status", u.rw.getBooleanValue("lb" + i) ? 2 : n >= FISSION_NEED * i ? 1 : 0));
            return obj("startDate", weekStart(1).toString(), "endDate", weekStart(1).plusDays(6).toString(), "cashCountStr", "已邀请" + n + "位好友",
                    "getAwardStr", Invites.sum(st.records.stream().filter(o -> o.getString("userId").equals("" + u.id) && FISSION_NAME.equals(o.getString("orderName"))).collect(Collectors.toList())).toPlainString(),
                    "excelTitle", "邀请人数", "datas", datas);
        });
        s.api.put("/cashAwardHis/getLbAward", r -> {
            User u = r.need();
            int i = r.i("stepIndex", 0);
            if (i < 1 || i > FISSION_STEPS || Invites.invitees(st, u, 1).size() < FISSION_NEED * i) throw new Fail("未达到领取条件");
            if (u.rw.getBooleanValue("lb" + i)) throw new Fail("奖励已领取");
            u.rw.put("lb" + i, true);
            BigDecimal a = new BigDecimal(i);
            u.balance = u.balance.add(a);
            Money.bill(st, u, ORDER_REWARD, a, 1, 1, FISSION_NAME);
            return null;
        });
    }
}
