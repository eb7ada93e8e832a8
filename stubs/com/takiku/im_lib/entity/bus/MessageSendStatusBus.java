// Stand-in for the IM client library's com.takiku.im_lib.entity.bus.MessageSendStatusBus: event with
// the new send status of one message.
package com.takiku.im_lib.entity.bus;

public class MessageSendStatusBus {
    private final int msgStatus;
    private final String chatId;
    private final long msgID;

    public MessageSendStatusBus(int msgStatus, String chatId, long msgID) {
        this.msgStatus = msgStatus;
        this.chatId = chatId;
        this.msgID = msgID;
    }

    public int getMsgStatus() { return msgStatus; }

    public String getChatId() { return chatId; }

    public long getMsgID() { return msgID; }
}
