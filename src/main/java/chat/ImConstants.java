/*
 * Shared static settings for the chat code; none are final.
 */
package chat;

/**
 * 常量
 */
public class ImConstants {
    public static String appKey = "";
    public static int appCode = 5700;
    /**
     * 项目类型
     */
    public static String appTypeKey = "IMAppType";

}
