package com.telsano.kuaijianzhi.utils.emoji;

/** The default emoji set: the Unicode emoticon faces, drawn by the system font. */
public class DefEmoticons {
    public static final EmojiBean[] sEmojiArray = new EmojiBean[0x1F64F - 0x1F600 + 1];

    static {
        for (int i = 0; i < sEmojiArray.length; i++) {
            sEmojiArray[i] = new EmojiBean(0, new String(Character.toChars(0x1F600 + i)));
        }
    }
}
