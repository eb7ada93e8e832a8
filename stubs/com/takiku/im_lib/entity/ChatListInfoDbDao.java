// Stand-in for the IM client library's greenDAO-generated com.takiku.im_lib.entity.ChatListInfoDbDao: the
// CHAT_LIST_INFO_DB table.
package com.takiku.im_lib.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class ChatListInfoDbDao extends EntityDao<ChatListInfoDb> {
    public static final String TABLENAME = "CHAT_LIST_INFO_DB";

    public static class Properties {
        public static final Property _id = new Property(0, Long.class, "_id", true, "_id");
        public static final Property MsgId = new Property(1, long.class, "msgId", false, "MSG_ID");
        public static final Property ChatId = new Property(2, String.class, "chatId", false, "CHAT_ID");
        public static final Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public static final Property ChatContentNewMsg = new Property(4, String.class, "chatContentNewMsg", false, "CHAT_CONTENT_NEW_MSG");
        public static final Property ContentType = new Property(5, int.class, "contentType", false, "CONTENT_TYPE");
        public static final Property UnReadMsgCount = new Property(6, int.class, "unReadMsgCount", false, "UN_READ_MSG_COUNT");
        public static final Property CreateTime = new Property(7, String.class, "createTime", false, "CREATE_TIME");
        public static final Property MsgStatus = new Property(8, int.class, "msgStatus", false, "MSG_STATUS");
        public static final Property ChatUserHeadUrl = new Property(9, String.class, "chatUserHeadUrl", false, "CHAT_USER_HEAD_URL");
        public static final Property ChatUserNickName = new Property(10, String.class, "chatUserNickName", false, "CHAT_USER_NICK_NAME");
        public static final Property IsGroup = new Property(11, boolean.class, "isGroup", false, "IS_GROUP");
        public static final Property IsCus = new Property(12, int.class, "isCus", false, "IS_CUS");
        public static final Property TargetId = new Property(13, String.class, "targetId", false, "TARGET_ID");
        public static final Property GroupName = new Property(14, String.class, "groupName", false, "GROUP_NAME");
        public static final Property GroupType = new Property(15, int.class, "groupType", false, "GROUP_TYPE");
        public static final Property GroupBusinessType = new Property(16, int.class, "groupBusinessType", false, "GROUP_BUSINESS_TYPE");
        public static final Property GroupUserInfo = new Property(17, String.class, "groupUserInfo", false, "GROUP_USER_INFO");
        public static final Property AppType = new Property(18, int.class, "appType", false, "APP_TYPE");
        public static final Property GroupDealStatus = new Property(19, String.class, "groupDealStatus", false, "GROUP_DEAL_STATUS");
    }

    public ChatListInfoDbDao(DaoConfig config, DaoSession session) { super(config, session, ChatListInfoDb.class); }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME, Properties._id, Properties.MsgId, Properties.ChatId, Properties.UserId, Properties.ChatContentNewMsg, Properties.ContentType, Properties.UnReadMsgCount, Properties.CreateTime, Properties.MsgStatus, Properties.ChatUserHeadUrl, Properties.ChatUserNickName, Properties.IsGroup, Properties.IsCus, Properties.TargetId, Properties.GroupName, Properties.GroupType, Properties.GroupBusinessType, Properties.GroupUserInfo, Properties.AppType, Properties.GroupDealStatus);
    }

    public static void dropTable(Database db, boolean ifExists) { dropTable(db, ifExists, TABLENAME); }
}
