package sorting

import com.takiku.im_lib.entity.ChatListInfoDb

/**
 * Newest conversation first, by createTime (milliseconds as text; empty counts as 0).
 */
class ChatListComparator : Comparator<ChatListInfoDb> {
    override fun compare(a: ChatListInfoDb, b: ChatListInfoDb): Int =
        (b.createTime?.toLongOrNull() ?: 0L).compareTo(a.createTime?.toLongOrNull() ?: 0L)
}
