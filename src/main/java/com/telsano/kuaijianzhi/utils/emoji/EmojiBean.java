package com.telsano.kuaijianzhi.utils.emoji;

/** One emoji of the keyboard: its text and the drawable shown for it (0 = drawn by the font). */
public class EmojiBean {
    public final int icon;
    public final String emoji;

    public EmojiBean(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }
}
