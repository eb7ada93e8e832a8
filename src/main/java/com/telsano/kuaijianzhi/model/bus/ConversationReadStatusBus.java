/*
 * Groups a user id, a chat id and a Head from the IM library, all public and stored exactly as
 * passed, nulls included.
 */
package com.telsano.kuaijianzhi.model.bus;

import com.takiku.im_lib.entity.Head;

public class ConversationReadStatusBus {
    public String userId;
    public String chatId;
    public Head head;

    public ConversationReadStatusBus(String userId, String chatId, Head head) {
        this.userId = userId;
        this.chatId = chatId;
        this.head = head;
    }
}
