// Stand-in for the IM client library's greenDAO-generated com.takiku.im_lib.entity.DaoSession.
package com.takiku.im_lib.entity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig chatListInfoDbDaoConfig;
    private final DaoConfig chatMsgListDbDaoConfig;
    private final ChatListInfoDbDao chatListInfoDbDao;
    private final ChatMsgListDbDao chatMsgListDbDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        chatListInfoDbDaoConfig = daoConfigMap.get(ChatListInfoDbDao.class).clone();
        chatListInfoDbDaoConfig.initIdentityScope(type);
        chatMsgListDbDaoConfig = daoConfigMap.get(ChatMsgListDbDao.class).clone();
        chatMsgListDbDaoConfig.initIdentityScope(type);
        chatListInfoDbDao = new ChatListInfoDbDao(chatListInfoDbDaoConfig, this);
        chatMsgListDbDao = new ChatMsgListDbDao(chatMsgListDbDaoConfig, this);
        registerDao(ChatListInfoDb.class, chatListInfoDbDao);
        registerDao(ChatMsgListDb.class, chatMsgListDbDao);
    }

    /** Drops the cached entities of every DAO. */
    public void clear() {
        chatListInfoDbDaoConfig.clearIdentityScope();
        chatMsgListDbDaoConfig.clearIdentityScope();
    }

    public ChatListInfoDbDao getChatListInfoDbDao() { return chatListInfoDbDao; }

    public ChatMsgListDbDao getChatMsgListDbDao() { return chatMsgListDbDao; }
}
