// Stands in for the app's HTTP server: files, balances, recharge orders (left unpaid), withdrawals, bills and daily sign-in.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer.Fail;
import appserver.AppServer.Req;
import appserver.Store.User;

import static appserver.Store.obj;

class Money {
    static final BigDecimal SIGN_AWARD = new BigDecimal("0.10"), GIFT_AWARD = BigDecimal.ONE, MIN_CASH = BigDecimal.ONE, MIN_RECHARGE = BigDecimal.ONE,
            MIN_DEPOSIT = new BigDecimal("100");
    static final int CASH_FEE = 0, TASK_INCOME = 10, UNION_PROFIT = 11;
    /** The inviter's share of an invitee's passed task, paid by the platform. */
    static final BigDecimal FRIEND_SHARE = new BigDecimal("0.10");
    /** VIP kinds after the free one: name, days, price, original price; role and page type = index + 2. */
    static final String[][] MEMBER = {{"月卡会员", "30", "18", "30"}, {"季卡会员", "90", "48", "90"}, {"半年卡会员", "180", "88", "180"}, {"年卡会员", "365", "158", "360"}};

    static String today() { return LocalDate.now().toString(); }

    /** Stores an uploaded part and returns its key (the name served under /files/). */
    static String save(Store st, Req r, String part) {
        String n = r.fileNames.get(part), key = ++st.seq + (n != null && n.contains(".") ? n.substring(n.lastIndexOf('.')) : "");
        st.files.put(key, r.files.get(part));
        return key;
    }

