/*
 * Keeps the signed-in user's state, membership role, app switches, one task draft and the server
 * config in two local stores: SharedPreferences through SPUtils for flags and ids, and Realm for
 * the user row, the draft and the config row. Login flows call saveToken, which makes isLoggedIn
 * true and attaches the token header to later OkGo requests, and one of the three saveUserInfo
 * methods. Each of those inserts the user row when the table is empty or rewrites the first row
 * otherwise, and copies role, expiry and invite fields into preferences. The value under "Role"
 * drives isVip, getCurrentVipIcon and getCurrentVipName, and logout deletes the user rows, resets
 * those keys and then posts an EventBus event. Realm access goes through getRealm, except where a
 * method opens the default instance itself or takes one as a parameter.
 */
package app.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.pelverex.libcommon.been.json.CommonUseInfoBeen;
import com.pelverex.libcommon.been.json.UserLoginModel;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.SampleApplicationLike;
import com.telsano.kuaijianzhi.activity.use.WXLoginActivity;
import com.telsano.kuaijianzhi.model.UserInfoModel;
import com.telsano.kuaijianzhi.model.been.ConfigDataJsonBeen;
import com.telsano.kuaijianzhi.model.been.ConfigDataRealBeen;
import com.telsano.kuaijianzhi.model.been.SaveTaskBeen;
import com.telsano.kuaijianzhi.model.been.SaveTaskProjectNameInfoBeen;
import com.telsano.kuaijianzhi.model.been.SaveTaskStepBeen;
import com.telsano.kuaijianzhi.model.been.WXLoginBeen;
import com.telsano.kuaijianzhi.model.been.WXLoginInfoBeen;
import com.telsano.kuaijianzhi.model.bus.LoginOutCleanMessageCountBus;

import org.greenrobot.eventbus.EventBus;

import chat.ImConstants;
import app.util2.MmkvStore;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * 用户、会话与本地配置相关的静态工具。
 */
public class UserSession {
    /**
     * Log tag shared by every Log call in this class.
     */
    public static final String TAG = "s0";

