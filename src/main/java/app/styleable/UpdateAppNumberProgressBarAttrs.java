/*
 * Holds the attribute index constants and the matching attribute id array for the
 * UpdateAppNumberProgressBar styleable.
 */
package app.styleable;

public final class UpdateAppNumberProgressBarAttrs {
    /**
     * Each constant is a position in the UpdateAppNumberProgressBar array below, so its value must
     * match the slot of the matching attribute. Reordering the array without renumbering these
     * constants would make every lookup read the wrong attribute.
     */
    public static final int UpdateAppNumberProgressBar_progress_current = 0;
    public static final int UpdateAppNumberProgressBar_progress_max = 1;
    public static final int UpdateAppNumberProgressBar_progress_reached_bar_height = 2;
    public static final int UpdateAppNumberProgressBar_progress_reached_color = 3;
    public static final int UpdateAppNumberProgressBar_progress_text_color = 4;
    public static final int UpdateAppNumberProgressBar_progress_text_offset = 5;
    public static final int UpdateAppNumberProgressBar_progress_text_size = 6;
    public static final int UpdateAppNumberProgressBar_progress_text_visibility = 7;
    public static final int UpdateAppNumberProgressBar_progress_unreached_bar_height = 8;
    public static final int UpdateAppNumberProgressBar_progress_unreached_color = 9;
    // Attribute resource ids, indexed by the constants above
    public static final int[] UpdateAppNumberProgressBar = new int[]{2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666};
}