    static void register(AppServer s) {
        Store st = s.st;
        s.api.put("/file/multiUpload", r -> {
            r.need();
            JSONArray keys = new JSONArray(), urls = new JSONArray();
            for (String part : new ArrayList<>(r.files.keySet())) {
                String key = save(st, r, part);
                keys.add(key);
                urls.add(st.fileUrl(key));
            }
            if (keys.isEmpty()) throw new Fail("请选择文件");
            return obj("keys", keys, "fileUrls", urls);
        });
        s.api.put("/file/delFile", r -> {
            r.need();
            String key = r.s("key", "keys");
            if (st.files.remove(key.substring(key.lastIndexOf('/') + 1)) == null) throw new Fail("文件不存在");
            return null;
        });
        s.api.put("/user/getUserSingleAccountInfo", r -> obj("account", r.need().balance.toPlainString(), "taskAccount", r.user.taskBalance.toPlainString(),
                "fhAccount", r.user.taskBalance.toPlainString(), "deposit", "0"));
        s.api.put("/user/getCashInfo", r -> {
            User u = r.need();
            return obj("account", u.balance.toPlainString(), "taskAccount", u.taskBalance.toPlainString(), "aliPayNum", u.alipay, "realName", u.realName,
                    "headImg", st.fileUrl(u.headImg), "isBindPhone", !u.phone.isEmpty(), "wxNickName", u.openid.isEmpty() ? "" : u.nickName,
                    "cashServiceFee", "0", "commonCashServiceFee", "0", "memberCashServiceFee", "0", "accountCashServiceFee", "0", "taskAccountCashServiceFee", "0");
        });
        s.api.put("/config/getPayType", r -> obj("supportZfb", true, "supportWx", true, "supportAdPayZfb", false, "zfbMsg", "", "wxMsg", "",
                "payServiceFee", CASH_FEE + "%"));
        s.api.put("/order/inVestOrder", r -> {
            BigDecimal money = r.d("money");
            if (money.compareTo(MIN_RECHARGE) < 0) throw new Fail("充值金额不能小于" + MIN_RECHARGE + "元");
            return obj("orderId", order(st, r.need(), money, r.s("type"), 1, "余额充值", 0).getString("orderNum"));
        });
        s.api.put("/order/memberOrder", r -> {
            User u = r.need();
            int i = r.i("memberType", 0) - 1;
            if (i < 0 || i >= MEMBER.length) throw new Fail("请选择会员套餐");
            JSONObject o = order(st, u, new BigDecimal(MEMBER[i][2]), r.s("memberId"), 9, "开通" + MEMBER[i][0], i + 2);
            return obj("orderId", o.getString("orderNum"));
        });
        s.api.put("/pay/prePay", r -> {
            JSONObject o = st.orders.get((long) r.i("orderId", 0));
            if (o == null || o.getLongValue("userId") != r.need().id) throw new Fail("订单不存在");
            if (o.getIntValue("status") == 1) throw new Fail("订单已支付");
            String id = o.getString("orderNum"), amount = o.getString("account");
            // The WeChat Pay fields here are fixed values, and the sign is the hex of a Java
            // string hash of order number plus amount, not the keyed MD5 or HMAC-SHA256 signature
            // that WeChat Pay checks, so the WeChat SDK on a device would refuse these parameters.
            if ("1".equals(o.getString("payType"))) return obj("appid", "wx_app", "partnerid", "stand-in", "prepayid", "wx" + id, "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(st.rnd.nextLong()), "timestamp", "" + System.currentTimeMillis() / 1000, "sign", Integer.toHexString((id + amount).hashCode()));
            // This order string carries only the trade number, amount and subject. Alipay's app
            // payment needs an order string that also names the app and method and is signed with
            // the merchant key, so the Alipay SDK would refuse it.
            return obj("orderStr", "out_trade_no=" + id + "&total_amount=" + amount + "&subject=" + o.getString("orderName"));
        });
        // The payment provider's notification: only a paid trade changes the order.
        s.api.put("/pay/notify", r -> {
            JSONObject o = st.orders.get((long) r.i("out_trade_no", 0));
            if (o == null || !"TRADE_SUCCESS".equals(r.s("trade_status")) || o.getIntValue("status") == 1) throw new Fail("fail");
            User u = st.users.get(o.getLongValue("userId"));
            BigDecimal money = new BigDecimal(o.getString("account"));
            if (o.getIntValue("orderType") == 1) u.balance = u.balance.add(money);
            else {
                u.memberExpire = Math.max(u.memberExpire, System.currentTimeMillis()) + Long.parseLong(MEMBER[o.getIntValue("memberRole") - 2][1]) * 86_400_000L;
                u.memberType = o.getIntValue("memberRole");
            }
            o.put("status", 1);
            o.put("confirmDate", System.currentTimeMillis());
            balances(o, u);
            return "success";
        });
        s.api.put("/user/bindZfb", r -> {
            User u = r.need();
            String acc = r.s("zfbNumber");
            if (acc.isEmpty() && u.alipay.isEmpty()) throw new Fail("请输入支付宝账号");
            identity(u, r.s("name"), r.s("sfz"));
            if (!acc.isEmpty()) u.alipay = acc;
            return null;
        });
        s.api.put("/user/changeZfb", r -> {
            User u = r.need();
            if (r.s("zfbNumber").isEmpty()) throw new Fail("请输入支付宝账号");
            if (u.idCard.isEmpty()) throw new Fail("请先完成实名认证");
            u.alipay = r.s("zfbNumber");
            return null;
        });
        s.api.put("/order/cashApply", r -> {
            User u = r.need();
            BigDecimal money = r.d("cashMoney");
            boolean task = "2".equals(r.s("type"));
            BigDecimal have = task ? u.taskBalance : u.balance;
            if (money.compareTo(MIN_CASH) < 0) throw new Fail("最低提现" + MIN_CASH + "元");
            if (money.compareTo(have) > 0) throw new Fail("余额不足");
            if ("2".equals(r.s("orderTarget"))) {
                if (r.s("aliPayNum").isEmpty() && u.alipay.isEmpty()) throw new Fail("请先绑定支付宝");
                if (!r.s("aliPayNum").isEmpty()) u.alipay = r.s("aliPayNum");
            } else if (u.openid.isEmpty()) throw new Fail("请先绑定微信");
            if (u.idCard.isEmpty() || !u.realName.equals(r.s("realName"))) throw new Fail("姓名与实名信息不一致");
            String day = LocalDate.now(st.clock).toString();
            if (!task && day.equals(u.rw.getString("cashDay"))) throw new Fail("余额每天可提现一次");
            if (!task) u.rw.put("cashDay", day);
            if (task) u.taskBalance = have.subtract(money); else u.balance = have.subtract(money);
            JSONObject o = bill(st, u, 2, money, -1, 0, "余额提现");
            o.put("cashAlipayName", u.realName);
            return o;
        });
        s.api.put("/order/myOrders", r -> {
            User u = r.need();
            String month = r.s("month");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : st.records)
                if (o.getString("userId").equals("" + u.id) && (month.isEmpty() || LocalDate.ofEpochDay(o.getLongValue("createDate") / 86_400_000L).toString().startsWith(month))) l.add(o);
            return obj("page", Tasks.page(st, l, r));
        });
        s.api.put("/order/friendOrderHis", r -> obj("page", Tasks.page(st, mine(st, r.need(), Invites.ORDER_INVITE), r)));
        s.api.put("/user/unionProfitList", r -> obj("page", Tasks.page(st, mine(st, r.need(), UNION_PROFIT), r)));
        s.api.put("/user/accountTj", r -> {
            User u = r.need();
            BigDecimal[] sum = new BigDecimal[4];
            java.util.Arrays.fill(sum, BigDecimal.ZERO);
            for (JSONObject o : st.records) {
                if (!o.getString("userId").equals("" + u.id) || o.getIntValue("status") != 1) continue;
                BigDecimal a = new BigDecimal(o.getString("account"));
                int t = o.getIntValue("orderType");
                if (o.getIntValue("addOrSub") == 1 && t != 1 && t != 5 && t != 8) sum[0] = sum[0].add(a);
                if (o.getIntValue("addOrSub") == 1 && t == TASK_INCOME) sum[1] = sum[1].add(a);
                if (o.getIntValue("addOrSub") == 1 && (t == Invites.ORDER_INVITE || t == UNION_PROFIT)) sum[2] = sum[2].add(a);
                if (o.getIntValue("addOrSub") != 1 && t != 2) sum[3] = sum[3].add(a);
            }
            return obj("totalShouyi", sum[0].toPlainString(), "taskShouyi", sum[1].toPlainString(), "gameShouyi", "0", "inviteShouyi", sum[2].toPlainString(),
                    "totalXiaofei", sum[3].toPlainString());
        });
        s.api.put("/user/getDeposit", r -> obj("deposit", r.need().deposit.toPlainString()));
        s.api.put("/user/addDeposit", r -> {
            User u = r.need();
            BigDecimal money = r.d("money");
            if (money.compareTo(MIN_DEPOSIT) < 0) throw new Fail("保证金不能少于" + MIN_DEPOSIT + "元");
            if (money.compareTo(u.balance) > 0) throw new Fail("任务余额不足，请先充值");
            u.balance = u.balance.subtract(money);
            u.deposit = u.deposit.add(money);
            bill(st, u, 6, money, -1, 1, "缴纳保证金");
            return null;
        });
        s.api.put("/user/backDeposit", r -> {
            User u = r.need();
            if (u.deposit.signum() <= 0) throw new Fail("暂无可退还的保证金");
            if (st.tasks.values().stream().anyMatch(t -> t.getString("userId").equals("" + u.id) && t.getIntValue("remainCount") > 0 && t.getIntValue("status") != 3))
                throw new Fail("您还有未下架的任务，请先下架");
            u.balance = u.balance.add(u.deposit);
            bill(st, u, 8, u.deposit, 1, 1, "退还保证金");
            u.deposit = BigDecimal.ZERO;
            return null;
        });
        s.api.put("/user/depositList", r -> {
            JSONArray l = new JSONArray();
            for (JSONObject o : mine(st, r.need(), 8)) l.add(obj("id", o.getLongValue("id"), "userId", r.user.id, "orderType", 8, "orderName", o.get("orderName"),
                    "account", o.getDoubleValue("account"), "addOrSub", 1, "status", o.get("status"), "createDate", o.get("createDate"), "reason", ""));
            return obj("orderList", l);
        });
        s.api.put("/user/memberCenter", r -> {
            User u = r.need();
            boolean member = u.memberExpire > System.currentTimeMillis();
            JSONArray configs = new JSONArray();
            configs.add(obj("type", 1, "monthPriceName", "普通会员", "memberPageIndex", 0, "listing", JSONArray.parseArray("[\"免费接单做任务\"]")));
            for (int i = 0; i < MEMBER.length; i++)
                configs.add(obj("type", i + 2, "monthPriceName", MEMBER[i][0], "nowPrice", MEMBER[i][2], "originalPrice", MEMBER[i][3], "memberPageIndex", i + 1,
                        "listing", JSONArray.parseArray("[\"免费刷新任务\",\"专属客服\",\"提现手续费减免\"]")));
            return obj("role", member ? u.memberType : 1, "isMember", member, "expireDate", member ? u.memberExpire : 0, "memberConfigs", configs);
        });
        s.api.put("/user/getGift", r -> {
            User u = r.need();
            JSONObject sg = signed(u);
            if (!sg.getBooleanValue("todaySigned") || sg.getIntValue("continueDays") % 7 != 0 || u.giftDay.equals(today())) throw new Fail("连续签到7天才能领取礼包");
            u.giftDay = today();
            u.balance = u.balance.add(GIFT_AWARD);
            bill(st, u, 3, GIFT_AWARD, 1, 1, "签到礼包");
            return obj("money", GIFT_AWARD.toPlainString());
        });
        s.api.put("/user/getUserSigned", r -> obj("userSigned", signed(r.need())));
        s.api.put("/user/userSigned", r -> {
            User u = r.need();
            JSONObject res = signed(u);
            if (u.signDays.contains(today())) {
                res.put("signCode", 1);
                res.put("msg", "今天已经签到过了");
            } else {
                u.signDays.add(today());
                u.balance = u.balance.add(SIGN_AWARD);
                bill(st, u, 3, SIGN_AWARD, 1, 1, "签到奖励");
                res = signed(u);
                res.put("signCode", 0);
                res.put("msg", "签到成功");
                res.put("money", SIGN_AWARD.toPlainString());
            }
            return obj("signResu", res);
        });
    }

