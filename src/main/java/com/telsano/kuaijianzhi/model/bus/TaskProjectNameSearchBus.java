/*
 * Immutable event object carrying two strings and two ints, all final and set together in the
 * constructor. Receivers read them only through the getters.
 */
package com.telsano.kuaijianzhi.model.bus;

public class TaskProjectNameSearchBus {
    private final String projectName;
    private final String tip;
    private final int type;
    /**
     * The color int is stored exactly as passed; nothing here converts or checks it.
     */
    private final int color;

    public TaskProjectNameSearchBus(String projectName, String tip, int type, int color) {
        this.projectName = projectName;
        this.tip = tip;
        this.type = type;
        this.color = color;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTip() {
        return tip;
    }

    public int getType() {
        return type;
    }

    public int getColor() {
        return color;
    }
}
