/*
 * Stores and reads chat list rows and chat message rows through DAO wrappers from ChatDaoManager,
 * builds outgoing AppMessage, Request and heartbeat objects, and tracks the send status of
 * outgoing messages. An incoming or sent message enters through saveChatMsgFromHead, which inserts
 * a message row and then calls saveChatListFromHead. That method either rewrites the matching list
 * row through updateChatListOnReceive and updateChatUserInfo or inserts a new one. Most database
 * methods call clearCache after their query or write, and most lookups are scoped by a chat id
 * together with the logged-in user id. The shared static pendingStatusList holds messages awaiting
 * a receipt: addPendingStatus fills it, and three methods resolve entries to status 1 or -1 under
 * a lock on that list, updating both tables and posting a MessageSendStatusBus event.
 */
package chat;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.takiku.im_lib.entity.AppMessage;
import com.takiku.im_lib.entity.ChatGroupInfoBeen;
import com.takiku.im_lib.entity.ChatListInfoDb;
import com.takiku.im_lib.entity.ChatMsgListDb;
import com.takiku.im_lib.entity.ExtraParamVoiceBeen;
import com.takiku.im_lib.entity.Head;
import com.takiku.im_lib.entity.HeartbeatBeen;
import com.takiku.im_lib.entity.MessageStatusList;
import com.takiku.im_lib.entity.base.Request;
import com.takiku.im_lib.entity.bus.MessageSendStatusBus;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *@describe 聊天消息操作
 */
public class ChatMessageHelper {

    /**
     * 待处理的消息状态
     */
    public static volatile List<MessageStatusList> pendingStatusList = new ArrayList<>();

    /**
     * Writes the latest-message summary into the list row for chatId and userId, using one of
     * three SQL shapes. Empty content with msgId 0 changes only the unread count. Empty content
     * with a nonzero msgId also sets the content type and message id. Non-empty content also
     * writes the preview text, CREATE_TIME and MSG_STATUS, and MSG_STATUS takes the replayMsgId
     * argument. Numbers are appended to "" because execSQL2 takes a String array of bound values.
     */
    public static void updateChatListOnReceive(String chatId, String content, int contentType, int unReadCount, String userId, String msgTime, String replayMsgId, long msgId) {
        DaoWrapper dao = ChatDaoManager.getInstance().getChatListDao();
        if (TextUtils.isEmpty(content)) {
            if (msgId == 0) {
                dao.execSQL2("UPDATE CHAT_LIST_INFO_DB SET " + "UN_READ_MSG_COUNT = ?" + " WHERE " + "CHAT_ID = ?" + " and " + "USER_ID = ?", new String[]{unReadCount + "", chatId, userId});
            } else {
                dao.execSQL2("UPDATE CHAT_LIST_INFO_DB SET " + "UN_READ_MSG_COUNT = ?,CONTENT_TYPE = ?,MSG_ID = ?" + " WHERE " + "CHAT_ID = ?" + " and " + "USER_ID = ?", new String[]{unReadCount + "", contentType + "", msgId + "", chatId, userId});
            }
        } else {
            dao.execSQL2("UPDATE CHAT_LIST_INFO_DB SET " + "CHAT_CONTENT_NEW_MSG = ?,UN_READ_MSG_COUNT = ?,CONTENT_TYPE = ?,CREATE_TIME = ?,MSG_STATUS = ?,MSG_ID = ?" + " WHERE " + "CHAT_ID = ?" + " and " + "USER_ID = ?", new String[]{content, unReadCount + "", contentType + "", msgTime, replayMsgId, msgId + "", chatId, userId});
        }
        // Called after the write, like the other update helpers, so the next read through
        // ChatDaoManager starts from a cleared cache.
        ChatDaoManager.getInstance().clearCache();
    }

    /**
     * 标记聊天列表消息   已读
     */
    public static void markChatMsgsRead(String id, String userId, boolean isGroup) {
        // The statement names CHAT_MSG_LIST_DB directly, so the raw SQL runs against the message
        // table even though the list DAO executes it. Only rows with MSG_TYPE '1' whose
        // READ_STATUS is still '1' are switched to 0.
        DaoWrapper dao = ChatDaoManager.getInstance().getChatListDao();
        dao.clear();
        dao.execSQL2("UPDATE CHAT_MSG_LIST_DB SET " + "READ_STATUS = 0" + " WHERE " + "CHAT_ID = ?" + " and " + "USER_ID = ? and MSG_TYPE = '1' and READ_STATUS = '1'", new String[]{id, userId});
        ChatDaoManager.getInstance().clearCache();
    }


    /**
     * Copies a sender's avatar and nickname into stored rows. The list row changes only when
     * isUpdateListDb is true, while message rows are always updated, limited to those whose
     * SEND_USER_ID equals sendUserId. Because of the + "" concatenation, a null avatar is stored
     * as the text "null", while a null nickname is bound unchanged.
     */
    public static void updateChatUserInfo(String chatId, String userId, String chatUserHeadUrl, String chatUserNickName, String sendUserId, boolean isUpdateListDb) {
        if (isUpdateListDb) {
            DaoWrapper dao = ChatDaoManager.getInstance().getChatListDao();
            dao.clear();
            dao.execSQL2("UPDATE CHAT_LIST_INFO_DB SET " + "CHAT_USER_HEAD_URL = ?,CHAT_USER_NICK_NAME = ?" + " WHERE " + "CHAT_ID = ?" + " and " + "USER_ID = ?", new String[]{chatUserHeadUrl + "", chatUserNickName, chatId, userId});
            ChatDaoManager.getInstance().clearCache();
        }
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        dao.clear();
        dao.execSQL2("UPDATE CHAT_MSG_LIST_DB SET " + "CHAT_USER_HEAD_URL = ?,CHAT_SEND_NICK_NAME = ?" + " WHERE " + "CHAT_ID = ?" + " and " + "USER_ID = ?" + " and " + "SEND_USER_ID = ?", new String[]{chatUserHeadUrl + "", chatUserNickName, chatId, userId, sendUserId});
        ChatDaoManager.getInstance().clearCache();
    }

    /**
     * 获取聊天列表相关的聊天消息 全部的
     *
     * @param chatId 关联id
     * @param userId 用户id
     */
    public static List<ChatMsgListDb> queryChatMsgsByUser(String chatId, String userId) {
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        // No ORDER BY, so rows come back in the database's default order. A null chatId becomes
        // the text "null" through the concatenation and matches nothing.
        List<ChatMsgListDb> dbList = dao.queryRaw("where CHAT_ID = ?" + " and " + "USER_ID = ?", new String[]{chatId + "", userId});
        System.out.println("读取聊天列表 所有 的相关聊天消息  " + JSON.toJSONString(dbList));
        ChatDaoManager.getInstance().clearCache();
        return dbList;
    }

