package constants;

public class EmoticonConstants {
    /** Click type of a plain emoji (text) in the emoticon keyboard. */
    public static final int EMOTICON_CLICK_TYPE = 1;
    /** Where video thumbnails are cached. */
    public static String thumbnailDir = System.getProperty("java.io.tmpdir");
    /** False while a follow/notice dialog is showing, so a second one is not stacked on it. */
    public static boolean enabled = true;
}
