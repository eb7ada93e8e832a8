// Stand-in for the IM client library's com.takiku.im_lib.entity.AppMessage: a chat message, its head
// built by AppMessage.Builder, plus the local send status.
package com.takiku.im_lib.entity;

import java.util.Date;

public class AppMessage {
    private Head head;
    public int msgStatus;

    public Head getHead() { return head; }

    public void setHead(Head head) { this.head = head; }

    public static class Builder {
        private final Head head = new Head();

        private static long id(String s) {
            try {
                return Long.parseLong(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public Builder setId(String id) { head.setId(id); return this; }

        public Builder setMsgId(String msgId) { head.setMsgId(msgId); return this; }

        public Builder setChatId(String chatId) { head.setChatId(chatId); return this; }

        public Builder setFromId(String fromId) { head.setSendUserId(id(fromId)); return this; }

        public Builder setToId(String toId) { head.setTargetId(id(toId)); return this; }

        public Builder setTimestamp(Date timestamp) { head.setCreateDate(timestamp); return this; }

        public Builder setBody(String body) { head.setContent(body); return this; }

        /** The content type (text, image, voice, ...). */
        public Builder setMsgType(int msgType) { head.setType(msgType); return this; }

        /** The business type (chat, notice, receipt, ...). */
        public Builder setMsgContentType(int contentType) { head.setBusinessType(contentType); return this; }

        public Builder setTarget(int target) { head.setTarget(target); return this; }

        public Builder setToken(String token) { head.setToken(token); return this; }

        public Builder setSendUserHeadImg(String url) { head.setSendUserHeadImg(url); return this; }

        public Builder setSendUserNickName(String name) { head.setSendUserNickName(name); return this; }

        public Builder setIsCus(int isCus) { head.setIsCus(isCus); return this; }

        public Builder setExtra(String extra) { head.setExtraParam(extra); return this; }

        public Builder setGroupName(String groupName) { head.setGroupName(groupName); return this; }

        public AppMessage build() {
            AppMessage message = new AppMessage();
            message.head = head;
            return message;
        }
    }
}
