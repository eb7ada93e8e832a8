/*
 * Holds one process-wide, eagerly created instance that builds two DaoWrapper objects over the
 * shared DatabaseManager session. One wrapper is for chat-list rows and one is for chat-message
 * rows. Callers reach them through getInstance and the getters. clearCache releases the database
 * manager, but the wrappers already built stay in place.
 */
package chat;

import app.im.DatabaseManager;

import com.takiku.im_lib.entity.ChatListInfoDb;
import com.takiku.im_lib.entity.ChatListInfoDbDao;
import com.takiku.im_lib.entity.ChatMsgListDb;
import com.takiku.im_lib.entity.ChatMsgListDbDao;

public class ChatDaoManager {
    /**
     * Created when the class is initialized, so the constructor and its database access run on
     * first use of the class.
     */
    volatile public static ChatDaoManager INSTANCE = new ChatDaoManager() ;

    static public ChatDaoManager getInstance() {
        return INSTANCE;
    }

    public void clearCache(){
        DatabaseManager.getInstance().release();
    }

    /**
     * Public, so more instances can be made; each one builds its own pair of wrappers.
     */
    public ChatDaoManager(){
        DatabaseManager instance = DatabaseManager.getInstance();

        ChatListInfoDbDao chatListInfoDbDao = instance.getDaoSession().getChatListInfoDbDao();
        chatListDao = new DaoWrapper<>(ChatListInfoDb.class,chatListInfoDbDao);


        ChatMsgListDbDao chatMsgListDbDao = instance.getDaoSession().getChatMsgListDbDao();
        chatMsgDao = new DaoWrapper<>(ChatMsgListDb.class,chatMsgListDbDao);
    }


    public DaoWrapper<ChatListInfoDb> chatListDao ;
    public DaoWrapper<ChatMsgListDb> chatMsgDao ;

    public DaoWrapper<ChatListInfoDb> getChatListDao() {
        return chatListDao;
    }

    public DaoWrapper<ChatMsgListDb> getChatMsgDao() {
        return chatMsgDao;
    }
}