    // ---------- 登录/鉴权 ----------
    public static boolean isLoggedIn() {
        // Logged in means a non-empty string under the lowercase "token" key written by saveToken;
        // the capital "Token" key that the saveUserInfo methods fill with the user id is a
        // separate entry and plays no part here.
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("token", ""));
    }

    /**
     * Returns true when the user is not logged in, after showing a toast and opening
     * WXLoginActivity through goToLogin, so callers can write if (requireLogin()) return; a false
     * result means the caller may go on.
     */
    public static boolean requireLogin() {
        if (!isLoggedIn()) {
            ToastUtils.showShort("请先登录");
            goToLogin();
            return true;
        } else {
            return false;
        }
    }

    /** A denied permission: opens the app's settings page, where it can be granted. */
    public static void onDenied() {
        com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
    }

    /**
     * Starts WXLoginActivity through ActivityUtils; no result comes back to the caller.
     */
    public static void goToLogin() {
        ActivityUtils.startActivity(WXLoginActivity.class);
    }

    /**
     * Stores the token in two places: as a common OkGo header, which attaches it to requests made
     * through OkGo after this call in the running process, and under "token" in SPUtils, which
     * isLoggedIn reads and logout clears.
     */
    public static void saveToken(String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        OkGo.getInstance().addCommonHeaders(headers);
        SPUtils.getInstance().put("token", token);
    }

    /**
     * wxLoginBeen.getData() must not be null, because both paths read it. With no UserInfoModel
     * rows a new row is built and copied in; otherwise the first row is updated in place inside
     * executeTransaction. A null user info leaves both Realm and preferences untouched. Unlike the
     * two other save methods, this one does not write "UserID".
     */
    public static void saveUserInfoFromWx(WXLoginBeen wxLoginBeen) {
        RealmResults<UserInfoModel> results = getRealm().where(UserInfoModel.class).findAll();
        if (results.size() <= 0) {
            WXLoginInfoBeen userInfoBean = wxLoginBeen.getData().getUserInfo();
            if (userInfoBean != null) {
                UserInfoModel userModelBean = new UserInfoModel();
                userModelBean.setId(userInfoBean.getId());
                // The expiry date is kept as text, both on the row and under "MemberExpireDate",
                // by string concatenation.
                userModelBean.setMemberExpireDate(userInfoBean.getMemberExpireDate() + "");
                // 设置token
                SPUtils.getInstance().put("Token", userInfoBean.getId()); // Use as long value for integer data

                // Role, manager role, expiry, invite code and password flag are copied into
                // preferences so isVip and the VIP getters can read the role without a Realm
                // query.
                SPUtils.getInstance().put("Role", userInfoBean.getRole()); // Use as int value
                SPUtils.getInstance().put("IsSetPassword", userInfoBean.getPwd());
                SPUtils.getInstance().put("ManagerRole", userInfoBean.getManagerRole());
                SPUtils.getInstance().put("MemberExpireDate", userInfoBean.getMemberExpireDate() + "");
                SPUtils.getInstance().put("InviteCode", userInfoBean.getInviteCode());

                userModelBean.setNickName(userInfoBean.getNickName()); // 昵称
                userModelBean.setBirthday(userInfoBean.getBirthday()); // 生日
                userModelBean.setSex(userInfoBean.getSex()); // 性别
                userModelBean.setJobType(userInfoBean.getJobType());
                userModelBean.setPhone(userInfoBean.getPhone()); // 手机号
                userModelBean.setHeadImgUrl(userInfoBean.getHeadImgUrl()); // 头像地址
                // Key receives the avatar URL, the same value as HeadImgUrl.
                userModelBean.setKey(userInfoBean.getHeadImgUrl());
                userModelBean.setHeadImg(userInfoBean.getHeadImg());
                userModelBean.setToken(wxLoginBeen.getData().getToken());
                userModelBean.setManagerRole(userInfoBean.getManagerRole());
                userModelBean.setNewReg(userInfoBean.isNewReg()); // 是否新用户
                // These role codes are the ones getCurrentVipIcon, getCurrentVipName and isVip
                // map, so a new membership code has to be added in those switches as well.
                userModelBean.setRole(userInfoBean.getRole());// 角色信息 2月卡 3季卡 4半年卡 5年卡
                // Realm only allows changes inside a write transaction, hence the begin and commit
                // around the copy; copyToRealmOrUpdate returns the managed copy, and later edits
                // must go to that copy, not to userModelBean.
                getRealm().beginTransaction();
                UserInfoModel userInfoModel = getRealm().copyToRealmOrUpdate(userModelBean);
                getRealm().commitTransaction();
                Log.e(TAG, "updateUserInfo: 新增用户" + userInfoModel);
            }
        } else {
            Log.e(TAG, "updateUserInfo: 更新用户信息");
            // executeTransaction commits when execute returns and cancels the transaction if it
            // throws.
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Only the first row is changed; if the table held several rows, the rest keep
                    // their old values.
                    UserInfoModel userInfoModel = realm.where(UserInfoModel.class).findFirst();
                    WXLoginInfoBeen userInfoBean = wxLoginBeen.getData().getUserInfo();
                    if (userInfoBean != null) {
                        userInfoModel.setId(userInfoBean.getId());
                        // The update path writes the same set of preference keys as the insert
                        // path, so readers see the same keys whichever path ran.
                        SPUtils.getInstance().put("Token", userInfoBean.getId()); // Use as long value for integer data
                        SPUtils.getInstance().put("InviteCode", userInfoBean.getInviteCode());
                        SPUtils.getInstance().put("IsSetPassword", userInfoBean.getPwd());
                        userInfoModel.setNickName(userInfoBean.getNickName()); // 昵称
                        userInfoModel.setBirthday(userInfoBean.getBirthday()); // 生日
                        userInfoModel.setSex(userInfoBean.getSex()); // 性别
                        userInfoModel.setJobType(userInfoBean.getJobType()); // 就业类型
                        userInfoModel.setPhone(userInfoBean.getPhone()); // 手机号
                        userInfoModel.setMemberExpireDate(userInfoBean.getMemberExpireDate() + "");
                        userInfoModel.setHeadImgUrl(userInfoBean.getHeadImgUrl()); // 头像地址
                        userInfoModel.setKey(userInfoBean.getHeadImgUrl());
                        userInfoModel.setHeadImg(userInfoBean.getHeadImg());
                        userInfoModel.setToken(wxLoginBeen.getData().getToken());
                        userInfoModel.setManagerRole(userInfoBean.getManagerRole());
                        userInfoModel.setNewReg(userInfoBean.isNewReg());
                        userInfoModel.setRole(userInfoBean.getRole());// 角色信息 2月卡 3季卡 4半年卡 5年卡

                        SPUtils.getInstance().put("Role", userInfoBean.getRole()); // Use as int value
                        SPUtils.getInstance().put("ManagerRole", userInfoBean.getManagerRole());
                        SPUtils.getInstance().put("MemberExpireDate", userInfoBean.getMemberExpireDate() + "");
                    }
                }
            });
        }
        Log.i(TAG, "updateUserInfo: ");
    }

    /**
     * Same insert-or-update flow as saveUserInfoFromWx for a CommonUseInfoBeen payload, but on the
     * Realm the caller passes in, which must belong to the calling thread. It also writes "UserID"
     * as the id in string form beside the numeric "Token": for an id of 1024, "Token" holds the
     * number 1024 and "UserID" the string "1024".
     */
    public static void saveUserInfoFromCommon(com.pelverex.libcommon.been.json.CommonUseInfoBeen commonUseInfoBeen, Realm realm) {
        RealmResults<UserInfoModel> results = realm.where(UserInfoModel.class).findAll();
        if (results.size() <= 0) {
            CommonUseInfoBeen.UserInfoBean userInfoBean = commonUseInfoBeen.getUserInfo();
            if (userInfoBean != null) {
                UserInfoModel userModelBean = new UserInfoModel();
                userModelBean.setId(userInfoBean.getId());

                // 设置Token
                SPUtils.getInstance().put("Token", userInfoBean.getId()); // Use as long value for integer data
                SPUtils.getInstance().put("UserID", userInfoBean.getId() + "");

                SPUtils.getInstance().put("Role", userInfoBean.getRole()); // Use as int value
                SPUtils.getInstance().put("ManagerRole", userInfoBean.getManagerRole());
                SPUtils.getInstance().put("MemberExpireDate", userInfoBean.getMemberExpireDate() + "");
                SPUtils.getInstance().put("InviteCode", userInfoBean.getInviteCode());
                SPUtils.getInstance().put("IsSetPassword", userInfoBean.getPwd());

                userModelBean.setNickName(userInfoBean.getNickName()); // 昵称
                userModelBean.setBirthday(userInfoBean.getBirthday()); // 生日
                userModelBean.setSex(userInfoBean.getSex()); // 性别
                userModelBean.setJobType(userInfoBean.getJobType());
                userModelBean.setPhone(userInfoBean.getPhone()); // 手机号
                userModelBean.setHeadImgUrl(userInfoBean.getHeadImgUrl()); // 头像地址
                userModelBean.setKey(userInfoBean.getHeadImgUrl());
                userModelBean.setHeadImg(userInfoBean.getHeadImg());
                // The token on the row comes from the payload's top level, not from the user info
                // object.
                userModelBean.setToken(commonUseInfoBeen.getToken());
                userModelBean.setManagerRole(userInfoBean.getManagerRole());
                userModelBean.setNewReg(userInfoBean.isNewReg()); // 是否新用户
                userModelBean.setRole(userInfoBean.getRole());
                // String.valueOf yields the same text as the concatenation used for the preference
                // write, so the Realm field and "MemberExpireDate" match.
                userModelBean.setMemberExpireDate(String.valueOf(userInfoBean.getMemberExpireDate()));
                realm.beginTransaction();
                UserInfoModel userInfoModel = realm.copyToRealmOrUpdate(userModelBean);
                realm.commitTransaction();
                Log.e(TAG, "updateUserInfo: 新增用户" + userInfoModel);
            }
        } else {
            Log.e(TAG, "updateUserInfo: 更新用户信息");
            // The Transaction's realm parameter shadows the method's realm; both are the same
            // instance, since executeTransaction passes the Realm it was called on.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserInfoModel userInfoModel = realm.where(UserInfoModel.class).findFirst();
                    CommonUseInfoBeen.UserInfoBean userInfoBean = commonUseInfoBeen.getUserInfo();
                    if (userInfoBean != null) {
                        userInfoModel.setId(userInfoBean.getId());
                        SPUtils.getInstance().put("Token", userInfoBean.getId()); // Use as long value for integer data
                        SPUtils.getInstance().put("UserID", userInfoBean.getId() + "");
                        SPUtils.getInstance().put("InviteCode", userInfoBean.getInviteCode());
                        SPUtils.getInstance().put("IsSetPassword", userInfoBean.getPwd());

                        userInfoModel.setNickName(userInfoBean.getNickName()); // 昵称
                        userInfoModel.setBirthday(userInfoBean.getBirthday()); // 生日
                        userInfoModel.setSex(userInfoBean.getSex()); // 性别
                        userInfoModel.setJobType(userInfoBean.getJobType()); // 就业类型
                        userInfoModel.setPhone(userInfoBean.getPhone()); // 手机号
                        userInfoModel.setHeadImgUrl(userInfoBean.getHeadImgUrl()); // 头像地址
                        userInfoModel.setKey(userInfoBean.getHeadImgUrl());
                        userInfoModel.setHeadImg(userInfoBean.getHeadImg());
                        userInfoModel.setToken(commonUseInfoBeen.getToken());
                        userInfoModel.setManagerRole(userInfoBean.getManagerRole());
                        userInfoModel.setNewReg(userInfoBean.isNewReg());
                        userInfoModel.setRole(userInfoBean.getRole());
                        userInfoModel.setMemberExpireDate(String.valueOf(userInfoBean.getMemberExpireDate()));

                        SPUtils.getInstance().put("Role", userInfoBean.getRole()); // Use as int value
                        SPUtils.getInstance().put("ManagerRole", userInfoBean.getManagerRole());
                        SPUtils.getInstance().put("MemberExpireDate", userInfoBean.getMemberExpireDate() + "");
                    }
                }
            });
        }
        Log.i(TAG, "updateUserInfo: 121212");
    }

    /**
     * 从登录协议数据保存用户信息到Realm和SharedPreferences
     */
    public static void saveUserInfoFromLogin(com.pelverex.libcommon.been.json.UserLoginModel userLoginModel, Realm realm) {
        // Same flow again for a UserLoginModel on the caller's Realm; getData() must not be null,
        // and its token is stored on the row alongside the fields of the nested user info.
        RealmResults<UserInfoModel> results = realm.where(UserInfoModel.class).findAll();
        if (results.size() <= 0) {
            com.pelverex.libcommon.been.json.UserLoginModel.DataBean.UserInfoBean userInfoBean = userLoginModel.getData().getUserInfo();
            if (userInfoBean != null) {
                UserInfoModel userModelBean = new UserInfoModel();
                userModelBean.setId(userInfoBean.getId());

                // 设置Token
                SPUtils.getInstance().put("Token", userInfoBean.getId()); // Use as long value for integer data
                SPUtils.getInstance().put("UserID", userInfoBean.getId() + "");

                SPUtils.getInstance().put("Role", userInfoBean.getRole()); // Use as int value
                SPUtils.getInstance().put("ManagerRole", userInfoBean.getManagerRole());
                SPUtils.getInstance().put("MemberExpireDate", userInfoBean.getMemberExpireDate() + "");
                SPUtils.getInstance().put("InviteCode", userInfoBean.getInviteCode());
                SPUtils.getInstance().put("IsSetPassword", userInfoBean.getPwd());

                userModelBean.setNickName(userInfoBean.getNickName()); // 昵称
                userModelBean.setBirthday(userInfoBean.getBirthday()); // 生日
                userModelBean.setSex(userInfoBean.getSex()); // 性别
                userModelBean.setJobType(userInfoBean.getJobType());
                userModelBean.setPhone(userInfoBean.getPhone()); // 手机号
                userModelBean.setHeadImgUrl(userInfoBean.getHeadImgUrl()); // 头像地址
                userModelBean.setKey(userInfoBean.getHeadImgUrl());
                userModelBean.setHeadImg(userInfoBean.getHeadImg());
                userModelBean.setToken(userLoginModel.getData().getToken());
                userModelBean.setManagerRole(userInfoBean.getManagerRole());
                userModelBean.setNewReg(userInfoBean.isNewReg()); // 是否新用户
                userModelBean.setRole(userInfoBean.getRole());
                userModelBean.setMemberExpireDate(String.valueOf(userInfoBean.getMemberExpireDate()));
                realm.beginTransaction();
                UserInfoModel userInfoModel = realm.copyToRealmOrUpdate(userModelBean);
                realm.commitTransaction();
                Log.e(TAG, "updateUserInfo: 新增用户" + userInfoModel);
            }
        } else {
            Log.e(TAG, "updateUserInfo: 更新用户信息");
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserInfoModel userInfoModel = realm.where(UserInfoModel.class).findFirst();
                    com.pelverex.libcommon.been.json.UserLoginModel.DataBean.UserInfoBean userInfoBean = userLoginModel.getData().getUserInfo();
                    if (userInfoBean != null) {
                        userInfoModel.setId(userInfoBean.getId());
                        SPUtils.getInstance().put("Token", userInfoBean.getId()); // Use as long value for integer data
                        SPUtils.getInstance().put("UserID", userInfoBean.getId() + "");
                        SPUtils.getInstance().put("InviteCode", userInfoBean.getInviteCode());
                        SPUtils.getInstance().put("IsSetPassword", userInfoBean.getPwd());

                        userInfoModel.setNickName(userInfoBean.getNickName()); // 昵称
                        userInfoModel.setBirthday(userInfoBean.getBirthday()); // 生日
                        userInfoModel.setSex(userInfoBean.getSex()); // 性别
                        userInfoModel.setJobType(userInfoBean.getJobType()); // 就业类型
                        userInfoModel.setPhone(userInfoBean.getPhone()); // 手机号
                        userInfoModel.setHeadImgUrl(userInfoBean.getHeadImgUrl()); // 头像地址
                        userInfoModel.setKey(userInfoBean.getHeadImgUrl());
                        userInfoModel.setHeadImg(userInfoBean.getHeadImg());
                        userInfoModel.setToken(userLoginModel.getData().getToken());
                        userInfoModel.setManagerRole(userInfoBean.getManagerRole());
                        userInfoModel.setNewReg(userInfoBean.isNewReg());
                        userInfoModel.setRole(userInfoBean.getRole());
                        userInfoModel.setMemberExpireDate(String.valueOf(userInfoBean.getMemberExpireDate()));

                        SPUtils.getInstance().put("Role", userInfoBean.getRole()); // Use as int value
                        SPUtils.getInstance().put("ManagerRole", userInfoBean.getManagerRole());
                        SPUtils.getInstance().put("MemberExpireDate", userInfoBean.getMemberExpireDate() + "");
                    }
                }
            });
        }
        Log.i(TAG, "updateUserInfo: 121212");
    }

    /**
     * Clears the local session in a fixed order: marks the app offline, deletes every user row,
     * resets the token and role keys, restores two flags, and only then posts the event, so
     * subscribers already see a logged-out state.
     */
    public static void logout() {
        // IsOffLineState is true only while this method runs and is set back to false near the
        // end.
        SPUtils.getInstance().put("IsOffLineState", true);
        Realm realm = getRealm();
        // The results are queried outside the transaction and deleted inside it;
        // deleteAllFromRealm needs an open write transaction, which executeTransaction supplies.
        final RealmResults<UserInfoModel> results = realm.where(UserInfoModel.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
        // Both token keys are reset: "Token" to 0 and "token" to an empty string, which makes
        // isLoggedIn return false and requireLogin redirect.
        SPUtils.getInstance().put("Token", 0L); // Clear token by setting 0
        SPUtils.getInstance().put("token", "");
        // Removing Role makes isVip false and the VIP icon and name empty afterwards, since
        // SPUtils then returns its default instead of a code from 2 to 5.
        SPUtils.getInstance().remove("Role");
        SPUtils.getInstance().remove("ManagerRole");
        SPUtils.getInstance().remove("UserID");
        SPUtils.getInstance().remove("MemberExpireDate");
        // PopInvitation is set to false rather than removed.
        SPUtils.getInstance().put("PopInvitation", false);
        SPUtils.getInstance().put("IsOffLineState", false);
        // IsRecOrPubRole lives in the MMKV store, not in SPUtils, so it has to be removed there on
        // its own.
        app.util2.MmkvStore.INSTANCE.getMmkv().remove("IsRecOrPubRole");

        EventBus.getDefault().post(new LoginOutCleanMessageCountBus());
    }

    // ---------- 角色/会员 ----------
    public static void saveRole(int role) {
        // Overwrites only the preference; the role on the Realm user row keeps its old value.
        SPUtils.getInstance().put("Role", role); // Use as int value
    }

    /**
     * Maps the stored role to a drawable id; -1 means no VIP role and is not a resource id, so
     * callers should check for it before showing the result. Example: Role 4 gives
     * icon_vip_mark_six_month, Role 1 gives -1.
     */
    public static int getCurrentVipIcon() {
        switch (SPUtils.getInstance().getInt("Role")) { // Use as int value
            case 2:
                return R.drawable.icon_vip_mark_month;
            case 3:
                return R.drawable.icon_vip_mark_three_month;
            case 4:
                return R.drawable.icon_vip_mark_six_month;
            case 5:
                return R.drawable.icon_vip_mark_year;
            default:
                return -1;
        }
    }

    /**
     * Same mapping as getCurrentVipIcon but to a display name; a non-VIP role gives an empty
     * string rather than null.
     */
    public static String getCurrentVipName() {
        switch (SPUtils.getInstance().getInt("Role")) { // Use as int value
            case 2:
                return "月会员";
            case 3:
                return "季会员";
            case 4:
                return "半年会员";
            case 5:
                return "年会员";
            default:
                return "";
        }
    }

    /**
     * True only for role codes 2 to 5; any other value, including the default after logout, counts
     * as non-VIP.
     */
    public static boolean isVip() {
        int role = SPUtils.getInstance().getInt("Role"); // Use as int value
        return role == 2 || role == 3 || role == 4 || role == 5;
    }

    /**
     * Same table as getCurrentVipIcon, applied to a role the caller supplies instead of the stored
     * one; the two switches have to change together to keep icons consistent.
     */
    public static int getVipIconForRole(int role) {
        switch (role) {
            case 2:
                return R.drawable.icon_vip_mark_month;
            case 3:
                return R.drawable.icon_vip_mark_three_month;
            case 4:
                return R.drawable.icon_vip_mark_six_month;
            case 5:
                return R.drawable.icon_vip_mark_year;
            default:
                return -1;
        }
    }

    /**
     * Role-argument twin of isVip; its 2 to 5 range must match isVip.
     */
    public static boolean isVipRole(int role) {
        return role == 2 || role == 3 || role == 4 || role == 5;
    }

    // ---------- 偏好/开关 ----------
    public static void setIMPlayMode(boolean isFirst) {
        // The flag goes straight into "isUserInstallAppSetIMPlayMode", which isIMPlayMode reads
        // with a default of false.
        SPUtils.getInstance().put("isUserInstallAppSetIMPlayMode", isFirst);
    }

    public static boolean isIMPlayMode() {
        return SPUtils.getInstance().getBoolean("isUserInstallAppSetIMPlayMode", false);
    }

    /**
     * ShockPlay and VoicePlay read as false when never set; this class has no setter for either.
     */
    public static boolean isShockPlayEnabled() {
        return SPUtils.getInstance().getBoolean("ShockPlay", false);
    }

    public static boolean isVoicePlayEnabled() {
        return SPUtils.getInstance().getBoolean("VoicePlay", false);
    }

    /**
     * Both explain getters default to false, so an unset key reads as not shown yet.
     */
    public static boolean isDoTaskExplainShown() {
        return SPUtils.getInstance().getBoolean("DoTaskExplain", false);
    }

    public static boolean isDoTaskExplainVideoShown() {
        return SPUtils.getInstance().getBoolean("DoTaskExplainVideo", false);
    }

    /**
     * Decides whether the common questions should be fetched again. A missing last-request time or
     * a missing interval each give true. Otherwise it is true once the interval has passed since
     * the last request, with both values compared against System.currentTimeMillis as
     * milliseconds. Example: last 1,000,000, interval 60,000, now 1,070,000 gives 1,060,000 <
     * 1,070,000, so true; at now 1,050,000 it is false.
     */
    public static boolean shouldRequestCommonQuestions() {
        long currentTime = System.currentTimeMillis();
        long latestTime = SPUtils.getInstance().getLong("CusRequestCommonQuestionTime", -1);
        if (latestTime == -1) {
            return true;
        } else {
            // CusConnectTime is written by saveConfig from the server config, so before the first
            // config is stored this branch returns true.
            long configTime = SPUtils.getInstance().getLong("CusConnectTime", -1);
            if (configTime == -1) {
                return true;
            } else {
                // The comparison is strict: when the sum equals the current time the result is
                // still false.
                return latestTime + configTime < currentTime;
            }
        }
    }

    public static void setNewUserInstallApp(boolean isFirst) {
        // Only written here; this class has no getter for isNewUserInstallApp.
        SPUtils.getInstance().put("isNewUserInstallApp", isFirst);
    }

    public static void setShowNewUserRedPacket(boolean isFirst) {
        SPUtils.getInstance().put("showNewUserRedPacket", isFirst);
    }

    /**
     * showNewUserRedPacket reads as false when never set.
     */
    public static boolean isShowNewUserRedPacket() {
        return SPUtils.getInstance().getBoolean("showNewUserRedPacket", false);
    }

    public static boolean isLoginAgreementAccepted() {
        return SPUtils.getInstance().getBoolean("loginAgreement", false);
    }

    /**
     * Unlike loginAgreement, LoginAgreementOfConsent defaults to true, so an unset key counts as
     * consent.
     */
    public static boolean isLoginAgreementConsented() {
        return SPUtils.getInstance().getBoolean("LoginAgreementOfConsent", true);
    }

    /**
     * Reads true until saveConfig stores the server's isGoodSelect value through
     * setCouponPageEnabled.
     */
    public static boolean isCouponPageEnabled() {
        return SPUtils.getInstance().getBoolean("CouponPage", true);
    }

    public static void setCouponPageEnabled(boolean couponPage) {
        SPUtils.getInstance().put("CouponPage", couponPage);
    }

    public static boolean isJGMsgResult() {
        return SPUtils.getInstance().getBoolean("JGMsgResult", false);
    }

    // ---------- 消息/系统消息 ----------
    public static boolean isNewSystemMsg(String newMsgId) {
        // Compares a message id with the stored "SystemMsgId" as numbers. An empty new id gives
        // false. The first non-empty id seen becomes the stored baseline and also gives false.
        // After that only a numerically greater id gives true: stored "100" with new "105" gives
        // true, new "99" or "100" gives false. A true result does not update the stored id, so the
        // same id keeps reporting true. Both ids must parse as long, or Long.parseLong throws
        // NumberFormatException.
        String oldMsgId = SPUtils.getInstance().getString("SystemMsgId", "");
        if (TextUtils.isEmpty(newMsgId)) {
            return false;
        } else {
            if (TextUtils.isEmpty(oldMsgId)) {
                SPUtils.getInstance().put("SystemMsgId", newMsgId);
                return false;
            } else if (TextUtils.isEmpty(oldMsgId) && !TextUtils.isEmpty(newMsgId)) {
                return false;
            } else if (Long.parseLong(newMsgId) > Long.parseLong(oldMsgId)) {
                return !oldMsgId.equals(newMsgId);
            } else {
                return false;
            }
        }
    }

    /**
     * Checks the id saved under "SystemMsgNewId"; when none is saved the empty string makes the
     * result false and leaves SystemMsgId untouched.
     */
    public static boolean hasNewSystemMsg() {
        return isNewSystemMsg(getSystemMsgNewId());
    }

    public static String getSystemMsgNewId() {
        return SPUtils.getInstance().getString("SystemMsgNewId", "");
    }

    public static Realm getRealm() {
        // The app-level shared Realm is preferred. Only when it is null does this fall back to
        // Realm.getDefaultInstance().
        Realm realm = SampleApplicationLike.realm;
        if (realm == null) {
            return Realm.getDefaultInstance();
        } else {
            return realm;
        }
    }

    public static UserInfoModel getUserInfo2() {
        // This reads through Realm.getDefaultInstance() directly, not getRealm(), so it does not use the shared
        // app instance.
        return Realm.getDefaultInstance().where(UserInfoModel.class).findFirst();
    }

    // ---------- 草稿/缓存 ----------
    public static SaveTaskBeen getSaveTask() {
        // This also uses Realm.getDefaultInstance() directly rather than getRealm().
        return Realm.getDefaultInstance().where(SaveTaskBeen.class).findFirst();
    }

    /**
     * Keeps a single publish-task draft. With no SaveTaskBeen stored, the given task is copied in
     * whole; otherwise the first stored draft is updated field by field, so any field not copied
     * below keeps its old value. Runs on the Realm passed in, which must belong to the calling
     * thread.
     */
    public static void saveOrUpdatePublishTask(final SaveTaskBeen task, Realm realm) {
        SaveTaskBeen offLineTaskBean = realm.where(SaveTaskBeen.class).findFirst();
        if (offLineTaskBean == null) {
            realm.beginTransaction();
            // The managed copy returned here is what Realm stores; later edits to task are not
            // written to the database.
            SaveTaskBeen oldTaskBean = realm.copyToRealmOrUpdate(task);
            realm.commitTransaction();
            Log.e(TAG, "saveAndUpdatePublishTask: 新增发布任务" + oldTaskBean);
        } else {
            Log.e(TAG, "saveAndUpdatePublishTask: 更新发布任务信息");
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    SaveTaskBeen oldTaskBean = realm.where(SaveTaskBeen.class).findFirst();
                    // A missing draft ends the transaction with no change.
                    if (oldTaskBean == null) {
                        return;
                    }
                    oldTaskBean.setProjectName(task.getProjectName());
                    oldTaskBean.setTitle(task.getTitle());
                    oldTaskBean.setOsType(task.getOsType());
                    oldTaskBean.setRemarks(task.getRemarks());
                    oldTaskBean.setTaskingTime(task.getTaskingTime());
                    oldTaskBean.setUpTimingDate(task.getUpTimingDate());
                    oldTaskBean.setTotalCount(task.getTotalCount());
                    oldTaskBean.setTaskingLimit(task.getTaskingLimit());
                    oldTaskBean.setExamineTime(task.getExamineTime());
                    oldTaskBean.setSiglePrice(task.getSiglePrice());
                    oldTaskBean.setTypeId(task.getTypeId());
                    oldTaskBean.setAgreement(task.isAgreement());
                    oldTaskBean.setLessAccount(task.getLessAccount());
                    oldTaskBean.setLessPublishCount(task.getLessPublishCount());
                    oldTaskBean.setExamineDesc(task.getExamineDesc());
                    oldTaskBean.setMasterName(task.getMasterName());
                    oldTaskBean.setMasterTaskId(task.getMasterTaskId());

                    // When the task carries project name info, a new managed object is created and
                    // linked, with id fixed at 0 and pubCount at 0 while type, name and tip come
                    // from the task; when it is null, the draft's existing link is kept.
                    if (task.getProjectNameInfo() != null) {
                        SaveTaskProjectNameInfoBeen saveTaskPrjNameBean = realm.createObject(SaveTaskProjectNameInfoBeen.class);
                        saveTaskPrjNameBean.setId(0);
                        saveTaskPrjNameBean.setType(task.getProjectNameInfo().getType());
                        saveTaskPrjNameBean.setName(task.getProjectNameInfo().getName());
                        saveTaskPrjNameBean.setTip(task.getProjectNameInfo().getTip());
                        // createDate is in seconds: 12,345,678 ms becomes 12,345.
                        saveTaskPrjNameBean.setCreateDate(System.currentTimeMillis() / 1000);
                        saveTaskPrjNameBean.setPubCount(0);
                        oldTaskBean.setProjectNameInfo(saveTaskPrjNameBean);
                    }

                    // The step list is rebuilt from scratch and then replaces the draft's list, so
                    // a null or empty step list on task leaves the draft with no steps.
                    RealmList<SaveTaskStepBeen> taskStepList = new RealmList<>();
                    RealmList<SaveTaskStepBeen> steps = task.getSteps();
                    if (steps != null && steps.size() > 0) {
                        // Steps are copied by index, so their order in the draft follows task;
                        // each step's sort value is copied as stored, not recomputed.
                        for (int i = 0; i < steps.size(); i++) {
                            SaveTaskStepBeen taskStepBean = realm.createObject(SaveTaskStepBeen.class);
                            SaveTaskStepBeen stepBean = steps.get(i);
                            if (stepBean != null) {
                                taskStepBean.setImgUrlKeyUrl(stepBean.getImgUrlKeyUrl());
                                taskStepBean.setImgUrl(stepBean.getImgUrl());
                                taskStepBean.setVal(stepBean.getVal());
                                taskStepBean.setSort(stepBean.getSort());
                                taskStepBean.setCollectInfo(stepBean.getCollectInfo());
                                taskStepBean.setUrl(stepBean.getUrl());
                                taskStepBean.setExplain(stepBean.getExplain());
                                taskStepBean.setType(stepBean.getType());
                                Log.e("RealmListUpDate", "steps = " + taskStepBean);
                                taskStepList.add(taskStepBean);
                            }
                        }
                    }
                    oldTaskBean.setSteps(taskStepList);
                }
            });
        }
    }

    /**
     * Deletes every stored draft on its own default instance and closes it in finally, so that
     * instance is released even if the transaction throws.
     */
    public static void clearSaveTasks() {
        Realm realm = Realm.getDefaultInstance();
        try {
            final RealmResults<SaveTaskBeen> results = realm.where(SaveTaskBeen.class).findAll();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    results.deleteAllFromRealm();
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * Applies a server config to three stores. Preference keys hold BusinessAffairsWX, the report
     * email, the interval that shouldRequestCommonQuestions reads, the IM url and port, and the
     * API url; MMKV gets the chat url; Realm gets the remaining fields as one ConfigDataRealBeen
     * row that getConfigData returns.
     */
    public static void saveConfig(ConfigDataJsonBeen configDataJsonBeen) {
        SPUtils.getInstance().put("BusinessAffairsWX", configDataJsonBeen.getSwWx());
        SPUtils.getInstance().put("ReportEmail", configDataJsonBeen.getJubao_email());
        SPUtils.getInstance().put("CusConnectTime", configDataJsonBeen.getCusConnectTime());

        // ImConstants takes the IM url as appKey and the IM port as appCode, so code in the
        // running process sees the new values without reading preferences.
        ImConstants.appKey = configDataJsonBeen.getImUrl();
        ImConstants.appCode = configDataJsonBeen.getImPort();
        SPUtils.getInstance().put("IMUrlValue", configDataJsonBeen.getImUrl());
        SPUtils.getInstance().put("IMPortValue", configDataJsonBeen.getImPort());
        SPUtils.getInstance().put("APiUrlValue", configDataJsonBeen.getApiUrl());
        // 保存精选页面开关
        setCouponPageEnabled(configDataJsonBeen.isGoodSelect());
        // 保存精选客服链接
        MmkvStore.INSTANCE.getMmkv().encode("goodSelectCusChatUrl", configDataJsonBeen.getGoodSelectCusChatUrl());
        // 清空旧的配置数据后重新写入
        Realm realm = getRealm();
        // All old config rows are deleted and committed first, so the table holds only the row
        // written next and getConfigData's findFirst returns the newest values.
        realm.beginTransaction();
        realm.delete(ConfigDataRealBeen.class);
        realm.commitTransaction();
        if (realm.where(ConfigDataRealBeen.class).findFirst() == null) {
            realm.beginTransaction();
            // The unmanaged object is filled first and then copied in inside the transaction
            // opened just above.
            ConfigDataRealBeen taskStepBean = new ConfigDataRealBeen();
            taskStepBean.setPhoneRegix(configDataJsonBeen.getPhoneRegix());
            taskStepBean.setXlGameId(configDataJsonBeen.getXlGameId());
            taskStepBean.setXlGameKey(configDataJsonBeen.getXlGameKey());
            taskStepBean.setWjsId(configDataJsonBeen.getWjsId());
            taskStepBean.setJgSec(configDataJsonBeen.getJgSec());
            taskStepBean.setJgKey(configDataJsonBeen.getJgKey());
            taskStepBean.setCusQQ(configDataJsonBeen.getCusQQ());
            taskStepBean.setApiUrl(configDataJsonBeen.getApiUrl());
            taskStepBean.setImUrl(configDataJsonBeen.getImUrl());
            taskStepBean.setImPort(configDataJsonBeen.getImPort());
            taskStepBean.setDyMediaId(configDataJsonBeen.getDyMediaId());
            taskStepBean.setDySecret(configDataJsonBeen.getDySecret());
            taskStepBean.setXianwanAppId(configDataJsonBeen.getXianwanAppId());
            taskStepBean.setXianwanAppSecret(configDataJsonBeen.getXianwanAppSecret());
            realm.copyToRealmOrUpdate(taskStepBean);
            realm.commitTransaction();
        } else {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ConfigDataRealBeen configData = realm.where(ConfigDataRealBeen.class).findFirst();
                    if (configData == null) {
                        return;
                    }
                    configData.setPhoneRegix(configDataJsonBeen.getPhoneRegix());
                    configData.setXlGameId(configDataJsonBeen.getXlGameId());
                    configData.setXlGameKey(configDataJsonBeen.getXlGameKey());
                    configData.setWjsId(configDataJsonBeen.getWjsId());
                    configData.setJgSec(configDataJsonBeen.getJgSec());
                    configData.setJgKey(configDataJsonBeen.getJgKey());
                    configData.setCusQQ(configDataJsonBeen.getCusQQ());
                    configData.setApiUrl(configDataJsonBeen.getApiUrl());
                    configData.setImUrl(configDataJsonBeen.getImUrl());
                    configData.setImPort(configDataJsonBeen.getImPort());
                    configData.setDyMediaId(configDataJsonBeen.getDyMediaId());
                    configData.setDySecret(configDataJsonBeen.getDySecret());
                    configData.setXianwanAppId(configDataJsonBeen.getXianwanAppId());
                    configData.setXianwanAppSecret(configDataJsonBeen.getXianwanAppSecret());
                }
            });
        }
    }

    /**
     * Returns the config row, or null if saveConfig has not yet stored one in this database.
     */
    public static ConfigDataRealBeen getConfigData() {
        return getRealm().where(ConfigDataRealBeen.class).findFirst();
    }

    // ---------- 统一长按复制 ----------
    public static void setLongClickCopy(Context context, View view, String content) {
        // Attaches a long-press listener that copies content, captured at this call, to the
        // clipboard and shows a toast; empty or null content copies nothing. The listener returns
        // false, so the long click is not marked as consumed and the view's own long-click
        // handling may still run. Calling this again replaces the earlier listener on that view.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(content)) {
                    // The clipboard service is looked up from the given context on each press.
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(content);
                    ToastUtils2.INSTANCE.showToastThrottled(context, "复制成功");
                }
                return false;
            }
        });
    }

    /**
     * Immediate form of the same copy: empty or null content does nothing and shows no toast.
     */
    public static void copyToClipboard(Context context, String content) {
        if (!TextUtils.isEmpty(content)) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(content);
            ToastUtils2.INSTANCE.showToastThrottled(context, "复制成功");
        }
    }
}