    /**
     * 分页获取聊天列表相关的聊天消息
     *
     * @param chatId    关联id
     * @param userId    用户id
     * @param pageStart 起始位置
     * @param pageSize  条数
     */
    public static List<ChatMsgListDb> queryChatMsgsPage(String chatId, String userId, int pageStart, int pageSize) {
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        // SQLite reads LIMIT ?, ? as offset then count, so pageStart is a row offset and not a
        // page number. For example, pageStart 20 with pageSize 20 returns the 21st to 40th
        // messages counted from the newest.
        List<ChatMsgListDb> dbList = dao.queryRaw("where CHAT_ID = ? and USER_ID = ? ORDER BY CREATE_TIME DESC limit ?, ?", new String[]{chatId + "", userId, pageStart + "", pageSize + ""});
        System.out.println("读取聊天列表 的相关聊天消息  " + JSON.toJSONString(dbList));
        ChatDaoManager.getInstance().clearCache();
        return dbList;
    }

    /**
     * 获取投诉所有聊天消息  未读
     */
    public static int getUnreadComplaintCount(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return 0;
        }
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        // Counts unread (READ_STATUS 1) group messages with GROUP_BUSINESS_TYPE 2 for this user.
        // Whole rows are loaded only to take the list size, so the result equals dbList.size(),
        // and it is 0 when nothing matches.
        List<ChatMsgListDb> dbList = dao.queryRaw("where GROUP_BUSINESS_TYPE =? and READ_STATUS = ? and IS_GROUP = ? and USER_ID = ?", new String[]{"2", "1", "1", userId});
        System.out.println("读取聊天列表 投诉所有聊天消息  " + JSON.toJSONString(dbList));
        if (dbList.size() > 0) {
            return dbList.size();
        }
        return 0;
    }

    /**
     * 获取申诉所有聊天消息  未读
     */
    public static int getUnreadAppealCount(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return 0;
        }
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        // Same count as getUnreadComplaintCount, but filtered on GROUP_BUSINESS_TYPE 1 instead of
        // 2.
        List<ChatMsgListDb> dbList = dao.queryRaw("where GROUP_BUSINESS_TYPE = ? and READ_STATUS = ? and IS_GROUP = ? and USER_ID = ?", new String[]{"1", "1", "1", userId});
        System.out.println("读取聊天列表 申诉所有聊天消息  " + JSON.toJSONString(dbList));
        if (dbList.size() > 0) {
            return dbList.size();
        }

        return 0;
    }

    /**
     * 将指定聊天中 MSG_TYPE 为 2 的消息标记为 已读
     *
     * @param chatId 关联表列表id
     * @param userId 登录APP 用户id
     */
    public static void markServiceMsgsRead(String chatId, String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        // Writes READ_STATUS as the text '0' for MSG_TYPE 2 rows of one chat. The unread counters
        // below select READ_STATUS 1, so these rows drop out of them.
        dao.execSQL2("UPDATE CHAT_MSG_LIST_DB SET " + "READ_STATUS = '0'" + " WHERE " + "CHAT_ID = ?" + " and " + "USER_ID = ? and " + "MSG_TYPE = ?", new String[]{chatId, userId, "2"});
    }

    /**
     * 获取客服所有聊天消息  未读
     */
    public static int getUnreadServiceMsgCount(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return 0;
        }
        // An empty userId returns 0 before any query is run.
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        // 获取客服未读消息
        List<ChatMsgListDb> allList = dao.queryRaw("where READ_STATUS = ? and IS_GROUP = ? and IS_CUS = ? and USER_ID = ? and MSG_TYPE = ?", new String[]{"1", "0", "1", userId, "2"});

        System.out.println("读取聊天列表 客服聊天消息  " + JSON.toJSONString(allList));
        if (allList.size() > 0) {
            return allList.size();
        }
        return 0;
    }

    /**
     * 获取除了客服消息外单聊聊天消息  未读
     */
    public static int getUnreadSingleChatCount(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return 0;
        }
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        // Uses the same filter as getUnreadServiceMsgCount except IS_CUS 0, so the two methods
        // split a user's unread MSG_TYPE 2 single-chat messages by the IS_CUS flag.
        List<ChatMsgListDb> allList = dao.queryRaw("where READ_STATUS = ?" + " and IS_GROUP = ?" + " and IS_CUS = ?" + " and MSG_TYPE = ? " + " and USER_ID = ?", new String[]{"1", "0", "0", "2", userId});
        System.out.println("读取聊天列表 除客服外单聊聊天消息  " + JSON.toJSONString(allList));
        if (allList.size() > 0) {
            return allList.size();
        }
        return 0;
    }

    /**
     * Finds the list rows for one peer or group among rows with IS_CUS 0. An empty userId returns
     * a fresh empty list instead of querying.
     */
    public static List<ChatListInfoDb> queryChatListByTarget(String userId, boolean isGroup, String targetId) {
        if (TextUtils.isEmpty(userId)) {
            return new ArrayList<>();
        }
        // IS_GROUP is stored as 1 or 0, so the boolean is bound as the matching text.
        String groupType = (isGroup ? "1" : "0");
        DaoWrapper dao = ChatDaoManager.getInstance().getChatListDao();
        List<ChatListInfoDb> dbList = dao.queryRaw("where IS_GROUP = ?" + "  and IS_CUS = 0 and USER_ID = ? and TARGET_ID = ?", new String[]{groupType, userId, targetId});
        ChatDaoManager.getInstance().clearCache();
        return dbList;
    }

    /**
     * 分页获取聊天列表
     *
     * @param pageStart 起始位置
     * @param pageEnd   条数
     */
    public static List<ChatListInfoDb> queryChatListPage(String userId, int pageStart, int pageEnd, boolean isGroup, int groupType, boolean isCus) {
        // An empty userId returns a new empty list. The pageEnd argument is bound as the LIMIT
        // count, not as an end position.
        if (TextUtils.isEmpty(userId)) {
            return new ArrayList<>();
        }
        List<ChatListInfoDb> dbList = null;
        MMKV.defaultMMKV().decodeInt(ImConstants.appTypeKey);
        DaoWrapper dao = ChatDaoManager.getInstance().getChatListDao();
        // The combination groupType 5 and isCus yields an empty list before any query runs.
        if (groupType == 5 && isCus) {
            return new ArrayList<>();
        }
        if (isGroup) {
            // For groups, groupType 4 selects GROUP_TYPE 0 and groupType 3 selects GROUP_TYPE 1.
            // The value is concatenated into the SQL text rather than bound as a parameter.
            String group = "";
            if (groupType == 4) {
                group = "0";
            } else if (groupType == 3) {
                group = "1";
            }
            dbList = dao.queryRaw("where IS_GROUP = ?" + " and GROUP_TYPE = " + group + " and USER_ID = ? ORDER BY CREATE_TIME DESC limit ?, ?", new String[]{"1", userId, pageStart + "", pageEnd + ""});
        } else {
            // For single chats, groupType 5 keeps only IS_CUS 1 rows, and otherwise !isCus keeps
            // only IS_CUS 0 rows. isCus true with any other groupType adds no IS_CUS filter, so
            // both kinds are returned.
            String groupIsCus = "";
            if (groupType == 5) {
                groupIsCus = " and IS_CUS = 1 ";
            } else if (!isCus) {
                groupIsCus = " and IS_CUS = 0 ";
            }
            // Newest rows come first because CREATE_TIME is sorted descending. refreshChatListTime
            // relies on this to move a chat to the top.
            dbList = dao.queryRaw("where IS_GROUP = ? " + groupIsCus + " and USER_ID = ? ORDER BY CREATE_TIME DESC limit ?, ?", new String[]{"0", userId, pageStart + "", pageEnd + ""});
        }
        System.out.println("读取聊天列表  " + JSON.toJSONString(dbList));
        return dbList;
    }

    /**
     * 获取最新的单聊聊天消息
     *
     * @param chatId 关联id
     * @param userId 用户id
     */
    public static ChatMsgListDb queryLatestChatMsg(String chatId, String userId) {
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        // limit 0, 1 keeps only the newest message. The method returns null when the chat has no
        // rows, and clearCache runs only on a hit.
        String where = "where CHAT_ID = ?" + " and USER_ID = ? ORDER BY CREATE_TIME DESC limit 0, 1";
        List<ChatMsgListDb> dbList = dao.queryRaw(where, new String[]{chatId + "", userId});
        System.out.println("读取聊天列表 getChatMostNewMessageSingle 单个 的相关聊天消息  " + JSON.toJSONString(dbList));
        if (dbList.size() > 0) {
            ChatDaoManager.getInstance().clearCache();
            return dbList.get(0);
        }
        return null;
    }

    /**
     * 获取指定的聊天列表项
     *
     * @param chatId 关联id
     * @param userId 用户id
     */
    public static ChatListInfoDb queryChatListEntry(String chatId, String userId) {
        // Returns the first list row for the chat and user, or null when there is none.
        List<ChatListInfoDb> dbList = ChatDaoManager.getInstance().getChatListDao().queryRaw("where CHAT_ID = ? and USER_ID = ?", new String[]{chatId + "", userId});
        if (dbList.size() > 0) {
            ChatDaoManager.getInstance().clearCache();
            return dbList.get(0);
        }
        return null;
    }


    /**
     * 根据消息id获取单条聊天消息
     *
     * @param chatId 关联id
     * @param msgId  消息id
     */
    public static ChatMsgListDb queryChatMsgByMsgId(String chatId, String msgId) {
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        // The query is limited to one row, so the last element read below is also the first.
        String where = "where " + "CHAT_ID = ? and _id = ? and USER_ID = ? limit 0, 1";
        List<ChatMsgListDb> dbList = dao.queryRaw(where, new String[]{chatId + "", msgId, ""});
        System.out.println("读取聊天列表 getChatMessageSingleAndMsgId 单个 的相关聊天消息  " + JSON.toJSONString(dbList));
        if (dbList.size() > 0) {
            ChatDaoManager.getInstance().clearCache();
            return dbList.get(dbList.size() - 1);
        }
        return null;
    }

    /**
     * 从用户自己的聊天列表中删除当前列表
     *
     * @param chatId 关联id
     * @param userId 用户id
     */
    public static void deleteChatList(String chatId, String userId) {
        // Deletes only the first matching list row, then removes every message of that chat for
        // the user. The list entry and its history are therefore removed together.
        DaoWrapper dao = ChatDaoManager.getInstance().getChatListDao();
        List<ChatListInfoDb> dbList = dao.queryRaw("where CHAT_ID = ?" + " and " + "USER_ID = ?", new String[]{chatId + "", userId});
        if (dbList.size() > 0) {
            dao.delete(dbList.get(0));
        }
        ChatDaoManager.getInstance().clearCache();
        // 删除对话框全部的消息列表
        deleteChatMsgs(chatId, userId);
    }

    /**
     * 更新消息的发送状态 status 为 1 为发送成功  -1 发送失败
     *
     * @param userId 用户id
     * @param id     消息id
     * @param status 消息状态
     */
    public static void updateMsgStatus(String chatId, String userId, String id, String status) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        // The status is set on the message row by _id. It is also set on the list row whose MSG_ID
        // matches, so the list preview changes only while that message is still the one recorded
        // in the list row.
        dao.execSQL2("UPDATE CHAT_MSG_LIST_DB SET " + "MSG_STATUS = ?" + " WHERE " + "USER_ID = ?" + " and " + "_id = ?", new String[]{status, userId, id});
        // dao is reassigned, so the list-table update and the clear below both go through the list
        // DAO.
        dao = ChatDaoManager.getInstance().getChatListDao();
        dao.execSQL2("UPDATE CHAT_LIST_INFO_DB SET " + "MSG_STATUS = ?" + " WHERE " + "USER_ID = ?" + " and " + "MSG_ID = ?", new String[]{status, userId, id});
        // Drops the session's cached rows, so the next read sees the new status.
        dao.clear();
    }

    /**
     * 更新附加参数
     *
     * @param chatId        关联id
     * @param msgId         消息id
     * @param audioFilePath 语音文件路径
     * @param duration      时长
     */
    public static void updateMsgExtraVoice(String chatId, String msgId, String audioFilePath, int duration) {
        // Serializes the duration and file path into JSON with fastjson and writes it to
        // EXTRA_PARAM, replacing whatever that column held. The row is matched by chat and _id
        // only, not by user.
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        ExtraParamVoiceBeen paramBeen = new ExtraParamVoiceBeen();
        paramBeen.setDuration(duration);
        paramBeen.setAudioFilePath(audioFilePath);
        dao.execSQL2("UPDATE CHAT_MSG_LIST_DB SET " + "EXTRA_PARAM = ?" + " WHERE " + "CHAT_ID = ?" + " and " + "_id = ?", new String[]{JSON.toJSONString(paramBeen), chatId + "", msgId + ""});
    }


    /**
     * 获取指定消息内容
     *
     * @param chatId 关联id
     * @param userId 用户id
     * @param msgId  消息id
     */
    public static ChatMsgListDb queryChatMsgById(String chatId, String userId, String msgId) {
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        // Orders by CREATE_TIME with limit 0, 1, and returns null when no row matches.
        String where = "where " + "CHAT_ID = ? and USER_ID = ? and _id = ? ORDER BY CREATE_TIME DESC limit 0, 1";
        List<ChatMsgListDb> dbList = dao.queryRaw(where, new String[]{chatId + "", userId, msgId});
        System.out.println("读取聊天列表 getChatMessageOrderBySingle 单个 的相关聊天消息  " + JSON.toJSONString(dbList));
        if (dbList.size() > 0) {
            ChatDaoManager.getInstance().clearCache();
            return dbList.get(0);
        }
        return null;
    }

    /**
     * 根据chatId 获取聊天列表没有被读取的消息条数
     */
    public static int getSingleUserUnreadCount(String chatId, String userId) {
        // Counts unread MSG_TYPE 2 rows in one chat for the user. A null list yields 0, and each
        // call logs the size at error level.
        String where = "where " + "READ_STATUS = ? and CHAT_ID = ? and USER_ID = ? and MSG_TYPE = ?";
        List<ChatMsgListDb> dbList = ChatDaoManager.getInstance().getChatMsgDao().queryRaw(where, new String[]{"1", chatId + "", userId, "2"});
        ChatDaoManager.getInstance().clearCache();
        if (dbList == null) {
            return 0;
        }
        Log.e("SingleUserUnReadCount", " SingleUserUnReadCount size  =  " + dbList.size());
        return dbList.size();
    }

    /**
     * 生成 msgId
     */
    public static String newMsgId(String value) {
        // Returns IdGenerator.generateId() as decimal text. Callers such as saveChatMsgFromHead
        // parse it back with Long.parseLong, so the generated value must stay numeric.
        return IdGenerator.generateId() + "";
    }

    /**
     * 添加待处理的消息状态
     */
    public static void addPendingStatus(ChatMsgListDb entity) {
        // Copies the fields needed to resolve the send later. createTime must be epoch
        // milliseconds as text, because the timeout checks parse it and subtract it from
        // System.currentTimeMillis().
        MessageStatusList statusBean = new MessageStatusList();
        statusBean.setChatID(entity.getChatId());
        statusBean.setMsgId(entity.get_msgId());
        statusBean.setCreateTime(entity.getCreateTime());
        statusBean.setMsgStatus(entity.getMsgStatus());
        statusBean.setUserID(entity.getUserId());
        pendingStatusList.add(statusBean);
    }

    /**
     * 收到消息回执时更新状态
     */
    public static void updatePendingStatusOnAck(Head head, String userId) {
        // An empty list returns before the lock is taken.
        if (pendingStatusList.size() <= 0) {
            return;
        }
        synchronized (pendingStatusList) {
            // A receipt without an id leaves every pending entry unchanged.
            if (head.getId() == null) {
                return;
            }
            // Survivors are collected here and replace the list after the loop. An entry with an
            // empty createTime is never added, so it leaves the list without a status write unless
            // the count check below fires.
            List<MessageStatusList> tempList = new ArrayList<>();
            for (MessageStatusList item : pendingStatusList) {
                if (!TextUtils.isEmpty(item.getCreateTime())) {
                    // Throws NumberFormatException if createTime is not numeric, which aborts the
                    // scan before the list is replaced.
                    long time = Long.parseLong(item.getCreateTime());
                    // 收到消息回执 修改为已发送消息
                    if (item.getUserID().equals(userId) && item.getMsgId() == Long.parseLong(head.getId())) {
                        // An entry whose user and message id match the receipt becomes status 1
                        // and is not kept.
                        updateMsgStatus(item.getChatID(), item.getUserID(), item.getMsgId() + "", "1");
                        EventBus.getDefault().post(new MessageSendStatusBus(1, item.getChatID(), item.getMsgId()));
                    } else {
                        // 超过指定时间的消息修改为失败消息
                        if (System.currentTimeMillis() - time >= 10000) {
                            // Other entries time out after 10000 ms. For example, one created
                            // 12000 ms before this receipt is marked -1, while one created 4000 ms
                            // before is kept for the next receipt.
                            updateMsgStatus(item.getChatID(), item.getUserID(), item.getMsgId() + "", "-1");
                            EventBus.getDefault().post(new MessageSendStatusBus(-1, item.getChatID(), item.getMsgId()));
                        } else {
                            tempList.add(item);
                        }
                    }
                }
                // 超过指定次数 就直接改为失败消息
                if (item.getStatusIndex() > 5) {
                    // This check runs on every entry after the branch above, whatever that branch
                    // decided, using the count accumulated over earlier scans.
                    updateMsgStatus(item.getChatID(), item.getUserID(), item.getMsgId() + "", "-1");
                    EventBus.getDefault().post(new MessageSendStatusBus(-1, item.getChatID(), item.getMsgId()));
                }
                // The same item objects move into tempList, so the count carries from one receipt
                // to the next. An entry passes the > 5 check on a later scan once it has been
                // scanned six times.
                item.setStatusIndex(item.getStatusIndex() + 1);
            }
            // clear plus addAll keeps the same list object, which matters because that object is
            // the lock every status method synchronizes on.
            pendingStatusList.clear();
            pendingStatusList.addAll(tempList);
        }
    }

    /**
     * 将所有待处理消息标记为发送失败
     */
    public static void failAllPendingStatuses() {
        // Marks every pending entry as -1 and posts a failure event for each, then empties the
        // list.
        if (pendingStatusList.size() <= 0) {
            return;
        }
        synchronized (pendingStatusList) {
            for (MessageStatusList item : pendingStatusList) {
                updateMsgStatus(item.getChatID(), item.getUserID(), item.getMsgId() + "", "-1");
                EventBus.getDefault().post(new MessageSendStatusBus(-1, item.getChatID(), item.getMsgId()));
            }
            pendingStatusList.clear();
        }
    }

    /**
     * 将超时的待处理消息标记为发送失败
     */
    public static void failTimedOutPendingStatuses() {
        // Applies only the 10000 ms rule, with no receipt involved. For example, an entry created
        // 9000 ms ago stays, and one created 10000 ms ago fails.
        if (pendingStatusList.size() <= 0) {
            return;
        }
        synchronized (pendingStatusList) {
            List<MessageStatusList> tempList = new ArrayList<>();
            for (MessageStatusList item : pendingStatusList) {
                // Entries without a createTime are skipped here and so are not copied into
                // tempList, which drops them when the list is replaced.
                if (TextUtils.isEmpty(item.getCreateTime())) {
                    continue;
                }
                long time = Long.parseLong(item.getCreateTime());
                long differTime = System.currentTimeMillis() - time;
                if (differTime >= 10000) {
                    updateMsgStatus(item.getChatID(), item.getUserID(), item.getMsgId() + "", "-1");
                    EventBus.getDefault().post(new MessageSendStatusBus(-1, item.getChatID(), item.getMsgId()));
                } else {
                    tempList.add(item);
                }
            }
            pendingStatusList.clear();
            pendingStatusList.addAll(tempList);
        }
    }

    /**
     * 保存聊天列表
     *
     * @param msgId   消息id
     * @param userId  用户id
     * @param chatId  关联id
     * @param head    消息头
     * @param isGroup 是否群聊
     */
    public static void saveChatListFromHead(long msgId, String userId, String chatId, Head head, boolean isGroup) {
        // Looks up the existing list row first to choose between rewriting it and inserting a new
        // one.
        DaoWrapper dao = ChatDaoManager.getInstance().getChatListDao();
        List<ChatListInfoDb> dbList = dao.queryRaw("where " + "CHAT_ID = ?" + " and " + "USER_ID = ?", new String[]{chatId + "", userId});
        // head.getCreateDate() must be non-null because getTime() is called on it.
        // saveChatMsgFromHead fills it in before calling this method.
        Date createDate = head.getCreateDate();
        // listDb is built up front but inserted only in the no-row branch. The update branch
        // writes through SQL instead.
        ChatListInfoDb listDb = new ChatListInfoDb();
        listDb.setMsgId(msgId);
        listDb.set_id(System.currentTimeMillis());
        listDb.setChatContentNewMsg(head.getContent());
        listDb.setIsCus(head.getIsCus());
        listDb.setContentType(head.getType());
        listDb.setUserId(userId);
        // GROUP_BUSINESS_TYPE 2 maps to group type 0 and 1 maps to 1, the reverse of the mapping
        // in saveChatListEntry.
        if (head.getGroupBusinessType() == 2) {
            listDb.setGroupType(0);
        }
        if (head.getGroupBusinessType() == 1) {
            listDb.setGroupType(1);
        }
        listDb.setCreateTime(createDate.getTime() + "");
        listDb.setAppType(MMKV.defaultMMKV().decodeInt(ImConstants.appTypeKey));
        if (dbList.size() > 0) {
            // 更新
            ChatListInfoDb existingDb = dbList.get(0);
            // Changes to existingDb stay in memory. The row itself is written by the SQL helpers
            // below, which take their values from head and the arguments.
            if (!TextUtils.isEmpty(head.getContent())) {
                existingDb.setMsgId(msgId);
                existingDb.set_id(System.currentTimeMillis());
                existingDb.setChatContentNewMsg(head.getContent());
                existingDb.setCreateTime(createDate.getTime() + "");
                existingDb.setIsGroup(isGroup);
                existingDb.setGroupName(head.getGroupName());
                existingDb.setUserId(userId);
                if (head.getGroupBusinessType() == 2) {
                    listDb.setGroupType(0);
                }
                if (head.getGroupBusinessType() == 1) {
                    listDb.setGroupType(1);
                }
            }
            //  更新本地数据
            if (head.getDirect() != 1) {
                // When direct is not 1, the unread count is set to 1 rather than incremented, and
                // MSG_STATUS is written as "1".
                existingDb.setUnReadMsgCount(1);
                updateChatListOnReceive(existingDb.getChatId(), head.getContent(), head.getType(), 1, userId, createDate.getTime() + "", "1", msgId);
            } else {
                // When direct is 1, the unread count becomes 0 and MSG_STATUS takes head's own
                // status.
                updateChatListOnReceive(existingDb.getChatId(), head.getContent(), head.getType(), 0, userId, createDate.getTime() + "", head.getMsgStatus() + "", msgId);
            }
            // The list row's avatar and nickname are refreshed only when direct is not 1, while
            // message rows from that sender are always refreshed.
            updateChatUserInfo(existingDb.getChatId(), userId, head.getSendUserHeadImg(), head.getSendUserNickName(), head.getSendUserId() + "", head.getDirect() != 1);
        } else {
            // 保存
            listDb.setChatUserHeadUrl(head.getSendUserHeadImg());
            listDb.setIsGroup(isGroup);
            listDb.setChatUserNickName(head.getSendUserNickName());
            listDb.setGroupName(head.getGroupName());
            // For a new row with direct 2, the peer is the sender and one unread message is
            // counted. Any other direction uses head's target and counts 0.
            if (head.getDirect() == 2) {
                listDb.setUnReadMsgCount(1);
                listDb.setTargetId(head.getSendUserId() + "");
            } else {
                listDb.setTargetId(head.getTargetId() + "");
                listDb.setUnReadMsgCount(0);
                head.setMsgStatus(head.getMsgStatus());
            }
            listDb.setChatId(chatId);
            listDb.setGroupBusinessType(head.getGroupBusinessType());
            // The insert uses the _id set from the current time above.
            dao.insert(listDb);
        }
        ChatDaoManager.getInstance().clearCache();
    }

    /**
     * 保存聊天列表
     *
     * @param chatId    关联id
     * @param userId    用户id
     * @param isGroup   是否群聊
     * @param targetId  对方id
     * @param headUrl   头像
     * @param msg       昵称
     * @param jsonGroup 群成员信息
     * @param type      群类型
     * @param isCus     是否客服
     */
    public static void saveChatListEntry(String chatId, String userId, boolean isGroup, String targetId, String msg, String headUrl, String jsonGroup, int type, int isCus) {
        // Creates or replaces the list row for chatId and userId with empty content, msgId 0 and
        // the current time as CREATE_TIME.
        DaoWrapper dao = ChatDaoManager.getInstance().getChatListDao();
        List<ChatListInfoDb> dbList = dao.queryRaw("where " + "CHAT_ID = ?" + " and " + "USER_ID = ?", new String[]{chatId + "", userId});
        ChatListInfoDb chatListInfoDb = new ChatListInfoDb();
        chatListInfoDb.setMsgId(0L);
        chatListInfoDb.set_id(System.currentTimeMillis());
        chatListInfoDb.setChatContentNewMsg("");
        chatListInfoDb.setChatId(chatId);
        chatListInfoDb.setChatUserHeadUrl(headUrl);
        chatListInfoDb.setIsGroup(isGroup);
        chatListInfoDb.setCreateTime(System.currentTimeMillis() + "");
        chatListInfoDb.setChatUserNickName(msg);
        chatListInfoDb.setTargetId(targetId);
        chatListInfoDb.setIsCus(isCus);
        chatListInfoDb.setUserId(userId);
        if (isGroup) {
            // 聊天名称就用户名称
            chatListInfoDb.setGroupName(msg);
            // Group type 0 pairs with business type 2, and group type 1 pairs with business type
            // 1. Other values leave both fields unset.
            if (type == 0) {
                chatListInfoDb.setGroupType(0);
                chatListInfoDb.setGroupBusinessType(2);
            }
            if (type == 1) {
                chatListInfoDb.setGroupType(1);
                chatListInfoDb.setGroupBusinessType(1);
            }
        }
        // A non-empty jsonGroup also sets GROUP_TYPE to type, even when isGroup is false.
        if (TextUtils.isEmpty(jsonGroup)) {
            chatListInfoDb.setGroupUserInfo("");
        } else {
            chatListInfoDb.setGroupUserInfo(jsonGroup);
            chatListInfoDb.setGroupType(type);
        }
        chatListInfoDb.setAppType(MMKV.defaultMMKV().decodeInt(ImConstants.appTypeKey));
        // The existing row decides between update and insert. buildGroupUsersJson produces the
        // JSON that may be passed in as jsonGroup.
        if (dbList.size() > 0) {
            dao.update(chatListInfoDb);
        } else {
            dao.insert(chatListInfoDb);
        }
        ChatDaoManager.getInstance().clearCache();
    }

    /**
     * 保存聊天数据
     *
     * @param head    消息头
     * @param userId  用户id
     * @param isGroup 是否群聊
     * @param isCus   是否客服
     * @return 保存的消息，插入失败时为 null
     */
    public static ChatMsgListDb saveChatMsgFromHead(Head head, String userId, boolean isGroup, boolean isCus) {
        // Converts a message head into a message row, inserts it, and on success refreshes the
        // chat list. It returns the row, or null when the insert fails.
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        String chatId = null;
        // 校验 id 是否已存在 存在时重新生成 id
        boolean b = false;
        // The id is reused only if it is unused both as a global _id and within the computed chat.
        // Otherwise a new id is generated below.
        if (!TextUtils.isEmpty(head.getId())) {
            b = dao.queryRaw("where _id = ?", new String[]{head.getId()}).size() > 0;
            if (!b) {
                // A single chat's id is the numeric sum of the two user ids, so both sides derive
                // the same value. For example, target 1001 and sender 2002 give "3003" in either
                // order.
                chatId = isGroup ? (head.getTargetId() + "") : (sumNumericStrings(head.getTargetId() + "", head.getSendUserId() + ""));
                b = dao.queryRaw("where CHAT_ID = ?" + " and " + "_id = ?", new String[]{chatId + "", head.getId()}).size() > 0;
            }
        }
        ChatMsgListDb listDB = new ChatMsgListDb();
        // An empty head id or a clash found above both lead to a newly generated id.
        if (TextUtils.isEmpty(head.getId())|| b) {
            listDB.set_msgId(Long.parseLong(newMsgId("")));
        } else {
            listDB.set_msgId(Long.parseLong(head.getId()));
        }
        listDB.setSendUserId(head.getSendUserId() + "");
        listDB.setBusinessType(head.getBusinessType());
        listDB.setChatContentMsg(head.getContent());
        // 判断是否是群聊
        if (isGroup) {
            // chatId is recomputed the same way as above, because the first computation runs only
            // when a head id exists and the first lookup found no clash.
            chatId = head.getTargetId() + "";
        } else {
            chatId = sumNumericStrings(head.getTargetId() + "", head.getSendUserId() + "");
        }
        listDB.setChatId(chatId);
        // A missing date is written back into head, so saveChatListFromHead can read it later.
        if (head.getCreateDate() != null) {
            listDB.setCreateTime(head.getCreateDate().getTime() + "");
        } else {
            long time = System.currentTimeMillis();
            listDB.setCreateTime(time + "");
            head.setCreateDate(new Date(time));
        }
        // 发送者头像
        listDB.setChatUserHeadUrl(head.getSendUserHeadImg());
        // 发送者用户名
        if (TextUtils.isEmpty(head.getSendUserNickName())) {
            listDB.setChatSendNickName("");
        } else {
            listDB.setChatSendNickName(head.getSendUserNickName());
        }
        // Direct 2 records the sender as the target. Otherwise groups also record the sender, and
        // single chats record head's target.
        if (head.getDirect() == 2) {
            listDB.setTargetId(head.getSendUserId());
        } else {
            if (isGroup) {
                listDB.setTargetId(head.getSendUserId());
            } else {
                listDB.setTargetId(head.getTargetId());
            }
        }
        listDB.setUserId(userId);
        listDB.setExtraParam(head.getExtraParam());
        // Business type 18 forces content type 5 regardless of head's type.
        if (listDB.getBusinessType() == 18) {
            listDB.setContentType(5);
        } else {
            listDB.setContentType(head.getType());
        }
        listDB.setIsGroup(isGroup);
        listDB.setMsgType(head.getDirect());
        listDB.setIsCus(isCus);
        listDB.setGroupName(head.getGroupName());
        listDB.setGroupBusinessType(head.getGroupBusinessType());
        // Direct other than 1 stores the row as unread (1). For direct 1, groups store 0, and
        // single chats store 0 only for customer-service heads with business type 19 or 18.
        // MSG_STATUS is copied only in the direct 1 branch.
        if (head.getDirect() != 1) {
            listDB.setReadStatus(1);
        } else {
            if (isGroup) {
                listDB.setReadStatus(0);
            } else {
                if (head.getIsCus() == 1
                        && (head.getBusinessType() == 19 || head.getBusinessType() == 18)) {
                    listDB.setReadStatus(0);
                } else {
                    listDB.setReadStatus(1);
                }
            }
            listDB.setMsgStatus(head.getMsgStatus());
        }
        // 业务类型 20 的消息不入库
        if (head.getBusinessType() == 20) {
            // Such a row is built and returned, but the chat list is not touched.
            return listDB;
        }
        // 插入成功后更新聊天列表
        if (dao.insert(listDB)) {
            saveChatListFromHead(listDB.get_msgId(), userId, listDB.getChatId(), head, isGroup);
            return listDB;
        }
        return null;
    }

    /**
     * 创建确认消息实体
     *
     * @param userId 用户id
     * @param token  令牌
     */
    public static AppMessage toAppMessage(String userId, String token) {
        // Delegates to buildAckMessage with the same arguments.
        return buildAckMessage(userId, token);
    }

    /**
     * 更新聊天列表时间
     *
     * @param chatId 关联id
     * @param userId 用户id
     */
    public static void refreshChatListTime(String chatId, String userId) {
        // Sets CREATE_TIME to now, so queryChatListPage, which sorts by CREATE_TIME descending,
        // lists this chat first. The column holds text, which sorts numerically only while the
        // millisecond values have the same number of digits.
        DaoWrapper dao = ChatDaoManager.getInstance().getChatListDao();
        List<ChatListInfoDb> dbList = dao.queryRaw("where " + "CHAT_ID = ?" + " and " + "USER_ID = ?", new String[]{chatId + "", userId});
        if (dbList.size() > 0) {
            ChatListInfoDb listDb = dbList.get(0);
            listDb.setCreateTime(System.currentTimeMillis() + "");
            dao.update(listDb);
            ChatDaoManager.getInstance().clearCache();
        }
    }

    /**
     * 生成群成员信息 JSON
     */
    public static String buildGroupUsersJson(String chatId, String bUserId, String bUserHeadUrl, String sellerCode, String sellerHeadUrl, String platformUserId) {
        // Builds a three-member list with identities "2", "1" and "0", in that order. All
        // nicknames are empty and the third member's avatar is an empty string, and the list is
        // serialized with fastjson.
        ChatGroupInfoBeen groupInfoAmerchant = new ChatGroupInfoBeen();
        groupInfoAmerchant.setChatId(chatId);
        groupInfoAmerchant.setGroupUserHeadUrl(bUserHeadUrl);
        groupInfoAmerchant.setGroupUserID(bUserId);
        groupInfoAmerchant.setGroupUserIdentity("2");
        groupInfoAmerchant.setGroupUserNickName("");
        ChatGroupInfoBeen groupInfoBmerchant = new ChatGroupInfoBeen();
        groupInfoBmerchant.setChatId(chatId);
        groupInfoBmerchant.setGroupUserHeadUrl(sellerHeadUrl);
        groupInfoBmerchant.setGroupUserID(sellerCode);
        groupInfoBmerchant.setGroupUserIdentity("1");
        groupInfoBmerchant.setGroupUserNickName("");
        String imgUrl = "";
        ChatGroupInfoBeen groupInfoPlatform = new ChatGroupInfoBeen();
        groupInfoPlatform.setChatId(chatId);
        groupInfoPlatform.setGroupUserHeadUrl(imgUrl);
        groupInfoPlatform.setGroupUserID(platformUserId);
        groupInfoPlatform.setGroupUserIdentity("0");
        groupInfoPlatform.setGroupUserNickName("");
        List<ChatGroupInfoBeen> list = new ArrayList<>();
        list.add(groupInfoAmerchant);
        list.add(groupInfoBmerchant);
        list.add(groupInfoPlatform);
        return JSON.toJSONString(list);
    }

    /**
     * 删除对话框全部的消息列表
     *
     * @param chatId 关联id
     * @param userId 用户id
     */
    public static void deleteChatMsgs(String chatId, String userId) {
        // Loads every message of the chat for the user and deletes them one at a time. An empty
        // result deletes nothing.
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        List<ChatMsgListDb> dbList = dao.queryRaw("where CHAT_ID = ?" + " and " + "USER_ID = ?", new String[]{chatId + "", userId});
        if (dbList.size() > 0) {
            for (int i = 0; i < dbList.size(); i++) {
                dao.delete(dbList.get(i));
            }
        }
        ChatDaoManager.getInstance().clearCache();
    }

    /**
     * 删除单条聊天消息
     *
     * @param chatId 关联id
     * @param msgId  消息id
     * @param userId 用户id
     */
    public static void deleteChatMsg(String chatId, Long msgId, String userId) {
        // Deletes only the first row matching chat, message id and user. A null msgId becomes the
        // text "null" and matches nothing.
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        List<ChatMsgListDb> dbList = dao.queryRaw("where " + "CHAT_ID = ?" + " and " + "_id = ?" + " and " + "USER_ID = ?", new String[]{chatId + "", msgId + "", userId});
        if (dbList.size() > 0) {
            dao.delete(dbList.get(0));
        }
        ChatDaoManager.getInstance().clearCache();
    }

    /**
     * 获取非客服的未读消息条数
     */
    public static int getUnreadDirectCount(String userId) {
        // Uses the same filter as getUnreadSingleChatCount but without IS_GROUP, so group rows
        // with IS_CUS 0 and MSG_TYPE 2 are counted too.
        if (TextUtils.isEmpty(userId)) {
            return 0;
        }
        String where = "where READ_STATUS = ? and USER_ID = ? and IS_CUS = ? and " + "MSG_TYPE = ?";
        DaoWrapper dao = ChatDaoManager.getInstance().getChatMsgDao();
        List<ChatMsgListDb> dbList = dao.queryRaw(where, new String[]{"1", userId, "0", "2"});
        if (dbList.size() > 0) {
            return dbList.size();
        }
        return 0;
    }

    /**
     * 数字字符串求和，结果超过 8 位时取前 8 位
     *
     * @param values 数字字符串
     */
    public static String sumNumericStrings(String... values) {
        // Empty or null strings are skipped, and any other text must parse as a BigDecimal or
        // NumberFormatException is thrown. The text "null" produced by + "" on a null id is not
        // skipped.
        String result = "0";
        for (String strNum : values) {
            if (!TextUtils.isEmpty(strNum)) {
                BigDecimal bigDecimal1 = new BigDecimal(strNum);
                BigDecimal bigDecimal2 = new BigDecimal(result);
                result = bigDecimal1.add(bigDecimal2).toString();
            }
        }
        // Truncation keeps the leading digits. For example, "99999999" plus "1" gives "100000000"
        // (nine characters), which is cut to "10000000".
        return result.length() > 8 ? result.substring(0, 8) : result;
    }



    /**
     * 创建 AppMessage 实体
     *
     * @param chatId         发送方id
     * @param toId           接收方id
     * @param body           内容
     * @param msgType        消息的发送类型
     * @param type           消息内容类型
     * @param token          令牌
     * @param sellerUserName 昵称
     * @param headImgUrl     头像
     * @param msgId          未使用
     * @param isCus          是否客服
     */
    public static AppMessage buildMessage(String chatId, String toId, String body, int msgType, int type, String token, String sellerUserName, String headImgUrl, String msgId, int isCus) {
        // setMsgId and setId each call newMsgId separately. The message always uses target 1, and
        // the msgId argument is not passed to the builder.
        AppMessage appMessage = new AppMessage.Builder().setMsgId(newMsgId(chatId)).setFromId(chatId).setToId(toId).setTimestamp(new Date()).setBody(body).setMsgType(msgType).setMsgContentType(type).setTarget(1).setToken(token).setSendUserHeadImg(headImgUrl).setSendUserNickName(sellerUserName).setId(newMsgId(chatId)).setIsCus(isCus).build();
        return appMessage;
    }

    /**
     * 创建通知 AppMessage 实体
     *
     * @param chatId         发送方id
     * @param toId           接收方id
     * @param token          令牌
     * @param body           内容
     * @param sellerUserName 昵称
     * @param headImgUrl     头像
     * @param msgId          关联id
     * @param isCus          是否客服
     * @param type           消息类型
     */
    public static AppMessage buildNoticeMessage(String chatId, String toId, String token, String body, String sellerUserName, String headImgUrl, String msgId, int isCus, int type) {
        // Fixes msgType to 4 and extra to "". The msgId argument is placed in the builder's
        // chatId, and type becomes the content type.
        return new AppMessage.Builder().setMsgId(newMsgId(chatId)).setFromId(chatId).setToId(toId).setTimestamp(new Date()).setBody(body).setMsgType(4).setMsgContentType(type).setTarget(1).setToken(token).setExtra("").setSendUserHeadImg(headImgUrl).setSendUserNickName(sellerUserName).setChatId(msgId).setIsCus(isCus).setId(newMsgId(chatId)).build();
    }

    /**
     * 创建动态 AppMessage 实体
     *
     * @param chatId         发送方id
     * @param toId           接收方id
     * @param token          令牌
     * @param extraDate      扩展内容
     * @param sellerUserName 昵称
     * @param headImgUrl     头像
     * @param msgId          关联id
     * @param isCus          是否客服
     */
    public static AppMessage buildExtendedMessage(String chatId, String toId, String token, String extraDate, String sellerUserName, String headImgUrl, String msgId, int isCus) {
        // Fixes msgType 4 with content type 10 and an empty body. The payload travels in extra,
        // and msgId goes into chatId.
        return new AppMessage.Builder().setMsgId(newMsgId(chatId)).setFromId(chatId).setToId(toId).setTimestamp(new Date()).setBody("").setMsgType(4).setMsgContentType(10).setTarget(1).setToken(token).setExtra(extraDate).setSendUserHeadImg(headImgUrl).setSendUserNickName(sellerUserName).setChatId(msgId).setIsCus(isCus).setId(newMsgId(chatId)).build();
    }

    /**
     * 创建文本消息，群聊时带有额外参数
     *
     * @param userId    用户id
     * @param toId      接收方id
     * @param body      内容
     * @param token     令牌
     * @param nickName  昵称
     * @param headImg   头像
     * @param chatId    关联id
     * @param isGroup   是否群聊
     * @param isCus     是否客服
     * @param groupName 群名称
     */
    public static AppMessage buildTextMessage(String userId, String toId, String body, String token, String nickName, String headImg, String chatId, boolean isGroup, int isCus, String groupName) {
        // The single-chat message is built first and replaced for groups. The group version comes
        // from buildMessageWithExtra, which uses target 2, sets no isCus and passes an empty
        // extra.
        AppMessage message = buildMessage(userId, toId, body, 1, 1, token, nickName, headImg, chatId, isCus);
        if (isGroup) {
            message = buildMessageWithExtra(userId, toId, body, 1, 1, token, nickName, headImg, chatId, groupName, "");
        }
        return message;
    }

    /**
     * 创建媒体消息，群聊时带有额外参数
     *
     * @param userId    用户id
     * @param toId      接收方id
     * @param body      内容
     * @param token     令牌
     * @param nickName  昵称
     * @param headImg   头像
     * @param chatId    关联id
     * @param isGroup   是否群聊
     * @param isCus     是否客服
     * @param groupName 群名称
     */
    public static AppMessage buildMediaMessage(String userId, String toId, String body, String token, String nickName, String headImg, String chatId, boolean isGroup, int isCus, String groupName) {
        // Same pattern as buildTextMessage with msgType 2 and content type 3.
        AppMessage message = buildMessage(userId, toId, body, 2, 3, token, nickName, headImg, chatId, isCus);
        if (isGroup) {
            message = buildMessageWithExtra(userId, toId, body, 2, 3, token, nickName, headImg, chatId, groupName, "");
        }
        return message;
    }

    /**
     * 创建发送类型为 3 的媒体消息，群聊时带有额外参数
     *
     * @param userId    用户id
     * @param toId      接收方id
     * @param body      内容
     * @param token     令牌
     * @param nickName  昵称
     * @param headImg   头像
     * @param chatId    关联id
     * @param isGroup   是否群聊
     * @param isCus     是否客服
     * @param groupName 群名称
     */
    public static AppMessage buildThirdPartyMediaMessage(String userId, String toId, String body, String token, String nickName, String headImg, String chatId, boolean isGroup, int isCus, String groupName) {
        // Same pattern as buildTextMessage with msgType 3 and content type 3.
        AppMessage message = buildMessage(userId, toId, body, 3, 3, token, nickName, headImg, chatId, isCus);
        if (isGroup) {
            message = buildMessageWithExtra(userId, toId, body, 3, 3, token, nickName, headImg, chatId, groupName, "");
        }
        return message;
    }

    /**
     * 创建群聊媒体消息
     *
     * @param userId    用户id
     * @param toId      接收方id
     * @param body      内容
     * @param token     令牌
     * @param nickName  昵称
     * @param headImg   头像
     * @param chatId    关联id
     * @param groupName 群名称
     * @param extra     扩展参数
     */
    public static AppMessage buildGroupMediaMessage(String userId, String toId, String body, String token, String nickName, String headImg, String chatId, String groupName, String extra) {
        // Always builds the group form, with msgType 6, content type 3 and the caller's extra.
        return buildMessageWithExtra(userId, toId, body, 6, 3, token, nickName, headImg, chatId, groupName, extra);
    }


    /**
     * 创建 AppMessage 实体
     *
     * @param msgId       消息id
     * @param userId      用户id
     * @param chatId      关联id
     * @param message     内容
     * @param headToken   令牌
     * @param nickToken   昵称
     * @param selectImg   头像
     * @param statusToken 未使用
     * @param isCus       是否客服
     */
    public static AppMessage buildPresetMessage(String msgId, String userId, String chatId, String message, String headToken, String nickToken, String selectImg, String statusToken, int isCus) {
        // Uses the caller's msgId for both ids, so no new id is generated. Content type is 21,
        // headToken is sent as the token, and selectImg is sent as the avatar.
        AppMessage appMessage = new AppMessage.Builder().setMsgId(msgId).setFromId(userId).setToId(chatId).setTimestamp(new Date()).setBody(message).setMsgType(1).setMsgContentType(21).setTarget(1).setToken(headToken).setSendUserHeadImg(selectImg).setSendUserNickName(nickToken).setId(msgId).setIsCus(isCus).build();
        return appMessage;
    }

    /**
     * 创建表情消息
     *
     * @param userId         用户id
     * @param chatId         关联id
     * @param body           内容
     * @param noticeMsgId    令牌
     * @param nickToken      昵称
     * @param headToken      头像
     * @param selectImgToken 未使用
     * @param isGroup        是否群聊
     * @param isCus          是否客服
     */
    public static AppMessage buildExtraTypedMessage(String userId, String chatId, String body, String noticeMsgId, String nickToken, String headToken, String selectImgToken, boolean isGroup, int isCus, String extra) {
        // Arguments reach buildMessage by position: noticeMsgId becomes the token, headToken the
        // avatar and nickToken the nickname. The message has msgType 1 and content type 20.
        AppMessage message = buildMessage(userId, chatId, body, 1, 20, noticeMsgId, nickToken, headToken, selectImgToken, isCus);
        return message;
    }

    /**
     * 返回带额外参数的AppMessage
     *
     * @param userId      用户id
     * @param sendBuyUser 接收方id
     * @param body        消息内容
     * @param msgType     消息的发送类型
     * @param type        内容类型
     * @param token       令牌
     * @param buyName     昵称
     * @param sellName    头像
     * @param headUrl     关联id
     * @param orderId     群名称
     * @param extra       扩展参数
     */
    public static AppMessage buildMessageWithExtra(String userId, String sendBuyUser, String body, int msgType, int type, String token, String buyName, String sellName, String headUrl, String orderId, String extra) {
        // Parameters are placed by position rather than by name: buyName becomes the nickname,
        // sellName the avatar, headUrl the chatId and orderId the group name. Target is 2.
        AppMessage appMessage = new AppMessage.Builder().setMsgId(newMsgId(userId)).setFromId(userId).setToId(sendBuyUser).setTimestamp(new Date()).setBody(body).setMsgType(msgType).setMsgContentType(type).setTarget(2).setToken(token).setSendUserHeadImg(sellName).setSendUserNickName(buyName).setChatId(headUrl).setExtra(extra).setId(newMsgId(userId)).setGroupName(orderId).build();
        return appMessage;
    }


    /**
     * 已读回执
     *
     * @param userId 用户id
     * @param token  令牌
     */
    public static AppMessage buildReadReceipt(String userId, String token) {
        // Carries only sender, timestamp, token and ids, with content type 12. No recipient or
        // body is set.
        AppMessage appMessage = new AppMessage.Builder().setMsgId(newMsgId(userId)).setFromId(userId).setTimestamp(new Date()).setMsgContentType(12).setToken(token).setId(newMsgId(userId)).build();
        return appMessage;
    }

    /**
     * 创建消息的请求实体
     */
    public static Request toRequest(AppMessage message) {
        // Only the message head is serialized into the request body.
        return new Request.Builder().setBody(JSON.toJSONString(message.getHead())).build();
    }

    /**
     * 创建心跳消息的请求实体
     */
    public static Request toHeartbeatRequest(HeartbeatBeen been) {
        // The whole heartbeat object is serialized as JSON into the request body.
        return new Request.Builder().setBody(JSON.toJSONString(been)).build();
    }

    /**
     * Business type is fixed at 11. The sender id is set only for a non-empty userId, and
     * non-numeric text throws NumberFormatException.
     */
    public static HeartbeatBeen buildHeartbeat(String userId, String token) {
        HeartbeatBeen heartbeatBeen = new HeartbeatBeen();
        heartbeatBeen.setBusinessType(11);
        if (!TextUtils.isEmpty(userId)) {
            heartbeatBeen.setSendUserId(Long.parseLong(userId));
        }
        heartbeatBeen.setToken(token);
        return heartbeatBeen;
    }

    /**
     * 创建 AppMessage 实体
     *
     * @param userId 用户id
     * @param token  token
     */
    public static AppMessage buildAckMessage(String userId, String token) {
        // Content type 0 with no recipient or body. toAppMessage returns this same message.
        AppMessage appMessage = new AppMessage.Builder().setMsgId(newMsgId(userId)).setFromId(userId).setTimestamp(new Date()).setMsgContentType(0).setToken(token).setId(newMsgId(userId)).build();
        return appMessage;
    }


    /**
     * 创建内容类型为 19 的通知 AppMessage 实体
     *
     * @param userId         发送方id
     * @param chatId         接收方id
     * @param token          令牌
     * @param body           内容
     * @param sellerUserName 昵称
     * @param headImgUrl     头像
     * @param msgId          关联id
     * @param isCus          是否客服
     */
    public static AppMessage buildSpecialNoticeMessage(String userId, String chatId, String token, String body, String sellerUserName, String headImgUrl, String msgId, int isCus) {
        // Delegates to buildNoticeMessage, so the message gets msgType 4 with content type 19.
        return buildNoticeMessage(userId, chatId, token, body, sellerUserName, headImgUrl, msgId, isCus, 19);
    }
}