    /** An invitee's task paid: the inviter gets the friend share and, at the league commission rate set, the commission. */
    static void shares(Store st, User w, BigDecimal price) {
        User m = st.users.get(w.master);
        if (m == null || m.cancelled) return;
        String perc = m.rw.getString("unionPerc");
        BigDecimal share = price.multiply(FRIEND_SHARE).setScale(2, java.math.RoundingMode.DOWN),
                union = perc == null ? BigDecimal.ZERO : price.multiply(new BigDecimal(perc)).divide(new BigDecimal(100), 2, java.math.RoundingMode.DOWN);
        if (share.signum() > 0) income(st, m, Invites.ORDER_INVITE, share, "好友分成", w);
        if (union.signum() > 0) income(st, m, UNION_PROFIT, union, "联盟佣金", w);
    }

    static void income(Store st, User m, int orderType, BigDecimal money, String name, User from) {
        m.balance = m.balance.add(money);
        bill(st, m, orderType, money, 1, 1, name).fluentPut("contributeUserId", "" + from.id).put("reason", "好友" + from.nickName + "完成任务");
    }

    /** A pending payment order; it shows in the bills as applied until the provider reports it paid. */
    static JSONObject order(Store st, User u, BigDecimal money, String payType, int orderType, String name, int memberRole) {
        JSONObject o = bill(st, u, orderType, money, orderType == 1 ? 1 : -1, 0, name);
        o.put("payType", payType);
        o.put("memberRole", memberRole);
        st.orders.put(o.getLongValue("id"), o);
        return o;
    }

