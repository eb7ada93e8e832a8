/*
 * Builds the JSON text bodies that HttpClient calls post. Each public builder passes alternating
 * field names and values to json, which fills an insertion-ordered fastjson object and serializes
 * it. Arguments go in as given, so numbers, strings and nested values keep their JSON types.
 * Several builders produce the same body under different names, and some add a fixed field the
 * caller does not pass. No state is shared, and each call returns a new string.
 */
package app.util;

import com.alibaba.fastjson.JSONObject;

/**
 * Request bodies for HttpClient: each builder puts its arguments under the server's field names.
 */
public class JsonParams {
    /**
     * kv must alternate String keys and values. An odd length makes kv[i + 1] throw
     * ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
     */
    private static String json(Object... kv) {
        // The true flag keeps insertion order, so fields serialize in argument order. For example,
        // accountOrderJson(5, 2) gives {"money":5,"type":2}.
        JSONObject o = new JSONObject(true);
        // A repeated key overwrites the earlier value but keeps its position. A null value is left
        // out by fastjson's default serialization, so codeUserJson("123", null) gives
        // {"code":"123"}.
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o.toJSONString();
    }

    /**
     * money is written with its own JSON type: accountJson(1.5) gives {"money":1.5}, while
     * accountJson("1.5") gives {"money":"1.5"}.
     */
    public static String accountJson(Object money) { return json("money", money); }
    public static String accountOrderJson(Object money, Object type) { return json("money", money, "type", type); }
    public static String accountTypeJson(Object accountType) { return json("accountType", accountType); }
    public static String blackListJson(Object pageNum, Object pageSize, Object userId) { return json("pageNum", pageNum, "pageSize", pageSize, "userId", userId); }
    /**
     * blackUserJson, checkUserJson and userIdJson all produce the same {"userId":…} body.
     */
    public static String blackUserJson(Object userId) { return json("userId", userId); }
    public static String breakRuleJson(Object userId, Object reason, Object star, Object groupId) { return json("userId", userId, "reason", reason, "star", star, "groupId", groupId); }
    public static String channelJson(Object channel) { return json("channel", channel); }
    public static String checkUserJson(Object userId) { return json("userId", userId); }
    public static String codeUserJson(Object code, Object wxCode) { return json("code", code, "wxCode", wxCode); }
    /**
     * Adds a fixed "status":"1" as a string; otherwise the body matches taskRecordPageJson. For
     * example, completedTaskPageJson("7", 2, "9") gives
     * {"taskId":"7","pageNum":2,"recUserId":"9","status":"1"}.
     */
    public static String completedTaskPageJson(Object taskId, Object pageNum, Object recUserId) { return json("taskId", taskId, "pageNum", pageNum, "recUserId", recUserId, "status", "1"); }
    public static String currentDayJson(Object isBuSign) { return json("isBuSign", isBuSign); }
    public static String dealResultJson(Object id, Object dealResult, Object status) { return json("id", id, "dealResult", dealResult, "status", status); }
    public static String dealStatusJson(Object id, Object dealStatus) { return json("id", id, "dealStatus", dealStatus); }
    /**
     * Takes the same three fields as pricePageJson, but they serialize in a different order.
     */
    public static String fastPageJson(Object taskType, Object keywordType, Object cityCode) { return json("taskType", taskType, "keywordType", keywordType, "cityCode", cityCode); }
    public static String feedbackJson(Object content, Object imgKeys, Object wechatNum, Object qqNum) { return json("content", content, "imgKeys", imgKeys, "wechatNum", wechatNum, "qqNum", qqNum); }
    public static String friendListJson(Object userId, Object pageNum, Object pageSize) { return json("userId", userId, "pageNum", pageNum, "pageSize", pageSize); }
    public static String friendTypeIdJson(Object userId, Object friendTypeId) { return json("userId", userId, "friendTypeId", friendTypeId); }
    /**
     * The friend id goes out under the snake_case name friend_id, unlike the camelCase keys
     * elsewhere.
     */
    public static String friendTypeJson(Object type, Object friendId) { return json("type", type, "friend_id", friendId); }
    public static String fxTaskJson(Object type, Object taskId) { return json("type", type, "taskId", taskId); }
    /**
     * fxTypeJson and typeJson produce the same {"type":…} body.
     */
    public static String fxTypeJson(Object type) { return json("type", type); }
    /**
     * Writes six fields in this fixed order; any null argument is omitted rather than sent as
     * null.
     */
    public static String highTypeFirstInJson(Object pageSize, Object pageNum, Object highType, Object typesName, Object priceSort, Object sortType) { return json("pageSize", pageSize, "pageNum", pageNum, "highType", highType, "typesName", typesName, "priceSort", priceSort, "sortType", sortType); }
    public static String highTypeJson(Object highType, Object typeIds) { return json("highType", highType, "typeIds", typeIds); }
    /**
     * idBodyJson, idJson, idOnlyJson and idStrJson build the identical body {"id":…}. Only the
     * passed object decides whether id is a number or a string.
     */
    public static String idBodyJson(Object id) { return json("id", id); }
    public static String idJson(Object id) { return json("id", id); }
    public static String idOnlyJson(Object id) { return json("id", id); }
    public static String idStatusJson(Object id, Object status) { return json("id", id, "status", status); }
    public static String idStrJson(Object id) { return json("id", id); }
    public static String idTaskJson(Object id, Object taskId) { return json("id", id, "taskId", taskId); }
    public static String identityJson(Object headKey, Object sfz, Object name, Object type) { return json("headKey", headKey, "sfz", sfz, "name", name, "type", type); }
    public static String inviteCodeJson(Object inviteCode) { return json("inviteCode", inviteCode); }
    public static String keyJson(Object key) { return json("key", key); }
    public static String keyPageJson(Object pageNum, Object pageSize, Object key) { return json("pageNum", pageNum, "pageSize", pageSize, "key", key); }
    /**
     * Writes ten fields in the listed order. Any null argument is dropped, so the server gets only
     * the fields that were set.
     */
    public static String loginJson(Object loginType, Object imei, Object phone, Object code, Object mac, Object deviceId, Object jPushId, Object inviteCode, Object deviceInfo, Object ticket) {
        return json("loginType", loginType, "imei", imei, "phone", phone, "code", code, "mac", mac, "deviceId", deviceId, "jPushId", jPushId, "inviteCode", inviteCode, "deviceInfo", deviceInfo, "ticket", ticket);
    }
    public static String memberOrderJson(Object memberType, Object memberId) { return json("memberType", memberType, "memberId", memberId); }
    public static String monthPageJson(Object pageNum, Object pageSize, Object month) { return json("pageNum", pageNum, "pageSize", pageSize, "month", month); }
    public static String monthTypeJson(Object month) { return json("month", month); }
    public static String orderIdJson(Object orderId) { return json("orderId", orderId); }
    /**
     * The parameters come as (pageSize, pageNum), but pageNum is written first: pageJson(20, 1)
     * gives {"pageNum":1,"pageSize":20}.
     */
    public static String pageJson(Object pageSize, Object pageNum) { return json("pageNum", pageNum, "pageSize", pageSize); }
    /**
     * hasOldPwd is sent as given, so a Boolean becomes true or false and a String becomes a quoted
     * value.
     */
    public static String passwordJson(Object hasOldPwd, Object oldPwd, Object newPwd) { return json("hasOldPwd", hasOldPwd, "oldPwd", oldPwd, "newPwd", newPwd); }
    /**
     * Like completedTaskPageJson, but with the fixed "status":"0".
     */
    public static String pendingTaskPageJson(Object taskId, Object pageNum, Object recUserId) { return json("taskId", taskId, "pageNum", pageNum, "recUserId", recUserId, "status", "0"); }
    public static String phoneCodeJson(Object code, Object phone) { return json("code", code, "phone", phone); }
    public static String phoneLoginJson(Object phone, Object type, Object deviceId) { return json("phone", phone, "type", type, "deviceId", deviceId); }
    public static String pricePageJson(Object taskType, Object cityCode, Object keywordType) { return json("taskType", taskType, "cityCode", cityCode, "keywordType", keywordType); }
    public static String profileJson(Object headImg, Object nickName, Object type) { return json("headImg", headImg, "nickName", nickName, "type", type); }
    /**
     * publishTaskIdJson, taskDetailJson, taskIdJson, taskIdOnlyJson and taskJson all build
     * {"taskId":…}.
     */
    public static String publishTaskIdJson(Object taskId) { return json("taskId", taskId); }
    public static String pwdJson(Object pwd) { return json("pwd", pwd); }
    /**
     * ReceiptPresenter posts this body for its notice-read, delete and forgive requests. For
     * example, recIdJson("42") gives {"recId":"42"}.
     */
    public static String recIdJson(Object recId) { return json("recId", recId); }
    public static String refreshJson(Object userId, Object pageNum, Object cityId) { return json("userId", userId, "pageNum", pageNum, "cityId", cityId); }
    public static String registerFullJson(Object phone, Object code, Object pwd, Object imei, Object oaid, Object deviceInfo, Object shareTrace) { return json("phone", phone, "code", code, "pwd", pwd, "imei", imei, "oaid", oaid, "deviceInfo", deviceInfo, "shareTrace", shareTrace); }
    /**
     * Unlike registerFullJson, the number goes under mobile, alongside keyId and type.
     */
    public static String registerJson(Object keyId, Object mobile, Object code, Object type, Object pwd) { return json("keyId", keyId, "mobile", mobile, "code", code, "type", type, "pwd", pwd); }
    public static String roleJson(Object role) { return json("role", role); }
    public static String signJson(Object buContinue, Object buSignedIndex) { return json("buContinue", buContinue, "buSignedIndex", buSignedIndex); }
    /**
     * Uses the same field order as the body ReceiptPresenter builds inline for its list request:
     * status, pageSize, pageNum.
     */
    public static String statusPageJson(Object status, Object pageSize, Object pageNum) { return json("status", status, "pageSize", pageSize, "pageNum", pageNum); }
    public static String stepIndexJson(Object stepIndex) { return json("stepIndex", stepIndex); }
    /**
     * stepJson and stepOnlyJson build the same {"step":…} body.
     */
    public static String stepJson(Object step) { return json("step", step); }
    public static String stepMonthJson(Object month, Object step) { return json("month", month, "step", step); }
    public static String stepOnlyJson(Object step) { return json("step", step); }
    public static String stepsJson(Object redTaskId) { return json("redTaskId", redTaskId); }
    public static String taskAccountJson(Object taskId, Object account) { return json("taskId", taskId, "account", account); }
    public static String taskDetailJson(Object taskId) { return json("taskId", taskId); }
    public static String taskIdJson(Object taskId) { return json("taskId", taskId); }
    public static String taskIdOnlyJson(Object taskId) { return json("taskId", taskId); }
    public static String taskJson(Object taskId) { return json("taskId", taskId); }
    public static String taskNumJson(Object id, Object taskNum) { return json("id", id, "taskNum", taskNum); }
    public static String taskNumberJson(Object taskId, Object account, Object jobNo) { return json("taskId", taskId, "account", account, "jobNo", jobNo); }
    public static String taskRecJson(Object taskId, Object recId) { return json("taskId", taskId, "recId", recId); }
    public static String taskRecordPageJson(Object taskId, Object pageNum, Object recUserId) { return json("taskId", taskId, "pageNum", pageNum, "recUserId", recUserId); }
    public static String taskTypePageJson(Object taskId, Object pageNum, Object type) { return json("taskId", taskId, "pageNum", pageNum, "type", type); }
    public static String taskUserJson(Object taskId, Object userId) { return json("taskId", taskId, "userId", userId); }
    public static String tokenLoginJson(Object loginType, Object token, Object deviceId, Object jPushId) { return json("loginType", loginType, "token", token, "deviceId", deviceId, "jPushId", jPushId); }
    public static String typeJson(Object type) { return json("type", type); }
    /**
     * Writes only a pageNum field, so typeOnlyJson(3) gives {"pageNum":3}.
     */
    public static String typeOnlyJson(Object pageNum) { return json("pageNum", pageNum); }
    public static String typePageIndexJson(Object pageSize, Object lastTaskId, Object pageNum) { return json("pageSize", pageSize, "lastTaskId", lastTaskId, "pageNum", pageNum); }
    /**
     * Unlike typeOnlyJson, this adds a type field after pageNum.
     */
    public static String typePageJson(Object pageNum, Object type) { return json("pageNum", pageNum, "type", type); }
    public static String userIdJson(Object userId) { return json("userId", userId); }
    public static String userPageJson(Object pageNum, Object pageSize, Object userId) { return json("pageNum", pageNum, "pageSize", pageSize, "userId", userId); }
}
