package app.im;

import android.content.Context;

/** Opens the appeal chat of a record: its group chat, or the customer service. */
public interface ImChatLauncher {
    void start(Context context, String recId, String role, String groupId);
}
