/*
 * Treats every pair of conversation list items as equal, so a stable sort that uses it keeps their
 * current order.
 */
package app.util;

import com.telsano.kuaijianzhi.model.been.ConversationListMultipleBeen;

import java.util.Comparator;

public class ConversationComparator implements Comparator<ConversationListMultipleBeen> {
    @Override
    public int compare(ConversationListMultipleBeen item1, ConversationListMultipleBeen item2) {
        return 0;
    }
}
