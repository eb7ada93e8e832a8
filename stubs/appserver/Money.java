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
    static final BigDecimal SIGN_AWARD = new BigDecimal("0.10"), GIFT_AWARD = BigDecimal.ONE, MIN_CASH = BigDecimal.ONE;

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
            JSONArray out = new JSONArray();
            for (String part : new ArrayList<>(r.files.keySet())) {
                String key = save(st, r, part);
                out.add(obj("key", key, "url", st.fileUrl(key), "fileName", r.fileNames.get(part), "sourceType", r.s("sourceType")));
            }
            if (out.isEmpty()) throw new Fail("请选择文件");
            return out;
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
        s.api.put("/config/getPayType", r -> obj("types", JSONArray.parseArray("[{\"type\":1,\"name\":\"支付宝\"},{\"type\":2,\"name\":\"微信\"}]")));
        s.api.put("/order/inVestOrder", r -> {
            User u = r.need();
            BigDecimal money = r.d("money");
            if (money.signum() <= 0) throw new Fail("请输入充值金额");
            long id = ++st.seq;
            st.orders.put(id, obj("orderId", "" + id, "userId", u.id, "money", money, "payType", r.s("type"), "paid", false));
            return obj("orderId", "" + id);
        });
        s.api.put("/pay/prePay", r -> {
            String id = r.s("orderId");
            JSONObject o = id.matches("\\d+") ? st.orders.get(Long.parseLong(id)) : null;
            if (o == null || o.getLongValue("userId") != r.need().id) throw new Fail("订单不存在");
            if (o.getBooleanValue("paid")) throw new Fail("订单已支付");
            return obj("orderStr", "orderId=" + id + "&amount=" + o.getBigDecimal("money").toPlainString() + "&payType=" + o.getString("payType"));
        });
        s.api.put("/order/cashApply", r -> {
            User u = r.need();
            BigDecimal money = r.d("cashMoney");
            boolean task = "2".equals(r.s("orderTarget"));
            BigDecimal have = task ? u.taskBalance : u.balance;
            if (money.compareTo(MIN_CASH) < 0) throw new Fail("最低提现" + MIN_CASH + "元");
            if (money.compareTo(have) > 0) throw new Fail("余额不足");
            if ("1".equals(r.s("type")) && r.s("aliPayNum").isEmpty() && u.alipay.isEmpty()) throw new Fail("请先绑定支付宝");
            if ("2".equals(r.s("type")) && u.openid.isEmpty()) throw new Fail("请先绑定微信");
            if (!r.s("aliPayNum").isEmpty()) { u.alipay = r.s("aliPayNum"); u.realName = r.s("realName"); }
            if (task) u.taskBalance = have.subtract(money); else u.balance = have.subtract(money);
            return st.record(u, 2, money, 2, 0);
        });
        s.api.put("/order/myOrders", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : st.records) if (o.getString("userId").equals("" + r.need().id)) l.add(o);
            return obj("page", Tasks.page(st, l, r));
        });
        s.api.put("/user/getGift", r -> {
            User u = r.need();
            JSONObject sg = signed(u);
            if (!sg.getBooleanValue("todaySigned") || sg.getIntValue("continueDays") % 7 != 0 || u.giftDay.equals(today())) throw new Fail("连续签到7天才能领取礼包");
            u.giftDay = today();
            u.balance = u.balance.add(GIFT_AWARD);
            st.record(u, 3, GIFT_AWARD, 1, 1);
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
                st.record(u, 3, SIGN_AWARD, 1, 1);
                res = signed(u);
                res.put("signCode", 0);
                res.put("msg", "签到成功");
                res.put("money", SIGN_AWARD.toPlainString());
            }
            return obj("signResu", res);
        });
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
