// Stands in for the app's HTTP server: start-up config and account paths (/config/*, /user/* login and profile).
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import appserver.AppServer.Fail;
import appserver.AppServer.Req;
import appserver.Store.User;

import static appserver.Store.obj;

class Accounts {
    /** The key the app's SignUtils builds: salt + the sign_key string resource + the saved SignKey. */
    static String desKey() {
        return "SIGN_SALT_PLACEHOLDER" + System.getProperty("appserver.signKey", "local_sign_key") + "YOUR_SIGN_KEY";
    }

    /** The encoding the app's CryptoUtils.desDecrypt reverses. */
    static String desEncrypt(String text, String key) {
        try {
            Cipher c = Cipher.getInstance("desede/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("desede").generateSecret(new DESedeKeySpec(key.getBytes())),
                    new IvParameterSpec("01234567".getBytes()));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The start page's image: a plain PNG, blue with a lighter band across its middle. */
    static byte[] startPageImage() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(180, 320, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 320; y++)
            for (int x = 0; x < 180; x++) img.setRGB(x, y, y > 130 && y < 190 ? 0x9CC8F0 : 0x2F6FB8);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static void register(AppServer s) {
        Store st = s.st;
        s.api.put("/config/getOaidCert", r -> obj("certContent", System.getProperty("appserver.oaidCert", "")));
        s.api.put("/config/getSecConfigs", r -> {
            JSONObject c = obj("kuaiShouExamine", false, "dev", false, "cusQQ", "", "cusConnectTime", 0L, "jgKey", "", "dyMediaId", "dy-local",
                    "dySecret", "dy-secret", "jgSec", "", "xlGameId", "xl-local", "xlGameKey", "xl-key", "wjsId", "wjs-local", "xianwanAppId", "xw-local", "xianwanAppSecret", "xw-secret",
                    "swWx", "", "phoneRegix", "^1\\d{10}$", "jubao_email", "", "apiUrl", s.baseUrl(),
                    "imUrl", InetAddress.getLoopbackAddress().getHostAddress(), "imPort", Integer.getInteger("im.port", 0),
                    "goodSelect", Boolean.getBoolean("appserver.goodSelect") || "true".equals(System.getenv("APPSERVER_GOODSELECT")), "goodSelectCusChatUrl", "", "shareTraceKey", "", "indexTopShowType", 2);
            return obj("config", desEncrypt(JSON.toJSONString(c), desKey()));
        });
        // the start page, when system property appserver.startPage gives its seconds (the start command's run): an image served here
        st.files.put("startpage.png", startPageImage());
        s.api.put("/config/getStartPage", r -> Integer.getInteger("appserver.startPage", 0) <= 0 ? obj("startPage", null)
                : obj("startPage", obj("id", "1", "imgKey", "startpage.png", "imgUrl", st.fileUrl("startpage.png"), "jumpType", 0,
                        "second", Integer.getInteger("appserver.startPage"), "status", 1, "url", "")));
        s.api.put("/config/getCusQQ", r -> obj("cusQQ", "", "tipstr", "请在工作时间联系在线客服", "url", null, "concatType", 1));
        String[][] pages = {{"/config/getUserXy", "1", "用户协议"}, {"/config/getYsXy", "2", "隐私政策"}, {"/config/getNewUserZn", "3", "新手指南"}};
        for (String[] pg : pages) s.api.put(pg[0], r -> obj("html", obj("id", Integer.parseInt(pg[1]), "type", Integer.parseInt(pg[1]), "html", "<h3>" + pg[2] + "</h3>")));
        s.api.put("/config/getShare", r -> {
            String code = r.user == null ? "" : r.user.inviteCode, task = r.s("taskId");
            return obj("title", task.isEmpty() ? "邀请你一起做任务" : "推荐一个任务", "content", "", "inviteCode", code,
                    "url", s.baseUrl() + "/share?inviteCode=" + code + (task.isEmpty() ? "" : "&taskId=" + task));
        });
        s.api.put("/user/getCode", r -> {
            String phone = phone(r), type = r.s("type");
            User u = st.byPhone(phone);
            if ("4".equals(type) && u != null) throw new Fail("该手机号已注册");
            if ("5".equals(type) && u == null) throw new Fail("该手机号未注册");
            if ("2".equals(type) && u != null) throw new Fail("该手机号已被绑定");
            String code = String.format("%06d", st.rnd.nextInt(1000000));
            AppServer.CODES.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return null;
        });
        s.api.put("/user/login", r -> {
            String type = r.s("loginType", "type");
            User u;
            if ("3".equals(type)) {
                u = st.byToken(r.s("token"));
                if (u == null) throw new Fail(2001, "登录已过期，请重新登录");
            } else if ("2".equals(type)) {
                String openid = r.s("code", "msgCode", "wxCode");
                if (openid.isEmpty()) throw new Fail("微信授权失败");
                u = st.byOpenid(openid);
                if (u == null) { u = st.newUser(); u.openid = openid; }
            } else {
                String phone = phone(r);
                u = st.byPhone(phone);
                if ("4".equals(type)) {
                    if (u == null || u.pwd.isEmpty() || !u.pwd.equals(r.s("pwd", "password", "msgCode", "code"))) throw new Fail("账号或密码错误");
                } else {
                    code(r, phone);
                    if (u == null) { u = st.newUser(); u.phone = phone; Invites.bindNew(st, u, r); }
                }
            }
            JSONObject ban = Profile.ban(st, u);
            if (ban != null) throw new Fail("账号已被封禁：" + ban.getString("reason") + "，截止" + ban.getString("closeDate"));
            return loginData(st, u);
        });
        s.api.put("/user/registByPhone", r -> {
            String phone = phone(r), pwd = pwd(r);
            if (st.byPhone(phone) != null) throw new Fail("该手机号已注册");
            code(r, phone);
            User u = st.newUser();
            u.phone = phone;
            u.pwd = pwd;
            Invites.bindNew(st, u, r);
            return loginData(st, u);
        });
        s.api.put("/user/findPwd", r -> {
            String phone = phone(r), pwd = pwd(r);
            User u = st.byPhone(phone);
            if (u == null) throw new Fail("该手机号未注册");
            code(r, phone);
            u.pwd = pwd;
            return null;
        });
        s.api.put("/user/setPwd", r -> { r.need().pwd = pwd(r); return null; });
        s.api.put("/user/uploadUserPwd", r -> {
            User u = r.need();
            if (!u.pwd.isEmpty() && !u.pwd.equals(r.s("oldPwd"))) throw new Fail("原密码错误");
            u.pwd = pwd(r);
            return null;
        });
        s.api.put("/user/bindPhone", r -> {
            User u = r.user;
            if (u == null) {
                u = st.users.get((long) r.i("userId", 0));
                if (u == null || !u.phone.isEmpty()) throw new Fail(2001, "请先登录");
            }
            String phone = phone(r);
            User other = st.byPhone(phone);
            if (other != null && other != u) throw new Fail("该手机号已被绑定");
            code(r, phone);
            u.phone = phone;
            return loginData(st, u);
        });
        AppServer.Api bindWx = r -> {
            User u = r.need();
            String openid = r.s("wxCode", "code");
            User other = st.byOpenid(openid);
            if (openid.isEmpty() || other != null && other != u) throw new Fail("该微信已绑定其他账号");
            u.openid = openid;
            return bindInfo(st, u);
        };
        s.api.put("/user/bindWx", bindWx);
        s.api.put("/user/changeBindWx2", bindWx);
        s.api.put("/user/getBindInfo2", r -> bindInfo(st, r.need()));
        s.api.put("/user/isBindPay", r -> obj("isBindWx", !r.need().openid.isEmpty(), "isBindZfb", !r.user.alipay.isEmpty(),
                "isBind", !r.user.openid.isEmpty() || !r.user.alipay.isEmpty(), "isRealName", !r.user.realName.isEmpty(), "name", r.user.realName, "sfz", r.user.idCard,
                "alipayNum", r.user.alipay, "bindWxNickName", r.user.openid.isEmpty() ? "" : r.user.nickName, "headImgUrl", st.fileUrl(r.user.headImg), "remainCount", 1));
        s.api.put("/user/logout", r -> { st.tokens.values().removeIf(id -> id == r.need().id); return null; });
        // status1/status3: balance / task balance cleared (1) or not (0); status2: no log-off request on record (0)
        s.api.put("/user/logOffIndex", r -> obj("status1", r.need().balance.signum() == 0 ? 1 : 0, "status2", 0,
                "status3", r.user.taskBalance.signum() == 0 ? 1 : 0));
        s.api.put("/user/userLogOff", r -> {
            User u = r.need();
            if (u.balance.signum() != 0 || u.taskBalance.signum() != 0) throw new Fail("账户还有余额，请先提现");
            u.cancelled = true;
            st.tokens.values().removeIf(id -> id == u.id);
            return null;
        });
        s.api.put("/user/userCenter", r -> {
            JSONObject o = r.need().info(st);
            o.put("userInfo", r.user.info(st));
            o.put("signed", r.user.signDays.contains(Money.today()));
            o.putAll(Profile.center(st, r.user));
            o.putAll(obj("indexCompetitionShow", true, "hallTaskCompetitionShow", true, "popCompetitionShow", true));
            return o;
        });
        AppServer.Api profile = r -> {
            User u = r.need();
            if (r.files.containsKey("file")) r.p.put("headImg", Money.save(st, r, "file"));
            String head = r.s("headImg", "imgKey", "key"), nick = r.s("nickName", "nicName");
            if ("2".equals(r.s("type")) && nick.trim().isEmpty()) throw new Fail("请输入昵称");
            if (!head.isEmpty()) u.headImg = head;
            if (!nick.isEmpty()) u.nickName = nick;
            return u.info(st);
        };
        s.api.put("/user/uploadUserInfo", profile);
        s.api.put("/user/uploadUserInfo2", profile);
        s.api.put("/user/isNewUser", r -> Rewards.newbie(st, r.need()));
        s.api.put("/user/getNewUserConfig", r -> obj("totalAward", Rewards.newbie(st, r.need()).getString("totalAward"), "showLiZhuan", false, "redTanchuang", r.user.newReg));
    }

    static JSONObject loginData(Store st, User u) {
        int status = u.phone.isEmpty() ? -2 : u.pwd.isEmpty() ? -3 : 1;
        return obj("token", st.login(u), "userId", "" + u.id, "loginStatus", status, "showNewUserRedPacket", u.newReg && !u.rw.getBooleanValue("newRed"), "userInfo", u.info(st));
    }

    /** The settings' bind info; registTime as the profile shows it (yyyy-MM-dd HH:mm:ss), the inviter once one is bound. */
    static JSONObject bindInfo(Store st, User u) {
        User m = st.users.get(u.master);
        return obj("bindPhone", u.phone, "isBindWx", !u.openid.isEmpty(), "isBindZfb", !u.alipay.isEmpty(), "headImg", u.headImg,
                "nickName", u.nickName, "realName", u.realName, "canUpdateWx", true, "canUpdateZfb", true, "wxRemainCount", 1, "zfbRemainCount", 1,
                "registTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(u.registDate)), "chanBindWxStr", "", "chanBindZfbStr", "",
                "masterUserId", m == null ? "" : "" + m.id, "masterUserNickName", m == null ? "" : m.nickName, "masterUserHeadImg", m == null ? "" : st.fileUrl(m.headImg));
    }

    static String phone(Req r) {
        String p = r.s("phone", "mobile", "account");
        if (!p.matches("1\\d{10}")) throw new Fail("请输入正确手机号码");
        return p;
    }

    static String pwd(Req r) {
        String p = r.s("pwd", "password", "newPwd");
        if (p.length() < 6 || p.length() > 12) throw new Fail("请输入6-12位密码");
        return p;
    }

    /** Checks and uses up the SMS code sent to phone. */
    static void code(Req r, String phone) {
        String c = r.s("code", "msgCode", "smsCode");
        if (c.isEmpty() || !c.equals(AppServer.CODES.get(phone))) throw new Fail("验证码错误");
        AppServer.CODES.remove(phone);
    }

}