    /** A bill row named as the app's bill list shows it; addOrSub -1 takes from the balance. */
    static JSONObject bill(Store st, User u, int orderType, BigDecimal money, int addOrSub, int status, String name) {
        JSONObject o = st.record(u, orderType, money, addOrSub, status);
        o.put("orderName", name);
        o.put("id", o.getString("orderNum"));
        return balances(o, u);
    }

    static JSONObject balances(JSONObject o, User u) {
        o.put("currentAccount", u.balance.toPlainString());
        o.put("currentTaskAccount", u.taskBalance.toPlainString());
        return o;
    }

    static List<JSONObject> mine(Store st, User u, int orderType) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : st.records) if (o.getString("userId").equals("" + u.id) && o.getIntValue("orderType") == orderType) l.add(o);
        return l;
    }

    /** Real-name data checked as the ID office would: name given, 18-digit number with its check digit; once set it stays. */
    static void identity(User u, String name, String sfz) {
        if (name.isEmpty()) throw new Fail("请输入真实姓名");
        if (!u.idCard.isEmpty()) {
            if (!sfz.isEmpty() && !sfz.equalsIgnoreCase(u.idCard) && !sfz.equals(Profile.mask(u.idCard)) || !name.equals(u.realName)) throw new Fail("与已认证的实名信息不一致");
            return;
        }
        if (!idValid(sfz)) throw new Fail("身份证号码不正确");
        u.realName = name;
        u.idCard = sfz.toUpperCase();
    }

    static boolean idValid(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** The week's sign-in state: days signed in a row up to today and one slot per day of the 7-day cycle. */
    static JSONObject signed(User u) {
        LocalDate d = LocalDate.now();
        boolean today = u.signDays.contains(d.toString());
        if (!today) d = d.minusDays(1);
        int run = 0;
        while (u.signDays.contains(d.minusDays(run).toString())) run++;
        int inCycle = run == 0 ? 0 : (run - 1) % 7 + 1, current = today ? inCycle : inCycle % 7 + 1;
        JSONArray idx = new JSONArray();
        for (int i = 1; i <= 7; i++)
            idx.add(obj("index", i, "currentDay", i == current, "hasSigned", i <= inCycle && (today || inCycle < 7), "needSigned", false, "hasGift", i == 7));
        return obj("todaySigned", today, "continueDays", run, "lastSignedDay", u.signDays.isEmpty() ? null : LocalDate.parse(u.signDays.last()).toEpochDay() * 86_400_000L,
                "indexs", idx, "userId", "" + u.id, "account", u.balance.toPlainString());
    }
}
