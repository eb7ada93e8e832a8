// Stand-in for the IM client library's greenDAO-generated com.takiku.im_lib.entity.ChatMsgListDbDao: the
// CHAT_MSG_LIST_DB table.
package com.takiku.im_lib.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class ChatMsgListDbDao extends EntityDao<ChatMsgListDb> {
    public static final String TABLENAME = "CHAT_MSG_LIST_DB";

    public static class Properties {
        public static final Property _msgId = new Property(0, Long.class, "_msgId", true, "_id");
        public static final Property ChatId = new Property(1, String.class, "chatId", false, "CHAT_ID");
        public static final Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public static final Property SendUserId = new Property(3, String.class, "sendUserId", false, "SEND_USER_ID");
        public static final Property TargetId = new Property(4, long.class, "targetId", false, "TARGET_ID");
        public static final Property BusinessType = new Property(5, int.class, "businessType", false, "BUSINESS_TYPE");
        public static final Property ChatContentMsg = new Property(6, String.class, "chatContentMsg", false, "CHAT_CONTENT_MSG");
        public static final Property CreateTime = new Property(7, String.class, "createTime", false, "CREATE_TIME");
        public static final Property ChatUserHeadUrl = new Property(8, String.class, "chatUserHeadUrl", false, "CHAT_USER_HEAD_URL");
        public static final Property ChatSendNickName = new Property(9, String.class, "chatSendNickName", false, "CHAT_SEND_NICK_NAME");
        public static final Property ExtraParam = new Property(10, String.class, "extraParam", false, "EXTRA_PARAM");
        public static final Property ContentType = new Property(11, int.class, "contentType", false, "CONTENT_TYPE");
        public static final Property IsGroup = new Property(12, boolean.class, "isGroup", false, "IS_GROUP");
        public static final Property MsgType = new Property(13, int.class, "msgType", false, "MSG_TYPE");
        public static final Property IsCus = new Property(14, boolean.class, "isCus", false, "IS_CUS");
        public static final Property GroupName = new Property(15, String.class, "groupName", false, "GROUP_NAME");
        public static final Property GroupType = new Property(16, int.class, "groupType", false, "GROUP_TYPE");
        public static final Property GroupBusinessType = new Property(17, int.class, "groupBusinessType", false, "GROUP_BUSINESS_TYPE");
        public static final Property ReadStatus = new Property(18, int.class, "readStatus", false, "READ_STATUS");
        public static final Property MsgStatus = new Property(19, int.class, "msgStatus", false, "MSG_STATUS");
    }

    public ChatMsgListDbDao(DaoConfig config, DaoSession session) { super(config, session, ChatMsgListDb.class); }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties._msgId, Properties.ChatId, Properties.UserId, Properties.SendUserId, Properties.TargetId, Properties.BusinessType, Properties.ChatContentMsg, Properties.CreateTime, Properties.ChatUserHeadUrl, Properties.ChatSendNickName, Properties.ExtraParam, Properties.ContentType, Properties.IsGroup, Properties.MsgType, Properties.IsCus, Properties.GroupName, Properties.GroupType, Properties.GroupBusinessType, Properties.ReadStatus, Properties.MsgStatus);
    }

    public static void dropTable(Database db, boolean ifExists) { dropTable(db, ifExists, TABLENAME); }
}
